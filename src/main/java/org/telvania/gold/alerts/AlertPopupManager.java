/*
 * Counts calls to activityLauncher in a private preferences file and, on the fifth call only,
 * shows a dialog offering the alerts screen; its positive button starts AlertsActivity and "later"
 * just closes it. Once the stored count reaches the limit it is no longer written, so all later
 * calls return early.
 */
package org.telvania.gold.alerts;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import org.telvania.gold.R;
import org.telvania.gold.activities.AlertsActivity;

/**
 * Counts the visits to the main screen and, once, on the LAUNCHES_BEFORE_POPUP-th visit, offers the
 * price alerts screen.
 */
public class AlertPopupManager {
    private static final String PREFS_FILE = "AlertPopup";
    private static final String KEY_LAUNCH_COUNT = "LaunchCount";
    static final int LAUNCHES_BEFORE_POPUP = 5;

    public static void activityLauncher(final Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        int launchCount = prefs.getInt(KEY_LAUNCH_COUNT, 0) + 1;
        // Trace: a stored 5 becomes 6 here, so the method returns without writing and the stored
        // count never goes past 5.
        if (launchCount > LAUNCHES_BEFORE_POPUP) {
            return;
        }
        prefs.edit().putInt(KEY_LAUNCH_COUNT, launchCount).apply();
        // Calls one to four only save the count; the fifth saves 5 and falls through to the
        // dialog.
        if (launchCount < LAUNCHES_BEFORE_POPUP) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.alert_popup_title)
                .setMessage(R.string.alert_popup_message)
                .setPositiveButton(R.string.alert_popup_set_alerts, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(activity, AlertsActivity.class));
                    }
                })
                .setNegativeButton(R.string.lbl_later, null)
                .show();
    }
}
