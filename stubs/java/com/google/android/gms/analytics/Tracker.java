// Stand-in for Google Analytics' Tracker: each hit is written to the log with the tracker's page and screen.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class Tracker {
    private static final String TAG = "GoogleAnalytics";

    private final String trackingId;
    private boolean advertisingIdCollection;
    private String page;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public synchronized void enableAdvertisingIdCollection(boolean enabled) {
        this.advertisingIdCollection = enabled;
    }

    public synchronized void setPage(String page) {
        this.page = page;
    }

    public synchronized void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /**
     * Only logged; the library queues the hit and dispatches it to the Analytics servers.
     */
    public void send(Map<String, String> hit) {
        Map<String, String> fields = new LinkedHashMap<String, String>();
        synchronized (this) {
            fields.put("trackingId", trackingId);
            fields.put("advertisingId", advertisingIdCollection ? "collected" : "off");
            if (page != null) {
                fields.put("page", page);
            }
            if (screenName != null) {
                fields.put("screen", screenName);
            }
        }
        fields.putAll(hit);
        Log.i(TAG, "Hit " + fields);
    }
}
