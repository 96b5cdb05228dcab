/*
 * Gives one screen of shortcuts for a mobile operator. Most tapped views do one of three things:
 * dial a fixed code or short number, open an SMS draft, or open a custom dialog whose send button
 * builds a tel: URI from typed input, with '#' written as %23. Dialling uses ACTION_CALL only once
 * CALL_PHONE is granted; otherwise a permission request is made instead. Each dialog inflates its
 * own layout, writes into the shared view fields, and builds and loads its own banner ad. An
 * interstitial starts loading at creation and is shown if it is ready when the user presses back.
 */
package com.norbelor.armanaman.afghannetworks.awcc;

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
 * The view fields below are shared by every dialog opened from this screen. Each dialog overwrites
 * them with views from its own freshly inflated layout, so at any moment they point at the most
 * recently opened dialog.
 */
public class AWCC1_SERVICES extends AppCompatActivity {

    public TextView nameView = null, apnView = null, mccView = null, mncView = null;
    public TextView introView = null, leaderView = null, starView = null;
    /**
     * Both credit dialogs write these fields. Their send handlers look the fields up again in
     * their own dialog view before reading them, because opening another dialog in between
     * replaces the field.
     */
    public EditText numberEdit, moneyEdit;

    /**
     * Created and loaded in onCreate and read only in onBackPressed. If loading has not finished
     * by then, back behaves as usual.
     */
    public InterstitialAd interstitialAd;

    /**
     * Apart from starting the interstitial load, this only attaches listeners. No dialling, dialog
     * or banner happens until a view is tapped, and each tap builds a fresh dialog, intent and ad.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.a_awcc_services);
        // Starting the load here gives it the whole visit to finish; isLoaded() in onBackPressed
        // then reports whether it did.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AWCC1_SERVICES.this.getString(R.string.AWCC_Call_Interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        LocaleHelper.colorAwccStatusBar(AWCC1_SERVICES.this);

        ImageView call = findViewById(R.id.balancecheck);

        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent callintent = new Intent(Intent.ACTION_CALL);
                String s = "";
                // With s empty and Uri.encode turning '#' into %23, the URI is tel:*123%23, which
                // dials *123#. An unencoded '#' would begin the URI fragment and be dropped from
                // the number.
                callintent.setData(Uri.parse("tel:" + "*123" + s + Uri.encode("#")));
                // If CALL_PHONE is not granted, the click asks for it and does not dial, so the
                // user taps again after granting.
                if (ContextCompat.checkSelfPermission(AWCC1_SERVICES.this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(AWCC1_SERVICES.this, new String[]{android.Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                startActivity(callintent);
            }
        });

        ImageView loan = findViewById(R.id.gettinglaon);
        loan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vi) {

                // A new dialog and layout are created on every tap, so the listeners and the ad
                // view below belong to this one dialog instance only.
                final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(AWCC1_SERVICES.this).create();
                View view = getLayoutInflater().inflate(R.layout.zcustom_awcc_loan, null);
                dialog.setView(view);

                final Intent intent = new Intent(Intent.ACTION_SENDTO);
                dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                dialog.show();

                view.findViewById(R.id.loan_of_10).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // ACTION_SENDTO with an smsto: URI opens a messaging app addressed to 707
                        // with the body filled in; the user still sends it from there. The two
                        // loan buttons differ only in the body, 10 or 20.
                        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:707"));
                        intent.putExtra("sms_body", "10");
                        startActivity(intent);
                    }
                });

                view.findViewById(R.id.loan_of_20).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:707"));
                        intent.putExtra("sms_body", "20");
                        startActivity(intent);
                    }
                });

                // Each dialog gets its own medium-rectangle banner, and the unit id string differs
                // per dialog. The banner is added to the adView container inside the inflated
                // layout, so every dialog layout used here needs a view with that id.
                AdView adView = new AdView(AWCC1_SERVICES.this);
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adView.setAdUnitId(getString(R.string.awcc_inflate_banner1));
                AdRequest adRequest = new AdRequest.Builder().build();
                if (adView.getAdSize() != null || adView.getAdUnitId() != null) {
                    adView.loadAd(adRequest);
                }

                LinearLayout adContainer = view.findViewById(R.id.adView);
                adContainer.addView(adView);


                dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
            }
        });

        ImageView addcredit = findViewById(R.id.creditrecharge);
        addcredit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View vi) {
                final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(AWCC1_SERVICES.this).create();
                final View view = getLayoutInflater().inflate(R.layout.zcustom_adding_credit, null);
                dialog.setView(view);

                introView = view.findViewById(R.id.intro);
                // The fixed prefix *124* and the trailing # appear on either side of the input
                // field, so the user sees the whole code that will be dialled.
                introView.setText("*" + "124" + "*");

                leaderView = view.findViewById(R.id.leader);
                leaderView.setText("#");

                final Intent number = new Intent(Intent.ACTION_CALL);
                dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                dialog.show();

                view.findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        numberEdit = view.findViewById(R.id.number);
                        // length() counts the typed characters, so exactly 14 is accepted. With 13
                        // or 15 characters the toast appears and nothing is dialled.
                        if (numberEdit.length() != 14) {
                            Toast.makeText(AWCC1_SERVICES.this, R.string.Please_Enter_Creditcard_no, Toast.LENGTH_LONG).show();
                        } else {
                            Uri u;
                            Intent number = new Intent(Intent.ACTION_CALL);
                            try {
                                URLEncoder.encode("#", String.valueOf(charsetName));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            // For example, typing 12345678901234 gives tel:*124*12345678901234%23,
                            // which dials *124*12345678901234#.
                            u = Uri.parse("tel:" + "*" + "124" + "*" + numberEdit.getText().toString() + "%23");
                            number.setData(u);
                            // Without CALL_PHONE the permission request runs with request code 1
                            // and this click does not dial.
                            if (ContextCompat.checkSelfPermission(AWCC1_SERVICES.this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(AWCC1_SERVICES.this, new String[]{android.Manifest.permission.CALL_PHONE}, 1);
                                return;
                            }
                            startActivity(number);
                        }
                    }
                });


                AdView adView = new AdView(AWCC1_SERVICES.this);
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adView.setAdUnitId(getString(R.string.awcc_inflate_banner2));
                AdRequest adRequest = new AdRequest.Builder().build();
                if (adView.getAdSize() != null || adView.getAdUnitId() != null) {
                    adView.loadAd(adRequest);
                }

                LinearLayout adContainer = view.findViewById(R.id.adView);
                adContainer.addView(adView);


                dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
            }
        });


        ImageView credit_transfer = findViewById(R.id.credit_transfer);
        credit_transfer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View vi) {
                final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(AWCC1_SERVICES.this).create();
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(AWCC1_SERVICES.this);
                LayoutInflater inflater = getLayoutInflater();
                // The same layout id, zcustom_dialog, serves this transfer dialog. The extra star
                // separator and amount field are switched to visible just below.
                final View view = inflater.inflate(R.layout.zcustom_dialog, null);
                dialog.setView(view);

                introView = view.findViewById(R.id.intro);
                numberEdit = view.findViewById(R.id.number);
                starView = view.findViewById(R.id.star);
                moneyEdit = view.findViewById(R.id.money);

                // The displayed prefix *444*1* matches the start of the URI built on send, so the
                // user sees the code the number and amount will be appended to.
                introView.setText("*" + "444" + "*" + "1" + "*");
                starView.setVisibility(View.VISIBLE);
                moneyEdit.setVisibility(View.VISIBLE);


                final Intent number = new Intent(Intent.ACTION_CALL);
                dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                dialog.show();

                view.findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // All three fields are fetched again from this dialog's view. Another
                        // dialog opened since this one would otherwise have left them pointing at
                        // its own views.
                        numberEdit = view.findViewById(R.id.number);
                        starView = view.findViewById(R.id.star);
                        moneyEdit = view.findViewById(R.id.money);
                        // Only the number is checked, and it must be exactly 10 characters; the
                        // amount goes into the code exactly as typed.
                        if (numberEdit.length() != 10) {
                            Toast.makeText(AWCC1_SERVICES.this, R.string.MobileNo_Money_amount, Toast.LENGTH_LONG).show();
                        } else {
                            Uri u;
                            transferIntent = new Intent(Intent.ACTION_CALL);
                            try {
                                URLEncoder.encode("#", String.valueOf(charsetName));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            // For example, number 0123456789 and amount 50 give
                            // tel:*444*1*0123456789*50%23, which dials *444*1*0123456789*50#. The
                            // star between number and amount separates the two fields of the code.
                            u = Uri.parse("tel:" + "*" + "444" + "*" + "1" + "*" + numberEdit.getText().toString() + "*" + moneyEdit.getText().toString() + "%23");
                            transferIntent.setData(u);
                            // transferIntent is assigned before this check. It therefore holds the
                            // built intent even when the click ends in a permission request.
                            if (ContextCompat.checkSelfPermission(AWCC1_SERVICES.this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(AWCC1_SERVICES.this, new String[]{android.Manifest.permission.CALL_PHONE}, 1);
                                return;
                            }
                            startActivity(transferIntent);
                        }
                    }
                });


                AdView adView = new AdView(AWCC1_SERVICES.this);
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adView.setAdUnitId(getString(R.string.awcc_inflate_banner3));
                AdRequest adRequest = new AdRequest.Builder().build();
                if (adView.getAdSize() != null || adView.getAdUnitId() != null) {
                    adView.loadAd(adRequest);
                }

                LinearLayout adContainer = view.findViewById(R.id.adView);
                adContainer.addView(adView);

                dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                dialog.show();

            }
        });

        ImageView allow3g = findViewById(R.id.active3g);
        allow3g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows a fixed long toast and nothing else; no setting is changed and nothing is
                // dialled.
                Toast.makeText(AWCC1_SERVICES.this, "\u062f 3G \u062e\u062f\u0645\u062a\u0648\u0646\u0647 \u062f \u06a9\u0645\u067e\u0646\u06d0 \u0644\u062e\u0648\u0627 \u067e\u0647 \u067c\u0648\u0644\u0648 \u0633\u064a\u0645 \u06a9\u0627\u0631\u062a\u0648\u0646\u0648 \u06a9\u06d0 \u0641\u0639\u0627\u0644 \u062f\u064a.", Toast.LENGTH_LONG).show();
            }
        });

        ImageView internetsetting = findViewById(R.id.internet_setting);
        internetsetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog shows the access point values as plain text for the user to enter by
                // hand. Nothing is written to the device's network settings.
                final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(AWCC1_SERVICES.this).create();
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(AWCC1_SERVICES.this);
                final View view1 = getLayoutInflater().inflate(R.layout.zcustom_apn_activity, null);
                dialog.setView(view1);

                nameView = view1.findViewById(R.id.Name_ID);
                nameView.setText("Name: AWCC Web");

                apnView = view1.findViewById(R.id.APN_ID);
                apnView.setText("APN: internet");

                mccView = view1.findViewById(R.id.MCC_ID);
                // MCC 412 and MNC 50 are shown as fixed text next to the name and APN. Together
                // they identify the network whose access point the user is setting up.
                mccView.setText("MCC: 412");

                mncView = view1.findViewById(R.id.MNC_ID);
                mncView.setText("MNC: 50");

                AdView adView = new AdView(AWCC1_SERVICES.this);
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adView.setAdUnitId(getString(R.string.awcc_inflate_banner4));

                AdRequest adRequest = new AdRequest.Builder().build();
                if (adView.getAdSize() != null || adView.getAdUnitId() != null) {
                    adView.loadAd(adRequest);
                }

                // As in the other dialogs, the banner goes into this layout's adView container,
                // which must be present in zcustom_apn_activity.
                LinearLayout adContainer = view1.findViewById(R.id.adView);
                adContainer.addView(adView);

                dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                dialog.show();

            }
        });

        LinearLayout call_center = findViewById(R.id.Call_Center);
        call_center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent callintent = new Intent(Intent.ACTION_CALL);
                String s = "";
                // 151 is dialled as plain digits with no '#', so unlike the balance code no
                // encoding is needed.
                callintent.setData(Uri.parse("tel:" + "151" + s));
                // As with the balance check, a missing CALL_PHONE grant is asked for and nothing is
                // dialled.
                if (ContextCompat.checkSelfPermission(AWCC1_SERVICES.this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(AWCC1_SERVICES.this, new String[]{android.Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                startActivity(callintent);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // When interstitialAd.isLoaded() is true, back does not close the screen directly. The activity
        // finishes only from the listener callback onAdClosed(), so removing that listener would leave the
        // user stuck on this screen.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            // The listener is set on each back press that shows the ad. finish() in onAdClosed is
            // what ends the activity on this path.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    finish();
                }
            });
        } else {
            // No ad is ready, so default back handling runs and the activity closes at once.
            super.onBackPressed();
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // attachBaseContext runs before onCreate. Every getString and layout inflation in this
        // class therefore goes through the context that LocaleHelper.onAttach returns for "en".
        super.attachBaseContext(LocaleHelper.onAttach(base, "en"));

    }

    public Object charsetName;
    /**
     * Only the transfer send handler sets this field. It holds the last dial intent that handler
     * built.
     */
    public Intent transferIntent;

}
