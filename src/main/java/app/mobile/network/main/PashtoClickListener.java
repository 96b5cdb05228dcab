package app.mobile.network.main;

import android.app.Dialog;
import android.view.View;

import com.norbelor.armanaman.afghannetworks.MainActivity;

import d.c.b.c.h.a.fm1;

import io.paperdb.Paper;

/**
 * Language picker entry: stores and applies "ps", then restarts the screen in it.
 */
public class PashtoClickListener implements View.OnClickListener {
    private final MainActivity activity;
    private final Dialog dialog;

    public PashtoClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Paper.book().write("language", "ps");
        fm1.D0(activity.getApplicationContext(), "ps");
        MainActivity.setLocale(activity, "ps");
        activity.restartActivity();
        dialog.dismiss();
    }
}
