// Stand-in for Google Mobile Ads' MobileAds: there is no ad service here, so initializing only records the settings.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    private static final String TAG = "MobileAds";

    private MobileAds() {
    }

    public static void initialize(Context context) {
        Log.i(TAG, "Initialized for " + context.getPackageName() + "; no ads are served");
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        Log.i(TAG, "Test devices " + configuration.getTestDeviceIds());
    }
}
