/*
 * Shared base for the app's screens. In onCreate it applies the stored theme and night mode, opens
 * the theme picker when a launch extra asks for it, may start a review timer and asks for
 * notification permission. The options menu drives language switching, dialogs, mail, rating and
 * sharing. Screens that depend on the language register as LanguageAware callbacks and are told to
 * refresh after a switch. onResume recreates the activity when the global theme no longer matches
 * the one it was built with.
 */
package com.tordevio.criminallaw;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends AppCompatActivity implements VigloaderProvider {

    /**
     * Shared settings instance assigned in onCreate; the methods here that use it must not run
     * before onCreate.
     */
    protected AppSettings helper;
    /**
     * Created on first use by addFragCall and set to null in onDestroy; updateLangview and
     * removeFragCall both tolerate null.
     */
    public List<LanguageAware> langCallbacks;
    public AdManager mVigloader;
    protected OnboardingActivity playStoreReview;
    /**
     * Theme value copied from AppSettings.theme at creation; onResume compares against it to
     * detect a change.
     */
    public int mTheme;

    private void handleIntent(Intent intent) {
        // Only the presence of the themelauncher extra is checked, not its value.
        if (intent.hasExtra("themelauncher")) {
            this.themeLauncher();
        }
    }

    public static void purchaseAdDialog(AppCompatActivity activity) {
        AdPurchaseDialog dialog = new AdPurchaseDialog();
        dialog.show(activity.getSupportFragmentManager(), "noAd");
    }

    private void requestNotificationPermission() {
        int permissionState = ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS");
        // 0 is PackageManager.PERMISSION_GRANTED, so nothing is asked when permission is already
        // held.
        if (permissionState == 0) {
            return;
        }
        // Below API 33 nothing is requested here. When the system says a rationale is due, the
        // request is repeated. Otherwise it is made only once, guarded by the stored asked flag.
        // Request code 196 is matched in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.POST_NOTIFICATIONS")) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 196);
            } else if (!this.helper.isNotificationPermissionAsked()) {
                this.helper.setNotificationPermissionAsked();
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 196);
            }
        }
    }

    private void shareAppIntent() {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", this.getString(StringIds.app_share_extra));
        // With no share target, ActivityNotFoundException is swallowed; the share event is logged
        // either way.
        try {
            this.startActivity(Intent.createChooser(intent, this.getString(StringIds.intent_share_title)));
        } catch (ActivityNotFoundException activityNotFoundException) {
        }
        this.helper.logSelectEvent("shareApp");
    }

    public void addFragCall(LanguageAware mindCard) {
        // Duplicates are not filtered, so a callback added twice is notified twice per language
        // switch.
        if (this.langCallbacks == null) {
            this.langCallbacks = new ArrayList<>();
        }
        this.langCallbacks.add(mindCard);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            helper = AppSettings.getInstance(this);
            mTheme = AppSettings.theme;
            // Called with 0 here, while ThemeChooserDialog calls the same method with a checked
            // radio id. A result of 0 skips setTheme and keeps the manifest theme.
            int selectedTheme = this.helper.getTheme(0, this);
            int selectedDM = helper.getNightMode(0, this);
            // The stored night mode is compared with the dark-mode radio button id. Only dark mode
            // is forced here; any other value leaves the delegate's current default.
            if (selectedDM == ViewIds.rbDarkMode) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }
            if (selectedTheme != 0) {
                this.setTheme(selectedTheme);
            }
            handleIntent(getIntent());
            // The review helper exists only when reviewprompt is set; onPause and onResume check
            // it for null.
            if (AppSettings.reviewprompt)
                playStoreReview = new OnboardingActivity(this, 60L);
            // Skipped once onRequestPermissionsResult has set notificationPermission.
            if (!helper.notificationPermission) {
                requestNotificationPermission();
            }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(MenuIds.menu_main, menu);
        // While Hindi is active, the language item is retitled to offer English.
        if (AppSettings.dblanguage.equals(AppSettings.Hindi)) {
            menu.findItem(ViewIds.menu_language).setTitle(StringIds.lang_english);
        }
        // The arrow item's action view is animated on every menu creation; the listener receives
        // the view and the item for when the animation ends.
        MenuItem item = menu.findItem(ViewIds.menu_arrow);
        ImageView imageView = (ImageView) item.getActionView();
        imageView.setImageResource(DrawableIds.ic_arrow_forward_black_24dp);
        ObjectAnimator animation = (ObjectAnimator) AnimatorInflater.loadAnimator(this, TranslationRes.translation);
        animation.addListener(new HideOnAnimationEndListener(this, imageView, item));
        animation.setTarget(imageView);
        animation.start();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        if (mVigloader != null) {
            mVigloader.onDestroy();
        }
        // The callback list is dropped after mVigloader, when present, has been destroyed.
        this.langCallbacks = null;
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == ViewIds.menu_language) {
            // After toggling, the item title names the language not now in use, and then every
            // registered callback refreshes.
            helper.changeLanguage();
            if (AppSettings.dblanguage.equals(AppSettings.English)) {
                item.setTitle(StringIds.lang_hindi);
            }
            if (AppSettings.dblanguage.equals(AppSettings.Hindi)) {
                item.setTitle(StringIds.lang_english);
            }
            this.updateLangview();
        } else if (id == ViewIds.menu_remove_ad) {
            BaseActivity.purchaseAdDialog(this);
        } else if (id == ViewIds.menu_theme) {
            themeLauncher();
            helper.logSelectEvent("theme");
        } else if (id == ViewIds.menu_other_apps) {
            AppGridFragment gridFragment = new AppGridFragment();
            gridFragment.show(this.getSupportFragmentManager(), "applist");
        } else if (id == ViewIds.menu_about) {
            ExtraMenuFragment extraFragment = new ExtraMenuFragment();
            extraFragment.show(this.getSupportFragmentManager(), "extra");
        } else if (id == ViewIds.menu_contact) {
            // SENDTO with a bare mailto: URI directs the chooser to mail apps. If none exists, a
            // long toast shows the error.
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setData(Uri.parse("mailto:"));
            String[] contact = new String[]{"contact@mail.example"};
            intent.putExtra("android.intent.extra.EMAIL", contact);
            intent.putExtra("android.intent.extra.SUBJECT", getString(StringIds.app_name) + "-" + getString(StringIds.menu_contact));
            try {
                this.startActivity(Intent.createChooser(intent, this.getString(StringIds.intent_chooser_mail_title)));
            } catch (ActivityNotFoundException noEmail) {
                Toast.makeText(this, this.getString(StringIds.error_email), 1).show();
            }
        } else if (id == ViewIds.menu_rate) {
            helper.loglangEvent("rating");
            this.rateApp(this.getPackageName());
        } else if (id == ViewIds.menu_share_app) {
            this.shareAppIntent();
        } else {
            return super.onOptionsItemSelected(item);
        }
        // Handled ids fall through to the superclass as well, so every path returns its result.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // The review timer is told false on pause and true on resume.
        if (playStoreReview != null)
            playStoreReview.runTimer(this, null, false);
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 196 with a granted first result sets the flag, creates the channel and
        // schedules the work. An empty result array, as when the request is interrupted, is
        // ignored.
        if (requestCode == 196 && grantResults.length > 0 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            helper.notificationPermission = true;
            helper.createNotificationChannel();
            helper.scheduleNotificationWork();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppSettings.log(AppSettings.theme + "mth" + mTheme);
        // AppSettings.theme is static, so a change made while this screen was in the background
        // shows up here; recreate() reruns onCreate with the new theme.
        if (mTheme != AppSettings.theme) {
            mTheme = AppSettings.theme;
            this.recreate();
        }
        if (playStoreReview != null)
            playStoreReview.runTimer(this, null, true);
    }

    public void openLink(String link) {
        Uri uriUrl = Uri.parse(link);
        AppSettings.log(link);
        Intent launchBrowser = new Intent("android.intent.action.VIEW", uriUrl);
        try {
            // A URI with no handling app is ignored silently.
            this.startActivity(launchBrowser);
        } catch (ActivityNotFoundException emptyCatchBlock) {
        }
    }

    @Override
    public AdManager passVigloader() {
        return this.mVigloader;
    }

    public void rateApp(String packageName) {
        // Builds a store listing address from the given package name and opens it with VIEW; a
        // missing handler is ignored.
        String uri = "https://play.app.goo.gl/?link=https://play.google.com/store/apps/details?id=" + packageName;
        Uri uriUrl = Uri.parse(uri);
        AppSettings.log(uri);
        Intent launchStore = new Intent("android.intent.action.VIEW", uriUrl);
        try {
            this.startActivity(launchStore);
        } catch (ActivityNotFoundException emptyCatchBlock) {
        }
    }

    public void removeFragCall(LanguageAware mindCard) {
        // Removes only the first matching entry; null or an unregistered callback does nothing.
        if (mindCard != null && this.langCallbacks != null && this.langCallbacks.contains(mindCard)) {
            this.langCallbacks.remove(mindCard);
        }
    }

    public void themeLauncher() {
        ThemeChooserDialog theme = new ThemeChooserDialog();
        theme.show(this.getSupportFragmentManager(), "isChapter");
    }

    public void updateLangview() {
        // Notifies in registration order. Callbacks must not add or remove themselves while being
        // notified, because the list is iterated directly.
        if (this.langCallbacks != null && this.langCallbacks.size() > 0) {
            for (LanguageAware callback : this.langCallbacks) {
                callback.updateLangView();
            }
        }
    }
}
