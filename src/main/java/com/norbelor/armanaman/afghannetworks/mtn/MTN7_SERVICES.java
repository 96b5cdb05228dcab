/*
 * Builds a service menu for one mobile network, where each tapped icon either dials a fixed USSD
 * or short code, opens an SMS composer, or pops up a custom dialog. The dialogs for credit
 * recharge and credit transfer read user input and assemble a tel: URI. The dial happens only once
 * CALL_PHONE is granted. Most dialogs also create a fresh banner ad and place it in the layout's
 * adView container each time they open. An interstitial loaded in onCreate is shown on the back
 * press if it is ready, and the activity finishes when that ad closes.
 */
package com.norbelor.armanaman.afghannetworks.mtn;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdView;
import com.norbelor.armanaman.afghannetworks.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.norbelor.armanaman.afghannetworks.util.LocaleHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Single activity whose click handlers are all wired in onCreate, with onBackPressed gating exit
 * behind the interstitial ad.
 */
public class MTN7_SERVICES extends AppCompatActivity {
    /**
     * Shared across dialogs: each dialog open or send tap reassigns these to views inside that
     * dialog's own inflated layout, so they always point at the most recently used dialog.
     */
    public EditText numberField, moneyField;
    public TextView starView, introView, leaderView, nameView, apnView, mncView, mccView;
    /**
     * Only the credit transfer send handler assigns and uses this field; the other handlers build
     * their own local intent.
     */
    public Intent callIntent;
    /**
     * Loaded once in onCreate and checked again in onBackPressed, so it lives for the whole
     * activity.
     */
    public InterstitialAd interstitialAd;
    public Object charsetName;


    /**
     * Wraps the incoming context through LocaleHelper with the "en" tag before the activity uses
     * it, so resources resolve against that wrapped context.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }


    /**
     * The layout must be set before any findViewById below, or every lookup returns null and the
     * setOnClickListener calls throw.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m_mtn_services);

        // Starts loading the interstitial now so it may be ready by the time the user presses
        // back; onBackPressed falls back to normal back handling if it is not.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.MTN_Services_Interstitial));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        LocaleHelper.colorMtnStatusBar(this);

// balance check
        ImageView balancecheck = findViewById(R.id.balancecheck);
        // Dials the fixed balance code directly with no dialog.
        balancecheck.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                // Uri.encode turns "#" into "%23", because a raw "#" would be parsed as the start
                // of a URI fragment and cut off from the dialed number.
                callIntent.setData(Uri.parse("tel:" + "*789" + Uri.encode("#")));
                // ACTION_CALL places the call directly and needs CALL_PHONE. Without the grant the
                // click asks for it and does not dial.
                if (ContextCompat.checkSelfPermission(MTN7_SERVICES.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(MTN7_SERVICES.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                startActivity(callIntent);
            }
        });
//call center number
        LinearLayout callcenter_number = findViewById(R.id.Call_Center);
        // The whole Call_Center row is clickable, not just an icon, and dials a plain number
        // rather than a USSD code.
        callcenter_number.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + "779" + ""));
                // Same rule as the balance check: with CALL_PHONE not granted, the tap asks for it.
                if (ContextCompat.checkSelfPermission(MTN7_SERVICES.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(MTN7_SERVICES.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                startActivity(callIntent);
            }
        });
//getting loan
        ImageView weGetLoan = findViewById(R.id.gettinglaon);
        // Opens a dialog of fixed loan amounts, where each button prepares an SMS to the same
        // short code with the amount as its body.
        weGetLoan.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Each tap creates a new dialog and inflates a new layout, so the listeners and
                // the banner below attach to fresh views every time.
                final AlertDialog ad = new AlertDialog.Builder(MTN7_SERVICES.this).create();
                // Inflating with a null root means the layout's root layout params are not
                // applied; the dialog sizes the view itself.
                final View loan = getLayoutInflater().inflate(R.layout.zcustom_mtn_loan, null);
                ad.setView(loan);

                Intent smsIntent = new Intent(android.content.Intent.ACTION_SENDTO);

                // A transparent window background lets the custom layout's own background shape
                // show instead of the default dialog frame.
                ad.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ad.show();

                // The eight loan buttons differ only in the body text, for example loan_of_60
                // prepares "60" to smsto:404.
                loan.findViewById(R.id.loan_of_10).setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // ACTION_SENDTO with an smsto: URI opens a messaging app's composer with
                        // the body prefilled, so the user still confirms the send and no
                        // CALL_PHONE check is needed.
                        Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:404"));
                        smsIntent.putExtra("sms_body", "10");
                        startActivity(smsIntent);
                    }
                });
                loan.findViewById(R.id.loan_of_20).setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:404"));
                        smsIntent.putExtra("sms_body", "20");
                        startActivity(smsIntent);
                    }
                });
                loan.findViewById(R.id.loan_of_30).setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:404"));
                        smsIntent.putExtra("sms_body", "30");
                        startActivity(smsIntent);
                    }
                });
                loan.findViewById(R.id.loan_of_40).setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:404"));
                        smsIntent.putExtra("sms_body", "40");
                        startActivity(smsIntent);
                    }
                });
                loan.findViewById(R.id.loan_of_60).setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:404"));
                        smsIntent.putExtra("sms_body", "60");
                        startActivity(smsIntent);
                    }
                });
                loan.findViewById(R.id.loan_of_100).setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:404"));
                        smsIntent.putExtra("sms_body", "100");
                        startActivity(smsIntent);
                    }
                });
                loan.findViewById(R.id.loan_of_150).setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:404"));
                        smsIntent.putExtra("sms_body", "150");
                        startActivity(smsIntent);
                    }
                });
                loan.findViewById(R.id.loan_of_200).setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:404"));
                        smsIntent.putExtra("sms_body", "200");
                        startActivity(smsIntent);
                    }
                });
                // A new banner is built per dialog open; its unit id comes from a string resource
                // specific to this dialog.
                AdView mAdView = new AdView(MTN7_SERVICES.this);
                mAdView.setAdSize(AdSize.BANNER);
                mAdView.setAdUnitId(getString(R.string.mtn_inflate_banner1));

                AdRequest adRequest = new AdRequest.Builder().build();

                //checking
                if (mAdView.getAdSize() != null || mAdView.getAdUnitId() != null) {
                    mAdView.loadAd(adRequest);
                }

                //getting view

                LinearLayout bannerViewLayout = loan.findViewById(R.id.adView);
                // The banner is added into the inflated layout's adView container, so that
                // container must exist in each of these dialog layouts or this line throws.
                bannerViewLayout.addView(mAdView);


                ad.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ad.show();
            }
        });
//adding credit
        ImageView creditrecharge = findViewById(R.id.creditrecharge);
        // Shows a recharge dialog whose intro and leader labels frame the input field with the
        // code's prefix and the closing "#".
        creditrecharge.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final AlertDialog ad = new AlertDialog.Builder(MTN7_SERVICES.this).create();

                final View mtn = getLayoutInflater().inflate(R.layout.zcustom_adding_credit, null);
                ad.setView(mtn);

                // These labels only display the code around the field; the dialed URI below is
                // built separately and does not read them.
                introView = mtn.findViewById(R.id.intro);
                introView.setText("*788*");
                leaderView = mtn.findViewById(R.id.leader);
                leaderView.setText("#");

                Intent callLeadIntent = new Intent(Intent.ACTION_CALL);

                ad.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ad.show();

                mtn.findViewById(R.id.send).setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Re-reads the field at send time so the current text of this dialog's
                        // input is used.
                        numberField = mtn.findViewById(R.id.number);

                        // Only input of exactly 14 characters is dialed; any other length,
                        // including empty, shows a toast and nothing is dialed.
                        if (numberField.length() != 14) {
                            Toast.makeText(MTN7_SERVICES.this, R.string.Please_Enter_Creditcard_no
                                    , Toast.LENGTH_LONG).show();
                        } else {

                            Intent callIntent = new Intent(Intent.ACTION_CALL);
                            try {
                                URLEncoder.encode("#", String.valueOf(charsetName));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            // With a 14-character input C, the URI becomes tel:*788*C%23, which
                            // the dialer reads as *788*C#.
                            callIntent.setData(Uri.parse("tel:*788" + "*" + numberField.getText().toString() + "%23"));

                            // As with the direct dials, a missing grant triggers the request and
                            // returns, so the user must tap send again after allowing it.
                            if (ContextCompat.checkSelfPermission(MTN7_SERVICES.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(MTN7_SERVICES.this,
                                        new String[]{Manifest.permission.CALL_PHONE}, 1);
                                return;
                            }
                            startActivity(callIntent);
                        }
                    }
                });
                // Same banner setup as the loan dialog, with its own unit id resource.
                AdView mAdView = new AdView(MTN7_SERVICES.this);
                mAdView.setAdSize(AdSize.BANNER);
                mAdView.setAdUnitId(getString(R.string.mtn_inflate_banner2));

                AdRequest adRequest = new AdRequest.Builder().build();
                //checking
                if (mAdView.getAdSize() != null || mAdView.getAdUnitId() != null) {
                    mAdView.loadAd(adRequest);
                }

//getting view

                LinearLayout bannerViewLayout = mtn.findViewById(R.id.adView);
                bannerViewLayout.addView(mAdView);
                ad.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ad.show();
            }
        });
//credit transfer
        ImageView credit_transfer = findViewById(R.id.credit_transfer);
        // Shows a transfer dialog that reuses the generic dialog layout and reveals the star
        // separator and amount field that this service needs.
        credit_transfer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                final AlertDialog ad = new AlertDialog.Builder(MTN7_SERVICES.this).create();

                final AlertDialog.Builder myAds = new AlertDialog.Builder(MTN7_SERVICES.this);
                final View mtn = getLayoutInflater().inflate(R.layout.zcustom_mtn_dialog, null);
                ad.setView(mtn);

                // The layout shares ids with other dialogs, so these lookups are scoped to this
                // inflated view, not the activity.
                introView = mtn.findViewById(R.id.intro);
                numberField = mtn.findViewById(R.id.number);
                starView = mtn.findViewById(R.id.star);
                moneyField = mtn.findViewById(R.id.money);

                // The star and money views are made visible here, so the layout presumably keeps
                // them hidden for single-field uses.
                introView.setText("*776*2*");
                starView.setVisibility(View.VISIBLE);
                moneyField.setVisibility(View.VISIBLE);


                new Intent(Intent.ACTION_CALL);

                ad.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ad.show();

                mtn.findViewById(R.id.send).setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Lookups are repeated inside the handler so the shared fields point at
                        // this dialog even if another dialog reassigned them meanwhile.
                        numberField = mtn.findViewById(R.id.number);
                        starView = mtn.findViewById(R.id.star);
                        moneyField = mtn.findViewById(R.id.money);


                        // Only the number field's length is checked, against exactly 10
                        // characters; the amount is not validated, so an empty amount still dials.
                        if (numberField.length() != 10) {
                            Toast.makeText(MTN7_SERVICES.this, R.string.MobileNo_Money_amount
                                    , Toast.LENGTH_LONG).show();
                        } else {

                            callIntent = new Intent(Intent.ACTION_CALL);
                            try {
                                URLEncoder.encode("#", String.valueOf(charsetName));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }

                            // Amount comes before number: amount 50 with a ten-character number N
                            // gives tel:*776*2*50*N%23, that is *776*2*50*N#.
                            String ussd = "tel:*776*2";
                            ussd += "*";
                            ussd += moneyField.getText().toString();
                            ussd += "*";
                            ussd += numberField.getText().toString();
                            ussd += "%23";

                            // The result is stored in the callIntent field rather than a local, so
                            // the field holds the last transfer URI built.
                            callIntent.setData(Uri.parse(ussd));

                            if (ContextCompat.checkSelfPermission(MTN7_SERVICES.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(MTN7_SERVICES.this,
                                        new String[]{Manifest.permission.CALL_PHONE}, 1);
                                return;
                            }
                            startActivity(callIntent);
                        }
                    }
                });
                // Third banner variant for the transfer dialog.
                AdView mAdView = new AdView(MTN7_SERVICES.this);
                mAdView.setAdSize(AdSize.BANNER);
                mAdView.setAdUnitId(getString(R.string.mtn_inflate_banner3));

                AdRequest adRequest = new AdRequest.Builder().build();

                //checking
                if (mAdView.getAdSize() != null || mAdView.getAdUnitId() != null) {
                    mAdView.loadAd(adRequest);
                }
                //getting view

                LinearLayout bannerViewLayout = mtn.findViewById(R.id.adView);
                bannerViewLayout.addView(mAdView);


                ad.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ad.show();

            }
        });
//activating 3G
        ImageView activeBaki_3g = findViewById(R.id.active3g);
        // No dialing here: the tap only shows a long toast message.
        activeBaki_3g.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Toast.makeText(MTN7_SERVICES.this, "\u062f 3G \u062e\u062f\u0645\u062a\u0648\u0646\u0647 \u062f \u06a9\u0645\u067e\u0646\u06d0 \u0644\u062e\u0648\u0627 \u067e\u0647 \u067c\u0648\u0644\u0648 \u0633\u064a\u0645 \u06a9\u0627\u0631\u062a\u0648\u0646\u0648 \u06a9\u06d0 \u0641\u0639\u0627\u0644 \u062f\u064a.", Toast.LENGTH_LONG).show();
            }
        });

// internet connection settings

        ImageView connection_setting = findViewById(R.id.internet_setting);
        // Shows a read-only dialog of fixed data-connection settings plus an ad; it has no send
        // button or input.
        connection_setting.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                final AlertDialog ad = new AlertDialog.Builder(MTN7_SERVICES.this).create();
                AlertDialog.Builder myAds = new AlertDialog.Builder(MTN7_SERVICES.this);
                final View mtn = getLayoutInflater().inflate(R.layout.zcustom_apn_activity, null);
                ad.setView(mtn);

                // The values are hard-coded text, so changing the settings means editing these
                // strings.
                nameView = mtn.findViewById(R.id.Name_ID);
                nameView.setText("Name: MTN Web");
                apnView = mtn.findViewById(R.id.APN_ID);
                apnView.setText("APN: internet.mtn.com.af");
                mccView = mtn.findViewById(R.id.MCC_ID);
                mccView.setText("MCC: 412");
                mncView = mtn.findViewById(R.id.MNC_ID);
                mncView.setText("MNC: 50");


                AdView mAdView = new AdView(MTN7_SERVICES.this);
                // This dialog uses the larger medium rectangle size, so its adView container needs
                // room for it.
                mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                mAdView.setAdUnitId(getString(R.string.mtn_inflate_banner4));

                AdRequest adRequest = new AdRequest.Builder().build();
                //checking
                if (mAdView.getAdSize() != null || mAdView.getAdUnitId() != null) {
                    mAdView.loadAd(adRequest);
                }
                //getting view
                LinearLayout bannerViewLayout = mtn.findViewById(R.id.adView);
                bannerViewLayout.addView(mAdView);


                ad.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ad.show();
            }
        });

    }


    //AD code
    @Override
    public void onBackPressed() {

        // If the interstitial has not finished loading, back behaves normally and the activity
        // closes at once.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            // The activity finishes only when the ad is closed, so back while the ad is showing
            // does not leave the screen by itself.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    finish();
                }
            });
        } else {
            // Default back handling runs only when no interstitial is ready.
            super.onBackPressed();
        }

    }

}
