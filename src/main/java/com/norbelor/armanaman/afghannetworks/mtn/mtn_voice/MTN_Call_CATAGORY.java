/*
 * Builds a voice-bundle screen with four tabs. onCreate inflates the layout, starts loading a
 * full-screen interstitial ad and a banner ad, colours the status bar and toolbar, makes the back
 * icon close the screen, and fills a pager with four fragments whose tabs come from the adapter.
 * onBackPressed uses the interstitial ad that onCreate creates and starts loading.
 * attachBaseContext runs before onCreate, so every string that onCreate looks up goes through the
 * wrapped context.
 */
package com.norbelor.armanaman.afghannetworks.mtn.mtn_voice;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.mobile.ui.common.pager.TabPagerAdapter;
import app.bundle.call.DailyCallFragment;
import app.bundle.call.MixCallFragment;
import app.bundle.call.MonthlyCallFragment;
import app.bundle.call.WeeklyCallFragment;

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

public class MTN_Call_CATAGORY extends AppCompatActivity {
    /**
     * Shared by onCreate, which creates the ad and starts its load, and onBackPressed, which
     * checks and shows it; the field is null until onCreate has run.
     */
    public InterstitialAd interstitialAd;



    /**
     * When interstitialAd.isLoaded() is true, closing waits for the onAdClosed() callback. Otherwise
     * super.onBackPressed() is called directly.
     */
    @Override
    public void onBackPressed(){
        if (interstitialAd.isLoaded()){
            interstitialAd.show();
            // This listener is registered only on the ad path and after show(). onAdClosed() is the only place
            // this path finishes the activity.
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
        setContentView(R.layout.m_mtn_call_catagory);
        interstitialAd = new InterstitialAd(MTN_Call_CATAGORY.this);  // instantiate the object
        interstitialAd.setAdUnitId(getString(R.string.MTN_Call_Interstitial));  // sets the ad unit code
        // The load starts here so the ad may be ready by the time the user presses back; if the
        // load has not finished or has failed, isLoaded() is false and back press takes the plain
        // super path.
        interstitialAd.loadAd(new AdRequest.Builder().build());
        LocaleHelper.colorMtnStatusBar(this);
        //code to change toolbar color
        RelativeLayout relativeLayout= findViewById(R.id.toolBar);
        // This has to come after setContentView, because findViewById only finds views in the
        // inflated layout.
        relativeLayout.setBackgroundColor(getResources().getColor(R.color.dot_dark_screen4));
        //initialise mobile ads, completion is ignored
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // This banner request is separate from the interstitial request above; only the
        // interstitial takes part in back handling.
        mAdView.loadAd(adRequest);




    //initialising the viewpager, tablayout, imageviewback and textviewtittle
        ViewPager viewPager= findViewById(R.id.viewPager);
        TabLayout tabLayout= findViewById(R.id.tabLayout);
        ImageView ivback= findViewById(R.id.iv_back);
        TextView tvtittle= findViewById(R.id.tv_tittle);
        //Setting title to tvtittle
        tvtittle.setText(R.string.Voice_Packages);

        // The toolbar back icon calls finish() directly, so it never reaches onBackPressed and
        // never shows the interstitial.
        ivback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Finish this activity
                finish();

            }
        });
        TabPagerAdapter adapter=new TabPagerAdapter(getSupportFragmentManager());




        // Each fragment is added together with its title in one call, so page and title stay
        // paired; the calls run monthly, weekly, daily, then mix.
        MonthlyCallFragment monthly_fragment=new MonthlyCallFragment();
        String monthly=getString(R.string.monthly);
        adapter.addFragment(monthly_fragment,monthly);

        WeeklyCallFragment weekly_fragment=new WeeklyCallFragment();
        String weekly=getString(R.string.weekly);
        adapter.addFragment(weekly_fragment,weekly);

        DailyCallFragment daily_fragment=new DailyCallFragment();
        String daily=getString(R.string.daily);
        adapter.addFragment(daily_fragment,daily);


        MixCallFragment mixcall_fragment=new MixCallFragment();
        String mix=getString(R.string.Mix_Packages);
        adapter.addFragment(mixcall_fragment,mix);


        // All four addFragment calls come before this line, so setupWithViewPager builds its tabs
        // from the filled adapter.
        viewPager.setAdapter(adapter);

        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * The context is wrapped through LocaleHelper.onAttach with "en" before the superclass receives it.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        // The "en" argument is fixed in code, so the titles read with getString in onCreate
        // resolve through this same locale-wrapped context.
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }
}
