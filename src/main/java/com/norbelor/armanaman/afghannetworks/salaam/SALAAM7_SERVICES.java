/*
 * Turns a set of tiles into phone actions. Most tiles dial a fixed code or one built from user
 * input through ACTION_CALL, one opens a messaging app with a prefilled SMS, and one shows fixed
 * network settings. Each handler is attached in onCreate and builds its own intent or dialog when
 * tapped. The input dialogs store their views in the public fields, which are overwritten each
 * time a dialog opens. Every ACTION_CALL path checks CALL_PHONE first; if it is missing, the path
 * requests it with code 1 and returns without dialing. attachBaseContext applies LocaleHelper with
 * "en" before onCreate.
 */
package com.norbelor.armanaman.afghannetworks.salaam;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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

public class SALAAM7_SERVICES extends AppCompatActivity {

    /**
     * These view fields are reassigned by the tile handlers to the views of the most recently
     * inflated dialog. Nothing from an earlier dialog survives a new tap.
     */
    public EditText moneyInput;
    public TextView introText;
    public EditText numberInput;
    public Object charsetName;
    public TextView leaderText;
    public Intent callIntent;
    public TextView starText;
    public TextView mncText;
    public TextView mccText;
    public TextView apnText;
    public TextView nameText;

    /**
     * Read by onBackPressed. Until its background load finishes, or if it fails, back is handled
     * normally.
     */
    public InterstitialAd interstitialAd;


    @Override
    public void onBackPressed() {

        // If isLoaded() returns true, show() is called and the activity finishes from the listener's
        // onAdClosed() callback. Otherwise back is handled at once.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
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

        setContentView(R.layout.a_salaam_services);

        // The interstitial is built and its load started before any tile is wired, so the field is
        // set by the time any back press can reach onBackPressed.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Salaam_Services_Interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        LocaleHelper.colorSalaamStatusBar(this);

        ImageView balance_check = findViewById(R.id.balancecheck);
        balance_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent callIntent = new Intent(Intent.ACTION_CALL);
                // The "#" is encoded as "%23", as in the input dialogs below.
                callIntent.setData(Uri.parse("tel:" + "*888" + Uri.encode("#")));

                // ACTION_CALL needs CALL_PHONE. Without the permission the click asks for it
                // and does not dial.
                if (ContextCompat.checkSelfPermission(SALAAM7_SERVICES.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // Every permission request in this activity uses request code 1, so the code
                    // alone does not tell which tile asked.
                    ActivityCompat.requestPermissions(SALAAM7_SERVICES.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }

                startActivity(callIntent);

            }
        });

        ImageView getting_loan = findViewById(R.id.gettinglaon);
        getting_loan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation first. Yes dials *742# under the same permission rule, and
                // No only dismisses, so nothing is dialed until Yes is pressed.
                AlertDialog.Builder builder = new AlertDialog.Builder(SALAAM7_SERVICES.this);
                builder.setTitle(getString(R.string.Warning));
                builder.setMessage(R.string.Getting_Leon_Services);
                builder.setPositiveButton(R.string.Yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Intent callIntent = new Intent(Intent.ACTION_CALL);
                        callIntent.setData(Uri.parse("tel:" + "*742" + Uri.encode("#")));
                        // Same request and return as the balance tile when CALL_PHONE is not granted.
                        if (ContextCompat.checkSelfPermission(SALAAM7_SERVICES.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(SALAAM7_SERVICES.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                            return;
                        }

                        startActivity(callIntent);
                    }
                });
                builder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });

        ImageView add_creadit = findViewById(R.id.creditrecharge);
        add_creadit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(SALAAM7_SERVICES.this);

                LayoutInflater layoutInflater = getLayoutInflater();
                // A new layout is inflated on every tap, so the text views and the ad container
                // start fresh each time. Ads added below do not pile up across openings.
                final View dialogView = layoutInflater.inflate(R.layout.zcustom_adding_credit, null);
                alertDialog.setView(dialogView);
                introText = dialogView.findViewById(R.id.intro);
                // The "*777*" and "#" labels only frame the input on screen. The dialed string is
                // built from its own literals in the send handler, so changing one does not change
                // the other.
                introText.setText("*777*");
                leaderText = dialogView.findViewById(R.id.leader);
                leaderText.setText("#");

                Intent intent = new Intent(Intent.ACTION_CALL);

                final AlertDialog alert = alertDialog.create();
                // The transparent window background lets only the inflated layout's own drawing
                // show around the dialog content.
                alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alert.show();
                View send = dialogView.findViewById(R.id.send);
                send.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        numberInput = dialogView.findViewById(R.id.number);
                        Intent call = new Intent(Intent.ACTION_CALL);
                        // Only input of exactly 14 characters is dialed. With 13 or 15 characters,
                        // or an empty field, the toast is shown and the dialog stays open. For
                        // example, 12345678901234 gives tel:*777*12345678901234%23.
                        if (numberInput.length() != 14) {

                            Toast.makeText(SALAAM7_SERVICES.this, R.string.Please_Enter_Creditcard_no, Toast.LENGTH_LONG).show();

                        } else {
                            String getNumber = "tel:" + "*777*" + numberInput.getText().toString();
                            try {
                                URLEncoder.encode("#", String.valueOf(charsetName));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }

                            // The '#' is appended as "%23" because Uri.parse would read a raw '#'
                            // as the start of a fragment and drop it from the number.
                            call.setData(Uri.parse(getNumber + "%23"));
                            int kod = ContextCompat.checkSelfPermission(SALAAM7_SERVICES.this, Manifest.permission.CALL_PHONE);
                            int pem = PackageManager.PERMISSION_GRANTED;
                            if (kod != pem) {
                                // Without CALL_PHONE the tap asks for it and does not dial; the
                                // user sends again after granting.
                                ActivityCompat.requestPermissions(SALAAM7_SERVICES.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                                return;
                            }
                            startActivity(call);
                        }
                    }
                });

                // For BANNER ADs

                AdView mAdView = new AdView(SALAAM7_SERVICES.this);
                // Each opening creates its own medium-rectangle AdView with this dialog's ad unit
                // and places it in the freshly inflated adView container.
                mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                mAdView.setAdUnitId(getString(R.string.salaam_inflate_banner1));
                AdRequest adRequest = new AdRequest.Builder().build();
                if (mAdView.getAdSize() != null || mAdView.getAdUnitId() != null) {

                    mAdView.loadAd(adRequest);

                }
                LinearLayout layout1 = dialogView.findViewById(R.id.adView);
                layout1.addView(mAdView);

                alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alert.show();
            }
        });

        // ----------------CREDIT TRANSFER -------------

        ImageView shared_credit = findViewById(R.id.credit_transfer);
        shared_credit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder d = new AlertDialog.Builder(SALAAM7_SERVICES.this);
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(SALAAM7_SERVICES.this);

                LayoutInflater layoutInflater = getLayoutInflater();
                final View dialogView = layoutInflater.inflate(R.layout.zcustom_dialog, null);
                alertDialog.setView(dialogView);
                // This layout also has a star separator and an amount field. Making them visible
                // lets the user enter the amount that the send handler reads.
                introText = dialogView.findViewById(R.id.intro);
                numberInput = dialogView.findViewById(R.id.number);
                starText = dialogView.findViewById(R.id.star);
                moneyInput = dialogView.findViewById(R.id.money);
                introText.setText("*741*");  // start
                starText.setVisibility(View.VISIBLE);
                moneyInput.setVisibility(View.VISIBLE);

                Intent intent = new Intent(Intent.ACTION_CALL);
                final AlertDialog alert = alertDialog.create();
                alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alert.show();
                View send = dialogView.findViewById(R.id.send);
                send.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        numberInput = dialogView.findViewById(R.id.number);
                        starText = dialogView.findViewById(R.id.star);
                        moneyInput = dialogView.findViewById(R.id.money);
                        // Only the number's length is checked, and it must be exactly 10
                        // characters. The amount is used as typed: number 1234567890 with amount
                        // 50 gives tel:*741*1234567890*50%23, and an empty amount leaves nothing
                        // between the last '*' and "%23".
                        if (numberInput.length() != 10) {
                            Toast.makeText(SALAAM7_SERVICES.this, R.string.MobileNo_Money_amount, Toast.LENGTH_LONG).show();
                        } else {
                            // Unlike the other tiles, this handler keeps its intent in the shared
                            // callIntent field, which holds the last one built.
                            callIntent = new Intent(Intent.ACTION_CALL);
                            try {
                                URLEncoder.encode("#", String.valueOf(charsetName));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            callIntent.setData(Uri.parse("tel:" + "*741" + "*" + numberInput.getText().toString() + "*" + moneyInput.getText().toString() + "%23"));
                            int kod = ContextCompat.checkSelfPermission(SALAAM7_SERVICES.this, Manifest.permission.CALL_PHONE);
                            // Without CALL_PHONE the tap asks for it and does not dial.
                            if (kod != PackageManager.PERMISSION_GRANTED) {
                                String[] permissions = {Manifest.permission.CALL_PHONE};
                                ActivityCompat.requestPermissions(SALAAM7_SERVICES.this, permissions, 1);
                                return;
                            }
                            startActivity(callIntent);

                        }
                    }
                });

                // For BANNER ADs

                AdView mAdView = new AdView(SALAAM7_SERVICES.this);
                mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                // Each of the three dialogs uses its own banner ad unit, and this one is the
                // second.
                mAdView.setAdUnitId(getString(R.string.salaam_inflate_banner2));
                AdRequest adRequest = new AdRequest.Builder().build();
                if (mAdView.getAdSize() != null || mAdView.getAdUnitId() != null) {

                    mAdView.loadAd(adRequest);

                }
                LinearLayout layout2 = dialogView.findViewById(R.id.adView);
                layout2.addView(mAdView);

                alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alert.show();
            }
        });

        ImageView ActiveSer = findViewById(R.id.active3g);
        ActiveSer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(SALAAM7_SERVICES.this);
                builder.setTitle(getString(R.string.Warning));
                builder.setMessage(getString(R.string.Active_3G_Services));
                builder.setPositiveButton(getString(R.string.Yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_SENDTO with an smsto: URI opens a messaging app addressed to 740
                        // with "data" prefilled as sms_body. The user still sends the message, and
                        // no CALL_PHONE check applies on this path.
                        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                        sendIntent.setData(Uri.parse("smsto:740"));
                        sendIntent.putExtra("sms_body", "data");
                        startActivity(sendIntent);
                    }
                });
                builder.setNegativeButton(getString(R.string.No), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();

            }
        });

        ImageView apn = findViewById(R.id.internet_setting);
        apn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(SALAAM7_SERVICES.this);

                AlertDialog.Builder alert2 = new AlertDialog.Builder(SALAAM7_SERVICES.this);
                LayoutInflater inflater2 = getLayoutInflater();
                // The settings are shown as fixed text only. No button is wired, so the dialog
                // closes through the default cancel on back or a tap outside.
                View dialogView2 = inflater2.inflate(R.layout.zcustom_apn_activity, null);
                alertDialog2.setView(dialogView2);
                nameText = dialogView2.findViewById(R.id.Name_ID);
                nameText.setText("Name: Salaam Web");

                apnText = dialogView2.findViewById(R.id.APN_ID);
                apnText.setText("APN: salaam");

                mccText = dialogView2.findViewById(R.id.MCC_ID);
                mccText.setText("MCC: 412");
                mncText = dialogView2.findViewById(R.id.MNC_ID);
                mncText.setText("MNC: 50");

                // The dialog is created before the ad is added. It holds dialogView2 itself, so
                // views added to that layout afterwards still appear when it is shown.
                AlertDialog dialog2 = alertDialog2.create();

                // For BANNER ADs

                AdView mAdView = new AdView(SALAAM7_SERVICES.this);
                mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                mAdView.setAdUnitId(getString(R.string.salaam_inflate_banner3));
                AdRequest adRequest = new AdRequest.Builder().build();
                if (mAdView.getAdSize() != null || mAdView.getAdUnitId() != null) {
                    mAdView.loadAd(adRequest);
                }
                LinearLayout layout3 = dialogView2.findViewById(R.id.adView);
                layout3.addView(mAdView);

                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog2.show();
            }
        });

        LinearLayout call_center = findViewById(R.id.Call_Center);
        call_center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                // This number contains no '#', so it needs no encoding, unlike the codes on the
                // other tiles.
                callIntent.setData(Uri.parse("tel:" + "744" + ""));
                // When CALL_PHONE is missing, this asks for it and returns.
                if (ContextCompat.checkSelfPermission(SALAAM7_SERVICES.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(SALAAM7_SERVICES.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                startActivity(callIntent);
            }
        });
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Runs before onCreate, so every string and layout in this activity, including the dialog
        // texts, resolves through the context LocaleHelper.onAttach returns for "en".
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "en"));
    }
}
