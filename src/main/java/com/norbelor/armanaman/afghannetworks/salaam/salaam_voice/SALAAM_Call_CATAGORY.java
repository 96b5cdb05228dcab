/*
 * Shows the voice package screen with two tabbed pages, a banner ad and an interstitial ad tied to
 * the back key. onCreate starts the interstitial load, colors the bars, loads the banner, then
 * adds a monthly and a daily fragment to a TabPagerAdapter in that order. The interstitial field
 * links onCreate to onBackPressed, which shows a loaded ad and finishes when it closes, or else
 * falls back to normal back handling.
 */
package com.norbelor.armanaman.afghannetworks.salaam.salaam_voice;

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
import app.call.bundles.MonthlyCallFragment;
import app.call.bundles.DailyCallFragment;
import app.mobile.ui.common.pager.TabPagerAdapter;

public class SALAAM_Call_CATAGORY extends AppCompatActivity {
    /**
     * Holds the call-screen ad unit; it is created in onCreate, so onBackPressed depends on that
     * having run.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.s_salaam_call_catagory);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Salaam_Call_Interstitial));
        // Loads during the visit so that isLoaded can be true by the time back is pressed.
        interstitialAd.loadAd(new AdRequest.Builder().build());

        LocaleHelper.colorSalaamStatusBar(SALAAM_Call_CATAGORY.this);

        RelativeLayout tl = findViewById(R.id.toolBar);
        final int color = getResources().getColor(R.color.dot_dark_screen1);
        tl.setBackgroundColor(color);

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(SALAAM_Call_CATAGORY.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // The banner request is sent right after initialize without waiting for its callback,
        // which does nothing here.
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        ViewPager viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvTittle = findViewById(R.id.tv_tittle);

        tvTittle.setText(R.string.Voice_Packages);

        ivBack.setOnClickListener(view -> {
            // The toolbar arrow finishes directly, skipping the interstitial that the back key may
            // show.
            finish();
        });

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        MonthlyCallFragment monthlyCallFragment = new MonthlyCallFragment();
        tabPagerAdapter.addFragment(monthlyCallFragment, getString(R.string.monthly));

        DailyCallFragment dailyCallFragment = new DailyCallFragment();
        // Added second, so daily sits at tab index 1 after monthly at 0.
        tabPagerAdapter.addFragment(dailyCallFragment, getString(R.string.daily));

        viewPager.setAdapter(tabPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);


    }

    @Override
    public void onBackPressed() {
        // Shown ad: finish waits for onAdClosed. No ad ready: default back handling runs
        // immediately.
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
