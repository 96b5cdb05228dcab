// Stand-in for the Google Mobile Ads initialisation status.
package d.c.b.c.a.w;

public class InitializationStatus {
}
