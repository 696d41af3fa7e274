/*
 * Whenever a broadcast arrives, re-registers the next notification alarm, but only while the daily
 * notification setting is on; otherwise it does nothing.
 */
package org.telvania.gold;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.telvania.gold.common.Utils;

public class OnBootReceiver extends BroadcastReceiver {
    @Override
    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    public void onReceive(Context context, Intent intent) {
        if (Utils.isDailyNotificationEnabled(context)) {
            Utils.registerNextNotificationAlarm(context);
        }
    }
}
