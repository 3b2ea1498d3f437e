/*
 * Robolectric tests for how the app meets outside services: Remote Config defaults, buying the
 * no-ad product, failed ad loads, the daily section notification, a push message and the review
 * prompt. Each test begins from AppTestSupport.freshApp, then drives MainActivity, SectionWorker
 * or MyFCMService directly and idles the main looper so posted callbacks run before it asserts.
 * Tests share state through AppSettings' static flags and the static BillingClient.testProducts
 * and testPurchases lists that a test fills.
 */
package com.tordevio.criminallaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.work.Data;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class OutsideServicesTest {
    /**
     * Set in setUp after freshApp; used for system services, permissions and WorkManager.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshApp();
        app = RuntimeEnvironment.getApplication();
    }

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * executePendingTransactions must run before findFragmentByTag("noAd"), or the dialog is not
     * found yet; idling then lets callbacks posted to the main thread fill the dialog before its
     * texts are read.
     */
    private List<String> openRemoveAds(MainActivity activity) {
        activity.onOptionsItemSelected(shadowOf(activity).getOptionsMenu().findItem(ViewIds.menu_remove_ad));
        activity.getSupportFragmentManager().executePendingTransactions();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("noAd");
        shadowOf(Looper.getMainLooper()).idle();
        return AppTestSupport.texts(dialog.getView());
    }

    private Notification posted(int id) {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(id);
    }

    /**
     * getInstance is called only for its effect on AppSettings' static fields, which the
     * assertions then read.
     */
    @Test
    public void remoteConfigDefaultsReachTheFlags() {
        AppSettings.getInstance(app);
        assertTrue(AppSettings.vig && AppSettings.homevig && AppSettings.pagevig && AppSettings.practicevig);
        assertTrue(AppSettings.reviewprompt && AppSettings.aiexplain && AppSettings.update);
        assertFalse(AppSettings.updateType);
        assertEquals(AppConstants.transition, AppSettings.transition);
        assertEquals("", AppSettings.NEWS);
    }

    /**
     * Three stages: with no products the dialog only asks to retry; with a product its price shows
     * and a click still leaves ads on; only a listed purchase confirms removal, sets adDisabled
     * and turns vig off.
     */
    @Test
    public void removeAdsIsUnpaidUntilATestBuys() {
        MainActivity activity = start();
        assertTrue(openRemoveAds(activity).contains("Please try again later"));
        assertFalse(AppSettings.adDisabled);

        // Listed under AppSettings.noAdSku; its price "₹99" comes back in the button text "Buy
        // ₹99".
        BillingClient.testProducts.add(new ProductDetails(AppSettings.noAdSku, "inapp", "No ads", "No ads for life", "₹99"));
        activity = start();
        assertTrue(openRemoveAds(activity).contains("Buy ₹99"));
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("noAd");
        ((Button) dialog.getView().findViewById(ViewIds.btn_ad_buy)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppSettings.adDisabled);

        activity = start();
        // Added after start, so only billing work that runs later, such as the idle inside
        // openRemoveAds, can see it.
        BillingClient.testPurchases.add(new Purchase(AppSettings.noAdSku, "token-1", "order-1", 1L));
        List<String> texts = openRemoveAds(activity);
        assertTrue(texts.contains(activity.getString(StringIds.tv_ad_head_confirm)));
        assertTrue(AppSettings.adDisabled);
        assertFalse(AppSettings.vig);
    }

    @Test
    public void failedAdLoadsHideTheAdContainers() {
        MainActivity activity = start();
        // Idling delivers the load failures the ad classes post to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.mVigloader.isFailed && activity.mVigloader.isBannerFailed);
        FrameLayout nativeContainer = new FrameLayout(activity);
        FrameLayout bannerContainer = new FrameLayout(activity);
        AdManager.bindAdinFrag(nativeContainer, AdManager.N, activity);
        AdManager.bindAdinFrag(bannerContainer, AdManager.B, activity);
        assertEquals(View.GONE, nativeContainer.getVisibility());
        assertEquals(View.GONE, bannerContainer.getVisibility());
    }

    @Test
    public void dailyWorkNotifiesTheSectionOfTheDay() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Hand-built parameters: random id, empty input Data, no tags, run attempt 1, its own
        // executor, the last four arguments null.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, Executors.newSingleThreadExecutor(), null, null, null, null);
        SectionWorker worker = new SectionWorker(app, params);
        // get() blocks until doWork returns on the other thread; the Result is matched by its
        // toString prefix "Success".
        assertTrue(Executors.newSingleThreadExecutor().submit(worker::doWork).get().toString().startsWith("Success"));
        Notification notification = posted(SectionWorker.NOTIFICATION_ID);
        // Title and intent extra are checked against the same row, e.g. row 5 needs "Section 5"
        // and chapterNo 5.
        int row = SectionWorker.sectionOfToday();
        assertEquals("Section " + row, notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(AppSettings.CHANNEL_ID, notification.getChannelId());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(row, opens.getIntExtra("chapterNo", 0));
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork(AppSettings.CHANNEL_ID).get().size());
    }

    @Test
    public void pushMessageWithANewAppPostsNotification12() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.title", "New app");
        bundle.putString("gcm.n.body", "Try our evidence law app");
        bundle.putString("newapp", "com.tordevio.evidenceact");
        bundle.putString("from", "sender");
        // onMessageReceived is called directly; "gcm.n.title" and "gcm.n.body" give the
        // notification text, "newapp" a data value that the content intent must carry.
        Robolectric.buildService(MyFCMService.class).create().get().onMessageReceived(new RemoteMessage(bundle));
        Notification notification = posted(12);
        assertEquals("New app", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Try our evidence law app", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("com.tordevio.evidenceact", opens.getStringExtra("newapp"));
    }

    @Test
    public void reviewPromptShowsOnceAfterAMinuteInTheForeground() {
        MainActivity activity = start();
        FakeReviewManager review = new FakeReviewManager(activity);
        activity.playStoreReview.reviewManager = review;
        // 30 seconds is too early; 31 more, 61 in all, passes the minute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(activity.playStoreReview.displayed);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(activity.playStoreReview.displayed);

        // A fresh activity starts with displayed already true, so the flag outlives the activity
        // that showed the prompt.
        MainActivity next = start();
        assertTrue(next.playStoreReview.displayed);
    }
}
