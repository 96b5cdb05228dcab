/*
 * Shows a bundle browser with three tabbed pages, a banner ad and an interstitial ad tied to the
 * back key. onCreate builds everything in one pass: it starts loading the interstitial, colors the
 * status bar and toolbar, loads the banner, then fills a TabPagerAdapter whose insertion order
 * sets the tab order. The interstitial is the only state kept across methods; onBackPressed reads
 * it and either shows it and finishes once it closes, or falls back to normal back handling.
 */
package com.norbelor.armanaman.afghannetworks.salaam.salaam_internet;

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
import app.bundles.purchase.MonthlyInternetFragment;
import app.bundles.purchase.NightlyBundleFragment;
import app.bundles.purchase.WeeklyBundleFragment;
import app.mobile.ui.common.pager.TabPagerAdapter;

public class SALAAM_Internet_CATAGORY extends AppCompatActivity {
    /**
     * Set in onCreate and read in onBackPressed, so back handling relies on onCreate having run
     * first.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void attachBaseContext(Context newBase) {
        // The context LocaleHelper.onAttach returns for "en" becomes the base, so resource lookups
        // in this screen go through it.
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.s_salaam_internet_catagory);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Salaam_Internet_Interstitial));
        // Loading starts at creation so the ad has the whole visit to become ready before the user
        // presses back.
        interstitialAd.loadAd(new AdRequest.Builder().build());

        LocaleHelper.colorSalaamStatusBar(SALAAM_Internet_CATAGORY.this);

        RelativeLayout tl = findViewById(R.id.toolBar);
        final int color = getResources().getColor(R.color.dot_dark_screen1);
        tl.setBackgroundColor(color);
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(SALAAM_Internet_CATAGORY.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        ViewPager viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvTittle = findViewById(R.id.tv_tittle);

        tvTittle.setText(R.string.internet_bundles);

        // The toolbar arrow closes the screen directly and never shows the interstitial; only the
        // system back key can.
        ivBack.setOnClickListener(view -> {
            finish();
        });

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        MonthlyInternetFragment monthlyInternetFragment = new MonthlyInternetFragment();
        // Tabs follow insertion order: monthly is index 0, nightly 1, weekly 2, each labelled by
        // the title passed with it.
        tabPagerAdapter.addFragment(monthlyInternetFragment, getString(R.string.monthly));

        NightlyBundleFragment nightlyBundleFragment = new NightlyBundleFragment();
        tabPagerAdapter.addFragment(nightlyBundleFragment, getString(R.string.nightly));

        WeeklyBundleFragment weeklyBundleFragment = new WeeklyBundleFragment();
        tabPagerAdapter.addFragment(weeklyBundleFragment, getString(R.string.weekly));

        viewPager.setAdapter(tabPagerAdapter);
        // Must come after setAdapter so the tab layout can build one tab per adapter page.
        tabLayout.setupWithViewPager(viewPager);


    }

    @Override
    public void onBackPressed() {
        // When no ad is ready, default back handling runs at once; when one is, the screen stays
        // until onAdClosed calls finish.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    finish();
                }
            });
        }
        else
        {
            super.onBackPressed();
        }
    }
}
