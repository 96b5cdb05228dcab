// Stand-in for the Google Mobile Ads banner size.
package d.c.b.c.a;

import android.content.Context;

public class AdSize {
    /** The standard banner, 320 x 50 dp. */
    public static final AdSize g = new AdSize(320, 50);
    /** The medium rectangle, 300 x 250 dp. */
    public static final AdSize h = new AdSize(300, 250);

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An adaptive banner as wide as the given width in dp. */
    public static AdSize a(Context context, int width) {
        return new AdSize(width, 50);
    }
}
