// Stand-in for the Google Mobile Ads entry point (initialise, request configuration): there is no ad service here.
package c.t;

import android.content.Context;

import d.c.b.c.a.RequestConfiguration;
import d.c.b.c.a.w.InitializationStatus;
import d.c.b.c.a.w.OnInitializationCompleteListener;

public class z {

    /** Initialises the ads client; with nothing to set up, it reports completion at once. */
    public static void J(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            listener.a(new InitializationStatus());
        }
    }

    /** Sets the request configuration; with no ad service there is nothing to configure. */
    public static void e0(RequestConfiguration requestConfiguration) {
    }
}
