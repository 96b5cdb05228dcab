// Stand-in for Firebase Messaging's message: a data map and an optional notification part.
package d.c.c.q;

import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(Map<String, String> data, Notification notification) {
        this.data = data;
        this.notification = notification;
    }

    /** The data payload. */
    public Map<String, String> u() {
        return data;
    }

    /** The notification part, or null. */
    public Notification x() {
        return notification;
    }

    public static class Notification {
        /** The title. */
        public final String a;
        /** The body. */
        public final String b;

        public Notification(String title, String body) {
            a = title;
            b = body;
        }
    }
}
