// Stand-in for the Google Mobile Ads request configuration.
package d.c.b.c.a;

import java.util.List;

public class RequestConfiguration {

    public RequestConfiguration(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent,
            String maxAdContentRating, List<String> testDeviceIds, Object publisherPrivacy) {
    }
}
