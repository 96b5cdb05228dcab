// Stand-in for the Google Mobile Ads interstitial: there is no ad service here, so no ad ever loads.
package d.c.b.c.a;

import android.content.Context;

/**
 * An interstitial that is never loaded: {@link #a()} answers false, so callers take their no-ad path.
 */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    /** Whether an ad is loaded and ready to show. */
    public boolean a() {
        return false;
    }

    /** Shows the ad if one is loaded; none ever is. */
    public void f() {
    }

    public void show() {
        f();
    }

    /** Sets the ad unit id. */
    public void d(String adUnitId) {
    }

    public void setAdUnitId(String adUnitId) {
        d(adUnitId);
    }

    /** Requests an ad: with no ad service nothing arrives. */
    public void b(AdRequest request) {
    }

    public void loadAd(AdRequest request) {
        b(request);
    }

    /** Sets the listener told when a shown ad closes; no ad is ever shown. */
    public void c(AdListener listener) {
    }

    public void setAdListener(AdListener listener) {
        c(listener);
    }
}
