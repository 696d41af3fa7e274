/*
 * Logs a Firebase Analytics event whose name is also sent as the item category, along with the
 * caller's item ID and item name.
 */
package org.telvania.gold.common;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsUtils {

    /**
     * The analytics instance is fetched from the context on each call, so no state is held between
     * calls.
     */
    public static void sendEvent(Context context, String eventName, String itemId, String itemName) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, eventName);
        params.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
        firebaseAnalytics.logEvent(eventName, params);
    }
}
