/*
 * Shows a tabbed screen of four internet-bundle fragments in a ViewPager, with a toolbar, a banner
 * ad and an interstitial ad that may appear when back is pressed. attachBaseContext runs first and
 * passes the context through LocaleHelper with "en". onCreate then sets the layout, starts the
 * interstitial load, colours the bars, loads the banner and fills the pager. onBackPressed reads
 * the interstitial field, so it depends on onCreate having assigned it.
 */
package com.norbelor.armanaman.afghannetworks.roshan.roshan_internet;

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
import app.bundle.internet.DailyInternetFragment;
import app.bundle.internet.MonthlyInternetFragment;
import app.bundle.internet.NightlyInternetFragment;
import app.bundle.internet.WeeklyInternetFragment;

public class Roshan_Internet_CATAGORY extends AppCompatActivity {

    /**
     * Assigned once in onCreate and read only in onBackPressed. The load started there finishes in
     * the background, so isLoaded() stays false until it completes; while it is false, back takes
     * the plain super.onBackPressed() path.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {

        // Back handling has two paths. If isLoaded() returns true, show() is called and a listener is
        // attached whose onAdClosed() callback finishes the activity. If it returns false, the default back
        // behaviour runs at once.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            // On this path the screen closes only through this listener. If onAdClosed() never fires, the
            // activity stays open after back is pressed.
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

        setContentView(R.layout.r_roshan__internet_catagory);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Roshan_Internet_Interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        RelativeLayout toolbar = findViewById(R.id.toolBar); // toolbar
        LocaleHelper.colorRoshanStatusBar(this);
        int color = getResources().getColor(R.color.dot_dark_screen3);
        toolbar.setBackgroundColor(color);

        // The initialization callback is empty. The interstitial request above and the banner
        // request below are both sent without waiting for it.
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
        bundlesnames.setText(R.string.internet_bundles);
        // The toolbar arrow calls finish() directly, so leaving this way skips onBackPressed and
        // never shows the interstitial.
        back.setOnClickListener(v -> finish());

        // Fragments and titles are appended in matching pairs, so each index holds one fragment
        // and its title: 0 monthly, 1 nightly, 2 weekly, 3 daily. Adding to one list without the
        // other shifts the pairing for every later position.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        MonthlyInternetFragment monthlyFragment = new MonthlyInternetFragment();
        String monthlyTitle = getString(R.string.monthly);
        adapter.fragments.add(monthlyFragment);
        adapter.titles.add(monthlyTitle);
        NightlyInternetFragment nightlyInternetFragment = new NightlyInternetFragment();
        String nightlyTitle = getString(R.string.nightly);
        adapter.fragments.add(nightlyInternetFragment);
        adapter.titles.add(nightlyTitle);
        WeeklyInternetFragment weeklyInternetFragment = new WeeklyInternetFragment();
        String weeklyTitle = getString(R.string.weekly);
        adapter.fragments.add(weeklyInternetFragment);
        adapter.titles.add(weeklyTitle);
        DailyInternetFragment dailyInternetFragment = new DailyInternetFragment();
        String dailyTitle = getString(R.string.daily);
        adapter.fragments.add(dailyInternetFragment);
        adapter.titles.add(dailyTitle);
        // The adapter must hold all four pairs before this call. The pager must also have the
        // adapter before setupWithViewPager, which builds the tabs from the adapter's page titles.
        viewPager.setAdapter(adapter); //<--- setting the view pager to be the tab pager adapter
        tabLayout.setupWithViewPager(viewPager); //<---sets  the view pager for Tab layout;
    }


    @Override
    public void attachBaseContext(Context newBase) {
        // Runs before onCreate, so every getString and layout lookup in this activity goes through
        // the context that LocaleHelper.onAttach returns for "en".
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }

}
