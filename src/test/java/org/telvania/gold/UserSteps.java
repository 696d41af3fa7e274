package org.telvania.gold;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceFragment;
import android.view.MenuItem;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.android.material.navigation.NavigationView;

import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;
import org.telvania.gold.activities.IndianGoldPricesActivity;
import org.telvania.gold.activities.SettingsFragment;
import org.telvania.gold.host.AppRun;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What a user does on the way to the jobs of settings, notifications, widget and menus. */
public final class UserSteps {
    private UserSteps() {
    }

    /** The app's first start: the what's-new dialog acknowledged, today's prices shown, the intro taken. */
    public static IndianGoldPricesActivity startApp(AppRun run) throws Exception {
        IndianGoldPricesActivity activity = run.<IndianGoldPricesActivity>launch().get();
        AppRun.dialogButton(AppRun.shownDialog(), DialogInterface.BUTTON_NEUTRAL).performClick();
        AppRun.settle(() -> !AppRun.texts(activity.findViewById(R.id.listPrices)).isEmpty()
                && shadowOf(activity).peekNextStartedActivity() != null, 10000);
        shadowOf(activity).getNextStartedActivity();
        return activity;
    }

    /** Picks the item of the activity's options menu (it must be in the menu) and returns what it started. */
    public static Intent options(android.app.Activity activity, int id) {
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onPrepareOptionsMenu(menu);
        MenuItem item = menu.findItem(id);
        assertNotNull("in the options menu", item);
        activity.onOptionsItemSelected(item);
        AppRun.settle(() -> false, 100);
        return AppRun.lastStarted(activity);
    }

    /** Taps the item in the main screen's drawer and returns what it started. */
    public static Intent drawer(IndianGoldPricesActivity activity, int id) {
        NavigationView nav = activity.findViewById(R.id.navigation_view);
        nav.getMenu().performIdentifierAction(id, 0);
        AppRun.settle(() -> false, 100);
        return AppRun.lastStarted(activity);
    }

    /** Opens the settings screen from the options menu. */
    public static SettingsFragment openSettings(IndianGoldPricesActivity activity) {
        Intent settings = options(activity, R.id.menu_settings);
        Preferences screen = Robolectric.buildActivity(Preferences.class, settings).setup().get();
        return (SettingsFragment) screen.getFragmentManager().findFragmentById(android.R.id.content);
    }

    /** Taps the preference in the settings list; a dialog it opens is returned. */
    public static Dialog tap(PreferenceFragment fragment, String key) {
        Preference preference = fragment.findPreference(key);
        ListView list = fragment.getView().findViewById(android.R.id.list);
        ListAdapter adapter = fragment.getPreferenceScreen().getRootAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) == preference) {
                list.performItemClick(null, i + list.getHeaderViewsCount(), i);
            }
        }
        AppRun.settle(() -> false, 100);
        return AppRun.shownDialog();
    }

    /** The time of day the given minutes from now (before now if negative), as the settings store it. */
    public static String timeFromNow(int minutes) {
        Calendar at = Calendar.getInstance();
        at.add(Calendar.MINUTE, minutes);
        return String.format(Locale.US, "%02d:%02d", at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
    }

    /** What settings hold once the user turned the daily notification on for the city at the time. */
    public static void notificationsOn(Context context, String city, String time) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("prefEnableDailyNotification", true)
                .putString("prefNotificationCity", city).putString("prefNotificationTime", time).commit();
    }

    /** Chooses the value in the list preference's dialog. */
    public static void choose(PreferenceFragment fragment, String key, String value) {
        ListPreference list = (ListPreference) fragment.findPreference(key);
        AlertDialog dialog = (AlertDialog) tap(fragment, key);
        shadowOf(dialog).clickOnItem(list.findIndexOfValue(value));
        AppRun.settle(() -> false, 100);
    }

    /** The lines of the shown daily price notification, or null. */
    public static List<CharSequence> notificationLines(Context context) {
        Notification notification = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(12456);
        if (notification == null) {
            return null;
        }
        return Arrays.asList(notification.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES));
    }

    /** Whether the daily price notification shows these lines. */
    public static boolean notificationShows(Context context, List<CharSequence> lines) {
        List<CharSequence> shown = notificationLines(context);
        return shown != null && shown.containsAll(lines);
    }

    public static List<WorkInfo> work(Context context, String uniqueName) throws Exception {
        return WorkManager.getInstance(context).getWorkInfosForUniqueWork(uniqueName).get();
    }

    /** The initial delay of enqueued work in minutes (the database is read off the main thread, as Room wants). */
    public static long delayMinutes(Context context, WorkInfo work) throws Exception {
        return java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> WorkManagerImpl.getInstance(context)
                .getWorkDatabase().workSpecDao().getWorkSpec(work.getId().toString()).initialDelay).get() / 60000;
    }

    /**
     * Runs the unique work's enqueued steps that are due now (no initial delay), one after the other, as WorkManager's
     * scheduler would on a device; the host's WorkManager sees itself in a secondary process and starts nothing itself.
     */
    public static void runDueWork(Context context, String uniqueName) throws Exception {
        for (boolean ran = true; ran; ) {
            ran = false;
            for (WorkInfo info : work(context, uniqueName)) {
                if (info.getState() == WorkInfo.State.ENQUEUED && delayMinutes(context, info) == 0) {
                    runNow(context, info);
                    AppRun.settle(() -> stateOf(context, uniqueName, info).isFinished(), 10000);
                    ran = true;
                }
            }
        }
    }

    private static WorkInfo.State stateOf(Context context, String uniqueName, WorkInfo work) {
        try {
            for (WorkInfo info : work(context, uniqueName)) {
                if (info.getId().equals(work.getId())) {
                    return info.getState();
                }
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return WorkInfo.State.CANCELLED;
    }

    /** Runs enqueued work now, as WorkManager does once its delay and constraints are met. */
    public static void runNow(Context context, WorkInfo work) {
        WorkManagerImpl.getInstance(context).startWork(work.getId().toString());
    }
}
