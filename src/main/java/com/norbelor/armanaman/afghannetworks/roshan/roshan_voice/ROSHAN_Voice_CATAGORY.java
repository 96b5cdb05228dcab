/*
 * Presents four tabs of voice-package fragments in a ViewPager, with a toolbar, a banner ad and an
 * interstitial ad offered when back is pressed. attachBaseContext routes the context through
 * LocaleHelper with "en" before onCreate. onCreate sets the layout and assigns the interstitial
 * that onBackPressed depends on. It then colours the bars, loads the banner and fills the pager.
 */
package com.norbelor.armanaman.afghannetworks.roshan.roshan_voice;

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
import app.sms.bundles2.DailyCallFragment;
import app.sms.bundles2.MonthlyBundleFragment;
import app.sms.bundles2.NightlyBundleFragment;
import app.sms.bundles2.WeeklyBundleFragment;

public class ROSHAN_Voice_CATAGORY extends AppCompatActivity {

    /**
     * Written in onCreate and read in onBackPressed. Until the background load completes, or if it
     * fails, isLoaded() is false and back behaves normally.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        // When isLoaded() returns true, show() is called and finishing is left to the listener's onAdClosed()
        // callback. Otherwise the default back action runs.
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

        setContentView(R.layout.r_roshany_voice_catagory);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Roshan_Call_Interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        RelativeLayout toolbar = findViewById(R.id.toolBar);
        LocaleHelper.colorRoshanStatusBar(this);
        int color = getResources().getColor(R.color.dot_dark_screen3);
        toolbar.setBackgroundColor(color);

        // The completion callback is left empty. Both ad requests in this method go out without
        // waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
            /* ADS */
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ViewPager viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ImageView back = findViewById(R.id.iv_back);
        TextView bundlesnames = findViewById(R.id.tv_tittle);
        bundlesnames.setText(R.string.Voice_Packages);
        // The arrow calls finish() itself rather than onBackPressed, so the interstitial is never
        // shown when leaving through it.
        back.setOnClickListener(view3 -> finish());

        // Each fragment is added with its title, giving 0 monthly, 1 nightly, 2 weekly and 3
        // daily, where the daily page is a DailyCallFragment. Keep every pair of adds together so
        // that each position's fragment and title stay aligned.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        MonthlyBundleFragment monthlyBundleFragment = new MonthlyBundleFragment();
        String monthlyTitle = getString(R.string.monthly);
        adapter.fragments.add(monthlyBundleFragment);
        adapter.titles.add(monthlyTitle);
        NightlyBundleFragment nightlyCallBundlesFragment = new NightlyBundleFragment();
        String nightlyTitle = getString(R.string.nightly);
        adapter.fragments.add(nightlyCallBundlesFragment);
        adapter.titles.add(nightlyTitle);
        WeeklyBundleFragment weeklyBundleFragment = new WeeklyBundleFragment();
        String weeklyTitle = getString(R.string.weekly);
        adapter.fragments.add(weeklyBundleFragment);
        adapter.titles.add(weeklyTitle);
        DailyCallFragment dailyCallFragment = new DailyCallFragment();
        String dailyTitle = getString(R.string.daily);
        adapter.fragments.add(dailyCallFragment);
        adapter.titles.add(dailyTitle);
        // All pairs must be added before setAdapter, and setAdapter must come before
        // setupWithViewPager, which reads the adapter's titles to create the tabs.
        viewPager.setAdapter(adapter); //<--- setting the view pager to be the tab pager adapter
        tabLayout.setupWithViewPager(viewPager); //<---sets  the view pager for Tab layout;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Called before onCreate, so every resource lookup in this activity uses the context that
        // LocaleHelper.onAttach returns for "en".
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }

}
