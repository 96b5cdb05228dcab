/*
 * Builds a screen of six buttons, grouped as activate and deactivate pairs, and each one dials a
 * fixed star code by a direct call once the user confirms. onCreateView inflates the layout, takes
 * the view's context and wires one listener per button. A tap opens a new AlertDialog with a
 * common warning title and an activate or deactivate message. No just dismisses it, while Yes
 * checks CALL_PHONE and then either starts ACTION_CALL with a tel: URI or requests the permission
 * from the hosting activity using request code 1. The fragment keeps no fields.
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
 * Every button follows one pattern. The pairs differ only in the middle segment of the code, 25,
 * 75 and 199, with a final segment of 1 to activate and 2 to deactivate.
 */
public class NightlyInternetFragment extends Fragment {

    /**
     * May run several times over the fragment's life, once per view creation, and each run binds
     * fresh listeners. The false argument to inflate lets the fragment manager add the view to
     * container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater
                .inflate(R.layout.fragment_awcc_nightly_internet, container, false);

        // Final because the anonymous classes below read it, and Java only lets inner classes
        // capture locals that are never reassigned.
        final Context context =view.getContext();

        // The dialog is created inside the click handler, so each tap gets a fresh builder and
        // freshly loaded strings, and no dialog exists until a button is pressed.
        view.findViewById(R.id.ACTIVE_750MB_AWCC).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        final AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                        builder1.setTitle(getString(R.string.Warning));
                        // Activate buttons use this message and deactivate buttons use the
                        // deactivate one, while the title and the Yes/No labels are the same for
                        // all six.
                        builder1.setMessage(getString(R.string.Are_you_sure_active_this_bundle));
                        builder1.setPositiveButton(
                                getString(R.string.Yes),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                        // Checked at the moment of confirmation because the user
                                        // may have granted or revoked CALL_PHONE since the screen
                                        // opened. Without it, starting ACTION_CALL throws a
                                        // SecurityException; with it, the call goes through with
                                        // no further prompt.
                                        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                            final Intent intent = new Intent(Intent.ACTION_CALL);
                                            // Uri.encode turns # into %23, because a raw # would
                                            // begin the URI fragment and be lost from the dialled
                                            // number. Traced: "tel:" + "*477*25*1" + "%23" yields
                                            // tel:*477*25*1%23.
                                            intent.setData(Uri.parse("tel:" + "*477*25*1" + Uri.encode("#")));
                                            // Launched through the activity, and no result comes
                                            // back here; getActivity() returns the host only while
                                            // the fragment is attached.
                                            getActivity().startActivity(intent);

                                        } else {
                                            // When the permission is missing the call is dropped,
                                            // not queued: the user sees the system prompt and must
                                            // press Yes again after granting. Request code 1 is
                                            // shared by all six buttons, and the result goes to
                                            // the activity's callback.
                                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
                                        }
                                    }
                                });
                        builder1.setNegativeButton(
                                getString(R.string.No),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // No only closes the dialog and neither dials nor asks for
                                        // permission.
                                        dialog.dismiss();
                                    }
                                });
                        AlertDialog alert11 = builder1.create();
                        // The dialog is a local, so it is closed only by its own buttons or by the
                        // user cancelling it.
                        alert11.show();
                    }
                }
        );

        // Deactivate partner of the previous button, whose code keeps 25 and ends in 2.
        view.findViewById(R.id.DEACTIVE_750MB_AWCC).setOnClickListener(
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
                                            // Yields tel:*477*25*2%23.
                                            intent.setData(Uri.parse("tel:" + "*477*25*2" + Uri.encode("#")));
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

        // Second pair, whose codes use 75 as the middle segment.
        view.findViewById(R.id.ACTIVE_2_3GBN_AWCC).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        final AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                        builder1.setTitle(getString(R.string.Warning));
                        builder1.setMessage(getString(R.string.Are_you_sure_active_this_bundle));
                        builder1.setPositiveButton(
                                getString(R.string.Yes),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                        // The same runtime check as above, repeated here because
                                        // each listener carries its own copy of the flow.
                                        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {

                                            final Intent intent = new Intent(Intent.ACTION_CALL);
                                            // Yields tel:*477*75*1%23.
                                            intent.setData(Uri.parse("tel:" + "*477*75*1" + Uri.encode("#")));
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

        // Deactivate partner for the 75 code.
        view.findViewById(R.id.DEACTIVE_2_3GBN_AWCC).setOnClickListener(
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
                                            // Yields tel:*477*75*2%23.
                                            intent.setData(Uri.parse("tel:" + "*477*75*2" + Uri.encode("#")));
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

        // Third pair, whose codes use 199 as the middle segment.
        view.findViewById(R.id.ACTIVE_6GBN_AWCC).setOnClickListener(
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
                                            // Yields tel:*477*199*1%23.
                                            intent.setData(Uri.parse("tel:" + "*477*199*1" + Uri.encode("#")));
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

        // Last button, the deactivate partner for the 199 code.
        view.findViewById(R.id.DEACTIVE_6GBN_AWCC).setOnClickListener(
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
                                            // Yields tel:*477*199*2%23.
                                            intent.setData(Uri.parse("tel:" + "*477*199*2" + Uri.encode("#")));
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
        // Returned as the fragment's root view. Its six listeners live as long as this view, and
        // the next call to onCreateView binds a new set.
        return view;
    }
}
