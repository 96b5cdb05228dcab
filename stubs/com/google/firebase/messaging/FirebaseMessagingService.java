// Stand-in for Firebase Messaging's service: the push server is not rebuilt, so messages reach
// onMessageReceived only when something hands them to it.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import d.c.c.q.RemoteMessage;

public class FirebaseMessagingService extends Service {

    /** Called with each message the push server delivers. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    /** Called with a new registration token. */
    public void g(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
