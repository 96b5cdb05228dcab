// Stand-in for the Google Mobile Ads listener.
package d.c.b.c.a;

public abstract class AdListener {
    /** Called when a shown ad is closed. */
    public void b() {
    }
}
