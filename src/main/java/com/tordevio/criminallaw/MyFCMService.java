/*
 * Turns each incoming Firebase Cloud Messaging message into a notification. Tapping it opens
 * MainActivity and passes the message's newapp data value as an extra, which MainActivity hands to
 * rateApp.
 */
package com.tordevio.criminallaw;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFCMService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage message) {
        putNotification(message);
    }

    public void putNotification(RemoteMessage message) {
        // Without notification permission the message is dropped and nothing is shown.
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) { return; }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "HMA_SECTION_DAILY");
        builder.setAutoCancel(true);
        builder.setContentTitle(message.getNotification().getTitle());
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("newapp", message.getData().get("newapp"));
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0, so a tap
        // carries this message's newapp value. FLAG_IMMUTABLE supplies the mutability flag that
        // newer Android versions require.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);
        AppSettings.log("is null intent");
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(message.getNotification().getBody());
        builder.setStyle(style);
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        builder.setSmallIcon(R.drawable.ic_launcher_background);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        AppSettings.log("is null compatmanager");
        // Because the notification id is fixed, each new message replaces the previous
        // notification instead of adding another.
        notificationManager.notify(12, builder.build());
    }
}
