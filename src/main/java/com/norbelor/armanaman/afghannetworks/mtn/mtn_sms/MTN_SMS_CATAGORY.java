package com.norbelor.armanaman.afghannetworks.mtn.mtn_sms;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.mobile.ui.common.pager.TabPagerAdapter;
import app.sms.bundles.DailySmsFragment;
import app.sms.bundles.MonthlySmsFragment;
import app.sms.bundles.WeeklySmsFragment;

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

public class MTN_SMS_CATAGORY extends AppCompatActivity {
    public InterstitialAd interstitialAd;



    /**
     * Back press has two paths. When interstitialAd.isLoaded() is true, the activity closes only from the
     * onAdClosed() callback below. Otherwise super.onBackPressed() runs right away.
     */
    @Override
    public void onBackPressed(){
        if (interstitialAd.isLoaded()){
            interstitialAd.show();
            // The listener is set after show() is called, and only on this path. Without finish() in
            // onAdClosed(), the screen stays open.
            interstitialAd.setAdListener(new AdListener(){

                @Override
                public void onAdClosed() {
                    finish();
                }
            });
        }else{
            super.onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.m_mtn_sms_catagory);
        interstitialAd = new InterstitialAd(MTN_SMS_CATAGORY.this);  // instantiate the object
        // The SMS screen uses its own interstitial unit string, MTN_SMS_Interstitial.
        interstitialAd.setAdUnitId(getString(R.string.MTN_SMS_Interstitial));  // sets the ad unit code
        interstitialAd.loadAd(new AdRequest.Builder().build());
        LocaleHelper.colorMtnStatusBar(this);
        //code to change toolbar color
        RelativeLayout relativeLayout= findViewById(R.id.toolBar);
        relativeLayout.setBackgroundColor(getResources().getColor(R.color.dot_dark_screen4));
        //initialise mobile ads, completion is ignored
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);





        ViewPager viewPager= findViewById(R.id.viewPager);
        TabLayout tabLayout= findViewById(R.id.tabLayout);

        //initialising the imageviewback and textviewtittle
        ImageView ivback= findViewById(R.id.iv_back);
        TextView tvtittle= findViewById(R.id.tv_tittle);
        //Setting title to tvtittle
        tvtittle.setText(R.string.SMS_Packages);

        ivback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Finish this activity
                finish();

            }
        });
        // This screen has three tabs in the order Monthly, Weekly, Daily. The first fragment added
        // is the page shown on open.
        TabPagerAdapter adapter=new TabPagerAdapter(getSupportFragmentManager());





        MonthlySmsFragment monthlysmsfragment=new MonthlySmsFragment();
        String monthly=getString(R.string.monthly);
        adapter.addFragment(monthlysmsfragment,monthly);


        WeeklySmsFragment weeklysmsfragment=new WeeklySmsFragment();
        String weekly=getString(R.string.weekly);
        adapter.addFragment(weeklysmsfragment,weekly);

        DailySmsFragment dailysmsfragment=new DailySmsFragment();
        String daily=getString(R.string.daily);
        adapter.addFragment(dailysmsfragment,daily);




        // Pages are all added before the adapter is attached to the pager.
        viewPager.setAdapter(adapter);

        // This must follow setAdapter, since the tabs take their labels from the adapter's titles.
        tabLayout.setupWithViewPager(viewPager);

    }

    /**
     * The base context is wrapped through LocaleHelper.onAttach with "en" before super sees it, so
     * later resource lookups use the wrapped context.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }
}
