// Stand-in for the Google Mobile Ads initialisation listener.
package d.c.b.c.a.w;

public interface OnInitializationCompleteListener {
    void a(InitializationStatus initializationStatus);
}
