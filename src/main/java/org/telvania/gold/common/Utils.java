/*
 * Static helpers shared across the app: time-of-day arithmetic for scheduling the daily
 * notification alarm, day checks in yyyy-MM-dd form, reading and writing user settings, analytics
 * hits, notification channel and intent setup, and colours from Firebase Remote Config. Settings
 * are split between two stores. The private "IndianDailyGoldPrices.pref" file, reached through
 * getSharedPreferences, holds the language code and the price data that TodayGoldPriceUtils keeps.
 * The default preferences hold the notification city, time and on/off flag. The notification time
 * string "hour:minute" flows from getNotificationDailyNotificationTime through
 * getMillisTowardsTime and findPeriodInMs into registerNextNotificationAlarm.
 */
package org.telvania.gold.common;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.telvania.gold.MyApplication;
import org.telvania.gold.OnDownloadAlarmReceiver;
import org.telvania.gold.R;
import org.telvania.gold.RealtimeGoldSilverPrice;

public class Utils {
    private static final String PREFERENCE_FILE_NAME = "IndianDailyGoldPrices" + ".pref";
    private static final SimpleDateFormat YYYY_MM_DD_DATEFORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private static final SimpleDateFormat GRAPH_LABLE_FORMAT = new SimpleDateFormat("MMM dd", Locale.US);
    public static final String TAG = "IndiaGoldPrices";

    /**
     * A wall-clock time within one day, with no date or zone; instances are ordered by hour, then
     * by minute.
     */
    private static class TimeOfDay implements Comparable<TimeOfDay>{
        private static final long FULL_DAY_MILLI_SECONDS = 86400000L;
        private int hour,minute;
        public TimeOfDay(int hour, int minute){
            this.hour = hour;
            this.minute = minute;
        }

        /**
         * days is always 0, so the result is the offset from midnight. The largest value, 23:59,
         * is 86,340,000, which fits in an int; for example, 23:00 gives 82,800,000.
         */
        public int getAllMilliSeconds(){
            int days = 0;
            int hours = days*60 +hour;
            int minutes = hours*60 + minute;
            int seconds = minutes*60;
            int milliSeconds = seconds*1000;
            return milliSeconds;
        }

        /**
         * Negative when this time is earlier than other, positive when it is later, and 0 when
         * hour and minute are both equal.
         */
        public int compareTo(TimeOfDay other){
            if(other.hour > this.hour)
                return -1;
            else if(other.hour < this.hour)
                return 1;
            else{
                // Hour is same compare minutes
                if(other.minute > this.minute)
                    return -1;
                else if(other.minute < this.minute)
                    return 1;
                else
                    return 0;
            }
        }
    }

    /**
     * The current time comes from the device's default time zone, and its seconds are dropped. The
     * period is therefore counted from the start of the current minute, and adding it to the
     * current epoch time lands up to just under a minute after the target. The input must contain
     * ':' with integer parts on both sides, or split/parseInt throws.
     */
    public static long getMillisTowardsTime(String HourAndMinStr){
        Calendar today = Calendar.getInstance();
        int nowMins = today.get(Calendar.MINUTE);
        int nowHour = today.get(Calendar.HOUR_OF_DAY);
        Log.i(TAG, "NowHour = " + nowHour + " NowMinutes = " + nowMins);

        String[] timeArray = HourAndMinStr.split(":");
        int toHour = Integer.parseInt(timeArray[0]);
        int toMin = Integer.parseInt(timeArray[1]);
        Log.i(TAG, "ToHour = " + toHour + " ToMinutes = " + toMin);

        return findPeriodInMs(nowHour, nowMins, toHour, toMin);
    }

    /**
     * The result is always greater than 0 and at most one full day. Now 22:30 to 23:00 gives
     * 1,800,000. Now 23:00 to 07:30 gives 27,000,000 − 82,800,000 + 86,400,000 = 30,600,000 (8.5
     * h). Equal times fall into the else branch and give a full 86,400,000, so a target equal to
     * the current minute is scheduled for the next day.
     */
    public static long findPeriodInMs(int nowHour, int nowMins, int toHour, int toMin){
        TimeOfDay now = new TimeOfDay(nowHour, nowMins);
        TimeOfDay to = new TimeOfDay(toHour, toMin);
        // to minus now
        if(to.compareTo(now) > 0){
            // PositiveMs
            return to.getAllMilliSeconds() - now.getAllMilliSeconds();
        }else{
            // Compensate for the Day
            return to.getAllMilliSeconds() - now.getAllMilliSeconds() + TimeOfDay.FULL_DAY_MILLI_SECONDS;
        }
    }

    /**
     * Prints the milliseconds from the current minute until 23:00, using the console machine's
     * clock and zone.
     */
    public static void main(String[] args) throws ParseException{
        long millis = Utils.getMillisTowardsTime("23:00");
        System.out.println(millis);
    }

    /**
     * Exact string match against today's date in the device's zone, so the input must be
     * zero-padded yyyy-MM-dd.
     */
    public static boolean isDbToday(String dateStr) {
        Log.i(TAG, "In isDbToday " + dateStr);
        String today = YYYY_MM_DD_DATEFORMAT.format(Calendar.getInstance().getTime());
        Log.i(TAG, "Today" + today);
        if(today.equals(dateStr))
            return true;
        else
            return false;
    }

    public static String toUpperString(String city){
        // A fixed locale keeps upper-casing independent of the device language, so rules such as
        // the Turkish dotted and dotless i do not change city keys.
        return city.toUpperCase(Locale.UK);
    }

    /**
     * Compares calendar days in the device's default zone, so the same instant can count as today
     * or not depending on the zone. An input of 0 is taken to mean "never stored".
     */
    public static boolean isToday(long dateObjLong) {
        if(dateObjLong == 0){
            return false;
        }

        Date now = Calendar.getInstance().getTime();
        Date dateObj = new Date(dateObjLong);
        String today = YYYY_MM_DD_DATEFORMAT.format(now);
        String date = YYYY_MM_DD_DATEFORMAT.format(dateObj);
        if(today.equals(date))
            return true;
        else
            return false;
    }


    public static String convertDateToString(Date date) {
        return YYYY_MM_DD_DATEFORMAT.format(date);
    }

    public static Date convertStringToDate(String dateStr) {
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range month or day rolls over
            // into a later date instead of causing the null return.
            return YYYY_MM_DD_DATEFORMAT.parse(dateStr);
        } catch (ParseException exp) {
            return null;
        }
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app. Everything stored here is kept
        // apart from the default preferences that the notification settings use.
        return context.getSharedPreferences(getSharedPreferencesFileName(), Context.MODE_PRIVATE);
    }

    // The city for which daily notifications are administered by OS levels
    // Also for which details are shown in the Appwidget
    public static String getNotificationPreferredCity(Context context){
        // The fallback getDefaultCity reads this same key first, so when the key is unset the
        // result is the upper-cased defaultCity resource.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("prefNotificationCity", getDefaultCity(context));
    }

    public static String getNotificationPreferredCityWithoutDefaultCity(Context context){
        // Returns null when the user has never chosen a city, letting callers tell an explicit
        // choice from the default.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("prefNotificationCity", null);
    }

    public static String convertLanguageNameToCode(String languageName){
        // Any unknown name maps to English; a null name throws, because a switch on a String
        // dereferences it.
        switch(languageName){
            case "English":
                return "en";
            case "Hindi":
                return "hi";
            default:
                return "en";
        }
    }

    public static String convertLanguageCodeToName(String languageCode){
        switch(languageCode){
            case "en":
                return "English";
            case "hi":
                return "Hindi";
            default:
                return "English";
        }
    }

    public static String[] getAvailableLanguageNames(){
        // Index-aligned with getAvailableLanguageCodes, so position i in both arrays refers to the
        // same language.
        String[] languagesAvailable = new String[2];
        languagesAvailable[0] = "English";
        languagesAvailable[1] = "Hindi";
        return languagesAvailable;
    }

    public static String[] getAvailableLanguageCodes(){
        String[] languagesAvailable = new String[2];
        languagesAvailable[0] = "en";
        languagesAvailable[1] = "hi";
        return languagesAvailable;
    }

    public static String getPreferredLanguageCode(Context context){
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        // Stored in the private preferences file, not in the default preferences where the
        // notification settings live.
        return sharedPreferences.getString("prefLanguageKey", "en");
    }

    public static void savePreferredLanguageCode(Context context, String languageCode){
        // Null or empty codes are ignored, so the previously stored language stays in effect.
        if(languageCode == null || languageCode.isEmpty()){
            return;
        }

        SharedPreferences sharedPreferences = getSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("prefLanguageKey", languageCode);
        editor.apply();
    }

    public static String getDefaultCity(Context context) {
        // The stored notification city takes priority, so this returns the user's chosen city
        // whenever one is set; the upper-cased defaultCity resource is used only when none is.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("prefNotificationCity", toUpperString(context.getString(R.string.defaultCity)));
    }

    // Returns the notification time in String format
    public static String getNotificationDailyNotificationTime(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("prefNotificationTime", toUpperString(context.getString(R.string.defaultDailyNotificationTime)));
    }

    public static void saveDailyNotificationStatus(Context context, boolean isDailyNotificationEnabled){
        // Set the shared preferences
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Written to the default preferences under the same key that isDailyNotificationEnabled
        // reads, which reports false until something is saved.
        editor.putBoolean("prefEnableDailyNotification", isDailyNotificationEnabled);
        editor.apply();
    }

    public static boolean isDailyNotificationEnabled(Context context){
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("prefEnableDailyNotification", false);
    }

    public static void saveHistoricalGraphCity(Context context, String selectedNotificationCity){
        // Set the shared preferences
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Uses the same "prefNotificationCity" key as the notification city, so choosing a graph
        // city also changes the notification and widget city.
        editor.putString("prefNotificationCity", selectedNotificationCity);
        editor.apply();

    }

    public static String getHistoricalGraphCity(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("prefNotificationCity", getDefaultCity(context));
    }

    // Returns the hour part of the daily notification time
    public static int getNotificationHour(Context context){
        String hourAndMin = getNotificationDailyNotificationTime(context);
        String[] hourArray = hourAndMin.split(":");
        // Throws when the stored time lacks ':' or the hour is not an integer;
        // getNotificationMinute has the same requirement for the part after ':'.
        return Integer.parseInt(hourArray[0]);
    }

    // Returns the minute part of the daily notification time
    public static int getNotificationMinute(Context context){
        String hourAndMin = getNotificationDailyNotificationTime(context);
        String[] hourArray = hourAndMin.split(":");
        return Integer.parseInt(hourArray[1]);
    }

    private static String getSharedPreferencesFileName() {
        return PREFERENCE_FILE_NAME;
    }

    /**
     * Does nothing without an application or tracker. setPage stays set on the shared tracker, so
     * later hits from other calls carry this page until it is set again.
     */
    public static void addEventMetric(MyApplication application, String page, String category, String action, String label){
        if(application == null)
            return;
        Tracker tracker = application.getTracker();
        if(tracker == null)
            return;
        tracker.setPage(page);
        HitBuilders.EventBuilder hitBuilder = new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label);
        tracker.send(hitBuilder.build());
    }

    /**
     * The caller supplies the timing category; the overload below always uses "Timing".
     */
    public static void addTimingMetric(MyApplication application, String page, String category, String timingName, long timeSpentInMs){
        if(application == null)
            return;
        Tracker tracker = application.getTracker();
        if(tracker == null)
            return;
        tracker.setPage(page);
        HitBuilders.TimingBuilder timingBuilder =  new HitBuilders.TimingBuilder()
                .setCategory(category)
                .setValue(timeSpentInMs)
                .setVariable(timingName);
        tracker.send(timingBuilder.build());
    }

    private static final String TIMING = "Timing";

    public static void addTimingMetric(MyApplication application, String page, String timingName, long timeSpentInMs){
        if(application == null)
            return;
        Tracker tracker = application.getTracker();
        if(tracker == null)
            return;
        tracker.setPage(page);
        HitBuilders.TimingBuilder timingBuilder =  new HitBuilders.TimingBuilder()
                .setCategory(Utils.TIMING)
                .setValue(timeSpentInMs)
                .setVariable(timingName);
        tracker.send(timingBuilder.build());
    }

    /**
     * The cast requires the activity's Application to be MyApplication and throws
     * ClassCastException otherwise.
     */
    public static void addScreenViewMetric(Activity currentActivity, String activityName){
        if(currentActivity == null)
            return;
        MyApplication application = (MyApplication) currentActivity.getApplication();
        if(application == null)
            return;
        addScreenViewMetric(application, activityName);
    }

    public static void addScreenViewMetric(MyApplication application, String screenName){
        if(application == null)
            return;
        Tracker mTracker = application.getTracker();
        if(mTracker == null)
            return;
        mTracker.setScreenName(screenName);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Returns true whenever the system reports a default network; it does not check that the
     * network can actually reach a server.
     */
    public static boolean hasActiveInternetConnection(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            return true;
        }
        return false;
    }

    /**
     * Any exception from dismiss is swallowed, including the NullPointerException raised for a
     * null dialog.
     */
    public static void dismissProgressDialog(ProgressDialog dialog){
        try{
            dialog.dismiss();
        }catch(Exception exp){
            // Ignore failures when the dialog is no longer attached
        }
    }

    /**
     * Divides the gold price by the silver price, both per ounce in USD, and formats the result
     * with two decimals: 2400 and 30 give "80.00". A null or non-numeric input gives "NA". A
     * silver price of 0 raises no exception in double arithmetic, so it prints "Infinity".
     */
    public static String getGoldSilverRatio(RealtimeGoldSilverPrice spotGoldSilverPrice){
        String goldPriceInUSDPerOz = spotGoldSilverPrice.getGoldPriceInUSD();
        String silverPricePerOzInUSD = spotGoldSilverPrice.getSilverInUSD();
        Double goldSilverRatio = null;
        try{
            goldSilverRatio = Double.parseDouble(goldPriceInUSDPerOz) / Double.parseDouble(silverPricePerOzInUSD);
            return String.format(Locale.US, "%.2f", goldSilverRatio);
        }catch(Exception ex){
            return "NA";
        }
    }

    public static void createNotificationChannel(Context context) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = context.getString(R.string.notification_channel_name);
            String description = context.getString(R.string.notification_channel_description);
            // Notifications must be posted with this same channel ID to appear under the named
            // channel.
            String CHANNEL_ID = "default";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);

            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public static int getLivePriceWhiteColor(){
        // A Remote Config value of 0 is treated as unset, so fully transparent black cannot be
        // configured. The long is narrowed to its low 32 bits as ARGB: 4294901760 (0xFFFF0000)
        // becomes opaque red.
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        long color = mFirebaseRemoteConfig.getLong("spot_prices_color_white");
        if(color == 0){
            return 0xFFFFFFFF;
        }else{
            return (int)color;
        }
    }

    public static int getLivePriceRedColor(){
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        long color = mFirebaseRemoteConfig.getLong("spot_prices_color_red");
        if(color == 0){
            return Color.RED;
        }else{
            return (int)color;
        }
    }

    public static int getLivePriceGreenColor(){
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        long color = mFirebaseRemoteConfig.getLong("spot_prices_color_green");
        if(color == 0){
            return Color.GREEN;
        }else{
            return (int)color;
        }
    }

    public static void startEmailActivity(Context context,  String[] toEmailIds, String subject, String body) {

        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a bare "mailto:" URI limits resolution to apps that handle email
        // addresses; the recipients, subject and body travel in the extras.
        intent.setData(Uri.parse("mailto:")); // only email apps should handle this
        intent.putExtra(Intent.EXTRA_EMAIL, toEmailIds);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        // Starting an intent that no activity can handle would throw, so resolution is checked
        // first and an analytics event is logged instead.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            // No app is available to handle the email intent
            FirebaseAnalyticsUtils.generateContactDeveloperSendEmailFailed(context);
        }
    }

    public static PendingIntent createPendingIntent(Context context, int requestCodeForPendingIntent, Intent intent, int flags){
        int pendingIntentFlag = flags;
        // FLAG_IMMUTABLE exists only from API 23, so it is added on those versions and ORed onto
        // whatever flags the caller passed.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntentFlag = pendingIntentFlag | PendingIntent.FLAG_IMMUTABLE;
        }

        return PendingIntent.getActivity(context,
                requestCodeForPendingIntent, intent, pendingIntentFlag);
    }

    /**
     * Sets the alarm that reaches OnDownloadAlarmReceiver at the next daily notification time. The
     * receiver accepts it from 30 s before to 30 min after that time, so the alarm may come within a
     * 10 minute window and needs no exact-alarm permission.
     */
    public static void registerNextNotificationAlarm(Context context){
        // Trigger time is the current epoch time plus the period until the next occurrence of the
        // configured hour and minute.
        long triggerAtMillis = System.currentTimeMillis()
                + getMillisTowardsTime(getNotificationDailyNotificationTime(context));
        Intent intent = new Intent(context, OnDownloadAlarmReceiver.class);
        // Request code 0 and the same target intent give the same PendingIntent on every call, and
        // FLAG_UPDATE_CURRENT reuses it, so each registration replaces the earlier alarm instead
        // of adding another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // setWindow delivers no earlier than triggerAtMillis and within the following 10 minutes.
        // RTC_WAKEUP measures wall-clock time and wakes the device if it is asleep.
        alarmManager.setWindow(AlarmManager.RTC_WAKEUP, triggerAtMillis, 10 * 60 * 1000L, pendingIntent);
        // Reads the clock again, so the logged delay is slightly smaller than the computed period.
        Log.i(TAG, "Next notification alarm in " + (triggerAtMillis - System.currentTimeMillis()) + " ms");
    }
}
