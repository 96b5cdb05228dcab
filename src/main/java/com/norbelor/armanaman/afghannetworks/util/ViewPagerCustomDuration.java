package com.norbelor.armanaman.afghannetworks.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.ViewPager;

import app.mobile.ui.common.pager.ScrollerCustomDuration;

import java.lang.reflect.Field;

/**
 * ViewPager whose page-change animation speed can be scaled through a custom scroller.
 */
public class ViewPagerCustomDuration extends ViewPager {
  public ScrollerCustomDuration scroller = null;

  public ViewPagerCustomDuration(Context context, AttributeSet attrs) {
    super(context, attrs);
    postInitViewPager();
  }

  /** Override the Scroller instance with our own class so we can change the duration */
  private void postInitViewPager() {
    try {
      // The private fields are looked up by the names "mScroller" and "sInterpolator"; if either
      // name is absent, the exception is swallowed and the default scroller stays in place.
      Field scroller = ViewPager.class.getDeclaredField("mScroller");
      scroller.setAccessible(true);
      Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
      interpolator.setAccessible(true);

      // The interpolator is read from a static field, so null is passed as the instance. The new
      // scroller is also kept in the public field so its factor can be set later.
      scroller.set(
          this,
          this.scroller =
              new ScrollerCustomDuration(
                  getContext(), (Interpolator) interpolator.get(null)));
    } catch (Exception ignored) {
    }
  }

  /**
   * Set the factor by which the duration will change
   */
  public void setScrollDurationFactor(double scrollFactor) {
    // Throws a NullPointerException if the reflective setup failed, because scroller is then still
    // null.
    scroller.scrollFactor = scrollFactor;
  }
}
