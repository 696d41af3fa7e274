/*
 * Provides a shared activity base that applies the user's preferred language, reports screen
 * views, loads and shows interstitial and banner ads, and handles the common options-menu actions.
 * Ad loading reads a Remote Config flag to choose an Ad Manager request or an AdMob request, and
 * the Ad Manager path falls back to AdMob when it fails to load. A loaded interstitial is kept in
 * one field that the load callbacks write and the display methods read and clear, so a subclass
 * loads first, checks canShowInterstitialAd, then displays. Menu handlers log an event metric and
 * then start sharing, store, settings, profile, email or pinning flows. Email bodies are built
 * from device, screen, version, city and phone data.
 */
package org.telvania.gold.activities;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Arrays;

import org.telvania.gold.MyApplication;
import org.telvania.gold.Preferences;
import org.telvania.gold.R;
import org.telvania.gold.backend.registration.appUserRegistrationApi.model.AppUserRegistration;
import org.telvania.gold.common.Constants;
import org.telvania.gold.common.FirebaseAnalyticsUtils;
import org.telvania.gold.common.LanguageConfigContextWrapper;
import org.telvania.gold.common.Utils;
import org.telvania.gold.registration.AppUserRegistrationUtils;
import org.telvania.gold.widget.DailyPricesAppWidgetProvider;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Most members are protected, so subclasses reach them by calling in from their own lifecycle and
 * menu code.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Value stored under APP_REGISTRATION_CALLER_EXTRA_KEY when handleMenuMyProfile opens the
     * profile screen.
     */
    public static final String APP_REGISTRATION_MENU_CALLER = "MenuAction";
    public static final String APP_REGISTRATION_CALLER_EXTRA_KEY = "AppRegistrationCaller";
    /**
     * Holds the one interstitial ready to show, and null means none is loaded or it has been used.
     * Every load callback writes it and displayInterstitialAd reads or clears it, so a later
     * successful load replaces any earlier ad.
     */
    private InterstitialAd baseInterstitialAd = null;

    private static final String EMPTY_STRING = "";
    /**
     * Store app URI tried first by handleRateUsAction, with APP_WEB_URL as the browser fallback
     * when no app handles it.
     */
    private static final String APP_URL = "market://details?id=org.telvania.gold";
    private static final String APP_WEB_URL = "https://play.google.com/store/apps/details?id=org.telvania.gold";
    /**
     * Default SharedPreferences keys under which the report-problem dialog keeps the last chosen
     * type index and the draft text between openings.
     */
    private static final String PREF_PROBLEM_TYPE = "ReportProblemType";
    private static final String PREF_PROBLEM_CONTENT = "ReportProblemContent";
    /**
     * Remote Config keys read when the privacy policy or video channel link is opened.
     */
    private static final String FIREBASE_KEY_PRIVACY_POLICY_URL = "privacy_policy_url";
    private static final String FIREBASE_KEY_YOUTUBE_CHANNEL_URL = "youtube_channel_url";


    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        // Applies the preferred language before super.onResume so the resumed screen uses it, then
        // sends a screen-view hit whose page is the concrete subclass name.
        LanguageConfigContextWrapper.setLanguage(this, Utils.getPreferredLanguageCode(this));
        super.onResume();
        Tracker t = ((MyApplication) this.getApplication()).getTracker();
        t.setPage(this.getClass().getName());
        t.send(new HitBuilders.AppViewBuilder().build());
    }

    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the preferred language so resources resolve in that language
        // from creation, ahead of onResume.
        super.attachBaseContext(LanguageConfigContextWrapper.wrap(newBase, Utils.getPreferredLanguageCode(newBase)));
    }

    public void onStop() {
        super.onStop();
    }

    protected void initializeInterstitialAd(String firebaseKeyToLoadAdxAd, String firebaseKeyAdmobTestUnitId, String firebaseKeyAdxTestUnitId) {
        // All three arguments are Remote Config keys, not unit IDs. The ad arrives later in
        // baseInterstitialAd, so canShowInterstitialAd stays false until a load callback succeeds.
        boolean useAdx = FirebaseRemoteConfig.getInstance().getBoolean(firebaseKeyToLoadAdxAd);
        if (useAdx) {
            initializeAdxInterstitialAd(firebaseKeyAdmobTestUnitId, firebaseKeyAdxTestUnitId);
        } else {
            initializeAdmobInterstitialAd(firebaseKeyAdmobTestUnitId);
        }
    }


    protected void initializeAdxInterstitialAd(final String firebaseKeyAdmobTestUnitId, String firebaseKeyAdxTestUnitId) {
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();

        // The unit ID is looked up by key at call time, so a changed Remote Config value takes
        // effect on the next load.
        String adUnitId = FirebaseRemoteConfig.getInstance().getString(firebaseKeyAdxTestUnitId);
        AdManagerInterstitialAd.load(this, adUnitId, adRequest, new AdManagerInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                baseInterstitialAd = interstitialAd;
                FirebaseAnalyticsUtils.generateAdxInterstitialAdLoaded(BaseActivity.this);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                FirebaseAnalyticsUtils.generateAdxAdLoadFailed(BaseActivity.this);
                // On failure the field is cleared and a second load starts through AdMob with the
                // other key, so one call can end with an ad from either network. The AdMob path
                // has no further fallback.
                baseInterstitialAd = null;
                initializeAdmobInterstitialAd(firebaseKeyAdmobTestUnitId);
            }
        });
    }


    /**
     * Loads an AdMob interstitial whose unit ID is the Remote Config value under firebaseKeyId.
     * Success and failure are only logged, with no retry.
     */
    protected void initializeAdmobInterstitialAd(String firebaseKeyId) {
        AdRequest adRequest = new AdRequest.Builder().build();

        String adUnitId = FirebaseRemoteConfig.getInstance().getString(firebaseKeyId);
        InterstitialAd.load(this, adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                baseInterstitialAd = interstitialAd;
                Log.i("GOLD", "Loaded!");

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Clearing on failure drops any older ad, so canShowInterstitialAd reports false
                // rather than offering a stale one.
                baseInterstitialAd = null;
                Log.i("GOLD", "Failed " + loadAdError);
            }
        });
    }


    /**
     * Same AdMob load, but the unit ID comes from a string resource instead of Remote Config, and
     * nothing is logged.
     */
    protected void initializeAdmobInterstitialAd(int resource) {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(resource), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                baseInterstitialAd = interstitialAd;

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                baseInterstitialAd = null;
            }
        });
    }

    /**
     * True exactly when a load callback has stored an ad that the display callbacks have not yet
     * cleared.
     */
    protected boolean canShowInterstitialAd() {
        if (baseInterstitialAd != null) {
            return true;
        }
        return false;
    }

    /**
     * Shorthand that leaves the application's auto-close setting untouched.
     */
    protected boolean displayInterstitialAd(boolean nullifyOnFullScreenShown, boolean finishOnVideoDismiss) {
        return displayInterstitialAd(nullifyOnFullScreenShown, finishOnVideoDismiss, false, false);
    }

    /**
     * Returns false without showing anything when no ad is loaded. Otherwise it attaches the
     * callback, shows the ad and returns true at once, and the callbacks run later. If neither
     * nullifyOnFullScreenShown nor finishOnVideoDismiss is true, the shown ad stays in the field
     * and canShowInterstitialAd keeps returning true.
     */
    protected boolean displayInterstitialAd(boolean nullifyOnFullScreenShown, boolean finishOnVideoDismiss, boolean setAutoCloseAtExit, boolean autoCloseAtExit) {
        if (baseInterstitialAd == null) {
            return false;
        }
        baseInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                if (nullifyOnFullScreenShown) {
                    baseInterstitialAd = null;
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                // autoCloseAtExit is written to the application only when setAutoCloseAtExit is
                // true, so the short form skips this write.
                if (setAutoCloseAtExit) {
                    ((MyApplication) BaseActivity.this.getApplication()).setAutoCloseAtExitActivity(autoCloseAtExit);
                }

                // Finishing waits for dismissal, not show time, so the current screen stays
                // beneath the ad until the user closes it.
                if (finishOnVideoDismiss) {
                    baseInterstitialAd = null;
                    finish();
                }
            }
        });
        // The callback is attached before show so the shown and dismissed events reach it.
        baseInterstitialAd.show(BaseActivity.this);
        return true;
    }

    /**
     * Returns true when the item is one of the shared menu actions and was handled, and false
     * otherwise so the caller can go on to its own items.
     */
    protected boolean handleCommonActions(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_share:
                handleMenuShare();
                return true;
            case R.id.fb_button:
                handleFbMenuAction();
                return true;
            case R.id.menu_feedback:
                handleSendFeedbackAction();
                return true;
            case R.id.menu_rate_app:
                handleRateUsAction();
                return true;
            case R.id.menu_settings:
                handleSettingsAction();
                return true;
            case R.id.menu_report_problem:
                handleReportProblemActionV2();
                return true;
            case R.id.menu_my_profile:
                handleMenuMyProfile();
                return true;
            case R.id.menu_add_widget:
                handleAddWidget();
                return true;
            case R.id.menu_add_homescreen_shortcut:
                handleAddHomeScreenShortcut();
                return true;
            default:
                break;
        }
        return false;

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // findItem returns null when the inflated menu lacks these items, hence the checks below.
        // Below API 26 both items are hidden and disabled, because widget and shortcut pin
        // requests exist only from that level. Returning true lets the menu show.
        MenuItem widgetItem = menu.findItem(R.id.menu_add_widget);
        MenuItem shortcutItem = menu.findItem(R.id.menu_add_homescreen_shortcut);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (widgetItem != null) {
                widgetItem.setEnabled(false);
                widgetItem.setVisible(false);
            }

            if (shortcutItem != null) {
                shortcutItem.setEnabled(false);
                shortcutItem.setVisible(false);
            }
        }

        return true;
    }

    private void handleAddHomeScreenShortcut() {
        // Matches the hiding in onPrepareOptionsMenu and guards calls that exist only from API 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
        // When the launcher cannot pin shortcuts, nothing happens and no analytics event is sent.
        if (shortcutManager.isRequestPinShortcutSupported()) {
            // A fixed shortcut ID means repeated requests refer to the same shortcut. The intent
            // is given ACTION_MAIN because shortcut intents without an action are rejected.
            ShortcutInfo pinShortcutInfo =
                    new ShortcutInfo.Builder(this, "main_shortcut").setShortLabel("Indian Gold Price").setLongLabel("Indian Gold Price")
                            .setIcon(Icon.createWithResource(this, R.mipmap.ic_launcher))

                            .setIntent(new Intent(this, IndianGoldPricesActivity.class).setAction(Intent.ACTION_MAIN))
                            .build();
            Intent pinnedShortcutCallbackIntent =
                    shortcutManager.createShortcutResultIntent(pinShortcutInfo);


            // The launcher sends this broadcast only if the user confirms the pin.
            PendingIntent successCallback =
                    PendingIntent.getBroadcast(this, 0, pinnedShortcutCallbackIntent,
                            PendingIntent.FLAG_IMMUTABLE);
            shortcutManager.requestPinShortcut(pinShortcutInfo,
                    successCallback.getIntentSender());

            // The event is logged as soon as the request is made, before the user answers.
            FirebaseAnalyticsUtils.generateShortcutCreatedFirebaseAnalyticsEvent(this);
        }
    }

    private void handleAddWidget() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        AppWidgetManager appWidgetManager =
                getSystemService(AppWidgetManager.class);
        // Names the widget provider to pin; the same class also receives the success broadcast
        // below.
        ComponentName myProvider =
                new ComponentName(this, DailyPricesAppWidgetProvider.class);

        if (appWidgetManager.isRequestPinAppWidgetSupported()) {
            Intent pinnedWidgetCallbackIntent =
                    new Intent(this, DailyPricesAppWidgetProvider.class);

            // The city currently chosen for the historical graph rides on the callback intent as
            // widget_city, so the provider receives it with the pin confirmation.
            String preferedCity =
                    org.telvania.gold.common.Utils.getHistoricalGraphCity(this);
            Log.i("Widget", "Adding widget for city " + preferedCity);
            // FLAG_UPDATE_CURRENT on the PendingIntent below makes an existing matching one take
            // these new extras, so a repeat request carries the latest city.
            pinnedWidgetCallbackIntent.putExtra("widget_city", preferedCity);

            // Configure the intent so that your app's broadcast receiver gets
            // the callback successfully.
            PendingIntent successCallback =
                    PendingIntent.getBroadcast(this, 0,
                            pinnedWidgetCallbackIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // No options bundle is passed, so the pin request carries no extra widget options.
            appWidgetManager.requestPinAppWidget(myProvider,
                    null,
                    successCallback);
        }
    }


    protected void handleMenuMyProfile() {
        Intent i = new Intent(this,
                AppUserRegistrationActivity.class);
        // Tags the launch with the menu caller value under the shared extra key.
        i.putExtra(APP_REGISTRATION_CALLER_EXTRA_KEY, APP_REGISTRATION_MENU_CALLER);
        startActivity(i);
    }

    protected void handleMenuShare() {
        MyApplication app = (MyApplication) BaseActivity.this.getApplication();
        Utils.addEventMetric(app, BaseActivity.this.getClass().getName(), "menu", "share_with_friend", "clicked");
        // A plain-text share sent through the system chooser, so the user picks the target app
        // each time.
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Hey see this app");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.livescreen_share_message));
        startActivity(Intent.createChooser(sharingIntent, "Share with friend"));
    }

    protected void handleFbMenuAction() {
        MyApplication app = (MyApplication) BaseActivity.this.getApplication();
        Utils.addEventMetric(app, BaseActivity.this.getClass().getName(), "menu", "facebook", "clicked");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            // getPackageInfo throws when the package named here is not installed. In that case the
            // share link is used instead of the page URL.
            BaseActivity.this.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            intent.setData(Uri.parse(getString(R.string.fb_page_id_url)));
        } catch (PackageManager.NameNotFoundException e) {
            intent.setData(Uri.parse(getString(R.string.fb_share_link)));
        }
        // If no activity can open the chosen URL, it retries once with the share link.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getString(R.string.fb_share_link)));
            startActivity(intent);
        }
    }

    protected void handleSettingsAction() {
        MyApplication app = (MyApplication) BaseActivity.this.getApplication();
        Utils.addEventMetric(app, BaseActivity.this.getClass().getName(), "menu", "settings", "clicked");
        // Built from the application context, so the settings screen opens without reference to
        // this activity.
        startActivity(new Intent().setClass(getApplicationContext(),
                Preferences.class));
    }

    protected void handleRateUsAction() {
        MyApplication app = (MyApplication) BaseActivity.this.getApplication();
        Utils.addEventMetric(app, BaseActivity.this.getClass().getName(), "menu", "rateUs", "clicked");
        // Tries the store app URI and falls back to the web page when no activity can handle it.
        try {
            BaseActivity.this.startActivity(new Intent(
                    Intent.ACTION_VIEW, Uri.parse(APP_URL)));
        } catch (android.content.ActivityNotFoundException anfe) {
            BaseActivity.this.startActivity(new Intent(
                    Intent.ACTION_VIEW, Uri.parse(APP_WEB_URL)));
        }
    }


    /**
     * Shows a dialog with a problem-type spinner and a free-text field, both restored from and
     * saved to preferences. The email is composed only when the user presses the send button.
     */
    protected void handleReportProblemActionV2() {
        MyApplication app = (MyApplication) BaseActivity.this.getApplication();
        Utils.addEventMetric(app, BaseActivity.this.getClass().getName(), "menu", "report_problem", "clicked");

        // Comes from Remote Config, or the built-in defaults when that value does not parse.
        String[] problemTypes = getProblemTypes();


        AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this);
// Get the layout inflater
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_report_problem, null);

        Spinner problemTypeSpinner = (Spinner) dialogView.findViewById(R.id.report_problem_type_spinner);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, problemTypes);
        problemTypeSpinner.setAdapter(adapter);

        final SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(BaseActivity.this);
        // The saved index is applied only if it still fits the list, which comes from Remote
        // Config and can shrink. For example, a saved 4 with three types leaves the spinner on its
        // first entry.
        int savedSelection = preferences.getInt(PREF_PROBLEM_TYPE, 0);
        if (savedSelection < problemTypes.length) {
            problemTypeSpinner.setSelection(savedSelection);
        }
        // Each selection is saved at once, so the choice survives closing the dialog without
        // sending.
        problemTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                final SharedPreferences preferences = PreferenceManager
                        .getDefaultSharedPreferences(BaseActivity.this);
                preferences.edit().putInt(PREF_PROBLEM_TYPE, position).apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        final EditText problemContentEditText = (EditText) dialogView.findViewById(R.id.report_problem_problem_content);
        // The draft is restored here and saved on every edit. It is not cleared after sending, so
        // the next dialog opens with the last text.
        String savedNote = preferences.getString(PREF_PROBLEM_CONTENT, "");
        problemContentEditText.setText(savedNote, TextView.BufferType.EDITABLE);
        problemContentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String data = editable.toString();
                final SharedPreferences preferences = PreferenceManager
                        .getDefaultSharedPreferences(BaseActivity.this);
                preferences.edit().putString(PREF_PROBLEM_CONTENT, data).apply();
            }
        });
        builder.setView(dialogView).setTitle(R.string.report_problem)
                .setPositiveButton(R.string.send_email, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String selectedProblemType = problemTypeSpinner.getSelectedItem().toString();
                        String problem = problemContentEditText.getText().toString();
                        // The recipient address is read from Remote Config at click time.
                        String fixItToEmail = FirebaseRemoteConfig.getInstance().getString("report_problem_email");
                        String userCity = Utils.getHistoricalGraphCity(BaseActivity.this);
                        int version = BaseActivity.this.getPackageVerionCode();

                        // The template receives device info, screen name, version code, city and
                        // phone in that order. The chosen type and the problem text are then
                        // appended after it, separated by blank lines.
                        String emailBody = String.format(getString(R.string.report_problem_content),
                                collectDeviceInfo(),
                                getScreenNameForUserFeedback(),
                                version,
                                userCity,
                                deduceUserPhoneNumber());
                        emailBody = emailBody + "\n\n " + selectedProblemType;
                        emailBody = emailBody + "\n\n\n" + problem + "\n\n";

                        Utils.startEmailActivity(BaseActivity.this, new String[]{fixItToEmail}

                                , getString(R.string.report_problem_email_subject),
                                emailBody);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                    // The empty handler still closes the dialog, since AlertDialog buttons dismiss
                    // it by default.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

// Create the AlertDialog object and show it
        builder.create().show();

    }


    /**
     * Parses the Remote Config value as a JSON array of strings, so a value like ["Wrong
     * price","App crash"] gives two entries. Any JSONException, such as a value that is not an
     * array, returns Constants.DEFAULT_REPORT_PROBLEM_TYPES instead.
     */
    private String[] getProblemTypes() {
        String problemTypesData = FirebaseRemoteConfig.getInstance().getString("report_problem_types");

        try {
            JSONArray problemTypesJSONArray = new JSONArray(problemTypesData);

            String[] problemTypes = new String[problemTypesJSONArray.length()];
            for (int i = 0; i < problemTypesJSONArray.length(); i++) {
                problemTypes[i] = problemTypesJSONArray.getString(i);
            }
            return problemTypes;
        } catch (JSONException e) {
            return Constants.DEFAULT_REPORT_PROBLEM_TYPES;
        }

    }

    /**
     * Form without a dialog. It sends the same formatted header as the dialog version, but with no
     * problem type or user text.
     */
    protected void handleReportProblemAction() {
        MyApplication app = (MyApplication) BaseActivity.this.getApplication();
        Utils.addEventMetric(app, BaseActivity.this.getClass().getName(), "menu", "report_problem", "clicked");
        String fixItToEmail = FirebaseRemoteConfig.getInstance().getString("report_problem_email");
        String userCity = Utils.getHistoricalGraphCity(this);
        int version = getPackageVerionCode();

        String emailBody = String.format(getString(R.string.report_problem_content),
                collectDeviceInfo(),
                getScreenNameForUserFeedback(),
                version,
                userCity,
                deduceUserPhoneNumber());


        Utils.startEmailActivity(this,
                new String[]{fixItToEmail}
                , getString(R.string.report_problem_email_subject),
                emailBody
        );

    }

    protected void handleVisitYoutubeChannel() {

        // Opens the URL held in Remote Config with ACTION_VIEW, letting the system pick the
        // handling app.
        String youtubeUrl = FirebaseRemoteConfig.getInstance().getString(FIREBASE_KEY_YOUTUBE_CHANNEL_URL);
        final Intent intent = new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse(youtubeUrl));
        startActivity(intent);
    }

    protected void handleViewPrivacyPolicy() {
        // Same pattern as the video channel link, using the privacy policy key.
        String privacyUrl = FirebaseRemoteConfig.getInstance().getString(FIREBASE_KEY_PRIVACY_POLICY_URL);
        final Intent intent = new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse(privacyUrl));
        startActivity(intent);
    }

    /**
     * Builds one comma-separated line of "NAME : value" pairs from the Build constants for the
     * report email. The UNKNOWN entry is fixed text.
     */
    private String collectDeviceInfo() {
        return "VERSION.RELEASE : " + Build.VERSION.RELEASE
                + ",VERSION.INCREMENTAL : " + Build.VERSION.INCREMENTAL
                + ",VERSION.SDK.NUMBER : " + Build.VERSION.SDK_INT
                + ",BOARD : " + Build.BOARD
                + ",BOOTLOADER : " + Build.BOOTLOADER
                + ",BRAND : " + Build.BRAND
                + ",CPU_ABI : " + Build.CPU_ABI
                + ",CPU_ABI2 : " + Build.CPU_ABI2
                + ",DISPLAY : " + Build.DISPLAY
                + ",FINGERPRINT : " + Build.FINGERPRINT
                + ",HARDWARE : " + Build.HARDWARE
                + ",HOST : " + Build.HOST
                + ",ID : " + Build.ID
                + ",MANUFACTURER : " + Build.MANUFACTURER
                + ",MODEL : " + Build.MODEL
                + ",PRODUCT : " + Build.PRODUCT
                + ",SERIAL : " + Build.SERIAL
                + ",TAGS : " + Build.TAGS
                + ",TIME : " + Build.TIME
                + ",TYPE : " + Build.TYPE
                + ",UNKNOWN : unknown"
                + ",USER : " + Build.USER;
    }

    protected void handleSendFeedbackAction() {
        MyApplication app = (MyApplication) BaseActivity.this.getApplication();
        Utils.addEventMetric(app, BaseActivity.this.getClass().getName(), "menu", "send_feedback", "clicked");

        // The recipient key here is contact_developer_email, not the report-problem key.
        String fixItToEmail = FirebaseRemoteConfig.getInstance().getString("contact_developer_email");
        String userCity = org.telvania.gold.common.Utils.getHistoricalGraphCity(this);
        int version = getPackageVerionCode();
        // Unlike the problem report, this template receives four values (screen name, version
        // code, city and phone) and no device info.
        String emailBody = String.format(getString(R.string.feedback_content),
                getScreenNameForUserFeedback(),
                version,
                userCity,
                deduceUserPhoneNumber());

        Utils.startEmailActivity(this,
                new String[]{fixItToEmail},
                getString(R.string.feedback_email_subject),
                emailBody
        );

    }

    private String deduceUserPhoneNumber() {
        AppUserRegistration appUserRegistration =
                AppUserRegistrationUtils.readAppUserRegistration(this);
        // A null phone becomes an empty string, because String.format would otherwise print the
        // word null into the email.
        return (appUserRegistration.getUserPhoneNumber() == null) ?
                EMPTY_STRING : appUserRegistration.getUserPhoneNumber();
    }

    /**
     * Subclasses can override this to name the screen in emails; the default is the fully
     * qualified class name.
     */
    protected String getScreenNameForUserFeedback() {
        return this.getClass().getName();
    }

    /**
     * Computes an anchored adaptive banner size for the current orientation from the container
     * width in dp.
     */
    private AdSize getAdSize(ViewGroup adContainer) {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainer.getWidth();

        // If the ad hasn't been laid out, default to the full screen width
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Pixels are divided by density and truncated. A 1080 px width at density 2.75 gives
        // 392.7, so 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize
                .getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    protected void requestBannerAd(final ViewGroup adContainer, final String firebaseKeyAdxEnabled, final String firebaseKeyAdmobAdUnitId, final String firebaseKeyAdxAdUnitId) {
        // A Handler created with no Looper argument binds to the calling thread's Looper, so this
        // must run on a thread that has one, such as the main thread.
        final Handler handler = new Handler();
        // The 2000 ms delay postpones both the network choice and the width read in getAdSize. If
        // the container still has zero width then, the screen width is used.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The flag is read when the delayed task runs, not when requestBannerAd is called.
                boolean useAdxBannerAd = FirebaseRemoteConfig.getInstance().getBoolean(firebaseKeyAdxEnabled);
                if (useAdxBannerAd) {
                    requestAdXBannerAd(adContainer, firebaseKeyAdmobAdUnitId, firebaseKeyAdxAdUnitId);
                } else {
                    requestAdmobBannerAd(adContainer, firebaseKeyAdmobAdUnitId);
                }
            }
        }, 2000);

    }

    private void requestAdXBannerAd(final ViewGroup adContainer, final String firebaseKeyAdmobAdUnitId, final String firebaseKeyAdxAdUnitId) {
        String adUnitId = FirebaseRemoteConfig.getInstance().getString(firebaseKeyAdxAdUnitId);
        // The Ad Manager view gets the adaptive size. If it fails to load, requestAdmobBannerAd
        // empties the container and puts an AdMob view in its place.
        final AdManagerAdView adView = new AdManagerAdView(this);
        adView.setAdSizes(getAdSize(adContainer));
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                FirebaseAnalyticsUtils.generateAdxBannerAdLoaded(BaseActivity.this);
                Log.i("AdsMy", "Adx Ad loaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.i("AdsMy", "Adx Ad failed " + loadAdError);
                FirebaseAnalyticsUtils.generateAdxAdLoadFailed(BaseActivity.this);
                requestAdmobBannerAd(adContainer, firebaseKeyAdmobAdUnitId);
            }
        });
        // Clearing first keeps at most one ad view in the container across repeated or fallback
        // requests.
        adContainer.removeAllViews();
        adContainer.addView(adView);
        // AdManagerAdRequest is a subtype of AdRequest, so it can be held in that type and passed
        // to loadAd.
        AdRequest adRequest = new AdManagerAdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * No listener is set, so a failure here is not followed by any further request.
     */
    private void requestAdmobBannerAd(final ViewGroup adContainer, final String firebaseKeyAdmobAdUnitId) {
        String adUnitId = FirebaseRemoteConfig.getInstance().getString(firebaseKeyAdmobAdUnitId);
        AdView adView = new AdView(this);
        adView.setAdSize(getAdSize(adContainer));
        adView.setAdUnitId(adUnitId);
        adContainer.removeAllViews();
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    protected void requestAd(final AdView adView) {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Sets a global request configuration listing one test device ID before each load.
                // It applies to every later request made through MobileAds, not only this view.
                RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
                        .setTestDeviceIds(Arrays.asList("4F9FB52A0464603F68151E6AB7848ED0"))
                        .build();
                MobileAds.setRequestConfiguration(requestConfiguration);
                AdRequest adRequest = new AdRequest.Builder().build();
                // An exception thrown by loadAd is caught and recorded as an event metric with its
                // message, so the posted task does not crash.
                try {
                    adView.loadAd(adRequest);
                } catch (Exception e) {
                    MyApplication app = (MyApplication) BaseActivity.this.getApplication();
                    org.telvania.gold.common.Utils.addEventMetric(app,
                            BaseActivity.this.getClass().getName(), "admob", "loadAdFailed", e.getMessage());
                }
            }
        }, 2000);

    }

    /**
     * Returns this app's versionCode from the package manager, or 0 if the lookup throws
     * NameNotFoundException.
     */
    public int getPackageVerionCode() {
        try {
            return getPackageManager().getPackageInfo(
                    getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
