/*
 * Shared Robolectric helpers. freshApp clears the static state held by AppSettings,
 * DatabaseHolder, WorkManager and androidx startup, re-runs the startup provider and empties the
 * fake billing lists, so each suite calls it first in setUp. layOut gives a view a 1080 by 1920
 * pass so lists and pagers create children, texts gathers visible text depth-first, and waitFor
 * pumps the main looper until data arrives.
 */
package com.tordevio.criminallaw;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.impl.WorkManagerImpl;

import com.android.billingclient.api.BillingClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Starts each test from a fresh app: the app keeps its settings and database in static singletons. */
final class AppTestSupport {
    private AppTestSupport() {}

    static void freshApp() throws Exception {
        Field instance = AppSettings.class.getDeclaredField("ourInstance");
        instance.setAccessible(true);
        Object settings = instance.get(null);
        // The singleton object stays in place; only these five fields and the alert counter below
        // are cleared, so nothing cached in them survives from an earlier test.
        for (String name : new String[]{"mContext", "favList", "pref", "db", "dao"}) {
            Field field = AppSettings.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(settings, null);
        }
        Field alerts = AppSettings.class.getDeclaredField("aiAlertCount");
        alerts.setAccessible(true);
        alerts.setInt(settings, 0);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("news", ""));
        Field database = DatabaseHolder.class.getDeclaredField("database");
        database.setAccessible(true);
        // With this null, the next DatabaseHolder.setLanguage call builds a new Room instance
        // instead of returning an earlier test's.
        database.set(null, null);
        // WorkManager starts from the manifest's InitializationProvider, which Robolectric does not create
        for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        // AppInitializer caches itself too; clearing it lets the provider set up below discover
        // and run the initializers again.
        Field initializer = AppInitializer.class.getDeclaredField("sInstance");
        initializer.setAccessible(true);
        initializer.set(null, null);
        Robolectric.setupContentProvider(InitializationProvider.class, "com.tordevio.criminallaw.androidx-startup");
        AppSettings.adDisabled = false;
        AppSettings.theme = 0;
        AppSettings.NEWS = null;
        BillingClient.testProducts.clear();
        BillingClient.testPurchases.clear();
    }

    /** Lays a view out on a phone-sized screen, as a frame would. */
    static void layOut(View view) {
        // The first idle runs pending posts such as adapter updates so measuring sees current
        // content; the second runs work the layout pass posts.
        shadowOf(Looper.getMainLooper()).idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible TextViews under view, in screen order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view hides its whole subtree, so its children are not visited.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Buttons are TextViews, so their labels are collected too; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Runs the main looper until the condition holds; Room delivers LiveData from its own threads. */
    static void waitFor(BooleanSupplier condition) {
        // 500 rounds of a 10 ms sleep allow at least five seconds; the sleep lets Room's worker
        // threads post results for the next idle to deliver.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps polling.
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not met in time");
    }
}
