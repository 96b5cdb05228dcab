/*
 * Shows a screen of mobile-operator service tiles and turns each tap into a USSD call, a prefilled
 * SMS or an information dialog. onCreate wires every tile. The balance and call-center tiles dial
 * at once. The loan, credit transfer, recharge, data-package and internet-setting tiles each
 * inflate a custom layout into a new AlertDialog that carries its own banner ad. Calls go through
 * ACTION_CALL only when CALL_PHONE is already granted. SMS tiles use ACTION_SENDTO, which opens a
 * messaging app with the body filled in and needs no permission. An interstitial ad is loaded in
 * onCreate and shown on back press, and the activity finishes when that ad is closed.
 */
package com.norbelor.armanaman.afghannetworks.etisalat;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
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

/**
 * The activity keeps little state of its own; all behaviour lives in listeners that onCreate
 * registers, plus the back-press and base-context overrides.
 */
public class ETISALAT7_SERVICES extends AppCompatActivity {
    /**
     * These view fields are shared by the dialog listeners. Each dialog assigns the ones it uses
     * from its own inflated view, so at any moment a field holds the view from whichever dialog
     * set it last.
     */
    public TextView apnText,nameText,mccText,mncText;
    public EditText moneyText,numberText;
    /**
     * Holds the intent built by the most recent successful press of the credit transfer send
     * button; it is rebuilt on every press.
     */
    public Intent credit_Transfer;
    public TextView introText ,starText,leaderText ;
    /**
     * Created and loaded in onCreate and read in onBackPressed. Because onCreate always runs
     * before any back press, the field is set by the time it is read.
     */
    public InterstitialAd interstitialAd;
    public Object charsetName;

    @Override
    public void onBackPressed() {
        // When an interstitial has loaded, a back press shows it instead of leaving, and the
        // activity finishes only in onAdClosed. If the ad has not loaded yet, or never loads, the
        // normal back behaviour runs at once.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    ETISALAT7_SERVICES.this.finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_etisalat_services);
//TODO AD_MOB_INTERSTITIAL_______________________________________________________________________________________________________________________________________________________

        interstitialAd = new InterstitialAd(ETISALAT7_SERVICES.this);
        // Loading starts as soon as the screen opens, which gives the ad the whole visit to arrive
        // before onBackPressed checks isLoaded. The unit id is read from a string resource.
        interstitialAd.setAdUnitId(getString(R.string.Etisalat_Services_Interstitial));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // Status bar colouring is handed to LocaleHelper once the content view is set.
        LocaleHelper.colorEtisalatStatusBar(this);
//TODO _________________ balance inquery service__________________________________________________ balance inquery service______________________________________________
        ImageView balcheck=findViewById(R.id.balancecheck);
        balcheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent balancecheck = new Intent(Intent.ACTION_CALL);
                // The '#' goes through Uri.encode and becomes %23, because a raw '#' in a tel URI
                // would start a fragment and be dropped from the number. The result is
                // tel:*123%23, which the dialer shows as *123#.
                balancecheck.setData(Uri.parse("tel:"  + "*123" + Uri.encode("#")));
                // The call is placed only when CALL_PHONE is already granted; 0 equals
                // PackageManager.PERMISSION_GRANTED. If it is not granted, the tap asks for it
                // and does not dial.
                if (ContextCompat.checkSelfPermission(ETISALAT7_SERVICES.this, "android.permission.CALL_PHONE") == 0) {// 0 is granted PERMISSION code
                    startActivity(balancecheck);
                    return;
                } else {
                    ActivityCompat.requestPermissions(ETISALAT7_SERVICES.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
            }
        });
//TODO _________________ getting LOAN ______________________________________________________ getting LOAN ______________________________________________________________________

        ImageView gettLoan=findViewById(R.id.gettinglaon);
        gettLoan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built from the loan layout on every tap, so nothing carries over
                // between taps. Its buttons are found in ofView rather than in the activity
                // because they exist only in the inflated layout.
                AlertDialog alertDialog = new AlertDialog.Builder(ETISALAT7_SERVICES.this).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                View ofView=layoutInflater.inflate(R.layout.zcustom_etisalat_loan, null);
                alertDialog.setView(ofView);
                final Intent gettingLoan = new Intent(Intent.ACTION_SENDTO);
                // A transparent window background lets the custom layout's own shape and colours
                // show in place of the default dialog frame.
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.show();
        //TODO onClick listener ___________________________________________________________________
                ofView.findViewById(R.id.loan_of_10).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // ACTION_SENDTO with an smsto: URI opens a messaging app addressed to 3000
                        // with the body already filled in; the user still has to send it. The four
                        // loan buttons differ only in the body: 10, 20, 40 or 80.
                        Intent i3 = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:3000"));
                        i3.putExtra("sms_body", "10");
                        startActivity(i3);
                    }
                });
                ofView.findViewById(R.id.loan_of_20).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        Intent i3 = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:3000"));
                        i3.putExtra("sms_body", "20");
                        startActivity(i3);
                    }
                });
                ofView.findViewById(R.id.loan_of_40).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        Intent i3 = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:3000"));
                        i3.putExtra("sms_body", "40");
                        startActivity(i3);
                    }
                });
                ofView.findViewById(R.id.loan_of_80).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        Intent i3 = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:3000"));
                        i3.putExtra("sms_body", "80");
                        startActivity(i3);
                    }
                });

//TODO AD_MOB_BANNER______________________________________________________________________________________________________________________________________________________________

                AdView mAdView = new AdView(ETISALAT7_SERVICES.this);
                // Each dialog gets its own banner AdView built in code. It is sized here, given a
                // unit id from resources, loaded, and added to the layout's adView container. The
                // same block repeats in the other dialogs with a different unit id string.
                mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                mAdView.setAdUnitId(getString(R.string.etisalat_inflate_banner1));
                AdRequest adRequest = new AdRequest.Builder().build();
                if (mAdView.getAdSize() != null || mAdView.getAdUnitId() != null) {
                    mAdView.loadAd(adRequest);
                }
                LinearLayout ll = ofView.findViewById(R.id.adView);
                // The container is looked up inside the inflated dialog view, so the banner
                // appears only in this dialog.
                ll.addView(mAdView);
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.show();

            }
        });


// TODO _________________Credit Transfer   __________________________________________________________ Credit Transfer   _____________________________________________________________

        ImageView creditTransfer=findViewById(R.id.credit_transfer);
        creditTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The transfer dialog sets the intro label to the *125* prefix and makes the star
                // and amount widgets visible, so the form reads as prefix, number, star, amount.
                AlertDialog alertDialog = new AlertDialog.Builder(ETISALAT7_SERVICES.this).create();
                AlertDialog.Builder builder =new AlertDialog.Builder(ETISALAT7_SERVICES.this);
                LayoutInflater layoutInflater = getLayoutInflater();
                View dialogView=layoutInflater.inflate(R.layout.zcustom_dialog, null);
                alertDialog.setView(dialogView);
                introText=dialogView.findViewById(R.id.intro);
                numberText=dialogView.findViewById(R.id.number);
                starText=dialogView.findViewById(R.id.star);
                moneyText=dialogView.findViewById(R.id.money);
                introText.setText("*125*");
                starText.setVisibility(View.VISIBLE);
                moneyText.setVisibility(View.VISIBLE);
                new Intent(Intent.ACTION_CALL);
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.show();

                //TODO ______ ONCLICK _____________________________________________________
                dialogView.findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // The widgets are looked up again from this dialog's view at send time.
                        // Other dialogs may have reassigned the shared fields since this dialog
                        // opened, so this keeps the values tied to this dialog.
                        numberText=dialogView.findViewById(R.id.number);
                        starText=dialogView.findViewById(R.id.star);
                        moneyText=dialogView.findViewById(R.id.money);
                        // Only the receiver number is checked, and it must be exactly 10
                        // characters. Any other length, including empty, shows a toast and dials
                        // nothing. The amount is passed on as typed.
                        if(numberText.length() != 10){
                            Toast.makeText(ETISALAT7_SERVICES.this, R.string.MobileNo_Money_amount, Toast.LENGTH_LONG).show();
                        }else {
                            credit_Transfer = new Intent(Intent.ACTION_CALL);
                            try {
                                URLEncoder.encode("#", String.valueOf(charsetName));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }

                            // The code is built as *125*, the number, *, the amount, then %23 for
                            // the closing '#'. For number 0700000000 and amount 50 the URI is
                            // tel:*125*0700000000*50%23, which is dialed as *125*0700000000*50#.
                            credit_Transfer.setData(Uri.parse("tel:" + "*125" + "*" + numberText.getText().toString()
                                    + "*" + moneyText.getText().toString() + "%23"));

                            // Without CALL_PHONE, the press only requests it with request code 1
                            // and returns, and nothing is dialed. After the permission is granted,
                            // the user has to press send again.
                            if (ContextCompat.checkSelfPermission(ETISALAT7_SERVICES.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(ETISALAT7_SERVICES.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                                return;
                            }
                            startActivity(credit_Transfer);

                        }

                    }
                });

//TODO AD_MOB_BANNER______________________________________________________________________________________________________________________________________________________________

                AdView mAdView = new AdView(ETISALAT7_SERVICES.this);
                // This is the same banner setup as in the loan dialog, using the second banner
                // unit id string.
                mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                mAdView.setAdUnitId(getString(R.string.etisalat_inflate_banner2));
                AdRequest adRequest = new AdRequest.Builder().build();
                if (mAdView.getAdSize() != null || mAdView.getAdUnitId() != null) {
                    mAdView.loadAd(adRequest);
                }
                // The banner goes into the transfer layout's own adView container, found through
                // dialogView.
                LinearLayout ll = dialogView.findViewById(R.id.adView);
                ll.addView(mAdView);
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.show();

            }

        });

// TODO _________________Credit Recharge __________________________________________________________ Credit Recharge ___________________________________________________________

        ImageView creditrecharge=findViewById(R.id.creditrecharge);
        creditrecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog alertDialog = new AlertDialog.Builder(ETISALAT7_SERVICES.this).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                View dialogView=layoutInflater.inflate(R.layout.zcustom_adding_credit, null);
                alertDialog.setView(dialogView);
                // The recharge dialog frames the input with *124* before it and # after it, so the
                // text the user sees matches the code that will be dialed.
                introText=dialogView.findViewById(R.id.intro);
                introText.setText("*124*");
                leaderText=dialogView.findViewById(R.id.leader);
                leaderText.setText("#");
                new Intent(Intent.ACTION_CALL);
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.show();

                //TODO ONCLICK________________________________________________________________________

                dialogView.findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // The number field is looked up from this dialog's view on each press, for
                        // the same reason as in the transfer dialog.
                        numberText=dialogView.findViewById(R.id.number);
                        // The card number must be exactly 15 characters. Any other length,
                        // including empty, shows a toast and dials nothing.
                        if(numberText.length() != 15){
                            Toast.makeText(ETISALAT7_SERVICES.this, R.string.Please_Enter_Creditcard_no, Toast.LENGTH_LONG).show();
                        }else {
                            Intent creditRecharge = new Intent(Intent.ACTION_CALL);

                            try {
                                URLEncoder.encode("#", String.valueOf(charsetName));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }

                            // For card 123456789012345 the URI is tel:*124*123456789012345%23,
                            // dialed as *124*123456789012345#. The '#' is written as %23 for the
                            // same reason as on the balance tile.
                            creditRecharge.setData(Uri.parse("tel:" + "*124" + "*" + numberText.getText().toString() + "%23"));
                            // The permission rule is the same as for the transfer: request it,
                            // then return without dialing.
                            if (ContextCompat.checkSelfPermission(ETISALAT7_SERVICES.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(ETISALAT7_SERVICES.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                                return;
                            }
                            startActivity(creditRecharge);

                        }

                    }
                });

//TODO AD_MOB_BANNER______________________________________________________________________________________________________________________________________________________________

                AdView mAdView = new AdView(ETISALAT7_SERVICES.this);
                mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                // This is the recharge dialog's banner, using the third banner unit id string and
                // the medium rectangle size.
                mAdView.setAdUnitId(getString(R.string.etisalat_inflate_banner3));
                AdRequest adRequest = new AdRequest.Builder().build();
                if (mAdView.getAdSize() != null || mAdView.getAdUnitId() != null) {
                    mAdView.loadAd(adRequest);
                }
                LinearLayout ll = dialogView.findViewById(R.id.adView);
                ll.addView(mAdView);
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.show();

            }

        });



//TODO _________________active 3g,4g and gprs ______________________________________________ active 3g,4g and gprs ______________________________________________________

        ImageView active3g=findViewById(R.id.active3g);
        active3g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog alertDialog = new AlertDialog.Builder(ETISALAT7_SERVICES.this).create();
                LayoutInflater layoutInflater = getLayoutInflater();
                // This follows the same pattern as the loan dialog: three buttons, each opening a
                // messaging app addressed to 3378.
                View ofView=layoutInflater.inflate(R.layout.zcustom_etisalat_3g_4g_gprs, null);
                alertDialog.setView(ofView);
                final Intent activeThree3g = new Intent(Intent.ACTION_SENDTO);
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.show();
                //TODO onClick listener ___________________________________________________________________
                ofView.findViewById(R.id.Active_3G).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // The bodies for the three buttons are 3G, 4G and s gprs; only the body
                        // differs between them.
                        Intent i3 = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:3378"));
                        i3.putExtra("sms_body", "3G");
                        startActivity(i3);
                    }
                });
                ofView.findViewById(R.id.Active_4G).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        Intent i3 = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:3378"));
                        i3.putExtra("sms_body", "4G");
                        startActivity(i3);
                    }
                });
                ofView.findViewById(R.id.Active_GPRS).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        Intent i3 = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:3378"));
                        i3.putExtra("sms_body", "s gprs");
                        startActivity(i3);
                    }
                });
//TODO AD_MOB_BANNER______________________________________________________________________________________________________________________________________________________________

                AdView mAdView = new AdView(ETISALAT7_SERVICES.this);
                // This dialog uses AdSize.BANNER, while the other dialogs use AdSize.MEDIUM_RECTANGLE.
                mAdView.setAdSize(AdSize.BANNER);
                // This is the data-package dialog's banner, using the fourth banner unit id
                // string.
                mAdView.setAdUnitId(getString(R.string.etisalat_inflate_banner4));
                AdRequest adRequest = new AdRequest.Builder().build();
                if (mAdView.getAdSize() != null || mAdView.getAdUnitId() != null) {
                    mAdView.loadAd(adRequest);
                }
                // The banner container is looked up in ofView, the view inflated for this dialog.
                LinearLayout ll = ofView.findViewById(R.id.adView);
                ll.addView(mAdView);
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.show();

            }
        });



//TODO ________________ Internet Setting__________________________________________________ Internet Setting ______________________________________________________________

        ImageView internet_setting=findViewById(R.id.internet_setting);
        internet_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog alertDialog = new AlertDialog.Builder(ETISALAT7_SERVICES.this).create();
                AlertDialog.Builder builder =new AlertDialog.Builder(ETISALAT7_SERVICES.this);
                LayoutInflater layoutInflater = getLayoutInflater();
                View dialogView=layoutInflater.inflate(R.layout.zcustom_apn_activity, null);
                alertDialog.setView(dialogView);
                // The dialog shows fixed access point values for the user to enter manually: name,
                // APN, MCC 412 and MNC 50. No click handler is set in it, so it holds only text
                // and a banner.
                nameText=dialogView.findViewById(R.id.Name_ID);
                nameText.setText("Name: Etisalat Web");
                apnText=dialogView.findViewById(R.id.APN_ID);
                apnText.setText("APN: etisalat.af.web");
                mccText=dialogView.findViewById(R.id.MCC_ID);
                mccText.setText("MCC: 412");
                mncText=dialogView.findViewById(R.id.MNC_ID);
                mncText.setText("MNC: 50");

//TODO AD_MOB_BANNER______________________________________________________________________________________________________________________________________________________________

                AdView mAdView = new AdView(ETISALAT7_SERVICES.this);
                mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                // This is the internet-setting dialog's banner, using the fifth banner unit id
                // string.
                mAdView.setAdUnitId(getString(R.string.etisalat_inflate_banner5));
                AdRequest adRequest = new AdRequest.Builder().build();
                if (mAdView.getAdSize() != null || mAdView.getAdUnitId() != null) {
                    mAdView.loadAd(adRequest);
                }
                LinearLayout ll = dialogView.findViewById(R.id.adView);
                ll.addView(mAdView);
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.show();

            }
        });

//TODO ________________  Call center  ________________________________________________________ Call center  __________________________________________________________


        LinearLayout Call_Center=findViewById(R.id.Call_Center);
        Call_Center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The call-center tile dials 888 straight away, with no dialog and no input.
                final Intent CallCenter = new Intent(Intent.ACTION_CALL);
                CallCenter.setData(Uri.parse("tel:"  + "888" + Uri.encode("")));
                // Same rule as the balance tile: the call is placed only with CALL_PHONE already
                // granted, and otherwise the tap asks for it.
                if (ContextCompat.checkSelfPermission(ETISALAT7_SERVICES.this, "android.permission.CALL_PHONE") == 0) {// 0 is granted PERMISSION code
                    startActivity(CallCenter);
                    return;
                } else {
                    ActivityCompat.requestPermissions(ETISALAT7_SERVICES.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
            }
        });

    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is passed through LocaleHelper.onAttach with "en" before the activity
        // is attached. Because this runs before onCreate, resources loaded in onCreate, such as
        // the layout and strings, come from the context it returns.
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));    }
}
