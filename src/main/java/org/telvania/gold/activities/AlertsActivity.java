/*
 * Lets a registered user view, edit, share and save price alerts for gold and silver, where each
 * alert is a metal, a direction, a target price and a city. On start the list is filled from local
 * storage, or from the server when nothing local can be parsed. Every load goes through
 * readAlertJsonAndUpdateUI, which rebuilds the adapter's list and puts an "add" row at the end.
 * Spinner and text listeners write row edits straight into shared AlertItemDataHolder objects, so
 * the adapter's list is the state that saveAlertInfo serializes, stores locally and then posts to
 * the server. Back and Up first try to show a preloaded interstitial ad, and dismissing that ad
 * finishes the activity.
 */
package org.telvania.gold.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.telvania.gold.GoldPrices;
import org.telvania.gold.MyApplication;
import org.telvania.gold.R;
import org.telvania.gold.alerts.AlertUtils;
import org.telvania.gold.backend.registration.appUserRegistrationApi.model.AppUserRegistration;
import org.telvania.gold.common.AdUtils;
import org.telvania.gold.common.TodayGoldPriceUtils;
import org.telvania.gold.common.Utils;
import org.telvania.gold.common.VolleyRequestQueue;
import org.telvania.gold.registration.AppUserRegistrationUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlertsActivity extends BaseActivity {
    private static final String TAG = "Alerts";
    /**
     * Flag read and cleared by isFirstTimeAlertsLaunched. A missing key counts as a first launch
     * because the read defaults to true.
     */
    private static final String PREF_IS_ALERTS_LAUNCHED_FIRST_TIME =
            "IsAlertsLaunchedFirstTime";
    /**
     * Key in this activity's preferences that may hold alert JSON. readAlertJsonFromLocalCache
     * moves any value found here into the AlertUtils datastore and then clears the key.
     */
    private static final String PREF_CACHED_ALERTS = "CachedAlertDefinitions";
    /**
     * Server-side user id taken from the stored registration. It is null when the user has not
     * registered, and then server reads and saves are skipped.
     */
    private Long userId;
    private RecyclerView recyclerView;
    private RecyclerViewAdapter adapter;
    private ProgressBar progressBar;
    private TextView progressMessage;
    private FloatingActionButton saveButton;
    /**
     * These keys are shared by the parser (readAlertJsonAndUpdateUI) and the builder
     * (constructAlertJsonString), so the server, the local copy and the UI use one shape:
     * {"alertDefinitions":[{"alertDirection":0,"alertMetalType":1,"targetPrice":62000.0,"city":"..."}]}.
     */
    private static final String JSON_KEY_ALERT_DEFINITIONS = "alertDefinitions";
    private static final String JSON_KEY_ALERT_METAL_TYPE = "alertMetalType";
    private static final String JSON_KEY_ALERT_DIRECTION = "alertDirection";
    private static final String JSON_KEY_ALERT_TARGET_PRICE = "targetPrice";
    private static final String JSON_KEY_ALERT_CITY = "city";
    /**
     * Direction and metal codes double as spinner positions. The binding code stores the selected
     * position as the code and the share text indexes R.array.alert_direction_array and
     * R.array.metal_type_array with it, so the order of those arrays must match these values.
     */
    public static final int ALERT_DIRECTION_RAISES_ABOVE = 0;
    public static final int ALERT_DIRECTION_FALLS_BELOW = 1;
    public static final int ALERT_METAL_TYPE_GOLD_24 = 0;
    public static final int ALERT_METAL_TYPE_GOLD_22 = 1;
    public static final int ALERT_METAL_TYPE_SILVER = 2;

    /**
     * Holds the loaded ad. It is null while loading, after a failed load, and once the ad has been
     * shown. displayInterstitial checks it to decide whether Back or Up shows an ad.
     */
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alerts_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle(R.string.alerts_title);
        }

        recyclerView = findViewById(R.id.alert_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The adapter keeps the activity to read string arrays and city lists while binding rows.
        adapter = new RecyclerViewAdapter(AlertsActivity.this);
        recyclerView.setAdapter(adapter);
        // Save writes the list locally first and then to the server. See saveAlertInfo.
        saveButton = findViewById(R.id.submit);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAlertInfo();
            }
        });

        progressBar = findViewById(R.id.progress_bar);
        progressMessage = findViewById(R.id.progress_text);

        // Drag flags are 0, so rows are never reordered and onMove is never asked to act. A swipe
        // left or right on an alert row deletes it.
        ItemTouchHelper.SimpleCallback itemTouchHelperCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {

            @Override
            public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // The add row returns no swipe directions. If it could be swiped away, the list
                // would have no entry left for creating alerts.
                if (viewHolder instanceof AddAlertViewHolder) {
                    return 0;
                }
                return super.getSwipeDirs(recyclerView, viewHolder);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
                if (swipeDir == ItemTouchHelper.LEFT ||
                        swipeDir == ItemTouchHelper.RIGHT) {
                    // The adapter position is read at swipe time, so the removed entry is the one
                    // at that row now, even after earlier inserts or deletions.
                    adapter.removeItem(viewHolder.getAdapterPosition());
                }
            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // Registration is read from local storage. A missing id or user name brings up the
        // registration prompt, but the screen still opens and can show alerts stored locally.
        AppUserRegistration appUserState = AppUserRegistrationUtils.readAppUserRegistration(this);
        if (appUserState.getId() == null || appUserState.getUserName() == null) {
            showDialogAndRedirectUserToRegistration();
        }
        // userId stays null for an unregistered user. saveAlertInfo then returns early, and
        // readAlertsFromServerAndUpdateUI shows the registration dialog again.
        userId = appUserState.getId();

        // Cached alerts are shown without a network call. The server is asked only when the cache
        // is empty or unreadable and there is a user (the dialog above is shown once); Refresh in
        // the menu always reads from the server.
        if (!readAlertsFromLocalCacheAndUpdateUI() && userId != null) {
            readAlertsFromServerAndUpdateUI();
        }

        initAds();
    }

    /**
     * Starts loading the interstitial only when AdUtils.shouldDisplayAds allows it. Otherwise
     * interstitial stays null and Back and Up navigate normally.
     */
    private void initAds() {
        if (AdUtils.shouldDisplayAds(this)) {
            initializeInterstitialAd();
        }
    }

    /**
     * A null message hides the text line, so a message from an earlier operation does not stay on
     * screen.
     */
    private void showProgress(@Nullable String message) {
        progressBar.setVisibility(View.VISIBLE);
        if (message != null) {
            progressMessage.setText(message);
            progressMessage.setVisibility(View.VISIBLE);
        } else {
            progressMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Each Volley success and error callback calls this, so the spinner is gone once a request
     * ends either way.
     */
    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
        progressMessage.setVisibility(View.GONE);
    }

    /**
     * Returns the alert JSON, or null when nothing is stored. A value under the preference key
     * wins: it is copied into the AlertUtils datastore and the key is cleared, so every later call
     * reads from the datastore.
     */
    private String readAlertJsonFromLocalCache() {
        String json = getPreferences(MODE_PRIVATE).getString(PREF_CACHED_ALERTS,
                null);
        if (json != null) {
            AlertUtils.saveAlertJSonInLocalDatastore(this, json);
            getPreferences(MODE_PRIVATE).edit().putString(PREF_CACHED_ALERTS,
                    null).apply();
        } else {
            // Try to read from local cache
            json = AlertUtils.readAlertsJsonFromLocalDatastore(this);
        }
        return json;
    }

    /**
     * The preference key is cleared before the datastore write. Without that,
     * readAlertJsonFromLocalCache would prefer an older preference copy over the JSON saved here.
     */
    private void saveAlertsInLocalCache(String json) {
        getPreferences(MODE_PRIVATE).edit().putString(PREF_CACHED_ALERTS,
                null).apply();
        AlertUtils.saveAlertJSonInLocalDatastore(this, json);
    }

    /**
     * Returns false when nothing is stored or the text is not a JSON object, which lets onCreate
     * fall back to the server. Errors inside the definitions are handled by
     * readAlertJsonAndUpdateUI and still return true, as does a document without
     * "alertDefinitions", which shows only the add row.
     */
    private boolean readAlertsFromLocalCacheAndUpdateUI() {
        String alertsJson = readAlertJsonFromLocalCache();
        if (alertsJson == null) {
            // Nothing cached; the caller reads from the server instead.
            return false;
        }
        try {
            JSONObject jsonObj = new JSONObject(alertsJson);
            readAlertJsonAndUpdateUI(jsonObj);
        } catch (JSONException e) {
            return false;
        }
        return true;
    }

    /**
     * JSON errors are dropped here so that saveAlertInfo still goes on to the server request.
     */
    private void saveAlertsInLocalDatastore() {
        if (adapter.alertList == null) {
            return;
        }
        try {
            saveAlertsInLocalCache(constructAlertJsonString().toString());
        } catch (JSONException e) {
            // This should not have happened; the error is ignored.
        }
    }

    /**
     * Returns true only on the first call for these preferences. It reads with a default of true
     * and then stores false, so every later call returns false.
     */
    private boolean isFirstTimeAlertsLaunched() {
        boolean isFirstTime = getPreferences(MODE_PRIVATE).getBoolean(
                PREF_IS_ALERTS_LAUNCHED_FIRST_TIME, true);
        getPreferences(MODE_PRIVATE).edit().
                putBoolean(PREF_IS_ALERTS_LAUNCHED_FIRST_TIME, false).apply();
        return isFirstTime;
    }

    /**
     * Without a user it shows the registration dialog and sends nothing. On success the server's
     * list replaces the whole adapter list, which discards any edits that were not saved.
     */
    private void readAlertsFromServerAndUpdateUI() {
        if (userId == null) {
            showDialogAndRedirectUserToRegistration();
            return;
        }

        // The server root comes from Remote Config. The read and save requests both build on it.
        String baseUrl = FirebaseRemoteConfig.getInstance().getString(
                "gae_root_url");
        // For userId 42 the request ends in /userAlertsApi/v1/readUserAlerts?userId=42.
        String url = baseUrl + "/userAlertsApi/v1/readUserAlerts?userId=" + userId;

        final JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        hideProgress();
                        // Volley delivers responses on the main thread, so the adapter and views
                        // can be updated here directly.
                        readAlertJsonAndUpdateUI(response);
                        Utils.addEventMetric((MyApplication) getApplication(),
                                AlertsActivity.class.getName(),
                                "alertsActivity", "userAlertsReadSuccssfull", "success");
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showErrorAlertToUser(getString(R.string.title_error),
                        getString(R.string.msg_alert_download_failed));
                hideProgress();
                Utils.addEventMetric((MyApplication) getApplication(),
                        AlertsActivity.class.getName(),
                        "alertsActivity", "userAlertsReadFailed", "failed");
                Log.w(TAG, "Could not download alerts. " +
                        "Error=" + error);

                // Rows already shown are kept on failure. The add row is added only to an empty
                // list, so a failed first load still lets the user add alerts, while a failed
                // refresh does not add a second add row.
                if (adapter.alertList.isEmpty()) {
                    adapter.addAlertItemAdd();
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // The progress text is shown before the request is queued, so even a fast response finds
        // it on screen and hides it.
        showProgress(getString(R.string.status_reading_alerts));
        // Reads use Volley's default timeout and retry settings.
        request.setRetryPolicy(new DefaultRetryPolicy());
        VolleyRequestQueue.getInstance(this).addToRequestQueue(request);
    }

    /**
     * Register opens the registration screen, and the other button only closes the dialog. Neither
     * button finishes this activity.
     */
    private void showDialogAndRedirectUserToRegistration() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.title_user_not_signed_in)
                .setMessage(R.string.msg_signin_to_use_alerts)
                .setPositiveButton(R.string.register, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent i = new Intent(AlertsActivity.this, AppUserRegistrationActivity.class);
                        startActivity(i);
                    }
                })
                .setNegativeButton(R.string.angel_broking_offer_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        /* no op */
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Clears the list, adds one holder per definition, and then appends the add row, so the add
     * row is always last after a load. City names from the JSON are turned into indexes with
     * getCityDataHolderValue. A JSON error inside the loop shows the error dialog, and
     * notifyDataSetChanged is not reached.
     */
    private void readAlertJsonAndUpdateUI(JSONObject jsonObj) {
        try {
            JSONArray alertsArray;
            adapter.clear();
            if (jsonObj.has(JSON_KEY_ALERT_DEFINITIONS)) {
                alertsArray = (JSONArray) jsonObj.get(JSON_KEY_ALERT_DEFINITIONS);
                for (int i = 0; i < alertsArray.length(); ++i) {
                    JSONObject alertJsonObject = (JSONObject) alertsArray.get(i);
                    AlertItemDataHolder holder = new AlertItemDataHolder();
                    holder.directionType = alertJsonObject.getInt(JSON_KEY_ALERT_DIRECTION);
                    holder.metalType = alertJsonObject.getInt(JSON_KEY_ALERT_METAL_TYPE);
                    holder.targetPrice = alertJsonObject.getDouble(JSON_KEY_ALERT_TARGET_PRICE);
                    String city = alertJsonObject.getString(JSON_KEY_ALERT_CITY);
                    holder.city = getCityDataHolderValue(this, city);
                    adapter.addAlertItem(holder);
                }
            }
            adapter.addAlertItemAdd();
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            showErrorAlertToUser(getString(R.string.title_error),
                    getString(R.string.msg_alert_download_failed));
        }
    }

    /**
     * Used for errors and also for the save confirmation. When the activity is closing, no dialog
     * is built, so nothing is attached to a window that is going away.
     */
    private void showErrorAlertToUser(@NonNull String title, @NonNull String message) {
        if (isFinishing()) {
            // Activity closed.
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        /* no op */
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Builds {"alertDefinitions":[...]} from the adapter list. It skips the add row and keeps only
     * one copy of equal alerts, as defined by AlertItemDataHolder.equals. For example, two rows
     * that both say 24K, above 62000.0, city 3 produce one entry. The city index is mapped back to
     * a name through getAllSupportedCities, and the city spinner's positions must follow that
     * order.
     */
    private JSONObject constructAlertJsonString() throws JSONException {
        final List<AlertItemDataHolder> alertList = new ArrayList<>();
        for (RecyclerViewItemInterface itemInterface : adapter.alertList) {
            if ((itemInterface instanceof AlertItemDataHolder) &&
                    !alertList.contains(itemInterface)) {
                alertList.add((AlertItemDataHolder) itemInterface);
            }
        }
        String[] cityArray = TodayGoldPriceUtils.getAllSupportedCities(this);
        JSONObject returnAlertJsonObject;
        JSONArray alertArray = new JSONArray();
        for (AlertItemDataHolder alert : alertList) {
            JSONObject alertJsonObject = new JSONObject();
            alertJsonObject.put(JSON_KEY_ALERT_DIRECTION, alert.directionType);
            alertJsonObject.put(JSON_KEY_ALERT_METAL_TYPE, alert.metalType);
            alertJsonObject.put(JSON_KEY_ALERT_TARGET_PRICE, alert.targetPrice);
            alertJsonObject.put(JSON_KEY_ALERT_CITY, cityArray[alert.city]);
            alertArray.put(alertJsonObject);
        }
        returnAlertJsonObject = new JSONObject();
        returnAlertJsonObject.put(JSON_KEY_ALERT_DEFINITIONS, alertArray);
        return returnAlertJsonObject;
    }

    /**
     * With no user it returns before anything is stored, even locally. Otherwise the local copy is
     * written first, so the edits survive even if the server request fails.
     */
    private void saveAlertInfo() {
        if (userId == null) {
            return;
        }

        // Before saving into server, we should first save it into local cache.
        saveAlertsInLocalDatastore();

        // Find all the alerts from the recycler view.
        final JSONObject alertsJsonObj;
        try {
            // The same list is serialized again, this time as the request body.
            alertsJsonObj = constructAlertJsonString();
        } catch (JSONException e) {
            // This should not have happened.
            showErrorAlertToUser(getString(R.string.title_error),
                    getString(R.string.msg_alert_save_server_failed));
            return;
        }

        String baseUrl = FirebaseRemoteConfig.getInstance().getString(
                "gae_root_url");
        // The save endpoint takes the same id under the parameter name globalUserId.
        String urlString = baseUrl + "/userAlertsApi/v1/updateUserAlertDefinition?globalUserId=" + userId;

        final JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, urlString,
                alertsJsonObj, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Success is reported through the same dialog helper, with the saved title and
                // message.
                showErrorAlertToUser(getString(R.string.title_alerts_saved),
                        getString(R.string.msg_alerts_saved));

                hideProgress();
                Utils.addEventMetric((MyApplication) getApplication(),
                        AlertsActivity.class.getName(),
                        "alertsActivity", "alertsSavedSuccssfully", "Success");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showErrorAlertToUser(getString(R.string.title_error),
                        getString(R.string.msg_alert_save_server_failed));
                hideProgress();
                Utils.addEventMetric((MyApplication) getApplication(),
                        AlertsActivity.class.getName(),
                        "alertsActivity", "alertsSaveFailed", "Failed");
                Log.w(TAG, "Could not save alert info with server. " +
                        "Error" + error);
                // Save failures are also recorded in Crashlytics with the Volley error as the
                // cause.
                FirebaseCrashlytics.getInstance().recordException(
                    new Exception("Could not save alert into with server", error));
            }
        });
        showProgress(getString(R.string.status_alerts_saving));
        // Allows up to three attempts in total: the first plus 2 retries. The 3000 ms timeout
        // grows after each retry by the 1.0 multiplier, giving 3000, 6000 and 12000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(3000, 2, 1.0f));
        VolleyRequestQueue.getInstance(this).addToRequestQueue(request);
    }

    /**
     * Finds the position of a city name in getAllSupportedCities by a case-insensitive match, so
     * "MUMBAI" matches "Mumbai". A name that is not in the list returns 0, so the alert falls back
     * to the first supported city.
     */
    private static int getCityDataHolderValue(Context cxt, String city) {
        String[] cityList = TodayGoldPriceUtils.getAllSupportedCities(cxt);
        for (int i = 0; i < cityList.length; ++i) {
            if (cityList[i].toUpperCase().equals(city.toUpperCase())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Builds the row added by the add button. The city is the one chosen for the historical graph,
     * and the target is today's 24K price stored for that city. Without a graph city or a stored
     * price, the constructor's defaults stay: first city and 100.0.
     */
    private static AlertItemDataHolder getDefaultAlertItemDataHolder(Context cxt) {
        final AlertItemDataHolder newDataHolderItem = new AlertItemDataHolder();
        String historyGraphCity = Utils.getHistoricalGraphCity(cxt);

        if (historyGraphCity != null) {
            newDataHolderItem.city = getCityDataHolderValue(cxt, historyGraphCity);
        }

        if (historyGraphCity != null) {
            final GoldPrices goldPrices = TodayGoldPriceUtils.restoreGoldPrices(cxt);
            if (goldPrices != null) {
                String price = goldPrices.get24CarrotPrice(historyGraphCity);
                if (price != null) {
                    newDataHolderItem.targetPrice = Double.parseDouble(price);
                }
            }
        }

        return newDataHolderItem;
    }

    /**
     * Common type for list entries. It lets alert rows and the add row share one list, and the
     * view type is chosen by instanceof.
     */
    private interface RecyclerViewItemInterface extends Serializable {
    }

    /**
     * Model of one alert row. Spinner and text listeners change its fields in place, and
     * constructAlertJsonString reads them back.
     */
    private static class AlertItemDataHolder implements RecyclerViewItemInterface {
        private static final long serialVersionUID = -873864836564304592L;
        /**
         * The metal code is the metal spinner position, for example ALERT_METAL_TYPE_SILVER is 2.
         */
        private int metalType;
        private int directionType;
        private Double targetPrice;
        /**
         * The city is an index into getAllSupportedCities, not a name.
         */
        private int city;

        /**
         * Defaults for a new row: 24K gold, rises above, 100.0, first city.
         */
        AlertItemDataHolder() {
            metalType = ALERT_METAL_TYPE_GOLD_24;
            directionType = ALERT_DIRECTION_RAISES_ABOVE;
            targetPrice = 100.0;
            city = 0;
        }

        AlertItemDataHolder(Double targetPrice) {
            metalType = ALERT_METAL_TYPE_GOLD_24;
            directionType = ALERT_DIRECTION_RAISES_ABOVE;
            this.targetPrice = targetPrice;
            city = 0;
        }

        /**
         * Value equality over all four fields, used by contains() in constructAlertJsonString to
         * drop duplicate rows. targetPrice is compared with Double.equals, so two nulls count as
         * equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            AlertItemDataHolder that = (AlertItemDataHolder) o;

            if (metalType != that.metalType) return false;
            if (directionType != that.directionType) return false;
            if (city != that.city) return false;
            return targetPrice != null ? targetPrice.equals(that.targetPrice) : that.targetPrice == null;
        }

        /**
         * Combines the same four fields as equals with the usual 31 multiplier, so equal holders
         * always hash alike.
         */
        @Override
        public int hashCode() {
            int result = metalType;
            result = 31 * result + directionType;
            result = 31 * result + (targetPrice != null ? targetPrice.hashCode() : 0);
            result = 31 * result + city;
            return result;
        }
    }

    /**
     * Marks the add row. It carries no data.
     */
    private static class AddAlertDataHolder implements RecyclerViewItemInterface {
        private static final long serialVersionUID = -5635365497716169982L;
    }

    /**
     * Adapter for the mixed list of alert rows and the add row. Deletion and insertion both
     * rebuild the whole view through notifyDataSetChanged.
     */
    private static class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_ITEM = 0;
        private static final int TYPE_ADD_NEW_ITEM = 1;

        /**
         * The load methods put the add row last, and new alerts are inserted at its position,
         * which keeps it at the end.
         */
        private List<RecyclerViewItemInterface> alertList = new ArrayList<>();
        private final Activity activity;

        public RecyclerViewAdapter(Activity activity) {
            this.activity = activity;
        }

        public void clear() {
            alertList.clear();
        }

        public void addAlertItem(AlertItemDataHolder holder) {
            alertList.add(holder);
        }

        public void addAlertItemAdd() {
            alertList.add(new AddAlertDataHolder());
        }

        @Override
        public int getItemViewType(int position) {
            if (alertList.get(position) instanceof AddAlertDataHolder) {
                return TYPE_ADD_NEW_ITEM;
            }
            return TYPE_ITEM;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_ADD_NEW_ITEM) {
                return new AddAlertViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.add_new_alert_item, parent, false));
            }
            return new AlertItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.alert_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Listeners are set again on every bind, because a recycled view holder may have
            // served another row before.
            if (getItemViewType(position) == TYPE_ADD_NEW_ITEM) {
                final AddAlertViewHolder viewHolder = (AddAlertViewHolder) holder;

                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // NO_POSITION means the row has no adapter position, as while a change
                        // is still being laid out. The click is ignored then.
                        if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                            return;
                        }
                        AlertItemDataHolder newDataHolderItem =
                                getDefaultAlertItemDataHolder(activity);
                        // The new alert goes in at the add row's position, which moves the add row
                        // down by one. For example, [A, B, Add] becomes [A, B, New, Add].
                        alertList.add(viewHolder.getAdapterPosition(), newDataHolderItem);
                        notifyDataSetChanged();
                    }
                });
            } else {
                final AlertItemDataHolder dataHolder = (AlertItemDataHolder) alertList.get(position);
                final AlertItemViewHolder viewHolder = (AlertItemViewHolder) holder;

                // The spinner adapters are rebuilt on each bind, and each listener captures this
                // bind's dataHolder, so a recycled row writes only to its current alert.
                String[] alertDirectionList = activity.getResources().getStringArray(R.array.alert_direction_array);
                ArrayAdapter<String> directionAdapter = new ArrayAdapter<String>(activity,
                        android.R.layout.simple_spinner_dropdown_item,
                        alertDirectionList);
                viewHolder.alertDirection.setAdapter(directionAdapter);
                viewHolder.alertDirection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The selected position is stored as the direction code. See the
                        // ALERT_DIRECTION constants.
                        dataHolder.directionType = position;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        // Do-nothing.
                    }
                });

                String[] metalTypeList = activity.getResources().getStringArray(R.array.metal_type_array);
                ArrayAdapter<String> typeAdapter = new ArrayAdapter<String>(activity,
                        android.R.layout.simple_spinner_dropdown_item,
                        metalTypeList);
                viewHolder.metalType.setAdapter(typeAdapter);
                viewHolder.metalType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        dataHolder.metalType = position;
                        // Updating the metal type also switches the price suffix between per gram
                        // and per kilogram.
                        viewHolder.updateMetalType(dataHolder.metalType);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        // Do-nothing.
                    }
                });

                String[] cityList = TodayGoldPriceUtils.getAllSupportedCities(activity);
                // Only the displayed names are translated. The stored position is still an index
                // into the untranslated list that constructAlertJsonString uses.
                cityList = TodayGoldPriceUtils.getCitiesInLocalLanguage(activity, cityList);
                ArrayAdapter<String> cityAdapter = new ArrayAdapter<String>(activity,
                        android.R.layout.simple_spinner_dropdown_item,
                        cityList);
                viewHolder.city.setAdapter(cityAdapter);
                viewHolder.city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        dataHolder.city = position;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        // Do-nothing.
                    }
                });

                // The watcher from the previous bind is removed first. If it stayed, typing in a
                // recycled row would also write the price into the alert that row showed before.
                viewHolder.targetPrice.removeTextChangedListener(viewHolder.targetPriceWatcher);
                viewHolder.targetPriceWatcher = new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // DO-nothing.
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        // Do-nothing.
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Save the value in the holder.
                        String tmp = s.toString();
                        // Remove the comma
                        tmp = tmp.replace(",", "");
                        // Empty text leaves the last price in place, so clearing the field does
                        // not reset the alert. For example, "62,500" becomes "62500" after the
                        // comma is removed, which parses to 62500.0.
                        if (tmp.isEmpty()) {
                            return;
                        }
                        dataHolder.targetPrice = Double.parseDouble(tmp);
                    }
                };
                viewHolder.targetPrice.addTextChangedListener(viewHolder.targetPriceWatcher);


                viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same position check as the add row's click handler, followed by the same
                        // removal a swipe does.
                        if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                            return;
                        }
                        removeItem(viewHolder.getAdapterPosition());
                    }
                });

                // Stored values are applied after the listeners are attached. updateTargetPrice
                // triggers the new watcher, which stores the shown whole number back: 62000.4 is
                // shown as "62,000" and stored as 62000.0.
                viewHolder.updateAlertDirection(dataHolder.directionType);
                viewHolder.updateMetalType(dataHolder.metalType);
                viewHolder.updateTargetPrice(dataHolder.targetPrice);
                viewHolder.updateCity(dataHolder.city);
            }
        }

        @Override
        public int getItemCount() {
            return alertList.size();
        }

        /**
         * Removes the entry at the given position and rebuilds the whole list. Callers pass
         * getAdapterPosition values.
         */
        public void removeItem(int position) {
            alertList.remove(position);
            notifyDataSetChanged();
        }
    }

    private static class AlertItemViewHolder extends RecyclerView.ViewHolder {
        private Spinner alertDirection;
        private Spinner metalType;
        private Spinner city;
        private EditText targetPrice;
        /**
         * The watcher attached at the last bind, kept so the next bind can detach it.
         */
        private TextWatcher targetPriceWatcher;
        private TextView priceSuffix;
        private final ImageView deleteButton;
        private final String rsPerGram;
        private final String rsPerKg;


        public AlertItemViewHolder(View itemView) {
            super(itemView);
            alertDirection = itemView.findViewById(R.id.alert_direction_spinner);
            metalType = itemView.findViewById(R.id.metal_type_spinner);
            targetPrice = itemView.findViewById(R.id.target_price);
            city = itemView.findViewById(R.id.city);
            deleteButton = itemView.findViewById(R.id.delete);
            priceSuffix = itemView.findViewById(R.id.price_suffix);
            // Suffix strings are read once per view holder, and updateMetalType picks between
            // them.
            rsPerGram = itemView.getContext().getString(R.string.rs_gram);
            rsPerKg = itemView.getContext().getString(R.string.rs_kg);
        }

        /**
         * Formats with US grouping and no decimals, for example 1234567.0 becomes "1,234,567".
         * That matches the comma removal in the watcher. A null value leaves the field as it is.
         */
        private void updateTargetPrice(Double value) {
            if (value == null) {
                return;
            }
            targetPrice.setText(String.format(Locale.US, "%1$,.0f", value));
        }

        /**
         * Selects the metal and sets the suffix: per gram for both gold types, per kilogram for
         * silver. Any other code changes nothing.
         */
        private void updateMetalType(int value) {
            switch (value) {
                case ALERT_METAL_TYPE_GOLD_24:
                    priceSuffix.setText(rsPerGram);
                    metalType.setSelection(value);
                    break;
                case ALERT_METAL_TYPE_GOLD_22:
                    priceSuffix.setText(rsPerGram);
                    metalType.setSelection(value);
                    break;
                case ALERT_METAL_TYPE_SILVER:
                    priceSuffix.setText(rsPerKg);
                    metalType.setSelection(value);
                    break;
            }
        }

        /**
         * Only the two known direction codes change the selection. Any other value leaves the
         * spinner as it is.
         */
        private void updateAlertDirection(int direction) {
            switch (direction) {
                case ALERT_DIRECTION_RAISES_ABOVE:
                case ALERT_DIRECTION_FALLS_BELOW:
                    alertDirection.setSelection(direction);
                    break;
            }
        }

        /**
         * The stored index is used directly as the spinner position.
         */
        private void updateCity(int value) {
            city.setSelection(value);
        }
    }

    /**
     * View holder for the add row. It needs no views, because the click listener is set on its
     * itemView.
     */
    private static class AddAlertViewHolder extends RecyclerView.ViewHolder {
        public AddAlertViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.alerts_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // When the ad is shown, leaving the screen waits until the ad is dismissed, which
                // calls finish(). Otherwise Up goes to HistoricalPricesActivity.
                if (!displayInterstitial()) {
                    final Intent upIntent = new Intent(this, HistoricalPricesActivity.class);
                    NavUtils.navigateUpTo(this, upIntent);
                }
                return true;
            case R.id.action_help:
                handleActionHelp();
                return true;
            case R.id.action_refresh:
                handleActionRefresh();
                return true;
            case R.id.action_share:
                handleActionShare();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void handleActionShare() {

        Utils.addEventMetric((MyApplication) getApplication(),
                AlertsActivity.class.getName(),
                "alertsMenuAction", "sharePressed", "pressed");

        List<RecyclerViewItemInterface> alertDefinitionList = adapter.alertList;
        // The add row takes one slot, so one entry means no alert rows and the "no alerts" dialog
        // is shown instead.
        if (alertDefinitionList == null || alertDefinitionList.size() == 0 ||
                alertDefinitionList.size() == 1) {
            showErrorAlertToUser(getString(R.string.title_no_alerts),
                    getString(R.string.msg_no_alerts));
            return;
        }

        String[] alertMetalTypes =
                getResources().getStringArray(R.array.metal_type_array);

        String[] alertDirection =
                getResources().getStringArray(R.array.alert_direction_array);

        StringBuilder shareText = new StringBuilder("This is my gold alerts configuration \n \n");
        for (RecyclerViewItemInterface itemInterface : alertDefinitionList) {
            if (!(itemInterface instanceof AlertItemDataHolder)) {
                continue;
            }
            AlertItemDataHolder item = (AlertItemDataHolder) itemInterface;
            // Labels come from the same arrays the spinners use, indexed by the stored codes. The
            // price is appended as a Double, so it appears as, for example, "62000.0".
            shareText.append("Alert me when ").append(alertMetalTypes[item.metalType])
                  .append(" rate ").append(alertDirection[item.directionType])
                  .append(" ").append(item.targetPrice).append(" INR");
            shareText.append("\n \n");
        }
        shareText.append("These alerts are supported by " +
                "India Daily Gold Price Android app. " +
                "https://app.example/deeplinks/alerts");


        // Plain-text ACTION_SEND through a chooser, so the user picks the app that receives the
        // text.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "My Gold price alert configuration.");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText.toString());
        startActivity(Intent.createChooser(sharingIntent, "Share with"));
    }

    private void handleActionHelp() {
        Utils.addEventMetric((MyApplication) getApplication(),
                AlertsActivity.class.getName(),
                "alertsMenuAction", "helpPressed", "pressed");

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.help)
                .setMessage(getString(R.string.alerts_help_message))
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        /* No Op
                         * */
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Refreshing replaces the list with the server's, so edits that were not saved are lost.
     * Without a user, the registration dialog appears instead.
     */
    private void handleActionRefresh() {
        Utils.addEventMetric((MyApplication) getApplication(),
                AlertsActivity.class.getName(),
                "alertsMenuAction", "refreshPressed", "pressed");
        readAlertsFromServerAndUpdateUI();
    }

    /**
     * The load runs in the background. The callback stores the ad or clears the field, and
     * displayInterstitial uses whatever is stored when Back or Up is pressed.
     */
    private void initializeInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        String adUnitId = getString(R.string.admob_alerts_back_interstitial_unit_id);

        InterstitialAd.load(this, adUnitId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        interstitial = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        interstitial = null;
                    }
                }
        );
    }

    /**
     * Returns true when an ad was shown, and then the caller must not navigate, because dismissing
     * the ad calls finish(). The field is set to null once the ad shows, so each loaded ad is
     * shown at most once.
     */
    private boolean displayInterstitial() {
        if (interstitial != null) {
            // The callback is set before show() so the showed and dismissed events are not missed.
            interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    interstitial = null;
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    interstitial = null;
                    finish();
                }
            });
            interstitial.show(this);
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Falls back to the normal Back behaviour only when no ad is available to show.
        if (!displayInterstitial()) {
            super.onBackPressed();
        }
    }
}
