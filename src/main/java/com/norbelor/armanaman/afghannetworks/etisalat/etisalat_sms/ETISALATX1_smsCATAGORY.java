/*
 * Shows SMS package categories as three swipeable tabs (monthly, weekly and daily), with a banner
 * ad and an interstitial offered on back. onCreate creates the interstitial field and starts it
 * loading, and onBackPressed later checks it. attachBaseContext wraps the context through
 * LocaleHelper with "en" before either of them runs. Fragments and titles are added to the
 * adapter's two lists in step.
 */
package com.norbelor.armanaman.afghannetworks.etisalat.etisalat_sms;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.norbelor.armanaman.afghannetworks.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.norbelor.armanaman.afghannetworks.util.LocaleHelper;
import app.mobile.ui.common.pager.TabPagerAdapter;
import app.ui.sms.DailySmsFragment;
import app.ui.sms.MonthlySmsFragment;
import app.ui.sms.WeeklySmsFragment;

public class ETISALATX1_smsCATAGORY extends AppCompatActivity {
    /**
     * Assigned in onCreate with the SMS interstitial unit and read in onBackPressed.
     */
    public InterstitialAd interstitialAd;



    @Override
    public void onBackPressed() {
        // show the interstitial first if it is loaded, leave once it is closed
        if (interstitialAd.isLoaded()){
            interstitialAd.show();

            // The activity is finished from the ad's close callback, not here, so it stays open
            // under the ad until the ad is dismissed.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    finish();
                }
            });
        }
        else {
            super.onBackPressed();
        }


    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.etisalatx1_sms_catagory);
         // Loading begins at creation; if the ad is not ready when back is pressed, the default
         // back path runs instead.
         interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Etisalat_SMS_Interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        LocaleHelper.colorEtisalatStatusBar(this);
        RelativeLayout rl = findViewById(R.id.toolBar);
        rl.setBackgroundColor(getResources().getColor(R.color.dot_dark_screen2));
        // Initialization status is not used, because the callback body is empty.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        ViewPager viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ImageView ivback = findViewById(R.id.iv_back);
        TextView tvToolbarTite = findViewById(R.id.tv_tittle);
        tvToolbarTite.setText(R.string.SMS_Packages);


        // The arrow finishes directly without going through onBackPressed, so this exit shows no
        // interstitial.
        ivback.setOnClickListener(view -> finish());
        // Only three pages are added; the order of the adds sets the tab order, and each title add
        // follows its fragment so the two lists keep matching indexes.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        MonthlySmsFragment fragment1 = new MonthlySmsFragment();
        adapter.fragments.add(fragment1);
        String mothly = getString(R.string.monthly);
        adapter.titles.add(mothly);
        WeeklySmsFragment fragment3 = new WeeklySmsFragment();
        adapter.fragments.add(fragment3);
        String weekly = getString(R.string.weekly);
        adapter.titles.add(weekly);
        DailySmsFragment fragment4 = new DailySmsFragment();
        adapter.fragments.add(fragment4);
        String daily = getString(R.string.daily);
        adapter.titles.add(daily);
        viewPager.setAdapter(adapter);
        // Builds one tab per adapter page, labelled with the titles added above.
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public void attachBaseContext(Context newBase)
    {
        // Runs before onCreate, so the layout and every getString call in onCreate use the wrapped
        // context.
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }

}
