/*
 * Logs Firebase Analytics events with fixed names for app actions: widget and shortcut creation,
 * daily price notifications, a failed developer email, the unlock-more-graphs share flow, and ad
 * loads. Each method gets the FirebaseAnalytics instance for the given context, builds a Bundle
 * and logs one event. Most send an empty bundle, while the widget, share-selected and completed
 * methods add one parameter. Nothing is cached, so the calls are independent and can come in any
 * order.
 */
package org.telvania.gold.common;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseAnalyticsUtils {

    /**
     * The city goes under a custom "city" parameter rather than a standard Firebase one, so
     * reports must query that name.
     */
    public static void generateWidgetCreatedFirebaseAnalyticsEvent(Context context, String currentCity) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        params.putString("city", currentCity);
        firebaseAnalytics.logEvent("widget_added", params);
    }

    /**
     * The Bundle stays empty, so the event carries no custom parameters.
     */
    public static void generateShortcutCreatedFirebaseAnalyticsEvent(Context context) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        firebaseAnalytics.logEvent("shortcut_added", params);
    }

    public static void generateDailyPriceNotificationShowedEvent(Context context) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        firebaseAnalytics.logEvent("daily_price_notification_showed", params);
    }

    public static void generateContactDeveloperSendEmailFailed(Context context) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        firebaseAnalytics.logEvent("send_dev_email_failed", params);
    }

    public static void generateDailyPriceNotificationFailedEvent(Context context) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        firebaseAnalytics.logEvent("daily_price_notification_failed", params);
    }

    /**
     * The shared unlock_more_graphs_ prefix groups these events together; each name must stay
     * within the 40-character limit Firebase places on event names.
     */
    public static void generateUnlockMoreGraphsInitiated(Context context) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        firebaseAnalytics.logEvent("unlock_more_graphs_initiated", params);
    }

    public static void generateUnlockMoreGraphsCanceled(Context context) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        firebaseAnalytics.logEvent("unlock_more_graphs_canceled", params);
    }

    public static void generateUnlockMoreGraphsCanceledByBackButton(Context context) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        firebaseAnalytics.logEvent("unlock_more_graphs_canceled_bbutton", params);
    }

    /**
     * The chosen share application is logged as ITEM_CATEGORY, the same parameter that
     * AnalyticsUtils.sendEvent fills with its event name.
     */
    public static void generateUnlockMoreGraphsShareSelected(Context context, String shareApplication) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, shareApplication);
        firebaseAnalytics.logEvent("unlock_more_graphs_share_selected", params);
    }

    /**
     * Completion records the same ITEM_CATEGORY, so completions can be matched to the app chosen
     * when the share was selected.
     */
    public static void generateUnlockMoreGraphsCompleted(Context context, String shareApplication) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, shareApplication);
        firebaseAnalytics.logEvent("unlock_more_graphs_completed", params);
    }

    public static void generateUnlockMoreGraphsNoShareAppsInstalled(Context context) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        firebaseAnalytics.logEvent("unlock_more_graphs_no_share_apps", params);
    }

    /**
     * The three adx events carry no parameters, so neither the ad unit nor the error is recorded.
     */
    public static void generateAdxAdLoadFailed(Context context) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        firebaseAnalytics.logEvent("adx_ad_load_failed", params);
    }

    public static void generateAdxBannerAdLoaded(Context context) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        firebaseAnalytics.logEvent("adx_banner_ad_loaded", params);
    }

    public static void generateAdxInterstitialAdLoaded(Context context) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        firebaseAnalytics.logEvent("adx_interstitial_ad_loaded", params);
    }
}
