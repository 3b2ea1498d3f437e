package com.tordevio.criminallaw;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Starts each test from a fresh app: the app keeps its settings and database in static singletons. */
final class AppTestSupport {
    private AppTestSupport() {}

    static void freshApp() throws Exception {
        Field instance = AppSettings.class.getDeclaredField("ourInstance");
        instance.setAccessible(true);
        Object settings = instance.get(null);
        for (String name : new String[]{"mContext", "favList", "pref", "db", "dao"}) {
            Field field = AppSettings.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(settings, null);
        }
        Field database = DatabaseHolder.class.getDeclaredField("database");
        database.setAccessible(true);
        database.set(null, null);
        AppSettings.adDisabled = false;
        AppSettings.theme = 0;
        AppSettings.NEWS = null;
        BillingClient.testProducts.clear();
        BillingClient.testPurchases.clear();
    }

    /** Runs the main looper until the condition holds; Room delivers LiveData from its own threads. */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not met in time");
    }
}
