/*
 * Shows internet bundle categories as five swipeable tabs under a toolbar, with a banner ad at the
 * bottom and a full-screen interstitial offered when the user backs out. onCreate creates the
 * interstitial held in the field and starts it loading, and onBackPressed later checks it.
 * attachBaseContext runs before both and wraps the context through LocaleHelper with "en". Tab
 * fragments and their titles go into two parallel lists on the adapter in this order: monthly,
 * nightly, weekly, daily, then three months.
 */
package com.norbelor.armanaman.afghannetworks.etisalat.etisalat_internet;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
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
import app.bundles.etisalat.DailyInternetFragment;
import app.bundles.etisalat.MonthlyInternetFragment;
import app.bundles.etisalat.NightlyInternetFragment;
import app.bundles.etisalat.ThreeMonthsInternetFragment;
import app.bundles.etisalat.WeeklyInternetFragment;

public class ETISALAT1_InternetCATAGORY extends AppCompatActivity {
    /**
     * Created in onCreate and read in onBackPressed, so it is set by the time back can be pressed.
     */
    public InterstitialAd interstitialAd;


    @Override
    public void onBackPressed() {
        // show the interstitial first if it is loaded, leave once it is closed
        if (interstitialAd.isLoaded()){
            interstitialAd.show();

            // Finishing waits for the ad's close callback, so the activity stays open beneath the
            // ad until the user dismisses it.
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
        setContentView(R.layout.etisalat_internet_catagory);
         // The load starts here, well before back is pressed; if it has not finished by then,
         // isLoaded is false and back acts normally.
         interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Etisalat_Internet_Interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        LocaleHelper.colorEtisalatStatusBar(this);
        RelativeLayout rl = findViewById(R.id.toolBar);
        rl.setBackgroundColor(getResources().getColor(R.color.dot_dark_screen2));

        // The completion callback is empty, so the initialization status is ignored.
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
        tvToolbarTite.setText(R.string.internet_bundles);

        // The toolbar arrow calls finish directly and skips onBackPressed, so leaving this way
        // never shows the interstitial.
        ivback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each add to fragments is paired with an add to titles, which keeps index i of both lists
        // on the same tab; a new tab needs both adds in the same position.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        MonthlyInternetFragment fragment1 = new MonthlyInternetFragment();
        adapter.fragments.add(fragment1);
        String mothly = getString(R.string.monthly);
        adapter.titles.add(mothly);
        NightlyInternetFragment fragment2 = new NightlyInternetFragment();
        adapter.fragments.add(fragment2);

        String nightly = getString(R.string.nightly);
        adapter.titles.add(nightly);

        WeeklyInternetFragment fragment3 = new WeeklyInternetFragment();
        adapter.fragments.add(fragment3);
        String weekly = getString(R.string.weekly);
        adapter.titles.add(weekly);
        DailyInternetFragment fragment4 = new DailyInternetFragment();
        adapter.fragments.add(fragment4);
        String daily = getString(R.string.daily);
        adapter.titles.add(daily);
        ThreeMonthsInternetFragment fragment5 = new ThreeMonthsInternetFragment();
        adapter.fragments.add(fragment5);
        String three_months = getString(R.string.three_months);
        adapter.titles.add(three_months);
        viewPager.setAdapter(adapter);
        // Tabs are taken from the pager's adapter set just above, one per page, each labelled with
        // its title.
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public void attachBaseContext(Context newBase)
    {
        // Runs before onCreate, so the wrapped context is already in place when the layout is
        // inflated and the tab titles are read with getString.
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }

}
