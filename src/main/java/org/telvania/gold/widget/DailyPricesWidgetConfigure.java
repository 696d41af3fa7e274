/*
 * Configuration screen shown when a daily-prices widget is placed: the user picks a city from the
 * supported list, and on save the city is stored for the widget id, the widget is painted from
 * cached prices and an analytics event is logged. The activity reports the widget id back to the
 * host with RESULT_OK on save, or RESULT_CANCELED if it is left any other way.
 */
package org.telvania.gold.widget;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.telvania.gold.R;
import org.telvania.gold.common.FirebaseAnalyticsUtils;
import org.telvania.gold.common.TodayGoldPriceUtils;

public class DailyPricesWidgetConfigure extends AppCompatActivity {

    private static final String TAG = "WidgetConfigure";

    /**
     * Host-supplied widget id; becomes INVALID_APPWIDGET_ID when the extra is missing and keeps
     * the field default 0 when the intent has no extras at all.
     */
    private int mAppWidgetId;
    private Spinner citySpinner;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_daily_prices_widget_configure);
        Toolbar tb = (Toolbar) findViewById(R.id.main_toolbar);
        setSupportActionBar(tb);

        getSupportActionBar().setTitle(R.string.widge_configure_title);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            mAppWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            Log.i(TAG, "Widget id= " + mAppWidgetId);
        }

        citySpinner = (Spinner) findViewById(R.id.widget_configure_city_spinner);
        // Spinner entries come straight from the supported-city list, so the saved city is always
        // one of these entries, uppercased.
        String[] cities = TodayGoldPriceUtils.getAllSupportedCities(this);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.widget_configure_city_spinner_item, cities);
        citySpinner.setAdapter(adapter);

        Button saveButton = (Button) findViewById(R.id.widget_configure_save_button);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleSave();
            }
        });

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        //We don't want grey-background if back button is pressed. So
        //we set the result here so it gets correct value even after back button press
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
        setResult(RESULT_CANCELED, resultValue);
    }

    private void handleSave() {
        // Uppercased before saving; WidgetUIUtils later shows it with only the first letter
        // capitalised, so an entry "pune" is stored as "PUNE" and displayed as "Pune".
        String city = citySpinner.getSelectedItem().toString().toUpperCase();

        Log.i("Widget", "Configure: City=" + city + " widgetId=" + mAppWidgetId);

        // The city is stored before painting so later onUpdate calls in
        // DailyPricesAppWidgetProvider find it and skip the preference fallback.
        WidgetUIUtils.saveCityForWidgetId(this, mAppWidgetId, city);
        WidgetUIUtils.readDailyGoldPricesFromCacheAndUpdateUI(this, mAppWidgetId, city);

        FirebaseAnalyticsUtils.generateWidgetCreatedFirebaseAnalyticsEvent(this, city);

        // return the appWidgetId to complete the appWidget setup
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
        // Replaces the RESULT_CANCELED set in onCreate, so the host keeps the widget.
        setResult(RESULT_OK, resultValue);
        finish();
    }


}
