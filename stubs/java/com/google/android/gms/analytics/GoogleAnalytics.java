// Stand-in for Google Analytics (play-services-analytics): makes trackers that write their hits to the log.
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public class GoogleAnalytics {
    private static final String TAG = "GoogleAnalytics";
    private static GoogleAnalytics instance;

    private final Context context;

    private GoogleAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        // A changed application context gives a fresh instance here, where the library keeps one
        // per process.
        if (instance == null || instance.context != applicationContext) {
            instance = new GoogleAnalytics(applicationContext);
        }
        return instance;
    }

    /**
     * The tracker configuration is an XML resource of string items; the one named ga_trackingId
     * names the property the hits belong to.
     */
    public Tracker newTracker(int configResId) {
        return new Tracker(readTrackingId(configResId));
    }

    /**
     * Only ga_trackingId is read; the library also applies other items such as
     * ga_autoActivityTracking and ga_sampleFrequency.
     */
    private String readTrackingId(int configResId) {
        XmlResourceParser parser = context.getResources().getXml(configResId);
        try {
            boolean inTrackingId = false;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    inTrackingId = "string".equals(parser.getName())
                            && "ga_trackingId".equals(parser.getAttributeValue(null, "name"));
                } else if (event == XmlPullParser.TEXT && inTrackingId) {
                    return parser.getText().trim();
                } else if (event == XmlPullParser.END_TAG) {
                    inTrackingId = false;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.w(TAG, "Could not read the tracker configuration", e);
        } finally {
            parser.close();
        }
        return null;
    }
}
