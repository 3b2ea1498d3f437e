package com.tordevio.criminallaw;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.NotificationParams;
import com.google.firebase.messaging.RemoteMessage;

public class MyFCMService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage message) {
        putNotification(message);
    }

    public void putNotification(RemoteMessage message) {
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) { return; }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "HMA_SECTION_DAILY");
        builder.c(true);
        // build the notification payload lazily from the message extras
        if (message.B == null) {
            Bundle extras = message.s;
            if (NotificationParams.o(extras)) {
                message.B = new RemoteMessage.Notification(new NotificationParams(extras));
            }
        }
        builder.f = NotificationCompat.Builder.b((String) message.B.a);
        Intent intent = new Intent(this, MainActivity.class);
        // collect the custom data entries, skipping the reserved keys
        if (message.A == null) {
            ArrayMap<String, String> data = new ArrayMap<>();
            BaseBundle extras = message.s;
            for (String key : extras.keySet()) {
                Object rawValue = extras.get(key);
                if (rawValue instanceof String) {
                    String value = (String) rawValue;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        data.put(key, value);
                    }
                }
            }
            message.A = data;
        }
        intent.putExtra("newapp", (String) message.A.getOrDefault("newapp", null));
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.g = pendingIntent;
        AppSettings.log("is null intent");
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        if (message.B == null) {
            Bundle extras = message.s;
            if (NotificationParams.o(extras)) {
                message.B = new RemoteMessage.Notification(new NotificationParams(extras));
            }
        }
        style.A = NotificationCompat.Builder.b((String) message.B.b);
        builder.e(style);
        builder.j = 0;
        builder.s.icon = R.drawable.ic_launcher_background;
        NotificationManagerCompat notificationManager = new NotificationManagerCompat(this);
        AppSettings.log("is null compatmanager");
        notificationManager.b(12, builder.a());
    }
}
