// Stand-in for the Google Mobile Ads banner view: there is no ad service here, so it never loads an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import d.c.b.c.a.AdRequest;
import d.c.b.c.a.AdSize;

/**
 * A plain view that takes the banner's place in layouts and ad containers and stays empty.
 */
public class AdView extends View {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** Loads an ad: with no ad service nothing arrives. */
    public void b(AdRequest request) {
    }

    public void loadAd(AdRequest request) {
        b(request);
    }

    /** Destroys the banner. */
    public void a() {
    }

    /** Pauses the banner. */
    public void c() {
    }

    /** Resumes the banner. */
    public void d() {
    }
}
