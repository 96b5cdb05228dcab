/*
 * Shows the AWCC SMS package screen: a toolbar with a back arrow and a title, three package
 * fragments in a ViewPager linked to tabs, an interstitial ad and an adaptive banner. onCreate
 * builds the screen and starts the interstitial load, then posts loadBannerAd so the banner is
 * sized once the container has its width. The back key shows a loaded interstitial and finishes
 * when it closes. The banner field is assigned only inside the posted call, so pause, resume and
 * destroy skip it while it is null.
 */
package com.norbelor.armanaman.afghannetworks.awcc.awcc_sms;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;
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
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.RequestConfiguration;
import com.norbelor.armanaman.afghannetworks.util.LocaleHelper;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import app.mobile.ui.common.pager.TabPagerAdapter;
import app.mireren.weekly.MonthlySmsFragment;
import app.mireren.weekly.WeeklySmsFragment;
import app.mireren.weekly.DailySmsFragment;

import java.util.ArrayList;
import java.util.List;

public class AWCC_SMS_Category extends AppCompatActivity {
    /**
     * Built and requested in onCreate, so back presses always find an instance, though not always
     * a loaded ad.
     */
    public InterstitialAd interstitialAd;
    /**
     * Assigned only by loadBannerAd; null before the posted task runs.
     */
    public AdView bannerAd;
    public FrameLayout adContainer;

    @Override
    public void onBackPressed() {
        // Falls back to default back handling whenever the ad has not finished loading or failed
        // to load.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            // The activity is finished from the close callback, so it stays open until the user
            // dismisses the ad.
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
        setContentView(R.layout.awcc_sms_category);
        interstitialAd = new InterstitialAd(AWCC_SMS_Category.this);
        interstitialAd.setAdUnitId(getString(R.string.AWCC_SMS_Interstitial));
        // Loading starts at creation so the ad can be ready by the time the user leaves.
        interstitialAd.loadAd(new AdRequest.Builder().build());
        LocaleHelper.colorAwccStatusBar(AWCC_SMS_Category.this);
        RelativeLayout toolBar = findViewById(R.id.toolBar);
        toolBar.setBackgroundColor(getResources().getColor(R.color.dot_dark_screen5));
        ImageView iv_back = findViewById(R.id.iv_back);
        TextView tv_tittle = findViewById(R.id.tv_tittle);
        tv_tittle.setText(R.string.SMS_Packages);
        // The arrow closes the screen at once, skipping the interstitial that the back key may
        // show.
        iv_back.setOnClickListener(view -> finish());
        ViewPager viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        MonthlySmsFragment monthly = new MonthlySmsFragment();
        String stringMonthly = getString(R.string.monthly);
        // Each fragment is added together with its title so both lists stay the same length and
        // line up by index: Monthly, Weekly, Daily.
        adapter.fragments.add(monthly);
        adapter.titles.add(stringMonthly);
        WeeklySmsFragment weekly = new WeeklySmsFragment();
        String strWeekly = getString(R.string.weekly);
        adapter.fragments.add(weekly);
        adapter.titles.add(strWeekly);
        DailySmsFragment daily = new DailySmsFragment();
        String strDaily = getString(R.string.daily);
        adapter.fragments.add(daily);
        adapter.titles.add(strDaily);
        viewPager.setAdapter(adapter);
        // Must run after setAdapter, because the tabs take their count and labels from the
        // adapter.
        tabLayout.setupWithViewPager(viewPager);
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // No work is done on completion; the rest of onCreate does not wait for it.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        List<String> testDeviceIds = new ArrayList<>();
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);
        // Identify the container where the ads will be placed
        adContainer = findViewById(R.id.ad_view_container);
        // Load the banner once the container has been laid out.
        adContainer.post(() -> loadBannerAd(this));
    }

    /**
     * Creates a new banner in adContainer and requests an anchored adaptive size for the current
     * orientation. Width in dp is the container's measured pixel width over the screen density,
     * with the screen's pixel width used when the container measures zero.
     */
    public static void loadBannerAd(AWCC_SMS_Category category) {
        category.bannerAd = new AdView(category);
        category.bannerAd.setAdUnitId(category.getString(R.string.AWCC_SMS_Banner));
        // Get the width of the app screen after adContainer has been inflated
        // and convert it to the ad width in dp.
        category.adContainer.removeAllViews();
        // Clearing the container first means calling this again swaps the old banner out instead
        // of stacking a second one.
        category.adContainer.addView(category.bannerAd);
        Display display = category.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = category.adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Integer cast drops the fraction, e.g. 720 pixels at density 2.0 gives exactly 360 dp,
        // while 1080 at 2.75 gives 392.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(category, adWidth);
        category.bannerAd.setAdSize(adSize);
        AdRequest adRequest =
                new AdRequest.Builder().build();
        category.bannerAd.loadAd(adRequest);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Hands the framework a context that LocaleHelper has prepared with the language code
        // "en".
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }

    /**
     * Called before the current activity is destroyed.
     */
    @Override
    public void onDestroy() {
        // Guarded because the activity can be destroyed before the posted banner load creates the
        // banner.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Called when leaving the current activity.
     */
    @Override
    public void onPause() {
        // The banner pauses before the superclass, so it is stopped while the activity is still
        // fully resumed.
        if (bannerAd != null) {
            bannerAd.pause();
        }

        super.onPause();
    }

    /**
     * Called when returning to the current activity after pausing.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Resumes after the superclass, matching the reverse order used in onPause.
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }


}
