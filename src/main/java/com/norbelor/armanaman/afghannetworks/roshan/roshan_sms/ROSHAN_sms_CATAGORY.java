/*
 * Builds a three-tab screen of SMS package fragments in a ViewPager, with a toolbar, a banner ad
 * and an interstitial ad that may be shown on back press. attachBaseContext wraps the context
 * through LocaleHelper with "en" before onCreate runs. onCreate assigns the interstitial, which
 * onBackPressed later reads, and then colours the bars, loads the banner and fills the pager.
 */
package com.norbelor.armanaman.afghannetworks.roshan.roshan_sms;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.norbelor.armanaman.afghannetworks.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.norbelor.armanaman.afghannetworks.util.LocaleHelper;
import app.mobile.ui.common.pager.TabPagerAdapter;
import app.ui.sms2.DailySmsFragment;
import app.ui.sms2.MonthlySmsFragment;
import app.ui.sms2.WeeklySmsFragment;

public class ROSHAN_sms_CATAGORY extends AppCompatActivity {


    /**
     * Set in onCreate, and its load runs in the background. A back press before the load finishes,
     * or after it fails, takes the plain super.onBackPressed() path.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {

        // If isLoaded() returns true, show() is called and the activity finishes later from the listener's
        // onAdClosed() callback. Otherwise back is handled right away.
        if (interstitialAd.isLoaded()) {

            interstitialAd.show();
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                    finish();
                }
            });
        } else {

            super.onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.r_roshanx_sms_catagory);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Roshan_SMS_Interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        RelativeLayout toolbar = findViewById(R.id.toolBar); // toolbar
        LocaleHelper.colorRoshanStatusBar(this);
        int color = getResources().getColor(R.color.dot_dark_screen3);
        toolbar.setBackgroundColor(color);

        // The initialization callback does nothing. The interstitial and banner requests in this
        // method are sent without waiting for it.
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
        ImageView back = findViewById(R.id.iv_back);
        TextView bundlesnames = findViewById(R.id.tv_tittle);
        bundlesnames.setText(R.string.SMS_Packages);

        // This arrow finishes the activity directly and bypasses onBackPressed, so no interstitial
        // is shown on this path.
        back.setOnClickListener(view -> finish());

        // Titles and fragments are added in pairs, giving position 0 monthly, 1 weekly and 2
        // daily; this screen has no nightly tab. Each add to fragments must stay next to its add
        // to titles, or later positions pair with the wrong label.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        MonthlySmsFragment monthlySmsFragment = new MonthlySmsFragment();
        String monthlyTitle = getString(R.string.monthly);
        adapter.fragments.add(monthlySmsFragment);
        adapter.titles.add(monthlyTitle);
        WeeklySmsFragment weeklySmsFragment = new WeeklySmsFragment();
        String weeklyTitle = getString(R.string.weekly);
        adapter.fragments.add(weeklySmsFragment);
        adapter.titles.add(weeklyTitle);
        DailySmsFragment dailySmsFragment = new DailySmsFragment();
        String dailyTitle = getString(R.string.daily);
        adapter.fragments.add(dailySmsFragment);
        adapter.titles.add(dailyTitle);

        // The adapter is filled before it is set, and it is set before setupWithViewPager, which
        // creates one tab per adapter page using its titles.
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }


    @Override
    public void attachBaseContext(Context newBase) {
        // Runs before onCreate, so the strings and layout loaded here come through the context
        // returned by LocaleHelper.onAttach for "en".
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }

}
