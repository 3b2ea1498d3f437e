/*
 * A WorkManager job that posts one notification a day naming a section, which advances by one each
 * day. doWork looks up that row's number and title through the AppSettings DAO and builds a tap
 * intent to MainActivity carrying its row id. It posts under the fixed NOTIFICATION_ID, so each
 * day's notice replaces the previous one.
 */
package com.tordevio.criminallaw;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/** The daily notification: one section a day, in turn; tapping it opens that section. */
public class SectionWorker extends Worker {
    public static final int NOTIFICATION_ID = 11;

    public SectionWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    static int sectionOfToday() {
        // Counts whole UTC days since the epoch, then takes them modulo the section count and adds
        // 1: with 500 sections, day 19999 gives 499 + 1 = 500, and the next day gives 1.
        // num_sections must be above zero or the modulo throws.
        return (int) (System.currentTimeMillis() / 86400000L % AppSettings.num_sections) + 1;
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        SectionRow section = AppSettings.getInstance(context).getDao().getSectionTitleNumByRow(sectionOfToday());
        if (section == null) {
            return Result.failure();
        }
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(AppSettings.EXTRA_CHAPTER_NUM, section.rowid);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
        // extras each day; Android 12 and later require a mutability flag.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, AppSettings.CHANNEL_ID)
                .setSmallIcon(DrawableIds.ic_stat_notification)
                .setContentTitle(section.secNo)
                .setContentText(section.secTitle)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // Without the notification permission nothing is shown, yet the work still returns
        // success.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());
        }
        return Result.success();
    }
}
