/*
 * Shows the Play in-app review flow once the app has spent delaySeconds in the foreground, counted
 * across resumes. The caller passes resumed true on resume and false on pause. A resume schedules
 * launchReview for the time still owed, and a pause cancels it and adds the elapsed time to
 * foregroundMillis. A stored int flag of 1 skips the timer entirely, and OnDisplayedListener gets
 * this object once the flow completes.
 */
package com.tordevio.criminallaw;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/** The Play review prompt: shown once, after delaySeconds of time in the foreground. */
public final class OnboardingActivity {
    final SharedPreferences preferences;
    final String pref_displayed = "pref_review_displayed";
    boolean displayed;
    ReviewManager reviewManager;
    private final long delayMillis;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long foregroundMillis;
    private long resumedAt;
    private Runnable pending;

    public OnboardingActivity(Activity activity, long delaySeconds) {
        preferences = activity.getSharedPreferences(AppSettings.pref_name, Context.MODE_PRIVATE);
        displayed = preferences.getInt(pref_displayed, 0) == 1;
        delayMillis = delaySeconds * 1000L;
        reviewManager = ReviewManagerFactory.create(activity);
    }

    public void runTimer(Activity activity, EndCallback endCallback, boolean resumed) {
        if (displayed) {
            return;
        }
        if (resumed) {
            resumedAt = SystemClock.uptimeMillis();
            pending = () -> launchReview(activity, endCallback);
            // Waits only the remaining time: with a 30 s delay and 12 s already counted, the
            // review is posted 18 s later, and Math.max keeps the delay at 0 once the total has
            // passed.
            handler.postDelayed(pending, Math.max(0L, delayMillis - foregroundMillis));
        } else if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
            foregroundMillis += SystemClock.uptimeMillis() - resumedAt;
        }
    }

    private void launchReview(Activity activity, EndCallback endCallback) {
        // Cleared first so a later pause neither cancels nor adds time for a run that has already
        // fired.
        pending = null;
        reviewManager.requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful() && !activity.isFinishing()) {
                reviewManager.launchReviewFlow(activity, task.getResult())
                        .addOnCompleteListener(new OnDisplayedListener(this, endCallback));
            }
        });
    }
}
