/*
 * Holds app-wide settings as one lazily initialised singleton, plus static flags that other
 * classes read directly. The first getInstance call binds the application context and the
 * preferences file. It then has initializeMembers pick the language database, load favourites, set
 * up notification channels and the daily worker when notifications are allowed, and start remote
 * config. Remote config applies defaults parsed from an XML resource, then overwrites the static
 * ad, update, review, AI and news flags again once a fetch succeeds. Theme and night-mode changes
 * are saved, then the calling activity is finished and relaunched so it picks them up.
 */
package com.tordevio.criminallaw;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class AppSettings {

    /**
     * Starts from the AppConstants value and is overwritten from the remote config key transition,
     * narrowed from long to int.
     */
    public static int transition = AppConstants.transition;
	public static final String noAdSku = "no_ads_lifetime_license";
	public static String English = "En";
	public static String Hindi = "Hi";
    /**
     * Current content language. initializeMembers replaces it with the stored choice, and any
     * value other than English makes setLangage and getDao use the Hindi DAO.
     */
    public static String dblanguage = English;
	// Also, it is to track the number of times the favorites are updated.
	public int favchangecount=0;
	public static final String EXTRA_SCHEDULE = "schedule";
	public static final String EXTRA_CHAPTER_NUM = "chapterNo";
	public static final String EXTRA_CHAPTER_QUERY = "sectionQuery";
	public static final String EXTRA_AD = "adtype";
	public static final String EXTRA_CHAPTER = "isChapter";
	public static final String EXTRA_FAV = "favs_extra";
	public static final String EXTRA_THEME_LAUNCHER = "themelauncher";
	public static final String EXTRA_FCM_NEW = "newapp";
	public static int num_schedule = AppConstants.num_schedule;
	/**
	 * Announcement from remote config in key~value form. It is set to null once a preference with
	 * its key exists, that is, once setPref_news has stored it.
	 */
	public static String NEWS;
    /**
     * The four vig flags come from remote config only while ads are enabled; disableAd forces them
     * all to false.
     */
    public static boolean homevig=false,vig=false,pagevig=false,practicevig =false,adtype=true,aiexplain=true;
    public static final String CHANNEL_ID = "HMA_SECTION_DAILY";
    public static final String CHANNEL_FID = "Important_Announcement";
    private static String isNotFirstOpened = "NotFirstOpenedVar";
    public final static int num_chapters = 6;
    public static int num_sections = AppConstants.num_sections;
    public boolean notificationPermission = false;
    public static boolean updateType =true;
    public static boolean update =true;
    public static boolean adDisabled = false;
    public static int theme = 0;
    private static final String pref_theme = "pref_theme";
    private static final String pref_lang = "pref_language";
    private static final String pref_dark_mode = "pref_darkmode";
    public static final String pref_name = "criminallaw.pref";
    public static final String pref_fav = "criminallaw.fav"; // It is the set of fav section nos.
    public static final String pref_numsections = "total.sections";
    /**
     * Created eagerly, but left without context, preferences or database until getInstance is
     * first called.
     */
    private static final AppSettings ourInstance = new AppSettings();
    public static boolean reviewprompt =false;
    private SharedPreferences pref;
    private ArrayList<Integer> favList;
    public static boolean logging = false;
    private Context mContext;
    public int inAdCount=3;
    private int aiAlertCount=0;
    private MyDatabase db;
    private SectionDao dao;
    private FirebaseAnalytics mFirebaseAnalytics;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    //constructor
    private AppSettings(){}

    /**
     * Called when fetchAndActivate completes; after a failed fetch the values applied earlier stay
     * in force.
     */
    private void handleRemoteConfigResult(Task<Boolean> task) {
        if (task.isSuccessful()) {
            initializeRemoteConfig();
        }
    }

    /**
     * Copies remote config values into the static flags. It runs once straight after the defaults
     * are requested and again after a successful fetch, so the second run replaces what the first
     * set.
     */
    private void initializeRemoteConfig() {
        log(transition + "transition");
        updateType = mFirebaseRemoteConfig.getBoolean("updatetype");
        update = mFirebaseRemoteConfig.getBoolean("update");
        // With ads disabled the ad flags are not read at all, and disableAd clears them again in
        // case they were set before.
        if(!adDisabled) {
            homevig = mFirebaseRemoteConfig.getBoolean("homevig");
            vig = mFirebaseRemoteConfig.getBoolean("vig");
            practicevig = mFirebaseRemoteConfig.getBoolean("practicevig");
            pagevig = mFirebaseRemoteConfig.getBoolean("pagevig");
        }else{
            disableAd();
        }
        reviewprompt = mFirebaseRemoteConfig.getBoolean("reviewprompt");
        aiexplain = mFirebaseRemoteConfig.getBoolean("aiexplain");
        String news = mFirebaseRemoteConfig.getString("news");
        NEWS = news;
        // Example: news "n7~text" parses to key n7. If a preference named n7 already exists, the
        // announcement was stored before, so NEWS is nulled to suppress it.
        if((!NEWS.isEmpty()) && ((pref.getString(parseNews(NEWS)[0], null) != null))){
            NEWS = null;
        }
        try {
            // A value wider than int is truncated by the cast; a failed read leaves the previous
            // transition value.
            long transitionValue = mFirebaseRemoteConfig.getLong("transition");
            transition = (int) transitionValue;
        }catch (ClassCastException e){
            //Only to ignore the exception to avoid crash
        }
    }

    /**
     * Writes to Logcat at info level, with the value of EXTRA_CHAPTER as tag, only when the static
     * logging flag is true.
     */
    public static void log(String text) {
        if (logging) {
            Log.i(EXTRA_CHAPTER, text);
        }
    }

    /**
     * Static, so it can run without the singleton. Once adDisabled is set, later remote config
     * runs leave the ad flags false.
     */
    public static void disableAd(){
        // disabling ads
        log("disabled ad running");
        AppSettings.adDisabled = true;
        AppSettings.homevig = false;
        AppSettings.vig = false;
        AppSettings.pagevig = false;
        AppSettings.practicevig = false;
    }

    /**
     * Builds the defaults map from the XML resource by hand and applies it. It then reads the
     * values at once and starts a fetch whose success reads them again.
     */
    private void setupRemoteConfig() {
        this.mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
		// Minimum fetch interval of one hour
		FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600L).build();
		this.mFirebaseRemoteConfig.setConfigSettingsAsync(settings);
        // The XML must hold entry elements, each with a key child and a value child whose texts
        // form one default.
        int resourceId = XmlIds.frc;
        Context context = mContext;
        Map<String, Object> map = new HashMap<>();
        try {
            Resources res = context.getResources();
            if (res == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xmlPullParser = res.getXml(resourceId);
                String tagName = null;
                int event = xmlPullParser.getEventType();
                String key = null;
                String value = null;
                while (event != XmlPullParser.END_DOCUMENT) {
                    switch (event) {
                        case XmlPullParser.START_TAG:
                            // Remembers the open tag so the following TEXT event can be routed to
                            // key or value.
                            tagName = xmlPullParser.getName();
                            break;
                        case XmlPullParser.END_TAG:
                            // A pair is stored only when both key and value were seen inside the
                            // entry. Either way both are cleared, so text never carries into the
                            // next entry.
                            if (xmlPullParser.getName().equals("entry")) {
                                if (key != null && value != null) {
                                    map.put(key, value);
                                } else {
                                    Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                                }
                                key = null;
                                value = null;
                            }
                            // Cleared on every end tag, so whitespace text between elements is
                            // skipped by the tagName null check below.
                            tagName = null;
                            break;
                        case XmlPullParser.TEXT:
                            if (tagName == null) {
                                break;
                            } else {
                                switch (tagName) {
                                    case "key":
                                        // A repeated key or value tag inside one entry overwrites
                                        // the earlier text.
                                        key = xmlPullParser.getText();
                                        break;
                                    case "value":
                                        value = xmlPullParser.getText();
                                        break;
                                    default:
                                        Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                        break;
                                }
                            }
                    }
                    event = xmlPullParser.next();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // A parse error stops reading, but the entries gathered so far still become defaults.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        this.mFirebaseRemoteConfig.setDefaultsAsync(map);
        // Reads values immediately, so the flags are set before any network result arrives.
        initializeRemoteConfig();
        this.mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this::handleRemoteConfigResult);
    }

    /**
     * Only the first call's context is used, and only its application context is kept. Later calls
     * ignore the argument.
     */
    public static AppSettings getInstance(Context context) {
        if (ourInstance.mContext == null) {
            ourInstance.mContext = context.getApplicationContext();
            // pref must be set before initializeMembers, which reads the language and favourites
            // from it.
            ourInstance.pref = ourInstance.mContext.getSharedPreferences(pref_name, Context.MODE_PRIVATE);
            ourInstance.initializeMembers(ourInstance.mContext);
        }
        return ourInstance;
    }

    // AppSetting Initializer
    public void initializeMembers(Context context) {
        // Defaults to English when no language was stored.
        dblanguage = pref.getString(pref_lang, English);
        setLangage(dblanguage);
        favList = getFav();
        // Before API 33, posting notifications needs no runtime permission, so it is treated as
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
        } else {
            notificationPermission = true;
        }
        // Channels and the daily worker are set up only when notifications can be shown; this
        // class does not check the flag again later.
        if (notificationPermission) {
            createNotificationChannel();
            scheduleNotificationWork();
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        setupRemoteConfig();
    }

    /**
     * Loads favourites from preferences on first use, then returns that same list, so callers see
     * later changes made through addFav and removeFav. Each stored string must parse as an integer
     * or parseInt throws. The order follows the set's iteration and is not sorted.
     */
    public ArrayList<Integer> getFav(){
        if(favList==null){
            favList = new ArrayList<>();
            Set<String> fav = pref.getStringSet(pref_fav,null);
            if(fav!=null) {
                for (String s : fav) {
                    Integer x = Integer.parseInt(s);
                    favList.add(x);
                }
            }
        }
        return favList;
    }

    public void addFav(int favSectionNo){
        // Duplicates are not checked. A section added twice sits twice in the list, but saveFav's
        // set keeps it once.
        favList.add(favSectionNo);
        saveFav();
    }

    public void removeFav(int favSectionNo){
        // The Integer cast selects remove(Object), dropping the first matching section number
        // rather than treating it as an index.
        favList.remove((Integer)favSectionNo);
        saveFav();
    }

    public boolean isFav(int sectionNo){
        return (favList.contains(sectionNo));
    }

    /**
     * Rewrites the whole favourite set on each change. apply writes to disk asynchronously, while
     * the in-memory preferences update at once.
     */
    public void saveFav(){
        favchangecount +=1;
        Set<String> set = new HashSet<>();
        for(int i : favList){
            set.add(i+"");
        }
        pref.edit().putStringSet(pref_fav,set).apply();
    }

    /**
     * Toggles between the two languages, saves the choice, switches the database and reports the
     * language as an analytics user property.
     */
    public void changeLanguage(){
        if(dblanguage.equals(English)){
            dblanguage = Hindi;
        }else{
            dblanguage = English;
        }
        pref.edit().putString(pref_lang,dblanguage).apply();
        setLangage(dblanguage);
        setUserLanguageProperty(dblanguage);
    }

    /**
     * DatabaseHolder supplies the database for the language and the DAO is chosen from it, so
     * mContext must already be set.
     */
    public void setLangage(String language){
        dblanguage = language;
        // Get the right database
        db = DatabaseHolder.setLanguage(language,mContext);
        if(dblanguage.equals(English)){
            dao = db.ipcDao();
        }else{
            dao = db.ipcHindiDao();
        }
    }

    /**
     * Re-derives the DAO from the current language on every call, so it follows changeLanguage.
     */
    public SectionDao getDao(){
        if(dblanguage.equals(English)){
            dao = db.ipcDao();
        }else{
            dao = db.ipcHindiDao();
        }
        return dao;
    }

    /**
     * With i equal to 0 it reads: the stored radio-button id maps to a theme id, and an unset or
     * unknown value returns 0. Any other i is a radio-button id to save. commit writes it
     * synchronously so the relaunched activity reads it; then the static theme counter is bumped
     * and the activity restarts. Example: getTheme(ViewIds.rbGreenTheme, a) stores and returns
     * that id, and a later getTheme(0, a) returns ThemeIds.GreenTheme.
     */
    public int getTheme(int i, AppCompatActivity ctx){
        if(i==0){
            i = pref.getInt(pref_theme,0);
            if(i == ViewIds.rbRedTheme){
                return ThemeIds.RedTheme;
            }else if(i == ViewIds.rbGreenTheme){
                return ThemeIds.GreenTheme;
            }else if(i == ViewIds.rbMonoTheme){
                return ThemeIds.MonoTheme;
            }
            return 0;
        }
        pref.edit().putInt(pref_theme,i).commit();
            Intent intent = new Intent(ctx, ctx.getClass());
            intent.putExtra(EXTRA_THEME_LAUNCHER,true);
        // Reset theme
        AppSettings.theme +=1;
        ctx.finish();
        ctx.startActivity(intent);


        return i;
    }

    /**
     * Inverse of the read mapping in getTheme: a theme id gives its radio-button id, and anything
     * else gives 0.
     */
    public int getThemeRB(int i){
        if(i == ThemeIds.RedTheme){
            return ViewIds.rbRedTheme;
        }else if(i == ThemeIds.GreenTheme){
            return ViewIds.rbGreenTheme;
        }else if(i == ThemeIds.MonoTheme){
            return ViewIds.rbMonoTheme;
        }
        return 0;
    }


    /**
     * Splits into read and write on mode 0, as getTheme does. Reading returns 0 for unset or light
     * mode, otherwise the stored radio-button id. Writing the dark-mode id turns night mode on;
     * any other id, light included, follows the system.
     */
    public int getNightMode(int mode, AppCompatActivity ctx){
        if(mode == 0){
            int rb = pref.getInt(pref_dark_mode,0);
            if(rb == ViewIds.rbLightMode){
                return 0;
            }else{
                return rb;
            }
        }else{
            pref.edit().putInt(pref_dark_mode,mode).commit();
            Intent intent = new Intent(ctx, ctx.getClass());
            intent.putExtra(EXTRA_THEME_LAUNCHER,true);

            // Reset theme
            if(mode == ViewIds.rbDarkMode){
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES); // night mode on
            }else{
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM); // follow system
            }
            AppSettings.theme +=1;
            ctx.finish();
            ctx.startActivity(intent);
            return mode;
        }
    }

    /**
     * Returns true only on the first call across app runs, because the flag it sets is persisted;
     * every later call returns false.
     */
    public boolean isFirstOpened(){
        if(ourInstance.pref.getBoolean(isNotFirstOpened,false)){
            return false;
        }
        ourInstance.pref.edit().putBoolean(isNotFirstOpened,true).apply();
        return true;
    }

    public boolean isNotificationPermissionAsked(){
        return pref.getBoolean("pref_notification_permission_asked",false);
    }

    public void setNotificationPermissionAsked(){
        pref.edit().putBoolean("pref_notification_permission_asked",true).apply();
    }

    /**
     * Channels exist only from API 26, so nothing is created on older versions. Calling this again
     * with the same ids does not create duplicates.
     */
    public void createNotificationChannel(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Daily section", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationChannel channelF = new NotificationChannel(CHANNEL_FID, "Important announcements", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager =
                    (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if(notificationManager !=null) {
                notificationManager.createNotificationChannel(channel);
                notificationManager.createNotificationChannel(channelF);
            }
        }

    }

	/**
	 * Requires initializeMembers to have run first, since mFirebaseAnalytics is set there; the
	 * same holds for the two analytics methods below.
	 */
	public void loglangEvent(String item) {
		Bundle params = new Bundle();
		params.putString("item_name", item);
		mFirebaseAnalytics.logEvent("unlock_achievement", params);
	}

    public void setUserLanguageProperty(String item) {
        mFirebaseAnalytics.setUserProperty("language", item);
    }

    public void logSelectEvent(String item) {
        Bundle params = new Bundle();
        params.putString("item_name", item);
        mFirebaseAnalytics.logEvent("select_content", params);
    }


    /**
     * Stores news[1] under the key news[0]. The existence of that key is what hides the same
     * announcement on later remote config reads.
     */
    public void setPref_news(String[] news){
        pref.edit().putString(news[0],news[1]).apply();
    }

    /**
     * Splits on '~' into key and target, so the input needs at least one '~' for a[1] to exist. A
     * target starting with '!' loses the mark and is appended to a fixed store-link prefix.
     * Example: "n7~!pkg" gives key n7 and the prefix followed by pkg.
     */
    public String[] parseNews(String news){
        String[] a = news.split("~");
        if(a[1].startsWith("!")){
            a[1] = "https://play.app.goo.gl/?link=https://play.google.com/store/apps/details?id=" + a[1].substring(1);
        }
        return a;
    }

    /**
     * Counts in memory only, so it starts from 0 again in each new process.
     */
    public void setAiAlertCount() {
        this.aiAlertCount += 1;
    }

    public int getAiAlertCount() {
        return aiAlertCount;
    }


    public void scheduleNotificationWork() {
        // Daily periodic work of SectionWorker, kept when already enqueued
        PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(SectionWorker.class, 1L, TimeUnit.DAYS).build();
        // KEEP leaves an already enqueued schedule in place, so calling this on every start does
        // not reset the daily timer.
        WorkManager.getInstance(mContext).enqueueUniquePeriodicWork("HMA_SECTION_DAILY", ExistingPeriodicWorkPolicy.KEEP, workRequest);
    }
}
