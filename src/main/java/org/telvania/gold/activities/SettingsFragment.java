/*
 * Builds the preferences screen from R.xml.preferences and attaches listeners that keep summaries
 * current, save choices and act on them. The city and language lists are filled at runtime, using
 * the same strings as both labels and values, then preselected from stored settings. The
 * daily-notification checkbox and the time preference work together: the checkbox enables or
 * disables the time picker, and both call registerAlarm, which schedules the next notification
 * work item only when notifications are on and a time is set. Changing the language saves the new
 * code, finishes the current activity and starts IndianGoldPricesActivity.
 */
package org.telvania.gold.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.util.Log;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.telvania.gold.MyApplication;
import org.telvania.gold.R;
import org.telvania.gold.common.TimePreference;
import org.telvania.gold.common.TodayGoldPriceUtils;
import org.telvania.gold.common.Utils;
import org.telvania.gold.worker.WorkerDownloadAndShowNotification;

public class SettingsFragment extends PreferenceFragment {

    private static final String TAG = "SettingsFrag";
    private static final DateFormat ALARM_PERIOD_DATE_FORMAT =
            new SimpleDateFormat("HH 'Hours' mm 'Minutes'", Locale.US);

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences must be inflated before initializeSettingListeners looks them up by key.
        addPreferencesFromResource(R.xml.preferences);
        initializeSettingListeners();
    }

    private void initializeSettingListeners() {
        ListPreference cityPref = (ListPreference) findPreference("prefNotificationCity");
        final String[] supportedCities = TodayGoldPriceUtils.getAllSupportedCities(getActivity());
        // Entries and entry values are the same city names, so the stored value is the display
        // string itself.
        cityPref.setEntries(supportedCities);
        cityPref.setEntryValues(supportedCities);
        String notificationCity = Utils.getNotificationPreferredCity(getActivity());
        // The saved city is preselected only if it is still in the supported list; otherwise
        // findIndexOfValue returns -1 and the preference keeps its current value.
        if (!(notificationCity == null)) {
            int prefStringIndex = cityPref.findIndexOfValue(notificationCity);
            if (prefStringIndex != -1) {
                cityPref.setValueIndex(prefStringIndex);
            }
        }
        // The summary shows the current value, and shows no text when no value has been set,
        // because getValue then returns null.
        cityPref.setSummary(cityPref.getValue());
        cityPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {

            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // Returning true lets the preference store the new city; this listener only
                // refreshes the summary.
                preference.setSummary(newValue.toString());
                return true;
            }
        });

        initLanguageSettings();
        final TimePreference timePreference = (TimePreference) findPreference("prefNotificationTime");
        // The time picker is usable only while daily notifications are on; the checkbox listener
        // below toggles this.
        timePreference.setEnabled(Utils.isDailyNotificationEnabled(getActivity()));
        timePreference.setSummary(
                convertNotificationTimeToSummary(
                        Utils.getNotificationDailyNotificationTime(getActivity())));

        timePreference.setOnPreferenceChangeListener(
                new Preference.OnPreferenceChangeListener() {

                    @Override
                    public boolean onPreferenceChange(
                            Preference preference, Object newValue) {
                        preference.setSummary(
                                convertNotificationTimeToSummary(newValue.toString()));
                        addAlarmScheduledTimeMetric(newValue.toString());

                        // Reschedules with the new time, but registerAlarm does nothing while
                        // notifications are disabled.
                        registerAlarm(Utils.isDailyNotificationEnabled(getActivity()),
                                newValue.toString());
                        return true;
                    }
                });

        ((CheckBoxPreference) findPreference("prefEnableDailyNotification")).setOnPreferenceChangeListener(
                new Preference.OnPreferenceChangeListener() {

                    @Override
                    public boolean onPreferenceChange(
                            Preference preference, Object newValue) {
                        // For a checkbox, newValue is a Boolean; parsing its string form gives the
                        // same value.
                        boolean isEnabled = Boolean.parseBoolean(newValue.toString());
                        Utils.saveDailyNotificationStatus(getActivity(), isEnabled);
                        timePreference.setEnabled(isEnabled);
                        addAlarmSelectedMetric(isEnabled);
                        // The stored time is read back here, because a checkbox change carries no
                        // time.
                        registerAlarm(isEnabled, Utils.getNotificationDailyNotificationTime(
                                getActivity()));
                        return true;
                    }
                });
    }

    private void initLanguageSettings() {
        ListPreference languagePreference = (ListPreference) findPreference("prefLanguage");
        final String[] supportedLanguages = Utils.getAvailableLanguageNames();
        languagePreference.setEntries(supportedLanguages);
        languagePreference.setEntryValues(supportedLanguages);
        String languageName = Utils.convertLanguageCodeToName(
                Utils.getPreferredLanguageCode(getActivity()));
        // The stored code is converted to a name because the list values are names, not codes.
        int index = languagePreference.findIndexOfValue(languageName);
        if (index != -1) {
            languagePreference.setValueIndex(index);
        }
        languagePreference.setSummary(languagePreference.getValue());
        languagePreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {

            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                String languageName = newValue.toString();
                String selectedLanguageCode = Utils.convertLanguageNameToCode(languageName);
                preference.setSummary(languageName);
                // Choosing the language that is already current only updates the summary.
                if (!selectedLanguageCode.equals(
                        Utils.getPreferredLanguageCode(SettingsFragment.this.getActivity()))) {
                    Utils.savePreferredLanguageCode(getActivity(), selectedLanguageCode);
                    Utils.addEventMetric(
                            (MyApplication) getActivity().getApplication(),
                            AlertsActivity.class.getName(),
                            "language",
                            "languageChanged",
                            languageName);
                    // The activity is finished and IndianGoldPricesActivity is started with
                    // FLAG_ACTIVITY_CLEAR_TOP, which removes any activities above an existing
                    // instance of it, so the app reopens there after the new language is saved.
                    SettingsFragment.this.getActivity().finish();
                    Intent mainActivityIntent = new Intent(
                            SettingsFragment.this.getActivity(), IndianGoldPricesActivity.class);
                    mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    SettingsFragment.this.startActivity(mainActivityIntent);
                }
                return true;
            }
        });
    }

    /**
     * argument format is HH:mm. i.e. 07:19
     */
    private String convertNotificationTimeToSummary(String notificationTime) {
        // Converts 24-hour HH:mm into a 12-hour label. Example: "19:05" gives hours 19, and 19 -
        // 12 = 7 formats as "07:05 PM"; "12:30" becomes "12:30 PM"; "00:15" becomes "12:15 AM";
        // "07:19" becomes "07:19 AM". Input without a colon or with non-numeric parts throws.
        String[] timeComponents = notificationTime.split(":");
        int hours = Integer.parseInt(timeComponents[0]);
        int minutes = Integer.parseInt(timeComponents[1]);
        StringBuilder friendlyTimeSummary = new StringBuilder();
        if (hours > 12) {
            friendlyTimeSummary.append(
                    String.format(Locale.US, "%02d", (hours - 12)));
            friendlyTimeSummary.append(":");
            friendlyTimeSummary.append(String.format(Locale.US, "%02d", minutes));
            friendlyTimeSummary.append(" PM");
        } else if (hours == 12) {
            friendlyTimeSummary.append(12);
            friendlyTimeSummary.append(":");
            friendlyTimeSummary.append(String.format(Locale.US, "%02d", minutes));
            friendlyTimeSummary.append(" PM");
        } else {
            friendlyTimeSummary.append(String.format(Locale.US, "%02d", hours == 0 ? 12 : hours));
            friendlyTimeSummary.append(":");
            friendlyTimeSummary.append(String.format(Locale.US, "%02d", minutes));
            friendlyTimeSummary.append(" AM");
        }
        return friendlyTimeSummary.toString();
    }

    /**
     * Sends an Analytics event labelled alarm_selected or alarm_deselected, with the page set to
     * this fragment's class name.
     */
    private void addAlarmSelectedMetric(boolean isEnabled) {
        Tracker tracker = ((MyApplication) getActivity().getApplication()).getTracker();
        // Set page name
        tracker.setPage(getClass().getName());
        if (isEnabled) {
            tracker.send(
                    new HitBuilders.EventBuilder()
                            .setCategory("Event")
                            .setLabel("alarm_selected")
                            .build());
        } else {
            tracker.send(
                    new HitBuilders.EventBuilder()
                            .setCategory("Event")
                            .setLabel("alarm_deselected")
                            .build());
        }
    }

    /**
     * Reports the chosen HH:mm string as the name of an item hit under the Timing category.
     */
    private void addAlarmScheduledTimeMetric(String notificationTime) {
        Tracker tracker = ((MyApplication) getActivity().getApplication()).getTracker();
        // Set page name
        tracker.setPage(getClass().getName());
        tracker.send(
                (new HitBuilders.ItemBuilder())
                        .setCategory("Timing")
                        .setName(notificationTime)
                        .build());
    }

    /**
     * When notifications are off or the time is null, it only logs and returns; otherwise it
     * passes the time to WorkerDownloadAndShowNotification.scheduleNextWorkItem. Turning
     * notifications off therefore schedules nothing here.
     */
    private void registerAlarm(boolean enabled, String notificationTime) {
        Activity activity = getActivity();
        if (!enabled) {
            Log.i(TAG, "daily notifications disabled, not scheduling alarm");
            return;
        }
        if (notificationTime == null) {
            Log.i(TAG, "NotificationTime preference is null... not scheduling alarm");
            return;
        }
        WorkerDownloadAndShowNotification.scheduleNextWorkItem(
                activity, enabled, notificationTime);
    }
}
