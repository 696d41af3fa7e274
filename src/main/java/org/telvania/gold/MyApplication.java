/*
 * Application subclass that installs MultiDex before startup and initializes the Mobile Ads SDK in
 * onCreate. It caches one Google Analytics Tracker per TrackerName, created on first request, and
 * also holds an auto-close flag that other code sets and reads.
 */
package org.telvania.gold;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Map;

public class MyApplication extends Application {
    private static final String TAG = "MainApp";

    public boolean getAutoCloseAtExitActivity() { return autoCloseAtExitActivity; }

    public void setAutoCloseAtExitActivity(boolean autoCloseAtExitActivity) {
        this.autoCloseAtExitActivity = autoCloseAtExitActivity;
    }

    private boolean autoCloseAtExitActivity = false;
    public MyApplication() {
    }

    public enum TrackerName {
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER,
    }
    Map<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

    synchronized public Tracker getTracker() {
        return getTracker(TrackerName.APP_TRACKER);
    }

    /**
     * Synchronized so that two threads cannot both miss the cache and create separate trackers for
     * the same id. Every id is built from the same R.xml.app_tracker configuration, with
     * advertising-id collection enabled.
     */
    synchronized public Tracker getTracker(TrackerName trackerId) {
        if (!mTrackers.containsKey(trackerId)) {
            Tracker t = GoogleAnalytics.getInstance(this).newTracker(R.xml.app_tracker);
            t.enableAdvertisingIdCollection(true);
            mTrackers.put(trackerId, t);
        }
        return mTrackers.get(trackerId);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext so the secondary dex files are loaded before onCreate or any
        // other app code needs their classes.
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //Initialize Mobile Ads SDK
        MobileAds.initialize(this);
        autoCloseAtExitActivity = false; // Don't autoclose The main app screen unless set explicitly
        try{
            Log.i(TAG, "Loading AsyncTask class");
            // Loads and initializes the AsyncTask class here during onCreate. Any Throwable is
            // ignored so that startup continues.
            Class.forName("android.os.AsyncTask");
        }catch(Throwable ignore) {}
    }
}
