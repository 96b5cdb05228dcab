/*
 * Shows a set of image buttons that each place a call through Intent.ACTION_CALL to a fixed or
 * user-built USSD-style code, after checking the CALL_PHONE permission. Some taps dial directly,
 * some first ask for a Yes/No confirmation, and some open a custom dialog whose inputs are
 * length-checked and joined into a tel: URI ending in %23, the encoded '#'. onCreate wires every
 * listener, starts loading one interstitial ad and colors the status bar. onBackPressed shows that
 * ad if it has loaded and finishes the activity once it closes. The view and intent fields are
 * shared, and each custom dialog rebinds them to its own freshly inflated views.
 */
package com.norbelor.armanaman.afghannetworks.roshan;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.norbelor.armanaman.afghannetworks.R;

import com.norbelor.armanaman.afghannetworks.util.LocaleHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ROSHAN7_SERVICES extends AppCompatActivity
{
    /**
     * Rebound on every dialog opening to that dialog's inflated views, so at any moment they point
     * into the most recently opened dialog.
     */
    public TextView introView,leaderView,starView;
    public EditText numberInput, moneyInput;
    /**
     * Only the credit transfer and MB transfer send buttons assign this field; the other dialing
     * code builds local intents with the same name that shadow it.
     */
    public Intent callIntent;
    // never assigned, so it is always used as the charset name "null"
    public Object charsetName;

    /**
     * Created and loaded in onCreate and read in onBackPressed, so onCreate must have run before
     * back can be pressed.
     */
    public InterstitialAd mInterstitialAd;

    /**
     * Filled with the fixed internet settings text each time the internet settings dialog opens.
     */
    public TextView nameView,apnView,mccView,mncView;


    @Override
    public void onBackPressed()
    {
        // If the ad has not finished loading, back behaves normally and the activity closes
        // without showing an ad.
        if (mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
            // The listener is set after show(). finish() runs only when the listener's onAdClosed()
            // callback fires.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                    finish();

                }
            });

        }
        else {
            super.onBackPressed();
        }    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would return null.
        setContentView(R.layout.r_roshan_services);

        mInterstitialAd = new InterstitialAd(ROSHAN7_SERVICES.this);
        // The ad unit id has to be set before loadAd is called.
        mInterstitialAd.setAdUnitId(getString(R.string.Roshan_Services_Interstitial));



        AdRequest adRequest1 = new AdRequest.Builder().build();
        // The ad is requested only once per activity instance, here at creation, so it can be
        // ready by the time back is pressed.
        mInterstitialAd.loadAd(adRequest1);

        LocaleHelper.colorRoshanStatusBar(ROSHAN7_SERVICES.this);


        ImageView balanceCheck = findViewById(R.id.balancecheck);
        // Dials the fixed code at once, with no confirmation step.
        balanceCheck.setOnClickListener(new View.OnClickListener()
        {
           @Override
            public void onClick(View v)
           {


               Intent callIntent = new Intent(Intent.ACTION_CALL);
               // Builds tel:*444%23. Uri.encode turns '#' into %23, so the hash stays part of the
               // number and is not parsed as a URI fragment.
               callIntent.setData(Uri.parse("tel:"+"*444"+  Uri.encode("#")));
               // A result of 0 means the CALL_PHONE permission is granted. Otherwise the tap asks
               // for it and does not dial.
               if (!(ContextCompat.checkSelfPermission(ROSHAN7_SERVICES.this,"android.permission.CALL_PHONE")==0)) {
                   // Every permission request here uses request code 1. Because the handler
                   // returns without dialing, the user has to tap again after granting the
                   // permission.
                   ActivityCompat.requestPermissions(ROSHAN7_SERVICES.this, new String[]{"android.permission.CALL_PHONE"}, 1);
                   return;
               }
               startActivity(callIntent);

           }
        });

        ImageView gettingLoan = findViewById(R.id.gettinglaon);
        gettingLoan.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {


                // Confirmation dialog. Only its Yes button dials *122#, so a single tap on the
                // image never places a call by itself.
                AlertDialog.Builder builder = new AlertDialog.Builder(ROSHAN7_SERVICES.this);



                builder.setTitle(getString(R.string.Warning));
                builder.setMessage(getString(R.string.Getting_Leon_Services));


                builder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener()
                {

                    public void onClick(DialogInterface dialog, int which)
                    {


                        Intent callIntent = new Intent(Intent.ACTION_CALL);
                        callIntent.setData(Uri.parse("tel:"+"*122"+  Uri.encode("#")));
                        if (!(ContextCompat.checkSelfPermission(ROSHAN7_SERVICES.this,"android.permission.CALL_PHONE")==0)) {
                            ActivityCompat.requestPermissions(ROSHAN7_SERVICES.this, new String[]{"android.permission.CALL_PHONE"}, 1);
                            return;
                        }
                        startActivity(callIntent);



                    }
                });

                builder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener()
                {

                    public void onClick(DialogInterface dialog, int which)
                    {

                        dialog.dismiss();

                    }
                });

                AlertDialog alert11 = builder.create();
                alert11.show();


            }
        });


        ImageView addingUNG = findViewById(R.id.creditrecharge);
        addingUNG.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {


                AlertDialog alertDialog = new AlertDialog.Builder(ROSHAN7_SERVICES.this).create();
                LayoutInflater inflater = getLayoutInflater();
                // A fresh view is inflated on each tap, so the number field starts empty and each
                // opening gets its own ad container.
                final View dialogView = inflater.inflate(R.layout.zcustom_adding_credit, null);
                alertDialog.setView(dialogView);
                introView= dialogView.findViewById(R.id.intro);
                // The intro and leader labels only display the pattern *222*<number>#. They are
                // not read back when the number is dialed.
                introView.setText("*222*");
                leaderView= dialogView.findViewById(R.id.leader);
                leaderView.setText("#");
                Intent callIntent = new Intent(Intent.ACTION_CALL);


                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                alertDialog.show();

                // The send listener closes over this dialogView, so it reads this dialog's number
                // field even if the shared fields have since been rebound by another dialog.
                dialogView.findViewById(R.id.send).setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {

                        numberInput= dialogView.findViewById(R.id.number);

                        // Exactly 14 characters are required. An empty field (length 0), or 13 or
                        // 15 characters, shows the toast and dials nothing. The field's content is
                        // not checked for digits here.
                        if (numberInput.length() != 14)
                        {
                            Toast.makeText(ROSHAN7_SERVICES.this, R.string.Please_Enter_Creditcard_no, Toast.LENGTH_LONG).show();
                        }
                        else
                        {


                        Intent callIntent = new Intent(Intent.ACTION_CALL);

                        try
                        {
                            String encodedHash = URLEncoder.encode("#", String.valueOf(charsetName));

                        }
                        catch (UnsupportedEncodingException e)
                        {
                            e.printStackTrace();
                        }
                        // For a 14-character entry such as 12345678901234 this builds
                        // tel:*222*12345678901234%23. The hash is written directly in its encoded
                        // form, %23.
                        callIntent.setData(Uri.parse("tel:"+"*222"+ "*"+ numberInput.getText().toString()+ "%23"));



                        // Without CALL_PHONE the tap asks for it and does not dial.
                        if (ContextCompat.checkSelfPermission(ROSHAN7_SERVICES.this, "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(ROSHAN7_SERVICES.this, new String[]{"android.permission.CALL_PHONE"}, 1);
                            return;
                        }


                        startActivity(callIntent);
                        }



                    }
                });

                // A new medium-rectangle banner is made on each opening and added to that dialog's
                // own adView container, so banners never pile up in one layout across taps.
                AdView adView1 = new AdView(ROSHAN7_SERVICES.this);
                adView1.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adView1.setAdUnitId(getString(R.string.roshan_inflate_banner1));
                AdRequest adRequest1 = new AdRequest.Builder().build();

                if (adView1.getAdSize() != null || adView1.getAdUnitId() != null)
                    adView1.loadAd(adRequest1);

                LinearLayout layout= dialogView.findViewById(R.id.adView);

                layout.addView(adView1);


                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                alertDialog.show();



            }
        });

        ImageView credit_transfer = findViewById(R.id.credit_transfer);
        credit_transfer.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {

                // Inflates the transfer layout and makes the star label and amount field visible,
                // so the dialog shows both a number input and an amount input.
                AlertDialog alertDialog = new AlertDialog.Builder(ROSHAN7_SERVICES.this).create();
                AlertDialog.Builder alert = new AlertDialog.Builder(ROSHAN7_SERVICES.this);
                LayoutInflater inflater = getLayoutInflater();
                final View dialogView = inflater.inflate(R.layout.zcustom_mtn_dialog, null);
                alertDialog.setView(dialogView);
                introView= dialogView.findViewById(R.id.intro);

                numberInput= dialogView.findViewById(R.id.number);

                starView= dialogView.findViewById(R.id.star);

                moneyInput= dialogView.findViewById(R.id.money);

                introView.setText("*123*");
                starView.setVisibility(View.VISIBLE);
                moneyInput.setVisibility(View.VISIBLE);

                new Intent(Intent.ACTION_CALL);


                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                alertDialog.show();

                dialogView.findViewById(R.id.send).setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {

                        // The fields are looked up again from this dialog's view because a dialog
                        // opened later may have rebound the shared fields.
                        numberInput= dialogView.findViewById(R.id.number);

                        starView= dialogView.findViewById(R.id.star);

                        moneyInput= dialogView.findViewById(R.id.money);

                        // Only the number's length is checked, and it must be exactly 10
                        // characters. The amount is passed through as typed, whatever its content.
                        if (numberInput.length() != 10)
                        {

                            Toast.makeText(ROSHAN7_SERVICES.this, R.string.MobileNo_Money_amount, Toast.LENGTH_LONG).show();

                        }
                        else
                        {


                            callIntent = new Intent(Intent.ACTION_CALL);

                            try
                            {
                                String encodedHash = URLEncoder.encode("#", String.valueOf(charsetName));
                            }
                            catch (UnsupportedEncodingException e)
                            {
                                e.printStackTrace();
                            }

                            // Number first, then amount: number 0700000001 with amount 50 gives
                            // tel:*123*0700000001*50%23.
                            String YourCountValue = "tel:"+"*123"+ "*"+ numberInput.getText().toString()+ "*"+ moneyInput.getText().toString()+ "%23";

                            callIntent.setData(Uri.parse(YourCountValue));


                            if (ContextCompat.checkSelfPermission(ROSHAN7_SERVICES.this, "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(ROSHAN7_SERVICES.this, new String[]{"android.permission.CALL_PHONE"}, 1);
                                return;
                            }


                            startActivity(callIntent);
                        }


                    }
                });

                // Same banner setup as in the credit recharge dialog, but using its own ad unit
                // string.
                AdView adView2 = new AdView(ROSHAN7_SERVICES.this);
                adView2.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adView2.setAdUnitId(getString(R.string.roshan_inflate_banner2));
                AdRequest adRequest1 = new AdRequest.Builder().build();

                if (adView2.getAdSize() != null || adView2.getAdUnitId() != null)
                    adView2.loadAd(adRequest1);

                LinearLayout layout1= dialogView.findViewById(R.id.adView);

                layout1.addView(adView2);

                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                alertDialog.show();


            }
        });


        ImageView active3g = findViewById(R.id.active3g);
        active3g.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {


                // Same Yes/No pattern as the loan dialog. Here Yes dials *555*2*1#.
                AlertDialog.Builder builder = new AlertDialog.Builder(ROSHAN7_SERVICES.this);



                builder.setTitle(getString(R.string.Warning));
                builder.setMessage(getString(R.string.Active_3G_Services));


                builder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which)
                    {


                        Intent callIntent = new Intent(Intent.ACTION_CALL);
                        callIntent.setData(Uri.parse("tel:"+"*555*2*1" + Uri.encode("#")));
                        if (!(ContextCompat.checkSelfPermission(ROSHAN7_SERVICES.this,"android.permission.CALL_PHONE")==0)) {
                            ActivityCompat.requestPermissions(ROSHAN7_SERVICES.this, new String[]{"android.permission.CALL_PHONE"}, 1);
                            return;
                        }
                        startActivity(callIntent);



                    }
                });

                builder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which)
                    {

                        dialog.dismiss();

                    }
                });

                AlertDialog alert11 = builder.create();
                alert11.show();


            }
        });

        ImageView gprs_mms = findViewById(R.id.internet_setting);
        gprs_mms.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                AlertDialog alertDialog1 = new AlertDialog.Builder(ROSHAN7_SERVICES.this).create();
                AlertDialog.Builder alert = new AlertDialog.Builder(ROSHAN7_SERVICES.this);
                LayoutInflater inflater = getLayoutInflater();
                // Display-only dialog. It sets fixed name, APN, MCC and MNC text and has no dial
                // action.
                final View dialogView = inflater.inflate(R.layout.zcustom_apn_activity, null);
                alertDialog1.setView(dialogView);

                nameView= dialogView.findViewById(R.id.Name_ID);
                nameView.setText("Name: Roshan Web");

                apnView= dialogView.findViewById(R.id.APN_ID);
                apnView.setText("APN: internet");

                mccView= dialogView.findViewById(R.id.MCC_ID);
                mccView.setText("MCC: 412");

                mncView= dialogView.findViewById(R.id.MNC_ID);
                mncView.setText("MNC: 50");


                AdView adView3 = new AdView(ROSHAN7_SERVICES.this);
                adView3.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adView3.setAdUnitId(getString(R.string.roshan_inflate_banner3));
                AdRequest adRequest1 = new AdRequest.Builder().build();

                if (adView3.getAdSize() != null || adView3.getAdUnitId() != null)
                    adView3.loadAd(adRequest1);

                // The banner goes into the layout's adView container, so this layout must contain
                // a view with that id for addView to run.
                LinearLayout layout2= dialogView.findViewById(R.id.adView);

                layout2.addView(adView3);


                alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                alertDialog1.show();


            }
        });

        ImageView internet_MB_transfer = findViewById(R.id.roshan_MB_transfer);
        internet_MB_transfer.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                AlertDialog alertDialog = new AlertDialog.Builder(ROSHAN7_SERVICES.this).create();
                AlertDialog.Builder alert = new AlertDialog.Builder(ROSHAN7_SERVICES.this);
                LayoutInflater inflater = getLayoutInflater();
                // Handles the layout the same way as the credit transfer dialog, but shows the
                // intro *500* and adds no ad banner.
                final View dialogView = inflater.inflate(R.layout.zcustom_sending_internet_mb, null);
                alertDialog.setView(dialogView);
                introView= dialogView.findViewById(R.id.intro);

                numberInput= dialogView.findViewById(R.id.number);

                starView= dialogView.findViewById(R.id.star);

                moneyInput= dialogView.findViewById(R.id.money);

                introView.setText("*500*");
                starView.setVisibility(View.VISIBLE);
                moneyInput.setVisibility(View.VISIBLE);

                new Intent(Intent.ACTION_CALL);


                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                alertDialog.show();

                dialogView.findViewById(R.id.send).setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {

                        numberInput= dialogView.findViewById(R.id.number);

                        starView= dialogView.findViewById(R.id.star);

                        moneyInput= dialogView.findViewById(R.id.money);

                        // Uses the same check as the credit transfer dialog: the number field must
                        // hold exactly 10 characters and the amount is not checked. The error
                        // toast uses an inline string instead of a string resource.
                        if (numberInput.length() != 10)
                        {

                            Toast.makeText(ROSHAN7_SERVICES.this, "\u0645\u0647\u0631\u0628\u0627\u0646\u06cc \u0648\u06a9\u0693\u06cc \u062f \u0645\u0648\u0628\u0627\u0626\u064a\u0644 \u0634\u0645\u06d0\u0631\u0647 \u0627\u0648 \u062f \u0627\u0645 \u0628\u06cc \u0627\u0646\u062f\u0627\u0632\u0647 \u0648\u0644\u064a\u06a9\u06d0", Toast.LENGTH_LONG).show();

                        }
                        else
                        {


                            callIntent = new Intent(Intent.ACTION_CALL);

                            try
                            {
                                String encodedHash = URLEncoder.encode("#", String.valueOf(charsetName));
                            }
                            catch (UnsupportedEncodingException e)
                            {
                                e.printStackTrace();
                            }

                            // Amount comes before number here, the reverse of the credit transfer
                            // order: amount 100 with number 0700000001 gives
                            // tel:*500*100*0700000001%23.
                            String YourCountValue = "tel:"+"*500"+ "*"+ moneyInput.getText().toString()+ "*"+ numberInput.getText().toString()+ "%23";

                            callIntent.setData(Uri.parse(YourCountValue));


                            if (ContextCompat.checkSelfPermission(ROSHAN7_SERVICES.this, "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(ROSHAN7_SERVICES.this, new String[]{"android.permission.CALL_PHONE"}, 1);
                                return;
                            }


                            startActivity(callIntent);
                        }


                    }
                });



            }


        });

        ImageView callcenter = findViewById(R.id.Call_Center);
        callcenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                Intent callIntent = new Intent(Intent.ACTION_CALL);
                // Dials 333 directly, with no confirmation dialog and no input.
                callIntent.setData(Uri.parse("tel:"+"333"+  Uri.encode("")));
                if (!(ContextCompat.checkSelfPermission(ROSHAN7_SERVICES.this,"android.permission.CALL_PHONE")==0)) {
                    ActivityCompat.requestPermissions(ROSHAN7_SERVICES.this, new String[]{"android.permission.CALL_PHONE"}, 1);
                    return;
                }
                startActivity(callIntent);


            }
        });


    }



    @Override
    public void attachBaseContext(Context base)
    {
        // Runs before onCreate, so the context returned by LocaleHelper.onAttach(base, "en") is
        // the one that getString and the layouts use for this activity.
        super.attachBaseContext(LocaleHelper.onAttach(base, "en"));
    }

}
