/*
 * Shows the SMS package screen: a single tabbed page, a banner ad and an interstitial ad tied to
 * the back key. onCreate starts loading the interstitial, colors the status bar and toolbar, loads
 * the banner, then wires one fragment into a TabPagerAdapter and links the tab strip to the pager.
 * onBackPressed reads the interstitial: if it is ready it is shown and finish runs once it closes,
 * otherwise normal back handling applies.
 */
package com.norbelor.armanaman.afghannetworks.salaam.salaam_sms;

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
import app.sms.monthly.MonthlySmsFragment;
import app.mobile.ui.common.pager.TabPagerAdapter;

public class SALAAM_Sms_CATAGORY extends AppCompatActivity {
    /**
     * Created in onCreate with the SMS ad unit; onBackPressed needs onCreate to have run first.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void attachBaseContext(Context newBase) {
        // Passing "en" to LocaleHelper.onAttach decides the base context that this screen's
        // resources resolve against.
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.s_salaam_sms_catagory);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Salaam_SMS_Interstitial));
        // Requested at creation so it can finish loading during the visit; isLoaded stays false
        // until then.
        interstitialAd.loadAd(new AdRequest.Builder().build());

        LocaleHelper.colorSalaamStatusBar(SALAAM_Sms_CATAGORY.this);

        RelativeLayout tl = findViewById(R.id.toolBar);
        final int color = getResources().getColor(R.color.dot_dark_screen1);
        tl.setBackgroundColor(color);

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(SALAAM_Sms_CATAGORY.this, new OnInitializationCompleteListener() {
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

        tvTittle.setText(R.string.SMS_Packages);

        // Finishes without the interstitial; only the system back key can show it.
        ivBack.setOnClickListener(view -> {
            finish();
        });

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        MonthlySmsFragment monthlySmsFragment = new MonthlySmsFragment();
        // With only this page added, the pager has a single tab, titled by the string passed here.
        tabPagerAdapter.addFragment(monthlySmsFragment, getString(R.string.monthly));

        viewPager.setAdapter(tabPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);


    }

    @Override
    public void onBackPressed() {
        // If the ad has not loaded, back works at once; otherwise the screen stays open until the
        // ad is closed.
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
