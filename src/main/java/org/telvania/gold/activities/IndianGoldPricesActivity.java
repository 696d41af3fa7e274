/*
 * Shows the day's metal prices per city in a list, where the user picks 24 carat gold, 22 carat
 * gold or silver, and prices with or without GST. On creation it first renders prices saved
 * earlier, then may start a background download. That download's result is saved, pushed to
 * home-screen widgets and drawn through the same updateUI path. The metal and GST choices, the
 * rate-us counters and the first-launch flag all live in the app's shared preferences, so each
 * redraw reads the current choice from storage rather than from fields. The screen also wires the
 * navigation drawer, sharing, ads, remote config, in-app updates and daily alert scheduling.
 */
package org.telvania.gold.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.telvania.gold.GoldPrices;
import org.telvania.gold.MyApplication;
import org.telvania.gold.R;
import org.telvania.gold.alerts.AlertPopupManager;
import org.telvania.gold.backend.registration.appUserRegistrationApi.model.AppUserRegistration;
import org.telvania.gold.common.AdUtils;
import org.telvania.gold.common.Constants;
import org.telvania.gold.common.NewFeatures;
import org.telvania.gold.common.TodayGoldPriceUtils;
import org.telvania.gold.common.Utils;
import org.telvania.gold.registration.AppUserRegistrationUtils;
import org.telvania.gold.widget.WidgetUIUtils;
import org.telvania.gold.worker.WorkerDownloadAndShowNotification;
import org.json.JSONException;

public class IndianGoldPricesActivity extends BaseActivity {
    /**
     * Boolean intent extra; when true, the screen downloads fresh prices on start even if today's
     * prices are already saved.
     */
    public static final String INTENT_DATA_REFRESH_TODAY_PRICES = "refreshTodayPrices";
    private static final String SHARING_MESSAGE_SUBJECT = "Today's gold price";
    private static final String TAG = "MainActivity";
    /**
     * Key of the saved metal choice, whose stored int is one of PREFERENCE_24_CARAT,
     * PREFERENCE_22_CARAT or PREFERENCE_SILVER. Renaming the key or renumbering those constants
     * changes what existing installs restore.
     */
    private static final String PREFERENCE_CARAT_SELECTION = "carrotSelection";
    private static final String PREFERENCE_GST_SELECTION = "gstSelection";
    /**
     * These flags, with the attempt counter below, drive the rate-us prompt that
     * preProcessRateUsDialog may show on back press.
     */
    private static final String PREF_USER_CLICKED_RATE_US = "userClickedRateUs";
    private static final String PREF_USER_CLICKED_LATER = "userClickedLater";
    private static final String PREF_USER_CLICKED_DO_NOT_REMIND_ME = "userClickedDonotRemindMe";
    /**
     * Counts back presses since the counter was last reset; preProcessRateUsDialog compares it
     * with 5.
     */
    private static final String PREF_NUM_ATTEMPTS_FROM_LAST_RATING_REQUEST = "numReqFromLastRatingReq";

    /**
     * Marks whether the introduction screen still has to be shown; a missing value counts as the
     * first launch.
     */
    private static final String KEY_FIRST_TIME = "firstTime";
    /**
     * Request code for the profile screen; onActivityResult uses it to refresh the user name in
     * the drawer header.
     */
    private static final int REQUEST_CODE_PROFILE_FROM_MAIN_SCREEN = 8789;
    /**
     * Stored metal codes: the values saved under PREFERENCE_CARAT_SELECTION and switched on in
     * updateUI, getSharingMessage and initSegmentedButton.
     */
    private static final int PREFERENCE_24_CARAT = 0;
    private static final int PREFERENCE_22_CARAT = 1;
    private static final int PREFERENCE_SILVER = 2;
    /**
     * Stored GST choice values; with-GST is also the default when nothing has been saved.
     */
    private static final int POSITION_WITH_GST = 0;
    private static final int POSITION_WITHOUT_GST = 1;
    private static final String PRICE_LIST_MAP_CITY_KEY = "city";
    private static final String PRICE_LIST_MAP_PRICE_KEY = "price";
    /**
     * Request code handed to the Play in-app update flow.
     */
    private static final int IN_APP_UPDATE_REQUEST_CODE = 145;
    private TextView tvGstRate;
    private DailyPricesRecyclerViewAdapter myAdapter;
    private DrawerLayout drawerLayout;
    private Spinner languageSpinnerInNavHeader;
    private Spinner headerCitySpinner;
    private ProgressBar progressBar;
    /**
     * The price download in flight, if any. handleRefreshPrices refuses to start another until
     * this one reaches FINISHED, and the graph button cancels it.
     */
    private AsyncTask<Void, Void, GoldPrices> myAsyncTask;
    private ImageButton showHelpButton;

    /**
     * Set in onCreate and compared with the remote config minimum in canShowInterstitialAdOnBack;
     * it stays -1 until then.
     */
    private long activityStartTime = -1;

    /**
     * Hands the base class the three key names for this screen's interstitial ad, then sets the
     * application's auto-close-at-exit flag to false.
     */
    private void initializeInterstitialAd() {
        super.initializeInterstitialAd("ad_unit_main_screen_interstitial_use_adx",
                "ad_unit_main_screen_interstitial_admob_id",
                "ad_unit_main_screen_interstitial_adx_id");
        ((MyApplication) getApplication()).setAutoCloseAtExitActivity(false);
    }

    /**
     * Removes any notification still posted under the app's default id; onCreate calls it each
     * time the screen is created.
     */
    private void cancelNotification() {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        notificationManager.cancel(Constants.DEFAULT_NOTIFICATION_ID);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the screen-specific menu and then the shared menu into the same Menu object.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        getMenuInflater().inflate(R.menu.common_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Shared actions are tried first. The refresh check runs only when the base class reports
        // the item as unhandled.
        if (handleCommonActions(item))
            return true;

        // The refresh item logs a metric and starts a download, then still falls through to the
        // superclass, whose return value is returned.
        if (item.getItemId() == R.id.main_action_refresh) {
            Utils.addEventMetric((MyApplication) getApplication(),
                    this.getClass().getName(),
                    "menu",
                    "mainscreen_refresh",
                    "clicked");
            handleRefreshPrices();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        AlertPopupManager.activityLauncher(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        tvGstRate = (TextView) findViewById(R.id.tvGstRate);
        // Recorded so the back-press interstitial check can measure how long the screen has been
        // open.
        activityStartTime = System.currentTimeMillis();
        Utils.createNotificationChannel(this);
        // Works on a worker thread and, on first launch only, starts the introduction screen on
        // top of this one.
        showIntroductionIfRequired();

        // When show returns true, the download check runs at once; otherwise it runs only when the
        // listener reports the new-features notice was acknowledged. At this point progressBar is
        // still null, which is why handleRefreshPrices and its task test it before use.
        if (NewFeatures.show(this, new NewFeatures.NewFeaturesCompletedListener() {
            @Override
            public void OnNewFeaturesOked() {
                startDownloadingCurrentPricesIfRequired();
            }
        })) {
            startDownloadingCurrentPricesIfRequired();
        }

        Toolbar myToolbar = (Toolbar) findViewById(R.id.main_toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        NavigationView navigationView = (NavigationView) findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                // Flips the item's checked state on every tap before the drawer closes and the
                // action runs.
                if (menuItem.isChecked()) menuItem.setChecked(false);
                else menuItem.setChecked(true);

                drawerLayout.closeDrawers();
                return handleNavigationDrawerSelected(menuItem);
            }
        });

        updateUserNameInNavHeader();

        // Adding the city prefs at header
        headerCitySpinner = (Spinner) navigationView.getHeaderView(0).findViewById(R.id.city_in_nav_header);
        initHeaderCitySpinner();

        // Adding the language prefs at header
        languageSpinnerInNavHeader = (Spinner) navigationView.getHeaderView(0).findViewById(R.id.lang_in_nav_header);
        initLanguageSpinner();
        progressBar = (ProgressBar) findViewById(R.id.main_screen_progress_bar);
        // drawerLayout is assigned here, after the navigation listener that uses it was
        // registered. That listener only runs on a later tap, when the field is already set.
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer);

        // The toggle ties the toolbar's home button to the drawer; syncState below sets the icon
        // to match the drawer's current open or closed state.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this,
                drawerLayout,
                myToolbar,
                R.string.openDrawer, R.string.closeDrawer) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        // Locks this screen to portrait.
        setDeviceOrientation();

        RecyclerView listPrices = (RecyclerView) findViewById(R.id.listPrices);
        // The adapter must exist before updateUI below, which clears and refills it.
        listPrices.setAdapter(myAdapter = new DailyPricesRecyclerViewAdapter(this));
        listPrices.setLayoutManager(new LinearLayoutManager(this));

        // Draws the prices saved by an earlier download immediately, before any new download
        // finishes; updateUI returns without changes if this is null.
        updateUI(TodayGoldPriceUtils.restoreGoldPrices(this));

        cancelNotification();

        // onClick: Historical Graph
        Button btn = (Button) findViewById(R.id.btnHistoricalGraph);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleGraphButtonClicked();
            }
        });

        //  onClick: real-time prices Btn
        btn = (Button) findViewById(R.id.btnRealtimePrices);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleLivePricesButtonClicked();
            }
        });

        // fetchAndActivate completes later, so initAds just below reads whatever remote config
        // values are active now: the defaults or an earlier activation.
        initFirebaseRemoteConfig();
        initHelpButton();
        initSegmentedButton();
        initGstSegmentedButton();
        initAds();
        CheckAndScheduleDailyPriceAlertWork();
        CheckForNewAppUpdate();
    }

    /**
     * Asks Play for update info asynchronously. The listener starts a flexible update only when an
     * update is available, Play reports it has been available for at least 2 days, and the
     * flexible type is allowed. For example, staleness 1 waits, 2 or more starts the flow, and a
     * null staleness (none reported) never does. Any exception while starting the flow is only
     * logged, so the screen carries on.
     */
    private void CheckForNewAppUpdate() {
        final AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            try {
                Integer staleness = appUpdateInfo.clientVersionStalenessDays();
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && staleness != null
                        && staleness >= 2
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.FLEXIBLE,
                            this,
                            IN_APP_UPDATE_REQUEST_CODE);
                }
            } catch (Exception e) {
                Log.i(TAG, "Could not initiate update. " + e);
            }
        });
    }

    /**
     * Schedules daily price alert work only when the user has alerts enabled and nothing is
     * scheduled yet, so repeated launches do not queue duplicate work.
     */
    private void CheckAndScheduleDailyPriceAlertWork() {
        boolean isDailyPriceAlertEnabled = Utils.isDailyNotificationEnabled(this);
        if (!isDailyPriceAlertEnabled) {
            return;
        }

        boolean myWorkAleradyScheduled = WorkerDownloadAndShowNotification.isWorkScheduled(this);
        if (!myWorkAleradyScheduled) {
            Log.i(TAG, "Scheduling one-time daily price notification work item");
            WorkerDownloadAndShowNotification.scheduleNextWorkItemIfNeeded(this);
        }
    }

    /**
     * The help button reads its dialog text from remote config when tapped, so it uses whatever
     * values are active at that moment.
     */
    private void initHelpButton() {
        showHelpButton = (ImageButton) findViewById(R.id.daily_prices_screen_show_help);
        showHelpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDailyPricesHelp();
            }
        });
    }

    /**
     * Title and message are remote config strings rendered as HTML. A preferred language code of
     * "hi" selects the Hindi keys; any other code selects the default ones.
     */
    private void showDailyPricesHelp() {
        Utils.addEventMetric((MyApplication) getApplication(),
                this.getClass().getName(),
                "button_click",
                "daily_prices_help",
                "clicked");

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String language = Utils.getPreferredLanguageCode(this);
        if ("hi".equalsIgnoreCase(language)) {
            builder.setTitle(
                    Html.fromHtml(FirebaseRemoteConfig.getInstance().getString("daily_prices_info_title_hindi")));
            builder.setMessage(
                    Html.fromHtml(FirebaseRemoteConfig.getInstance().getString("daily_prices_info_message_hindi")));
        } else {
            builder.setTitle(
                    Html.fromHtml(FirebaseRemoteConfig.getInstance().getString("daily_prices_info_title")));
            builder.setMessage(
                    Html.fromHtml(FirebaseRemoteConfig.getInstance().getString("daily_prices_info_message")));
        }

        // The OK button only dismisses the dialog.
        builder.setNeutralButton(android.R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        return;
                    }
                });

        AlertDialog helpText = builder.create();
        helpText.show();
    }

    private void setDeviceOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Shows the registered user name in the drawer header with its first letter upper-cased, e.g.
     * "gold buyer" becomes "Gold buyer". A one-letter name also works, because substring(1) is
     * then empty. With no registration or an empty name, the header text stays as laid out.
     * Tapping the name opens the registration screen for a result.
     */
    private void updateUserNameInNavHeader() {
        NavigationView navigationView = (NavigationView) findViewById(R.id.navigation_view);
        TextView tvUserName = (TextView) navigationView.getHeaderView(0).findViewById(R.id.username);
        AppUserRegistration regObj = AppUserRegistrationUtils.readAppUserRegistration(this);
        if (regObj != null && regObj.getUserName() != null && !regObj.getUserName().isEmpty()) {
            String userName = regObj.getUserName();

            userName = userName.substring(0, 1).toUpperCase() + userName.substring(1);
            tvUserName.setText(userName);
        }

        // The listener is set again on each call and replaces the earlier one.
        tvUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(IndianGoldPricesActivity.this, AppUserRegistrationActivity.class);
                startActivityForResult(intent, REQUEST_CODE_PROFILE_FROM_MAIN_SCREEN);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PROFILE_FROM_MAIN_SCREEN) {
            updateUserNameInNavHeader();
        }
    }

    /**
     * Sets the fetch settings, registers the XML defaults and starts fetchAndActivate. The
     * completion listener only logs, whether the fetch succeeded or not. Activated values reach
     * later getString, getBoolean and getLong calls.
     */
    private void initFirebaseRemoteConfig() {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .setMinimumFetchIntervalInSeconds(10)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_remote_config_defaults);

        Task<Boolean> fetchTask = mFirebaseRemoteConfig.fetchAndActivate();
        fetchTask
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        Log.i(TAG, "Firebase remote data fetched.");
                    }
                });
    }

    /**
     * When ads are off, the ad container is set to GONE so it takes no space, and nothing is
     * requested. Otherwise a banner is requested into it. The interstitial is prepared only when
     * the remote config flag for the main-screen back interstitial is true.
     */
    private void initAds() {
        ViewGroup adLayout = (ViewGroup) findViewById(R.id.main_screen_ad_layout);
        if (AdUtils.shouldDisplayAds(this) == false) {
            adLayout.setVisibility(View.GONE);
            return;
        }

        AdUtils.configureAdmobTestDevices();

        requestBannerAd(adLayout, "ad_unit_main_screen_banner_use_adx",
                "ad_unit_main_screen_banner_admob_id",
                "ad_unit_main_screen_banner_adx_id");

        boolean canShowInterstitialAd =
                FirebaseRemoteConfig
                        .getInstance()
                        .getBoolean("can_show_interstitial_at_main_back");
        if (canShowInterstitialAd) {
            initializeInterstitialAd();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reads the first-launch flag off the main thread. On first launch it posts the introduction
     * start back to the UI thread, then clears the flag with apply so later launches skip the
     * introduction.
     */
    private void showIntroductionIfRequired() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                SharedPreferences pref = Utils.getSharedPreferences(IndianGoldPricesActivity.this);
                boolean isFirstTime = pref.getBoolean(KEY_FIRST_TIME, true);
                if (isFirstTime) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(IndianGoldPricesActivity.this, IntroActivity.class);
                            startActivity(intent);
                        }
                    });
                    pref.edit().putBoolean(KEY_FIRST_TIME, false).apply();
                }
            }
        });
        thread.start();
    }

    /**
     * Fills the drawer language spinner and preselects the entry whose name matches the saved
     * language code's name, ignoring case.
     */
    private void initLanguageSpinner() {
        String[] lang = Utils.getAvailableLanguageNames();
        ArrayAdapter<String> langDataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item,
                lang);
        langDataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        languageSpinnerInNavHeader.setAdapter(langDataAdapter);
        String currentLang = Utils.convertLanguageCodeToName(Utils.getPreferredLanguageCode(this));
        for (int i = 0; i < lang.length; i++) {
            // With no match, the spinner stays on its first entry.
            if (currentLang.equalsIgnoreCase(lang[i])) {
                languageSpinnerInNavHeader.setSelection(i);
            }
        }

        // Spinners also report their initial selection, so the listener compares the chosen code
        // with the saved one. Only a real change saves the code, logs a metric and restarts the
        // screen.
        languageSpinnerInNavHeader.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String language = languageSpinnerInNavHeader.getSelectedItem().toString();
                String langaugeCode = Utils.convertLanguageNameToCode(language);

                if (!langaugeCode.equals(Utils.getPreferredLanguageCode(IndianGoldPricesActivity.this))) {
                    Utils.savePreferredLanguageCode(IndianGoldPricesActivity.this, langaugeCode);

                    Utils.addEventMetric((MyApplication) getApplication(),
                            IndianGoldPricesActivity.class.getName(),
                            "language",
                            "languageChanged",
                            language);

                    // finish comes first, then a new instance is started with the same intent, so
                    // any refresh extra in that intent applies again.
                    finish();
                    startActivity(getIntent());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Fills the drawer city spinner with every supported city. With no preferred city saved, a
     * prompt string is inserted at index 0: cities [X, Y] become [prompt, X, Y], and index 0 is
     * selected. Picking a real city saves it upper-cased as the historical graph city; picking the
     * prompt saves nothing.
     */
    private void initHeaderCitySpinner() {
        String selectedCity = Utils.getNotificationPreferredCityWithoutDefaultCity(this);
        final String chooseYourCity = getString(R.string.update_city_dialog_heading);

        String[] cities = TodayGoldPriceUtils.getAllSupportedCities(this);
        if (selectedCity == null) {
            List<String> tmpList = new ArrayList<>();
            tmpList.add(chooseYourCity);
            tmpList.addAll(Arrays.asList(cities));
            cities = tmpList.toArray(new String[tmpList.size()]);
        }

        ArrayAdapter<String> citiesDataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item,
                cities);
        citiesDataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        headerCitySpinner.setAdapter(citiesDataAdapter);

        headerCitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Both sides are upper-cased, so the prompt is recognised whatever the case of the
                // selected text.
                String city = headerCitySpinner.getSelectedItem().toString().toUpperCase();
                if (city.equals(chooseYourCity.toUpperCase())) {
                    return;
                }

                // The city is stored upper-cased, e.g. "Chennai" is saved as "CHENNAI".
                Utils.saveHistoricalGraphCity(IndianGoldPricesActivity.this, city);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The listener is attached before the selection is set, so the initial selection is also
        // reported and a matched city is saved again as the graph city. If the saved city is not
        // in the list, index 0 is selected; in this branch that is the first real city, not the
        // prompt.
        if (selectedCity == null) {
            headerCitySpinner.setSelection(0);
        } else {
            for (int i = 0; i < cities.length; i++) {
                if (selectedCity.equalsIgnoreCase(cities[i])) {
                    headerCitySpinner.setSelection(i);
                    return;
                }
            }

            headerCitySpinner.setSelection(0);
        }
    }

    /**
     * Logs the click and opens the live prices screen on its default tab.
     */
    private void handleLivePricesButtonClicked() {
        Utils.addEventMetric((MyApplication) getApplication(),
                this.getClass().getName(), "button_click",
                "realtimeprices",
                "clicked");

        startActivity(new Intent().setClass(getApplicationContext(), LiveScreenActivity.class));
    }

    /**
     * Opens the live prices screen with the given tab number in the "defaultTab" extra.
     */
    private void startLivePricesActivity(int tabToDisplay) {
        startActivity(new Intent().setClass(getApplicationContext(),
                LiveScreenActivity.class).putExtra("defaultTab", tabToDisplay));
    }

    /**
     * Cancels an unfinished download before opening the graph screen. AsyncTask then calls
     * onCancelled instead of onPostExecute, so that result is neither saved nor shown here.
     */
    private void handleGraphButtonClicked() {
        if (myAsyncTask != null && myAsyncTask.getStatus() != AsyncTask.Status.FINISHED) {
            myAsyncTask.cancel(true);
        }

        Utils.addEventMetric((MyApplication) getApplication(),
                this.getClass().getName(),
                "button_click",
                "price_trends",
                "clicked");

        startActivity(new Intent().setClass(this, HistoricalPricesActivity.class));
    }

    /**
     * Maps drawer items to actions. Each handled item returns true; an unknown id returns false,
     * so the navigation view treats the tap as not handled.
     */
    private boolean handleNavigationDrawerSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menu_my_profile:
                handleMenuMyProfile();
                return true;
            case R.id.menu_live_prices:
                handleLivePricesButtonClicked();
                return true;
            case R.id.menu_rate_app:
                handleRateUsAction();
                return true;
            case R.id.menu_offers:
                startLivePricesActivity(LiveScreenActivity.TAB_NUM_OFFERS);
                return true;
            case R.id.menu_mcx_prices:
                startLivePricesActivity(LiveScreenActivity.TAB_NUM_MCX_PRICES);
                return true;
            case R.id.menu_news:
                startLivePricesActivity(LiveScreenActivity.TAB_NUM_NEWS);
                return true;
            case R.id.menu_forecast:
                startLivePricesActivity(LiveScreenActivity.TAB_NUM_GOLD_FORECAST);
                return true;
            case R.id.menu_graph:
                handleGraphButtonClicked();
                return true;
            case R.id.menu_share:
                handleMenuShare();
                return true;
            case R.id.fb_button:
                handleFbMenuAction();
                return true;
            case R.id.menu_feedback:
                handleSendFeedbackAction();
                return true;
            case R.id.menu_settings:
                handleSettingsAction();
                return true;
            case R.id.menu_alerts:
                Intent intent = new Intent(this, AlertsActivity.class);
                startActivity(intent);
                return true;
            case R.id.menu_visit_youtube_channel:
                handleVisitYoutubeChannel();
                return true;

            case R.id.menu_privacy_policy:
                handleViewPrivacyPolicy();
                return true;
        }
        return false;
    }

    /**
     * Each GST button saves its position and redraws from the saved prices, so switching needs no
     * download. The group is then checked from the saved position; any other stored value leaves
     * both buttons unchecked.
     */
    private void initGstSegmentedButton() {
        RadioButton gstRadio = (RadioButton) findViewById(R.id.withGstButton);
        gstRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveGstSpinnerPosition(POSITION_WITH_GST);
                updateUI(TodayGoldPriceUtils.restoreGoldPrices(IndianGoldPricesActivity.this));
            }
        });

        gstRadio = (RadioButton) findViewById(R.id.withoutGstButton);
        gstRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveGstSpinnerPosition(POSITION_WITHOUT_GST);
                updateUI(TodayGoldPriceUtils.restoreGoldPrices(IndianGoldPricesActivity.this));
            }
        });

        SegmentedGroup radiogroup = (SegmentedGroup) findViewById(R.id.gst_segmented_button);
        int position = getGstSpinnerPosition();
        switch (position) {
            case POSITION_WITH_GST:
                radiogroup.check(R.id.withGstButton);
                break;
            case POSITION_WITHOUT_GST:
                radiogroup.check(R.id.withoutGstButton);
                break;
        }
    }

    /**
     * Each metal button stores its code and redraws from the saved prices. The programmatic check
     * below does not trigger these click listeners, so startup neither re-saves the choice nor
     * redraws again.
     */
    private void initSegmentedButton() {
        RadioButton caratSpinner = (RadioButton) findViewById(R.id.gold24Carat);
        caratSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCarrotSpinnerPosition(PREFERENCE_24_CARAT);
                updateUI(TodayGoldPriceUtils.restoreGoldPrices(IndianGoldPricesActivity.this));
            }
        });
        caratSpinner = (RadioButton) findViewById(R.id.gold22Carat);
        caratSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCarrotSpinnerPosition(PREFERENCE_22_CARAT);
                updateUI(TodayGoldPriceUtils.restoreGoldPrices(IndianGoldPricesActivity.this));
            }
        });
        caratSpinner = (RadioButton) findViewById(R.id.silver);
        caratSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCarrotSpinnerPosition(PREFERENCE_SILVER);
                updateUI(TodayGoldPriceUtils.restoreGoldPrices(IndianGoldPricesActivity.this));
            }
        });

        SegmentedGroup radiogroup = (SegmentedGroup) findViewById(R.id.segmented_button);
        int position = getCarrotSpinnerPosition();
        switch (position) {
            case PREFERENCE_24_CARAT:
                radiogroup.check(R.id.gold24Carat);
                break;
            case PREFERENCE_22_CARAT:
                radiogroup.check(R.id.gold22Carat);
                break;
            case PREFERENCE_SILVER:
                radiogroup.check(R.id.silver);
                break;
        }
    }

    private void startDownloadingCurrentPricesIfRequired() {
        // Refresh when the launching intent explicitly asks for latest prices
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean(INTENT_DATA_REFRESH_TODAY_PRICES,
                false /* default */)) {
            handleRefreshPrices();
            return;
        }

        // Otherwise a download starts only when the saved prices are not today's.
        if (!TodayGoldPriceUtils.hasTodaysPrices(this)) {
            Log.i(TAG, "Refreshing...");
            handleRefreshPrices();
        }
    }

    /**
     * Returns the date saved under "date", or a fixed placeholder text when none was saved. The
     * share subject and message both use it.
     */
    private String getGoldPricesDate() {
        SharedPreferences sharedPreferences = Utils.getSharedPreferences(this);
        return sharedPreferences.getString("date", "Date Not available");
    }

    /**
     * Builds the share text from the saved metal choice: a gold heading for either carat or a
     * silver heading, then price, date and city lines. A quality line is added for gold only, then
     * the download footer. An unknown metal code adds neither a heading nor a quality line.
     */
    protected String getSharingMessage(String city, String price) {
        SharedPreferences pref = Utils.getSharedPreferences(this);

        StringBuilder msg = new StringBuilder();
        // A missing value falls back to 24 carat, the same default getCarrotSpinnerPosition uses.
        int carat = pref.getInt(PREFERENCE_CARAT_SELECTION, PREFERENCE_24_CARAT);
        String updatedOn = getGoldPricesDate();
        switch (carat) {
            case PREFERENCE_24_CARAT:
            case PREFERENCE_22_CARAT:
                msg.append("Today's gold price: \n");
                break;
            case PREFERENCE_SILVER:
                msg.append("Today's silver price: \n");
                break;
        }
        msg.append("Price   = ").append(price).append("\n");
        msg.append("Date    = ").append(updatedOn).append("\n");
        msg.append("City    = ").append(city).append("\n");
        if (carat == PREFERENCE_24_CARAT) {
            msg.append("Quality = 24 Carat \n \n");
        } else if (carat == PREFERENCE_22_CARAT) {
            msg.append("Quality = 22 Carat \n \n");
        }
        msg.append("Brought to you by \"Indian Daily Gold Prices Android App\" \n").append("\n");
        msg.append("Download app at https://download.example/gold-app");
        return msg.toString();
    }

    /**
     * Allows at most one download at a time; a tap while one runs only shows a toast. With no
     * active network it also stops with a toast. Otherwise it shows the progress bar and starts
     * the task, which downloads on a worker thread and then handles the result on the main thread.
     */
    protected void handleRefreshPrices() {
        if (myAsyncTask != null && myAsyncTask.getStatus() != AsyncTask.Status.FINISHED) {
            Toast.makeText(this, "Refresh is in progress", Toast.LENGTH_LONG).show();
            return;
        }

        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active.
        if (networkInfo == null) {
            Toast.makeText(this, "Please check internet connection.",
                    Toast.LENGTH_LONG).show();
            return;
        }

        myAsyncTask = new AsyncTask<Void, Void, GoldPrices>() {
            @Override
            protected void onPostExecute(GoldPrices prices) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.INVISIBLE);
                }

                // Download failures arrive as a GoldPrices with its error flag set, including
                // those built in the catch blocks below. Only the message is shown, and the
                // earlier saved prices stay on screen.
                if (prices.isError()) {
                    Toast.makeText(getApplicationContext(), prices.getErrorMessage(), Toast.LENGTH_LONG).show();
                    return;
                }

                // The saved copy is what restoreGoldPrices returns later, when the metal or GST
                // choice changes and the list is redrawn without a download.
                TodayGoldPriceUtils.saveGoldPrices(IndianGoldPricesActivity.this, prices);
                WidgetUIUtils.updateAllWidgets(IndianGoldPricesActivity.this);
                updateUI(prices);
            }

            @Override
            protected GoldPrices doInBackground(Void... params) {
                // Runs on a worker thread; the time measured around the download call is sent as a
                // timing metric before the result is returned.
                try {
                    long startTime = System.currentTimeMillis();
                    GoldPrices goldPrices = TodayGoldPriceUtils.downloadGoldPrices();
                    long endTime = System.currentTimeMillis();
                    addGoldPriceDownloadMetric(endTime - startTime);
                    return goldPrices;
                } catch (IOException e) {

                    Utils.addEventMetric((MyApplication) getApplication(),
                            this.getClass().getName(),
                            "dailyprice_download_failed",
                            "IOException",
                            e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                    // Both catch blocks return the same user-facing text.
                    return new GoldPrices(true, "Could not download prices.");
                } catch (JSONException e) {

                    Utils.addEventMetric((MyApplication) getApplication(),
                            this.getClass().getName(),
                            "dailyprice_download_failed",
                            "jsonexception",
                            e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return new GoldPrices(true, "Could not download prices.");
                }
            }
        };
        // progressBar can still be null when this runs from onCreate, before the bar is looked up.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        myAsyncTask.execute();
    }

    /**
     * Adds metric data for daily price downloads.
     *
     * @param timeInMs - time to download gold prices in milliseconds.
     */
    private void addGoldPriceDownloadMetric(long timeInMs) {
        // Obtain the shared Tracker instance.
        Tracker tracker = ((MyApplication) getApplication()).getTracker();
        // Called from the download worker thread; the page is set to this activity's class name
        // before the timing hit is sent.
        tracker.setPage(this.getClass().getName());
        tracker.send(new HitBuilders.TimingBuilder()
                .setCategory("Timing")
                .setValue(timeInMs)
                .setLabel("goldPricesDownloadTime")
                .build());
    }

    /**
     * With a preferred city saved, shares that city's row directly, and shares nothing if the city
     * is not in the current list. Without one, it offers every supported city in a dialog.
     */
    @Override
    protected void handleMenuShare() {
        Utils.addEventMetric((MyApplication) getApplication(),
                this.getClass().getName(),
                "menu",
                "share_with_friend",
                "clicked");

        String city = Utils.getNotificationPreferredCityWithoutDefaultCity(this);
        // The lookup searches the rows currently shown, so the shared price reflects the metal and
        // GST choice on screen.
        if (city != null) {
            DailyPriceDataHolder cityPrice = myAdapter.getCityPrice(city);
            if (cityPrice != null) {
                shareCityPrice(cityPrice.getCity(), cityPrice.getPriceString());
            }
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(R.string.city_price_share_dialog)
                .setItems(TodayGoldPriceUtils.getAllSupportedCities(this), new DialogInterface.OnClickListener() {
                    /* The 'which' argument contains the index position
                     * of the selected item
                     */
                    public void onClick(DialogInterface dialog, int which) {

                        // The tapped index is used as a position in the adapter's list, so the
                        // shared row is the one at that position. A position past the end shares
                        // the default city with "PriceNotFound" as the price.
                        DailyPriceDataHolder cityPrice = myAdapter.getCityPrice(which);
                        if (cityPrice == null) {
                            shareCityPrice(Utils.getDefaultCity(IndianGoldPricesActivity.this),
                                    "PriceNotFound");
                        } else {
                            shareCityPrice(cityPrice.getCity(), cityPrice.getPriceString());
                        }
                    }
                });
        AlertDialog cityDialog = builder.create();
        cityDialog.show();
    }

    /**
     * Sends plain text through the system chooser, e.g. subject "Today's gold price [ <saved
     * date>]", with the built message as the body.
     */
    private void shareCityPrice(String city, String price) {
        String shareMessage = getSharingMessage(city, price);

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, SHARING_MESSAGE_SUBJECT + " [ " + getGoldPricesDate() + "]");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        startActivity(Intent.createChooser(sendIntent, "Share with"));
    }

    private void updateGstRateInUI(GoldPrices prices) {
        double gstRate = prices.getGstRate();
        // A zero rate leaves the GST text unchanged; otherwise it is already a percentage, e.g.
        // 3.0 is shown as "3.0".
        if (Math.abs(gstRate - 0.0) < 1e-323) {
            return;
        }
        // Locale.US keeps a decimal point whatever the device locale, and the format keeps one
        // decimal place, e.g. 18 gives "18.0".
        String percentageGst = String.format(Locale.US, "%.1f", gstRate);
        String gstMsg = getResources().getString(R.string.gst_ui_msg, percentageGst);
        tvGstRate.setText(gstMsg);
    }

    /**
     * Redraws the list from a GoldPrices object using the saved metal and GST choices; null leaves
     * the screen unchanged. The adapter list is cleared and rebuilt in the order of
     * prices.getCities(), with one row per city, then notifyDataSetChanged redraws all rows.
     */
    protected void updateUI(GoldPrices prices) {
        if (prices == null) {
            return;
        }
        updateGstRateInUI(prices);
        int carat = getCarrotSpinnerPosition();
        TextView tvDate = ((TextView) findViewById(R.id.tvDate));
        tvDate.setText(String.format(Locale.US, "Updated on %s", prices.getDate()));

        if (Utils.getNotificationPreferredCityWithoutDefaultCity(this) != null) {
            // Move city to top which user set latest.
            prices.moveUserCityToTop(Utils.getNotificationPreferredCityWithoutDefaultCity(this));
        }

        // Any stored GST value other than POSITION_WITH_GST shows prices without GST.
        boolean shouldShowPricesWithGst = false;
        int gstPosition = getGstSpinnerPosition();
        if (gstPosition == POSITION_WITH_GST) {
            shouldShowPricesWithGst = true;
        }

        myAdapter.clearPrices();
        for (String city : prices.getCities()) {
            String price = null;
            // Gold rows read "Rs.<price>/gram ", with the price text and its GST information
            // supplied by GoldPrices.
            if (carat == PREFERENCE_24_CARAT) {
                price = "Rs." + prices.get24CarrotPriceWithGstInfo(city, shouldShowPricesWithGst)
                        + "/gram ";
            } else if (carat == PREFERENCE_22_CARAT) {
                price = "Rs." + prices.get22CarrotPriceWithGstInfo(city, shouldShowPricesWithGst)
                        + "/gram ";
            } else if (carat == PREFERENCE_SILVER) {
                // A missing or empty silver price, or one that fails to parse, leaves the row as
                // "Rs./Kg ".
                String silverPrice = prices.getSilverPrices(city);

                if (silverPrice == null || silverPrice.length() == 0) {
                    silverPrice = "";
                } else {
                    try {
                        // take only integer part
                        double doubleSilverPrice = Double.parseDouble(silverPrice);
                        // The cast drops the fraction and the integer format groups digits in the
                        // device locale, e.g. "71234.56" becomes "71,234" in an English locale and
                        // the row reads "Rs.71,234/Kg ".
                        silverPrice = NumberFormat.getIntegerInstance().format((int) doubleSilverPrice);
                    } catch (NumberFormatException e) {
                        silverPrice = "";
                    }
                }
                price = "Rs." + silverPrice + "/Kg ";
            }
            // An unknown metal code leaves price null, which the row shows as "NA".
            myAdapter.addPrice(new DailyPriceDataHolder(city, price));
        }
        myAdapter.notifyDataSetChanged();
    }

    /**
     * Allows the back-press interstitial only after the screen has been open for the remote config
     * minimum. For example, with a minimum of 30000 ms, leaving after 12 s returns false; after
     * that, the base class decides.
     */
    private boolean canShowInterstitialAdOnBack() {
        long timeBeforeBackAdShowMs =
                FirebaseRemoteConfig
                        .getInstance()
                        .getLong("main_screen_back_min_time_before_ad_show_ms");
        // activityStartTime is set in onCreate, so this measures time since the screen was
        // created, not since it was last resumed.
        long timeOnMainScreenMs = System.currentTimeMillis() - activityStartTime;
        if (timeOnMainScreenMs < timeBeforeBackAdShowMs) {
            // Time not elapsed for showing interstitial ad.
            return false;
        }
        return super.canShowInterstitialAd();
    }

    @Override
    public void onBackPressed() {
        // Back first gives the rate-us prompt a chance. When the prompt shows, the activity stays
        // open and the dialog buttons finish it.
        if (preProcessRateUsDialog()) {
            return;
        }
        finish();
    }

    /**
     * Checks for conditions for rate us dialog and displays rate us dialog if required.
     *
     * @return true if no further action required by caller, false if caller should terminate the activity.
     */
    private boolean preProcessRateUsDialog() {
        if (isUsedClickedRateUs() == true || isUserClickedDonotRemindMe() == true) {
            // User already clicked, do not remind again.
            return false;
        }

        // The counter starts at 0. Back presses 1 to 5 each add one and let the screen close; the
        // sixth finds 5 and shows the dialog. Choosing later resets it to 0 and the cycle repeats,
        // while choosing rate us ends the prompts for good.
        int numReqs = numAttemptsFromLastRequest();
        if (numReqs < 5) {
            incrementNumAttemptsFromLastRequest();
            return false;
        }

        showRateUsDialog();
        return true;
    }

    /**
     * The dialog keeps the default cancel behaviour. Dismissing it without a button records
     * nothing, so the counter stays at 5 and the next back press shows it again.
     */
    private void showRateUsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.title_rate_us);
        builder.setMessage(R.string.rate_us_message);
        builder.setPositiveButton(R.string.lbl_rate_us,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handleRateUsAction();
                        recordUserClickedRateUs();
                        finish();
                    }
                });

        builder.setNeutralButton(R.string.lbl_later, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                recordUserClickedLater();
                finish();
            }
        });

        AlertDialog rateUsDialog = builder.create();
        rateUsDialog.show();
    }

    /**
     * Immutable pair of an English city name and the display-ready price text for one list row.
     */
    private static class DailyPriceDataHolder {
        private final String city;
        private final String priceString;

        public DailyPriceDataHolder(String city, String price) {
            this.city = city;
            this.priceString = price;
        }

        public String getCity() {
            return city;
        }

        public String getPriceString() {
            return priceString;
        }
    }

    /**
     * Holds the rows that updateUI builds, in a plain list. The activity clears and refills it,
     * then calls notifyDataSetChanged, so no finer-grained change events are sent.
     */
    private static class DailyPricesRecyclerViewAdapter extends RecyclerView.Adapter<DailyPricesItemViewHolder> {
        private final List<DailyPriceDataHolder> priceList = new ArrayList<>();
        private final Context contex;

        public DailyPricesRecyclerViewAdapter(Context contex) {
            this.contex = contex;
        }


        /**
         * Returns the row at a list position, or null when the position is at or past the end.
         */
        @Nullable
        private DailyPriceDataHolder getCityPrice(int position) {
            if (position < priceList.size()) {
                return priceList.get(position);
            }

            // invalid position
            return null;
        }

        /**
         * Returns the first row whose city matches ignoring case; a null city or no match gives
         * null.
         */
        @Nullable
        private DailyPriceDataHolder getCityPrice(String city) {
            if (city == null) {
                return null;
            }

            for (DailyPriceDataHolder value : priceList) {
                if (city.equalsIgnoreCase(value.getCity())) {
                    return value;
                }
            }

            return null;
        }

        public void clearPrices() {
            priceList.clear();
        }

        public void addPrice(DailyPriceDataHolder dataHolder) {
            priceList.add(dataHolder);
        }

        /**
         * Every row uses the two-column list item layout, inflated without attaching it to the
         * parent.
         */
        @Override
        public DailyPricesItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_two_col, parent, false);
            return new DailyPricesItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(DailyPricesItemViewHolder holder, int position) {
            if (position < priceList.size() && priceList.get(position) != null) {
                final DailyPriceDataHolder priceDataHolder = priceList.get(position);

                holder.updateCity(TodayGoldPriceUtils.getCityInLocalLangFromEnglish(contex, priceDataHolder.getCity()));
                holder.updatePriceString(priceDataHolder.getPriceString());

                holder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent detailsIntent = new Intent(contex, LiveScreenActivity.class);
                        detailsIntent.putExtra(SpotPricesFragment.EXTRA_CITY, priceDataHolder.getCity());
                        contex.startActivity(detailsIntent);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return priceList.size();
        }
    }

    /**
     * Keeps the row's root, city and price views, looked up once when the row view is created and
     * reused on every bind.
     */
    private static class DailyPricesItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvCity;
        private final TextView tvPrice;
        private final View rootView;


        public DailyPricesItemViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView.findViewById(R.id.list_item_root);
            this.tvCity = (TextView) itemView.findViewById(R.id.list_item_city);
            this.tvPrice = (TextView) itemView.findViewById(R.id.list_item_price);
        }

        /**
         * A null city name is shown as "NA".
         */
        public void updateCity(String cityInLocalLangFromEnglish) {
            String cityName = "NA";
            if (cityInLocalLangFromEnglish != null) {
                cityName = cityInLocalLangFromEnglish;
            }
            tvCity.setText(cityName);
        }

        /**
         * A null price, which updateUI produces for an unknown metal code, is shown as "NA".
         */
        public void updatePriceString(String priceString) {
            String priceStr = "NA";
            if (priceString != null) {
                priceStr = priceString;
            }

            tvPrice.setText(priceStr);
        }
    }

    /**
     * Once this flag is set, preProcessRateUsDialog returns false at once and never prompts again.
     */
    private void recordUserClickedRateUs() {
        SharedPreferences sp = Utils.getSharedPreferences(this);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(PREF_USER_CLICKED_RATE_US, true);
        editor.apply();
    }

    /**
     * Also resets the attempt counter to 0, so five more back presses close the screen before the
     * next prompt.
     */
    private void recordUserClickedLater() {
        SharedPreferences sp = Utils.getSharedPreferences(this);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(PREF_USER_CLICKED_LATER, true);
        editor.putInt(PREF_NUM_ATTEMPTS_FROM_LAST_RATING_REQUEST, 0);
        editor.apply();
    }

    private boolean isUserClickedDonotRemindMe() {
        SharedPreferences sp = Utils.getSharedPreferences(this);
        return sp.getBoolean(PREF_USER_CLICKED_DO_NOT_REMIND_ME, false);
    }

    /**
     * Sets the flag that stops all further prompts and resets the attempt counter to 0.
     */
    private void recordUserClickedDonotRemindMe() {
        SharedPreferences sp = Utils.getSharedPreferences(this);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(PREF_USER_CLICKED_DO_NOT_REMIND_ME, true);
        editor.putInt(PREF_NUM_ATTEMPTS_FROM_LAST_RATING_REQUEST, 0);
        editor.apply();
    }

    private boolean isUsedClickedRateUs() {
        SharedPreferences sp = Utils.getSharedPreferences(this);
        return sp.getBoolean(PREF_USER_CLICKED_RATE_US, false);
    }

    private int numAttemptsFromLastRequest() {
        SharedPreferences sp = Utils.getSharedPreferences(this);
        return sp.getInt(PREF_NUM_ATTEMPTS_FROM_LAST_RATING_REQUEST, 0);
    }

    /**
     * Each call reads the stored count, treating a missing value as 0, and writes it back one
     * higher with apply.
     */
    private void incrementNumAttemptsFromLastRequest() {
        SharedPreferences sp = Utils.getSharedPreferences(this);
        int numReqs = sp.getInt(PREF_NUM_ATTEMPTS_FROM_LAST_RATING_REQUEST, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(PREF_NUM_ATTEMPTS_FROM_LAST_RATING_REQUEST, numReqs + 1);
        editor.apply();
    }

    /**
     * Stores the GST choice that updateUI and initGstSegmentedButton read back.
     */
    private void saveGstSpinnerPosition(int pos) {
        SharedPreferences sp = Utils.getSharedPreferences(this);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(PREFERENCE_GST_SELECTION, pos);
        editor.apply();
    }

    /**
     * Defaults to with-GST when nothing was saved, so a fresh install shows prices with GST.
     */
    private int getGstSpinnerPosition() {
        SharedPreferences sp = Utils.getSharedPreferences(this);
        return sp.getInt(PREFERENCE_GST_SELECTION, POSITION_WITH_GST);
    }

    private void saveCarrotSpinnerPosition(int pos) {
        SharedPreferences sp = Utils.getSharedPreferences(this);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(PREFERENCE_CARAT_SELECTION, pos);
        editor.apply();
    }

    /**
     * Defaults to 24 carat when nothing was saved, so a fresh install shows 24 carat gold.
     */
    private int getCarrotSpinnerPosition() {
        SharedPreferences sp = Utils.getSharedPreferences(this);
        return sp.getInt(PREFERENCE_CARAT_SELECTION, PREFERENCE_24_CARAT);
    }

    @Override
    protected String getScreenNameForUserFeedback() {
        return "MainPrices";
    }
}
