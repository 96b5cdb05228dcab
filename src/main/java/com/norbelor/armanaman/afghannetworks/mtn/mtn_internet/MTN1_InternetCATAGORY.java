package com.norbelor.armanaman.afghannetworks.mtn.mtn_internet;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.mobile.ui.common.pager.TabPagerAdapter;
import app.internet.bundles.DailyInternetFragment;
import app.internet.bundles.MonthlyInternetFragment;
import app.internet.bundles.NightlyInternetFragment;
import app.internet.bundles.WeeklyInternetFragment;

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

public class MTN1_InternetCATAGORY extends AppCompatActivity {
    public InterstitialAd interstitialAd;



    /**
     * Back press has two paths. When interstitialAd.isLoaded() is true, the activity closes only from the
     * onAdClosed() callback below. Otherwise super.onBackPressed() runs right away.
     */
    @Override
    public void onBackPressed(){
        if (interstitialAd.isLoaded()){
            interstitialAd.show();
            // The listener is set after show() is called, and only on this path. Leaving onAdClosed() without
            // finish() would leave the user on this screen.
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

    /**
     * Order matters here. The layout must be set before any findViewById, or the lookups return
     * null and the casts below fail.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.m_mtn_internet_catagory);


        interstitialAd = new InterstitialAd(MTN1_InternetCATAGORY.this);  // instantiate the object
        interstitialAd.setAdUnitId(getString(R.string.MTN_Internet_Interstitial));  // sets the ad unit code
        // The interstitial gets its own request here, separate from the banner request built
        // further down.
        interstitialAd.loadAd(new AdRequest.Builder().build());
        LocaleHelper.colorMtnStatusBar(this);
        //code to change toolbar color
        RelativeLayout relativeLayout= findViewById(R.id.toolBar);
        // getColor(int) is deprecated on newer API levels but still resolves the colour from this
        // activity's resources.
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






        //initialising the imageviewback and textviewtittle
        ImageView imageViewBack= findViewById(R.id.iv_back);
        TextView textViewTittle= findViewById(R.id.tv_tittle);

        //Setting title to textViewTittle
        textViewTittle.setText(R.string.internet_bundles);


        //Setting onclick to imageviewBack
        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Finish this activity
                finish();

            }
        });

        ViewPager viewPager= findViewById(R.id.viewPager);
        TabLayout tabLayout= findViewById(R.id.tabLayout);
        // Tab order follows the order of the addFragment calls. Here that is Monthly, Nightly,
        // Weekly, Daily, and the first one added opens first.
        TabPagerAdapter adapter=new TabPagerAdapter(getSupportFragmentManager());




        MonthlyInternetFragment monthlyinternetfragment=new MonthlyInternetFragment();
        String monthly=getString(R.string.monthly);
        adapter.addFragment(monthlyinternetfragment,monthly);

        NightlyInternetFragment nightlyinternetfragment=new NightlyInternetFragment();
        String nightly=getString(R.string.nightly);
        adapter.addFragment(nightlyinternetfragment,nightly);

        WeeklyInternetFragment weeklyinternetfragment=new WeeklyInternetFragment();
        String weekly=getString(R.string.weekly);
        adapter.addFragment(weeklyinternetfragment,weekly);

        DailyInternetFragment dailyinternetfragment=new DailyInternetFragment();
        String daily=getString(R.string.daily);
        adapter.addFragment(dailyinternetfragment,daily);




        // All fragments must be added before the adapter is attached. Adding pages after this
        // point would need the adapter to be told of the change.
        viewPager.setAdapter(adapter);

        // This call must come after setAdapter. The tabs are built from the adapter's page titles
        // at this point, and with no adapter there are no tabs.
        tabLayout.setupWithViewPager(viewPager);



    }

    /**
     * The incoming context is passed through LocaleHelper.onAttach with "en" before it reaches the
     * superclass. Every resource lookup in this activity then goes through the wrapped context.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }
}
