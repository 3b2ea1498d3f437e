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

import com.google.android.gms.internal.ads.jg;
import com.google.firebase.analytics.FirebaseAnalytics;

import i2.g_2;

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

    public static int transition = AppConstants.transition;
	public static final String noAdSku = "no_ads_lifetime_license";
	public static String English = "En";
	public static String Hindi = "Hi";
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
	public static String NEWS;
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
    private O3.c_2 mFirebaseRemoteConfig;

    //constructor
    private AppSettings(){}

    private void handleRemoteConfigResult(g_2 task) {
        if (task.j()) {
            initializeRemoteConfig();
        }
    }

    private void initializeRemoteConfig() {
        log(transition + "transition");
        updateType = mFirebaseRemoteConfig.a("updatetype");
        update = mFirebaseRemoteConfig.a("update");
        if(!adDisabled) {
            homevig = mFirebaseRemoteConfig.a("homevig");
            vig = mFirebaseRemoteConfig.a("vig");
            practicevig = mFirebaseRemoteConfig.a("practicevig");
            pagevig = mFirebaseRemoteConfig.a("pagevig");
        }else{
            disableAd();
        }
        reviewprompt = mFirebaseRemoteConfig.a("reviewprompt");
        aiexplain = mFirebaseRemoteConfig.a("aiexplain");
        // "news" is read from the active config, falling back to the defaults
        P3.l_2 configGetter = mFirebaseRemoteConfig.h;
        P3.d_2 activeConfigs = configGetter.c;
        String news = P3.l_2.c(activeConfigs, "news");
        if (news != null) {
            configGetter.b("news", activeConfigs.c());
        } else {
            news = P3.l_2.c(configGetter.d, "news");
            if (news == null) {
                P3.l_2.d("news", "String");
                news = "";
            }
        }
        NEWS = news;
        if((!NEWS.isEmpty()) && ((pref.getString(parseNews(NEWS)[0], null) != null))){
            NEWS = null;
        }
        try {
            // "transition" is read from the active config, falling back to the defaults
            P3.l_2 handler = mFirebaseRemoteConfig.h;
            P3.d_2 activeCache = handler.c;
            P3.f_2 activeContainer = activeCache.c();
            Long activeTransition;
            if (activeContainer != null) {
                try {
                    activeTransition = activeContainer.b.getLong("transition");
                } catch (JSONException e) {
                    activeTransition = null;
                }
            } else {
                activeTransition = null;
            }
            long transitionValue;
            if (activeTransition != null) {
                handler.b("transition", activeCache.c());
                transitionValue = activeTransition;
            } else {
                Long defaultTransition = null;
                P3.f_2 defaultContainer = handler.d.c();
                if (defaultContainer != null) {
                    try {
                        defaultTransition = defaultContainer.b.getLong("transition");
                    } catch (JSONException e) {
                        // no default value available
                    }
                }
                if (defaultTransition != null) {
                    transitionValue = defaultTransition;
                } else {
                    P3.l_2.d("transition", "Long");
                    transitionValue = 0L;
                }
            }
            transition = (int) transitionValue;
        }catch (ClassCastException e){
            //Only to ignore the exception to avoid crash
        }
    }

    public static void log(String text) {
        if (logging) {
            Log.i(EXTRA_CHAPTER, text);
        }
    }

    public static void disableAd(){
        // disabling ads
        log("disabled ad running");
        AppSettings.adDisabled = true;
        AppSettings.homevig = false;
        AppSettings.vig = false;
        AppSettings.pagevig = false;
        AppSettings.practicevig = false;
    }

    private void setupRemoteConfig() {
        h3.j directExecutor = h3.j.INSTANCE;
        this.mFirebaseRemoteConfig = ((O3.i_2) Z2.f_2.c().b(O3.i_2.class)).a();
		// Minimum fetch interval of one hour
		O3.d_2 settingsBuilder = new O3.d_2();
        int[] backoffDurations = P3.j.j;
		settingsBuilder.a = 3600L;
		O3.d_2 settings = new O3.d_2();
		settings.a = settingsBuilder.a;
		O3.c_2 configInstance = this.mFirebaseRemoteConfig;
		O3.a_2 settingsCall = new O3.a_2(configInstance, 0, settings);
		Z2.b_2.d(configInstance.c, settingsCall);
        O3.c_2 remoteConfig = this.mFirebaseRemoteConfig;
        int resourceId = XmlIds.frc;
        Context context = remoteConfig.a;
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
                            tagName = xmlPullParser.getName();
                            break;
                        case XmlPullParser.END_TAG:
                            if (xmlPullParser.getName().equals("entry")) {
                                if (key != null && value != null) {
                                    map.put(key, value);
                                } else {
                                    Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                                }
                                key = null;
                                value = null;
                            }
                            tagName = null;
                            break;
                        case XmlPullParser.TEXT:
                            if (tagName == null) {
                                break;
                            } else {
                                switch (tagName) {
                                    case "key":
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
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        try {
            P3.e_2 configContainerBuilder = P3.f_2.c();
            configContainerBuilder.b = new JSONObject(map);
            P3.f_2 fConfig = configContainerBuilder.a();
            remoteConfig.f.e(fConfig).k(directExecutor, new G3.f_2(8));
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            Z2.b_2.j(null);
        }
        initializeRemoteConfig();
        O3.c_2 cacheAndFetchConfigSettings = this.mFirebaseRemoteConfig;
        P3.j fetchHandler = cacheAndFetchConfigSettings.g;
        P3.n_2 fetchMetadata = fetchHandler.g;
        long minimumFetchInterval = fetchMetadata.a.getLong("minimum_fetch_interval_in_seconds", P3.j.i);
        HashMap<String, String> hashMap = new HashMap<>(fetchHandler.h);
        hashMap.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        g_2 cachedConfigTask = fetchHandler.e.b();
        i2.n_2 fetchTask = cachedConfigTask.f(fetchHandler.c, new P3.g_2(fetchHandler, minimumFetchInterval, hashMap))
                .k(directExecutor, new G3.f_2(9));
        O3.b_2 activateContinuation = new O3.b_2(cacheAndFetchConfigSettings);
        fetchTask.k(cacheAndFetchConfigSettings.c, activateContinuation).l(this::handleRemoteConfigResult);
    }

    public static AppSettings getInstance(Context context) {
        if (ourInstance.mContext == null) {
            ourInstance.mContext = context.getApplicationContext();
            ourInstance.pref = ourInstance.mContext.getSharedPreferences(pref_name, Context.MODE_PRIVATE);
            ourInstance.initializeMembers(ourInstance.mContext);
        }
        return ourInstance;
    }

    // AppSetting Initializer
    public void initializeMembers(Context context) {
        dblanguage = pref.getString(pref_lang, English);
        setLangage(dblanguage);
        favList = getFav();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermission = H.h_2.a(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
        } else {
            notificationPermission = true;
        }
        if (notificationPermission) {
            createNotificationChannel();
            scheduleNotificationWork();
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        setupRemoteConfig();
    }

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
        favList.add(favSectionNo);
        saveFav();
    }

    public void removeFav(int favSectionNo){
        favList.remove((Integer)favSectionNo);
        saveFav();
    }

    public boolean isFav(int sectionNo){
        return (favList.contains(sectionNo));
    }

    public void saveFav(){
        favchangecount +=1;
        Set<String> set = new HashSet<>();
        for(int i : favList){
            set.add(i+"");
        }
        pref.edit().putStringSet(pref_fav,set).apply();
    }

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

    public SectionDao getDao(){
        if(dblanguage.equals(English)){
            dao = db.ipcDao();
        }else{
            dao = db.ipcHindiDao();
        }
        return dao;
    }

    public int getTheme(int i, i.k_2 ctx){
        if(i==0){
            i = pref.getInt(pref_theme,0);
            if(i == ViewIds.rbRedTheme){
                return StyleIds.RedTheme;
            }else if(i == ViewIds.rbGreenTheme){
                return StyleIds.GreenTheme;
            }else if(i == ViewIds.rbMonoTheme){
                return StyleIds.MonoTheme;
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

    public int getThemeRB(int i){
        if(i == StyleIds.RedTheme){
            return ViewIds.rbRedTheme;
        }else if(i == StyleIds.GreenTheme){
            return ViewIds.rbGreenTheme;
        }else if(i == StyleIds.MonoTheme){
            return ViewIds.rbMonoTheme;
        }
        return 0;
    }


    public int getNightMode(int mode, i.k_2 ctx){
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
                i.p_2.m(2); // night mode on
            }else{
                i.p_2.m(-1); // follow system
            }
            AppSettings.theme +=1;
            ctx.finish();
            ctx.startActivity(intent);
            return mode;
        }
    }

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

    public void createNotificationChannel(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = jg.d();
            NotificationChannel channelF = jg.v();
            jg.j(channelF);
            jg.x(channel);
            NotificationManager notificationManager =
                    (NotificationManager) y2.a_2.c(mContext);
            if(notificationManager !=null) {
                notificationManager.createNotificationChannel(channel);
                notificationManager.createNotificationChannel(channelF);
            }
        }

    }

	public void loglangEvent(String item) {
		Bundle params = new Bundle();
		params.putString("item_name", item);
		com.google.android.gms.internal.measurement.j0_2 analyticsClient = mFirebaseAnalytics.a;
		analyticsClient.f(new com.google.android.gms.internal.measurement.u0_2(analyticsClient, null, "unlock_achievement", params, false));
	}

    public void setUserLanguageProperty(String item) {
        com.google.android.gms.internal.measurement.j0_2 analyticsClient = mFirebaseAnalytics.a;
        analyticsClient.f(new com.google.android.gms.internal.measurement.l0_2(analyticsClient, null, "language", item, false));
    }

    public void logSelectEvent(String item) {
        Bundle params = new Bundle();
        params.putString("item_name", item);
        com.google.android.gms.internal.measurement.j0_2 analyticsClient = mFirebaseAnalytics.a;
        analyticsClient.f(new com.google.android.gms.internal.measurement.u0_2(analyticsClient, null, "select_content", params, false));
    }


    public void setPref_news(String[] news){
        pref.edit().putString(news[0],news[1]).apply();
    }

    public String[] parseNews(String news){
        String[] a = news.split("~");
        if(a[1].startsWith("!")){
            a[1] = "https://play.app.goo.gl/?link=https://play.google.com/store/apps/details?id=" + a[1].substring(1);
        }
        return a;
    }

    public void setAiAlertCount() {
        this.aiAlertCount += 1;
    }

    public int getAiAlertCount() {
        return aiAlertCount;
    }


    public void scheduleNotificationWork() {
        TimeUnit timeUnit = TimeUnit.DAYS;
        // Daily periodic work, interval and flex clamped to the allowed minimums
        androidx.work.D_2 requestBuilder = new androidx.work.t_2(1, SectionWorker.class);
        a1.p_2 workSpec = (a1.p_2) requestBuilder.b;
        long intervalMillis = timeUnit.toMillis(1L);
        String workTag = a1.p_2.x_3;
        if (intervalMillis < 900000L) {
            androidx.work.s_2.d().g(workTag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        long interval = androidx.work.C_2.f(intervalMillis, 900000L);
        long flex = androidx.work.C_2.f(intervalMillis, 900000L);
        if (interval < 900000L) {
            androidx.work.s_2.d().g(workTag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        workSpec.h = androidx.work.C_2.f(interval, 900000L);
        if (flex < 300000L) {
            androidx.work.s_2.d().g(workTag, "Flex duration lesser than minimum allowed value; Changed to 300000");
        }
        if (flex > workSpec.h) {
            androidx.work.s_2.d().g(workTag, "Flex duration greater than interval duration; Changed to " + interval);
        }
        workSpec.i = androidx.work.C_2.g(flex, 300000L, workSpec.h);
        androidx.work.z_2 workRequest = (androidx.work.z_2) requestBuilder.a();
        S0.t_2 workManager = S0.t_2.O(mContext);
        new S0.n_2(workManager, "HMA_SECTION_DAILY", 2, Collections.singletonList(workRequest)).D();
    }
}
