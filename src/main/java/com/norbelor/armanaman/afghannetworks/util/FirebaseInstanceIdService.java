/*
 * Receives Firebase Cloud Messaging callbacks and turns each incoming message into a system
 * notification. onMessageReceived picks the source of title and body by whether the message
 * carries a data payload: with no data it reads the notification part, otherwise the "title" and
 * "body" data keys. Both branches then build the same style of notification, each on its own
 * channel id, and post it with a random id.
 */
package com.norbelor.armanaman.afghannetworks.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.norbelor.armanaman.afghannetworks.R;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.Random;

public class FirebaseInstanceIdService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        // The new registration token is only written to the log under the tag TOKENFIREBASE.
        Log.d("TOKENFIREBASE", token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // An empty data map selects the notification-payload branch; any data entry, even one
        // without title or body, selects the data branch.
        if (remoteMessage.getData().isEmpty()) {
            String tittle = remoteMessage.getNotification().getTitle();
            String body = remoteMessage.getNotification().getBody();


            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Notification channels exist only from Android O onward; on older versions the
            // channel id given to the builder is ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel("com.afghan.network.test", "Notification", NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.setDescription("Afghan Networks Channel");
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.BLUE);
                // The pattern waits 0 ms, vibrates 1000 ms, pauses 500 ms, then vibrates 1000 ms
                // again.
                notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
                notificationChannel.enableLights(true);
                // Creating a channel whose id already exists does not reset its importance, so
                // repeat messages reuse it.
                notificationManager.createNotificationChannel(notificationChannel);
            }
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, "com.afghan.network.test");

            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setColor(Color.WHITE);
            notificationBuilder.setWhen(System.currentTimeMillis());
            notificationBuilder.setSmallIcon(R.drawable.app_icon);
            notificationBuilder.setContentTitle(tittle);
            notificationBuilder.setContentText(body);
            notificationBuilder.setContentInfo("Info");
            // A fresh random id per notification, so a new one normally sits beside earlier ones
            // instead of replacing them.
            notificationManager.notify(new Random().nextInt(), notificationBuilder.build());

        } else {
            Map<String, String> dataCheck = remoteMessage.getData();
            String title = dataCheck.get("title");
            // A missing key yields null, and the notification then has no title or text for it.
            String body = dataCheck.get("body");


            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel("com.afghan.network", "Notification", NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.setDescription("Afghan Networks Channel");
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
                notificationChannel.enableLights(true);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, "com.afghan.network");

            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setColor(Color.WHITE);
            notificationBuilder.setWhen(System.currentTimeMillis());
            notificationBuilder.setSmallIcon(R.drawable.app_icon);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(body);
            notificationBuilder.setContentInfo("Info");
            notificationManager.notify(new Random().nextInt(), notificationBuilder.build());

        }
    }


}
