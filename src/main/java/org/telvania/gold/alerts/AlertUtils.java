package org.telvania.gold.alerts;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide local store of the user's alert definitions, kept as the JSON text
 * {"alertDefinitions":[...]} that the alerts screen reads and sends.
 */
public class AlertUtils {
    private static final String ALERTS_DATASTORE_FILE = "AlertsDatastore";
    private static final String ALERTS_JSON_KEY = "AlertDefinitionsJson";

    public static void saveAlertJSonInLocalDatastore(Context context, String json) {
        getDatastore(context).edit().putString(ALERTS_JSON_KEY, json).apply();
    }

    /**
     * Returns null when no alerts have been stored.
     */
    public static String readAlertsJsonFromLocalDatastore(Context context) {
        return getDatastore(context).getString(ALERTS_JSON_KEY, null);
    }

    private static SharedPreferences getDatastore(Context context) {
        return context.getApplicationContext().getSharedPreferences(ALERTS_DATASTORE_FILE, Context.MODE_PRIVATE);
    }
}
