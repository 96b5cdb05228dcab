// Stand-in for the Google Mobile Ads request: it carries nothing, since no ad service is asked.
package d.c.b.c.a;

public class AdRequest {

    public static class Builder {
        /** Builds the request. */
        public AdRequest a() {
            return new AdRequest();
        }

        public AdRequest build() {
            return a();
        }
    }
}
