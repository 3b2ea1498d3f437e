/*
 * Checks what the menus, bottom sheets, buttons and incoming intents of the app start or show.
 * Activities are built through Robolectric after a freshApp reset; started activities are captured
 * rather than launched, and next unwraps a chooser to the intent inside it. Covered are theme and
 * night-mode choice with restart, the other-apps grid, about-sheet links, rating, sharing and
 * contact, the timed arrow hint, the explanation consent dialog, deep links and extras, the remote
 * news button, the practice screen, and the notification permission with its work.
 */
package com.tordevio.criminallaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.work.WorkManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MenusAndIntentsTest {
    /**
     * Prefix of the store links the app is expected to open; a package name is appended in each
     * check.
     */
    private static final String STORE = "https://play.app.goo.gl/?link=https://play.google.com/store/apps/details?id=";
    private Application app;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshApp();
        app = RuntimeEnvironment.getApplication();
    }

    private static <T extends android.app.Activity> T start(Class<T> type, Intent intent) {
        // setup runs create, start, postCreate, resume and visible, so the activity and its
        // options menu are ready.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private MainActivity start() {
        return start(MainActivity.class, new Intent(app, MainActivity.class));
    }

    private static void menu(BaseActivity activity, int id) {
        // Selects the item as the framework would, then runs fragment transactions and looper
        // tasks so any sheet it opens has a view.
        activity.onOptionsItemSelected(shadowOf(activity).getOptionsMenu().findItem(id));
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View sheet(BaseActivity activity, String tag) {
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getView();
    }

    private static Intent next(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // When an action starts a chooser, the wrapped intent is returned so tests can check its
        // data and extras.
        return Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
    }

    private SectionActivity reader(int row) {
        SectionActivity reader = start(SectionActivity.class, new Intent(app, SectionActivity.class).putExtra("chapterNo", row));
        AppTestSupport.layOut(reader.getWindow().getDecorView());
        // Pager fragments are tagged f plus position, so row r lives at tag f(r-1).
        Fragment page = reader.getSupportFragmentManager().findFragmentByTag("f" + (row - 1));
        AppTestSupport.waitFor(() -> page.getView() != null && AppTestSupport.texts(page.getView()).size() > 1);
        return reader;
    }

    private static View pageView(SectionActivity reader, int row) {
        return reader.getSupportFragmentManager().findFragmentByTag("f" + (row - 1)).getView();
    }

    @Test
    public void chosenThemeAndNightModeAreSavedAndApplied() {
        MainActivity activity = start();
        menu(activity, ViewIds.menu_theme);
        // The theme sheet is shown under the tag isChapter, and its app-theme radio starts
        // checked.
        View chooser = sheet(activity, "isChapter");
        assertTrue(((RadioButton) chooser.findViewById(ViewIds.rbAppTheme)).isChecked());
        ((RadioGroup) chooser.findViewById(ViewIds.rgTheme)).check(ViewIds.rbRedTheme);
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertTrue(activity.isFinishing());
        assertTrue(restart.getBooleanExtra("themelauncher", false));

        MainActivity restarted = start(MainActivity.class, restart);
        // The sheet is found on the restarted activity without selecting the menu again, so the
        // themelauncher restart reopens it, with red checked and the red theme applied.
        assertEquals(ThemeIds.RedTheme, (int) shadowOf(restarted).callGetThemeResId());
        View reopened = sheet(restarted, "isChapter");
        assertTrue(((RadioButton) reopened.findViewById(ViewIds.rbRedTheme)).isChecked());
        AppSettings settings = AppSettings.getInstance(app);
        assertEquals(ViewIds.rbGreenTheme, settings.getThemeRB(ThemeIds.GreenTheme));
        assertEquals(ViewIds.rbMonoTheme, settings.getThemeRB(ThemeIds.MonoTheme));
        // getThemeRB maps a theme style to its radio id and gives 0 for the default app theme.
        assertEquals(0, settings.getThemeRB(ThemeIds.AppTheme));

        ((RadioGroup) reopened.findViewById(ViewIds.rgDarkMode)).check(ViewIds.rbDarkMode);
        // Choosing dark sets the process-wide default night mode; the last line puts it back so
        // later tests are not affected.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(ViewIds.rbDarkMode, settings.getNightMode(0, restarted));
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void menuItemsOpenTheirSheetsAndLinks() {
        MainActivity activity = start();
        menu(activity, ViewIds.menu_other_apps);
        GridView grid = sheet(activity, "applist").findViewById(ViewIds.app_grid_view);
        // The other-apps grid holds five entries; tapping the first opens its store page.
        assertEquals(5, grid.getAdapter().getCount());
        grid.getAdapter().getView(0, null, grid).performClick();
        assertEquals(STORE + "com.tordevio.evidenceact", next(activity).getDataString());

        menu(activity, ViewIds.menu_about);
        sheet(activity, "extra").findViewById(ViewIds.layout_privacy_policy).performClick();
        assertEquals(activity.getString(StringIds.privacy_url), next(activity).getDataString());
        menu(activity, ViewIds.menu_about);
        sheet(activity, "extra").findViewById(ViewIds.layout_disclaimer).performClick();
        Intent disclaimer = next(activity);
        assertEquals(DisclaimerActivity.class.getName(), disclaimer.getComponent().getClassName());
        DisclaimerActivity shown = start(DisclaimerActivity.class, disclaimer);
        shown.getSupportFragmentManager().executePendingTransactions();
        assertTrue(AppTestSupport.texts(shown.getWindow().getDecorView()).contains(shown.getString(StringIds.disclaimer_text)));

        menu(activity, ViewIds.menu_rate);
        assertEquals(STORE + app.getPackageName(), next(activity).getDataString());
        menu(activity, ViewIds.menu_share_app);
        assertEquals(activity.getString(StringIds.app_share_extra), next(activity).getStringExtra(Intent.EXTRA_TEXT));
        menu(activity, ViewIds.menu_contact);
        assertEquals(Uri.parse("mailto:"), next(activity).getData());
        // With activity checking on, a start with no matching activity fails, so the contact
        // action shows its error toast instead; checking is then turned off again.
        shadowOf(app).checkActivities(true);
        menu(activity, ViewIds.menu_contact);
        assertEquals(activity.getString(StringIds.error_email), ShadowToast.getTextOfLatestToast());
        shadowOf(app).checkActivities(false);

        View arrow = shadowOf(activity).getOptionsMenu().findItem(ViewIds.menu_arrow).getActionView();
        // Advancing the main looper four seconds runs the delayed hide of the arrow: its view goes
        // GONE and its menu item invisible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.GONE, arrow.getVisibility());
        assertFalse(shadowOf(activity).getOptionsMenu().findItem(ViewIds.menu_arrow).isVisible());

        SectionActivity reader = reader(27);
        // The item is passed to the page fragment of row 27 (tag f26), whose shared text begins
        // with the section body.
        reader.getSupportFragmentManager().findFragmentByTag("f26").onOptionsItemSelected(
                shadowOf(reader).getOptionsMenu().findItem(ViewIds.menu_share_sec));
        assertTrue(next(reader).getStringExtra(Intent.EXTRA_TEXT).startsWith("Murder."));
    }

    @Test
    public void aiExplanationAsksUntilAgreedThreeTimes() {
        SectionActivity reader = reader(14);
        // Section 14 has no stored explanation, so its explain button is hidden.
        assertEquals(View.GONE, pageView(reader, 14).findViewById(ViewIds.btn_explain).getVisibility());

        reader = reader(27);
        Button explain = pageView(reader, 27).findViewById(ViewIds.btn_explain);
        assertEquals(View.VISIBLE, explain.getVisibility());
        explain.performClick();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        // Declining the consent dialog leaves the button enabled, so it can be asked again.
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(explain.isEnabled());
        // Each of three agreed rounds reopens the reader, sees the dialog, and after agreement
        // finds the button disabled and the explanation as the fourth visible text.
        for (int agreed = 0; agreed < 3; agreed++) {
            reader = reader(27);
            explain = pageView(reader, 27).findViewById(ViewIds.btn_explain);
            explain.performClick();
            alert = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(alert.isShowing());
            alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(explain.isEnabled());
            assertTrue(AppTestSupport.texts(pageView(reader, 27)).get(3).startsWith("Murder is"));
        }
        // After three agreements the dialog is no longer shown: for row 32 the explanation appears
        // straight away.
        reader = reader(32);
        ShadowDialog.reset();
        pageView(reader, 32).findViewById(ViewIds.btn_explain).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(AppTestSupport.texts(pageView(reader, 32)).contains(
                "Theft is taking movable property out of another person's possession, without consent and with a dishonest intention."));
    }

    @Test
    public void linksExtrasAndNewsOpenWhatTheyName() throws Exception {
        // A view link whose last path segment is 27 starts the reader at row 27.
        MainActivity linked = start(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://law.example/ipc/27")));
        assertEquals(27, next(linked).getIntExtra("chapterNo", 0));
        MainActivity extra = start(MainActivity.class, new Intent(app, MainActivity.class).putExtra("chapterNo", 5));
        assertEquals(5, next(extra).getIntExtra("chapterNo", 0));
        // The newapp extra sends the user to the store page of the named package.
        MainActivity newApp = start(MainActivity.class, new Intent(app, MainActivity.class).putExtra("newapp", "com.tordevio.crpchindienglish"));
        assertEquals(STORE + "com.tordevio.crpchindienglish", next(newApp).getDataString());

        // The default is set both before and after freshApp, since freshApp overwrites it with an
        // empty news value.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("news", "New evidence app~!com.tordevio.evidenceact"));
        AppTestSupport.freshApp();
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("news", "New evidence app~!com.tordevio.evidenceact"));
        MainActivity activity = start();
        Button news = activity.findViewById(ViewIds.btnNews);
        // The news value is split at ~!: the text before is the button label and the package after
        // is opened from the store on tap.
        assertEquals("New evidence app", news.getText().toString());
        news.performClick();
        assertEquals(STORE + "com.tordevio.evidenceact", next(activity).getDataString());
        // After a tap the button hides itself.
        assertEquals(View.GONE, news.getVisibility());
        AppSettings.getInstance(app);
        // With mContext and favList cleared, the next getInstance call is expected to leave NEWS
        // null, and a new main activity shows no news button.
        java.lang.reflect.Field context = AppSettings.class.getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(AppSettings.getInstance(app), null);
        java.lang.reflect.Field favs = AppSettings.class.getDeclaredField("favList");
        favs.setAccessible(true);
        favs.set(AppSettings.getInstance(app), null);
        AppSettings.getInstance(app);
        assertNull(AppSettings.NEWS);
        assertEquals(View.GONE, start().findViewById(ViewIds.btnNews).getVisibility());
    }

    @Test
    public void practiceButtonOpensPractice() {
        MainActivity activity = start();
        // The practice button opens PracticeActivity, whose screen shows the practice label.
        activity.findViewById(ViewIds.btnPractice).performClick();
        Intent practice = next(activity);
        assertEquals(PracticeActivity.class.getName(), practice.getComponent().getClassName());
        PracticeActivity shown = start(PracticeActivity.class, practice);
        assertTrue(AppTestSupport.texts(shown.getWindow().getDecorView()).contains(shown.getString(StringIds.btn_practice)));
    }

    @Test
    public void notificationPermissionIsAskedOnceAndSetsUpTheDailyWork() throws Exception {
        MainActivity activity = start();
        // Starting the main screen asks for the notification permission with request code 196.
        assertEquals(196, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Granting creates both notification channels and one unique work named by the channel id.
        activity.onRequestPermissionsResult(196, new String[]{Manifest.permission.POST_NOTIFICATIONS},
                new int[]{PackageManager.PERMISSION_GRANTED});
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(manager.getNotificationChannel(AppConstants.CHANNEL_ID));
        assertNotNull(manager.getNotificationChannel(AppConstants.CHANNEL_FID));
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork(AppConstants.CHANNEL_ID).get().size());

        // Once the permission is denied, a new main activity requests nothing.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity again = start();
        assertNull(shadowOf(again).getLastRequestedPermission());
    }
}
