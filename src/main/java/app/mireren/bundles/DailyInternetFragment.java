/*
 * Offers six buttons in activate and deactivate pairs, and each one places a direct phone call to
 * a fixed star code after a Yes/No confirmation. onCreateView inflates the layout, captures the
 * view's context once and gives every button its own listener. A tap builds a fresh AlertDialog
 * with a shared title and a message that says activate or deactivate. Only the Yes handler acts:
 * it checks CALL_PHONE at that moment, then either starts an ACTION_CALL intent with a tel: URI or
 * asks the hosting activity for the permission with request code 1. Nothing is stored between
 * taps.
 */
package app.mireren.bundles;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.norbelor.armanaman.afghannetworks.R;

/**
 * Holds no fields, and all behaviour lives in listeners created inside onCreateView, so each
 * recreation of the view builds a new set of listeners bound to the new buttons.
 */
public class DailyInternetFragment extends Fragment {

    /**
     * Called whenever the fragment needs its view, which can happen more than once in its life.
     * Passing false as the last inflate argument leaves attaching the view to container to the
     * fragment manager, while passing true would add it a second time.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_awcc_daily_internet, container, false);


        // Declared final so the anonymous listeners can capture it. Each dialog is built from this
        // view's context, so it appears over the window that shows these buttons.
        final Context context =view.getContext();

        // All six listeners follow the same steps and differ only in the message resource and the
        // code dialled. The dialog is built anew on every tap, so nothing from an earlier tap
        // carries over.
        view.findViewById(R.id.Activate_90MBD_AWCC).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        final AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                        // getString runs at tap time rather than at setup, so the text follows the
                        // current configuration, and the fragment must still be attached when the
                        // tap happens.
                        builder1.setTitle(getString(R.string.Warning));
                        builder1.setMessage(getString(R.string.Are_you_sure_active_this_bundle));
                        builder1.setPositiveButton(
                                getString(R.string.Yes),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                        // Checked on each confirmation instead of once at startup
                                        // because the permission can be revoked at any time in
                                        // settings. Starting an ACTION_CALL intent without
                                        // CALL_PHONE granted makes startActivity throw a
                                        // SecurityException, so this guard keeps the tap from
                                        // crashing.
                                        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {

                                            final Intent intent = new Intent(Intent.ACTION_CALL);
                                            // The hash is percent-encoded because an unencoded #
                                            // starts the URI fragment, and everything from it on
                                            // would be cut from the number. Traced: "tel:" +
                                            // "*477*1*1" + "%23" gives tel:*477*1*1%23.
                                            intent.setData(Uri.parse("tel:" + "*477*1*1" + Uri.encode("#")));
                                            // ACTION_CALL dials immediately with no dialer screen
                                            // to confirm, so the Yes button above is the only step
                                            // between the tap and the call.
                                            getActivity().startActivity(intent);

                                        } else {
                                            // On this path only the permission prompt appears and
                                            // the code is not dialled afterwards, so once the user
                                            // grants access they have to tap Yes again. The
                                            // request goes through the activity, so its result
                                            // arrives at the activity's callback with request code
                                            // 1 rather than at this fragment.
                                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
                                        }
                                    }
                                });
                        builder1.setNegativeButton(
                                getString(R.string.No),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Closes the dialog with no call and no permission
                                        // request.
                                        dialog.dismiss();
                                    }
                                });
                        AlertDialog alert11 = builder1.create();
                        // The dialog is held only in a local, so nothing here can close it later;
                        // it goes away when a button is pressed or the user cancels it.
                        alert11.show();
                    }
                }
        );

        // Pairs with the button above and uses the same flow, but the message asks about
        // deactivating and the dialled code ends in *2 instead of *1.
        view.findViewById(R.id.Deactivate_90MBD_AWCC).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        final AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                        builder1.setTitle(getString(R.string.Warning));
                        builder1.setMessage(getString(R.string.Are_you_sure_deactive_this_bundle));
                        builder1.setPositiveButton(
                                getString(R.string.Yes),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {


                                        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {

                                            final Intent intent = new Intent(Intent.ACTION_CALL);
                                            // Traced: tel:*477*1*2%23 after the hash is encoded.
                                            intent.setData(Uri.parse("tel:" + "*477*1*2" + Uri.encode("#")));
                                            getActivity().startActivity(intent);

                                        } else {
                                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
                                        }
                                    }
                                });
                        builder1.setNegativeButton(
                                getString(R.string.No),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                });
                        AlertDialog alert11 = builder1.create();
                        alert11.show();
                    }
                }
        );

        // Second pair of buttons, whose codes change the middle segment to 2, giving *477*2*1 for
        // activate and *477*2*2 for deactivate.
        view.findViewById(R.id.Activate_300MBD_AWCC).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        final AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                        builder1.setTitle(getString(R.string.Warning));
                        builder1.setMessage(getString(R.string.Are_you_sure_active_this_bundle));
                        builder1.setPositiveButton(
                                getString(R.string.Yes),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {


                                        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {

                                            final Intent intent = new Intent(Intent.ACTION_CALL);
                                            // Produces tel:*477*2*1%23.
                                            intent.setData(Uri.parse("tel:" + "*477*2*1" + Uri.encode("#")));
                                            getActivity().startActivity(intent);

                                        } else {
                                            // Uses the same request code as every other button, so
                                            // a result handler cannot tell which button asked for
                                            // the permission.
                                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
                                        }

                                    }
                                });
                        builder1.setNegativeButton(
                                getString(R.string.No),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                });
                        AlertDialog alert11 = builder1.create();
                        alert11.show();
                    }
                }
        );

        // Deactivate counterpart of the button above, showing the same confirmation text as the
        // first deactivate button.
        view.findViewById(R.id.Deactivate_300MBD_AWCC).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        final AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                        builder1.setTitle(getString(R.string.Warning));
                        builder1.setMessage(getString(R.string.Are_you_sure_deactive_this_bundle));
                        builder1.setPositiveButton(
                                getString(R.string.Yes),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {


                                        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {

                                            final Intent intent = new Intent(Intent.ACTION_CALL);
                                            // Produces tel:*477*2*2%23.
                                            intent.setData(Uri.parse("tel:" + "*477*2*2" + Uri.encode("#")));
                                            getActivity().startActivity(intent);

                                        } else {
                                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
                                        }


                                    }
                                });
                        builder1.setNegativeButton(
                                getString(R.string.No),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                });
                        AlertDialog alert11 = builder1.create();
                        alert11.show();
                    }
                }
        );

        // Third pair of buttons, with the listener built the same way as the others.
        view.findViewById(R.id.Activate_55MBD_AWCC).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        final AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                        builder1.setTitle(getString(R.string.Warning));
                        builder1.setMessage(getString(R.string.Are_you_sure_active_this_bundle));
                        builder1.setPositiveButton(
                                getString(R.string.Yes),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {


                                        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {

                                            final Intent intent = new Intent(Intent.ACTION_CALL);
                                            // Produces tel:*477*1*1%23.
                                            intent.setData(Uri.parse("tel:" + "*477*1*1" + Uri.encode("#")));
                                            getActivity().startActivity(intent);

                                        } else {
                                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
                                        }

                                    }
                                });
                        builder1.setNegativeButton(
                                getString(R.string.No),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                });
                        AlertDialog alert11 = builder1.create();
                        alert11.show();
                    }
                }
        );

        // Deactivate counterpart of the third activate button.
        view.findViewById(R.id.Deactivate_55MBD_AWCC).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        final AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                        builder1.setTitle(getString(R.string.Warning));
                        builder1.setMessage(getString(R.string.Are_you_sure_deactive_this_bundle));
                        builder1.setPositiveButton(
                                getString(R.string.Yes),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {


                                        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                            final Intent intent = new Intent(Intent.ACTION_CALL);
                                            // Produces tel:*477*1*2%23.
                                            intent.setData(Uri.parse("tel:" + "*477*1*2" + Uri.encode("#")));
                                            getActivity().startActivity(intent);

                                        } else {
                                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
                                        }


                                    }
                                });
                        builder1.setNegativeButton(
                                getString(R.string.No),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                });
                        AlertDialog alert11 = builder1.create();
                        alert11.show();
                    }
                }
        );
                // The returned view becomes the fragment's root. The listeners stay attached to
                // its buttons until the view is destroyed, and a recreated view gets new ones from
                // the next call.
                return view;
    }

}
