package app.mobile.network.main;

import android.app.Dialog;
import android.view.View;

import com.norbelor.armanaman.afghannetworks.MainActivity;

import d.c.b.c.h.a.fm1;

import io.paperdb.Paper;

/**
 * Language picker entry: stores and applies "fa", then restarts the screen in it.
 */
public class DariClickListener implements View.OnClickListener {
    private final MainActivity activity;
    private final Dialog dialog;

    public DariClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Paper.book().write("language", "fa");
        fm1.D0(activity.getApplicationContext(), "fa");
        MainActivity.setLocale(activity, "fa");
        activity.restartActivity();
        dialog.dismiss();
    }
}
