package com.norbelor.armanaman.afghannetworks.awcc.awcc_internet;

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
import c.t.z;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.norbelor.armanaman.afghannetworks.R;

import d.c.b.c.a.AdListener;
import d.c.b.c.a.AdRequest;
import d.c.b.c.a.AdSize;
import d.c.b.c.a.InterstitialAd;
import d.c.b.c.a.RequestConfiguration;
import d.c.b.c.h.a.fm1;
import d.c.b.c.a.w.OnInitializationCompleteListener;
import d.c.b.c.a.w.InitializationStatus;
import app.mobile.ui.common.pager.TabPagerAdapter;
import app.mireren.bundles.AwccMonthlyInternetFragment;
import app.mireren.bundles.NightlyInternetFragment;
import app.mireren.bundles.WeeklyInternetFragment;
import app.mireren.bundles.DailyInternetFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen of internet bundles in four tabs, with an interstitial and an adaptive banner whose size
 * follows the width of the ad container.
 */
public class AWCC_Internet_Category extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    public AdView bannerAd;
    public FrameLayout adContainer;

    /**
     * The interstitial is created in onCreate, so it is set here. When the first branch is taken,
     * the screen closes only from the listener callback, not straight after the call above it.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd.a()) {
            interstitialAd.f();
            interstitialAd.c(new AdListener() {
                @Override
                public void b() {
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
        setContentView(R.layout.awcc_internet_category);
        interstitialAd = new InterstitialAd(AWCC_Internet_Category.this);
        interstitialAd.d(getString(R.string.AWCC_Internet_Interstitial));
        interstitialAd.b(new AdRequest.Builder().a());
        fm1.k(AWCC_Internet_Category.this);
        RelativeLayout toolBar = findViewById(R.id.toolBar);
        toolBar.setBackgroundColor(getResources().getColor(R.color.dot_dark_screen5));
        ViewPager viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ImageView iv_back = findViewById(R.id.iv_back);
        TextView tv_tittle = findViewById(R.id.tv_tittle);
        tv_tittle.setText(R.string.internet_bundles);
        iv_back.setOnClickListener(view -> finish());

        // Each fragment is added together with its title, so the two lists keep the same index and
        // each tab shows the right page. Tab order follows the order of adding: monthly, nightly,
        // weekly, daily.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        AwccMonthlyInternetFragment monthly = new AwccMonthlyInternetFragment();
        String stringMonthly = getString(R.string.monthly);
        adapter.fragments.add(monthly);
        adapter.titles.add(stringMonthly);
        NightlyInternetFragment nightly = new NightlyInternetFragment();
        String strNightly = getString(R.string.nightly);
        adapter.fragments.add(nightly);
        adapter.titles.add(strNightly);
        WeeklyInternetFragment weekly = new WeeklyInternetFragment();
        String strWeekly = getString(R.string.weekly);
        adapter.fragments.add(weekly);
        adapter.titles.add(strWeekly);
        DailyInternetFragment daily = new DailyInternetFragment();
        String strDaily = getString(R.string.daily);
        adapter.fragments.add(daily);
        adapter.titles.add(strDaily);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Initialize the Google Mobile Ads SDK.
        z.J(this, new OnInitializationCompleteListener() {
            @Override
            public void a(InitializationStatus initializationStatus) {

            }
        });
        // The list stays empty, so no device id is passed in the configuration.
        List<String> testDeviceIds = new ArrayList<>();

        RequestConfiguration configuration =
                new RequestConfiguration(-1, -1, null, testDeviceIds, null);
        z.e0(configuration);
        // Identify the container where the ads will be placed
        adContainer = findViewById(R.id.ad_view_container);
        // Load the banner once the container has been laid out.
        adContainer.post(() -> loadBannerAd(this));
    }

    /**
     * Static and handed the activity so the posted runnable can fill its fields. bannerAd stays
     * null until this runs, which is why the lifecycle methods check it first.
     */
    public static void loadBannerAd(AWCC_Internet_Category category) {
        category.bannerAd = new AdView(category);
        category.bannerAd.setAdUnitId(category.getString(R.string.AWCC_Internet_Banner));
        // Get the width of the app screen after adContainer has been inflated
        // and convert it to the ad width in dp.
        category.adContainer.removeAllViews();
        category.adContainer.addView(category.bannerAd);
        Display display = category.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = category.adContainer.getWidth();
        // Before layout the container width is still 0, so the full screen width is used instead.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Pixels become dp by dividing by density and cutting off the fraction, e.g. 1080 px at
        // density 2.625 gives 411 dp.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.a(category, adWidth);
        category.bannerAd.setAdSize(adSize);
        AdRequest adRequest =
                new AdRequest.Builder().a();
        category.bannerAd.b(adRequest);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(fm1.u0(newBase, "en"));
    }

    /**
     * Called before the current activity is destroyed.
     */
    @Override
    public void onDestroy() {
        // Null if the activity ends before the posted banner load has run.
        if (bannerAd != null) {
            bannerAd.a();
        }
        super.onDestroy();
    }

    /**
     * Called when leaving the current activity.
     */
    @Override
    public void onPause() {
        // The banner is handled before super.onPause, while the activity is still in its resumed
        // state.
        if (bannerAd != null) {
            bannerAd.c();
        }

        super.onPause();
    }

    /**
     * Called when returning to the current activity after pausing.
     */
    @Override
    public void onResume() {
        // super.onResume runs first, the reverse of the order in onPause.
        super.onResume();
        if (bannerAd != null) {
            bannerAd.d();
        }
    }
}
