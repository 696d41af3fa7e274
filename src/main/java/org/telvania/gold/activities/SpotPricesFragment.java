/*
 * Shows live spot gold and silver prices for one city in a list and refreshes them on a repeating
 * schedule driven by the parent fragment. onCreateView builds the list with "NA" placeholders and
 * hands handleRefresh to the parent as the refresh runnable. Each refresh fetches prices on a
 * background AsyncTask from an endpoint whose root URL comes from Firebase Remote Config. A
 * successful result is compared with the previous one to color each value green, red or neutral,
 * then cached in myLastRealtimePrices and pushed to the adapter. The city comes from the launching
 * intent or the saved preference, and returning from the preferences screen updates the label.
 */
package org.telvania.gold.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appspot.indiangoldprices.getRealtimeGoldPrices.GetRealtimeGoldPrices;
import com.appspot.indiangoldprices.getRealtimeGoldPrices.model.RealtimeGoldSilverPrices;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.IOException;
import java.net.MalformedURLException;

import org.telvania.gold.MyApplication;
import org.telvania.gold.Preferences;
import org.telvania.gold.R;
import org.telvania.gold.RealtimeGoldSilverPrice;
import org.telvania.gold.common.Utils;

/**
 * The handler, refresh runnable, blinking indicator and scheduling calls used here are inherited
 * from the base class; this class supplies the fetch, coloring and display.
 */
public class SpotPricesFragment extends LivePricesCommonFragment
{
    /**
     * Holds the most recently created fetch task; each refresh replaces it with a new one.
     */
    private AsyncTask<String, Void, RealtimeGoldSilverPrice> myAsyncTask;
    /**
     * Last successful response. It is the baseline for the next color comparison and the data for
     * the share text, and it stays null until the first fetch succeeds.
     */
    private RealtimeGoldSilverPrice myLastRealtimePrices;
    /**
     * Color codes that getPriceColor compares case-insensitively; suggestPriceColor returns one of
     * these three.
     */
    private static final String PRICE_COLOR_BLACK = "black";
    private static final String PRICE_COLOR_GREEN = "green";
    private static final String PRICE_COLOR_RED = "red";

    private TextView myTextViewCity;
    private View rootView;
    private static final String RS_PER_KG = " Rs / kg";

    private static final String RS_PER_GRAM = " Rs / gram";
    private static final String EMPTY_STRING = "";
    private static final String DOLLAR = " $ ";
    /**
     * Intent extra key read by initializeCity; a value under it overrides the saved preferred
     * city.
     */
    public static String EXTRA_CITY = "city";
    private String cityFromIntent = null;

    /**
     * Not null once initializeCity has run, because it falls back to "NA" when no city is known.
     */
    private String city = null;

    private RecyclerView recyclerView;
    private RecyclerViewAdapter adapter;
    /**
     * Request code that onActivityResult matches to re-read the preferred city when the
     * preferences screen returns.
     */
    private static final int LAUNCH_PREFERENCES_REQUEST_CODE = 14;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.realtime_prices_my1, container, false);
        setHasOptionsMenu(true);
        initializeCity();
        // The base class toggles this button through blinkingOn and blinkingOff while a fetch is
        // in flight.
        final AppCompatRadioButton blinkingButton = rootView.findViewById(R.id.spotPricesBlinkingRadioButton);
        setBlinkingButton(blinkingButton);

        // Each scheduled tick runs handleRefresh, and both it and its task's onPostExecute call
        // scheduleAnotherJob, so each tick sets up the next one.
        Runnable r = new Runnable()
        {
            @Override
            public void run()
            {
                handleRefresh();
            }
        };
        setRefreshRunnable(r);
        // Created on the main thread inside onCreateView, so the Handler is bound to the main
        // looper and the runnable runs there.
        setHandler(new Handler());
        ImageButton imageButton = rootView.findViewById(R.id.spot_prices_screen_show_help);
        imageButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showSpotPricesHelp();
            }
        });
        recyclerView = rootView.findViewById(R.id.spot_prices_live_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));

        // The adapter is created and attached before updateUI, which calls into it.
        adapter = new RecyclerViewAdapter(getActivity());
        recyclerView.setAdapter(adapter);

        // Seeds the adapter with an all-"NA" price object so getItemCount has something to read
        // before the first fetch; its null source keeps the list at eight rows.
        updateUI(createEmptyRealtimeGoldSilverPrices());
        // The label is only looked up here; updateCity fills it in, and onResume calls that after
        // this view exists.
        myTextViewCity = (TextView) rootView.findViewById(R.id.spot_prices_city);

        return rootView;
    }

    /**
     * Picks the city in priority order: the launching intent's extra, then the saved notification
     * city, then "NA". Example: no extra and no saved city yields "NA", which is still sent to the
     * endpoint as the city.
     */
    private void initializeCity()
    {
        cityFromIntent = getActivity().getIntent().getStringExtra(EXTRA_CITY);
        if (cityFromIntent != null)
        {
            city = cityFromIntent;
        } else
        {
            city = Utils.getNotificationPreferredCityWithoutDefaultCity(getActivity());
            if (city == null)
            {
                city = "NA";
            }
        }
    }

    /**
     * Logs a click metric, then shows a help dialog whose OK button has an empty listener, so
     * pressing it only dismisses the dialog.
     */
    private void showSpotPricesHelp()
    {
        Utils.addEventMetric((MyApplication) getActivity().getApplication(), this.getClass().getName(), "button_click", "spot_prices_help", "clicked");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.spot_prices_help_message);
        builder.setTitle(R.string.spot_prices_help_title);
        builder.setNeutralButton(android.R.string.ok, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {

            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * Placeholder shown before the first fetch and never cached. Its color fields are left unset,
     * so getPriceColor falls back to the default color for every row, and the null source hides
     * the source row.
     */
    private RealtimeGoldSilverPrice createEmptyRealtimeGoldSilverPrices()
    {
        RealtimeGoldSilverPrice realtimeGoldSilverPrice = new RealtimeGoldSilverPrice();
        realtimeGoldSilverPrice.setSpotGold999("NA");
        realtimeGoldSilverPrice.setSpotGold995("NA");
        realtimeGoldSilverPrice.setSpotGold916("NA");
        realtimeGoldSilverPrice.setSpotSilver999("NA");
        realtimeGoldSilverPrice.setGoldPriceInUSD("NA");
        realtimeGoldSilverPrice.setSilverInUSD("NA");
        realtimeGoldSilverPrice.setUSDbyINRPrice("NA");
        realtimeGoldSilverPrice.setGoldSilverRatio("NA");
        realtimeGoldSilverPrice.setSource(null);
        return realtimeGoldSilverPrice;
    }


    /**
     * Logs a metric, then builds a plain-text share intent from constructShareMessage and routes
     * it through a chooser so the user picks the target app.
     */
    @Override
    protected void handleLivePricesShare()
    {
        Utils.addEventMetric(getApplication(), this.getClass().getName(), "menu_spot_prices",
                "share_with_friend", "clicked");
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = constructShareMessage();
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Spot Gold/silver prices");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share"));
    }


    /**
     * Lists the cached prices, then adds a download line. Before any successful fetch
     * myLastRealtimePrices is null, so the message holds only the header and the download line.
     */
    private String constructShareMessage()
    {
        StringBuilder buffer = new StringBuilder();
        buffer.append("Spot gold and silver prices \n \n");

        // Values are appended exactly as the strings stored in the cached response, with no number
        // formatting.
        if (myLastRealtimePrices != null)
        {
            buffer.append("Spot gold 999 = ");
            buffer.append(myLastRealtimePrices.getSpotGold999());
            buffer.append(RS_PER_GRAM + " \n");

            buffer.append("Spot gold 916 = ");
            buffer.append(myLastRealtimePrices.getSpotGold916());
            buffer.append(RS_PER_GRAM + " \n");

            buffer.append("Spot Silver = ");
            buffer.append(myLastRealtimePrices.getSpotSilver999());
            buffer.append(" Rs / Kg \n");


            buffer.append("Gold in USD = ");
            buffer.append(myLastRealtimePrices.getGoldPriceInUSD());
            buffer.append(" $ \n");

            buffer.append("Silver in USD = ");
            buffer.append(myLastRealtimePrices.getSilverInUSD());
            buffer.append(" $ \n");

            buffer.append("USD/INR");
            buffer.append(myLastRealtimePrices.getUSDbyINRPrice());
        }
        buffer.append("\n \n");
        buffer.append("Download Android app at https://play.google.com/store/apps/details?id=org.telvania.gold&referrer=utm_source%3Dapp%26utm_medium%3Dmessaging%26utm_term%3Dshare" + " \n \n");
        return buffer.toString();
    }

    /**
     * Passing null leaves the stored city, the label's text and its listener as they were.
     */
    public void updateCity(String city)
    {
        if (city != null)
        {
            this.city = city;
        }
        updateCity();
    }

    /**
     * Writes the city into the label and attaches a click listener that offers to open the
     * preferences screen. The listener is replaced on each call, which happens on every onResume.
     * myTextViewCity must already be set, so this may only run after onCreateView.
     */
    private void updateCity()
    {
        if (city != null)
        {
            myTextViewCity.setText(city);
            myTextViewCity.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
                    builder.setMessage(R.string.spot_prices_city_click_dialog_message)
                            .setTitle(R.string.spot_prices_city_click_dialog_title)
                            .setPositiveButton(R.string.update_city_dialog_go_to_settings, new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    Intent i = new Intent().setClass(getContext(), Preferences.class);
                                    // Started for a result so onActivityResult can re-read the
                                    // preferred city when the preferences screen closes.
                                    startActivityForResult(i, LAUNCH_PREFERENCES_REQUEST_CODE);

                                }
                            })
                            .setNegativeButton(R.string.angel_broking_offer_cancel, new DialogInterface.OnClickListener()
                            {
                                // Empty listener, so the negative button only dismisses the
                                // dialog.
                                public void onClick(DialogInterface dialog, int id)
                                {

                                }
                            });
                    androidx.appcompat.app.AlertDialog dialog = builder.create();
                    dialog.show();

                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // The city may come back null when no preferred city is set. The screen then keeps its old
        // city.
        switch (requestCode)
        {
            // The result code and data intent are ignored; the city is re-read from saved
            // preferences whether the user saved a change or backed out.
            case LAUNCH_PREFERENCES_REQUEST_CODE:
                updateCity(Utils.getNotificationPreferredCityWithoutDefaultCity(getActivity()));
                break;
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Refreshes the label on every return to the screen, including the first, since
        // onCreateView does not set its text.
        updateCity();
    }

    /**
     * Replaces the adapter's price object and redraws all rows. notifyDataSetChanged also lets the
     * row count switch between eight and nine when the source appears or disappears.
     */
    private void updateUI(RealtimeGoldSilverPrice response)
    {
        adapter.updateRealtimeGoldSilverPrice(response);
        adapter.notifyDataSetChanged();
    }

    /**
     * Maps a color code to a display color. "black" and any other value, including null
     * (equalsIgnoreCase returns false for null), map to the same live-price white color; only
     * "green" and "red" differ, in any letter case.
     */
    private static int getPriceColor(String priceColor)
    {
        if (PRICE_COLOR_BLACK.equalsIgnoreCase(priceColor))
        {
            return Utils.getLivePriceWhiteColor();
        }
        if (PRICE_COLOR_GREEN.equalsIgnoreCase(priceColor))
        {
            return Utils.getLivePriceGreenColor();
        }
        if (PRICE_COLOR_RED.equalsIgnoreCase(priceColor))
        {
            return Utils.getLivePriceRedColor();
        }
        return Utils.getLivePriceWhiteColor();
    }

    /**
     * On the first successful fetch the response is only cached, so its colors stay as received.
     * On later fetches each of the eight color fields is recomputed by comparing the new value
     * with the cached one, and the new response then becomes the cache. This must run before
     * updateUI so the adapter reads the recomputed colors.
     */
    private void fixColorsAndCacheValue(RealtimeGoldSilverPrice response)
    {
        if (myLastRealtimePrices == null)
        {
            myLastRealtimePrices = response;
            return;
        }
        response.setColorGold999(suggestPriceColor(response.getSpotGold999(),
                myLastRealtimePrices.getSpotGold999()));
        response.setColorGold995(suggestPriceColor(response.getSpotGold995(),
                myLastRealtimePrices.getSpotGold995()));
        response.setColorGold916(suggestPriceColor(response.getSpotGold916(),
                myLastRealtimePrices.getSpotGold916()));
        response.setColorSilver999(suggestPriceColor(response.getSpotSilver999(),
                myLastRealtimePrices.getSpotSilver999()));
        response.setColorUSDbyINRPrice(suggestPriceColor(response.getUSDbyINRPrice(),
                myLastRealtimePrices.getUSDbyINRPrice()));
        response.setColorGoldPriceInUSD(suggestPriceColor(response.getGoldPriceInUSD(),
                myLastRealtimePrices.getGoldPriceInUSD()));
        response.setColorSilverInUSD(suggestPriceColor(response.getSilverInUSD(),
                myLastRealtimePrices.getSilverInUSD()));
        response.setColorGoldSilverRatio(suggestPriceColor(response.getGoldSilverRatio(),
                myLastRealtimePrices.getGoldSilverRatio()));
        myLastRealtimePrices = response;
    }

    /**
     * Green when the value rose, red when it fell, neutral otherwise. Example: new "65010.5"
     * against old "64980" gives a positive compareTo result and so green. Null, "NA" on either
     * side, or text that Double.parseDouble rejects, such as "64,980", all give neutral, the last
     * through the catch.
     */
    private String suggestPriceColor(String newValue, String oldValue)
    {
        try
        {
            if (newValue != null && oldValue != null)
            {
                if (!"NA".equals(newValue) && !"NA".equals(oldValue))
                {
                    double newPrice = Double.parseDouble(newValue);
                    double oldPrice = Double.parseDouble(oldValue);
                    Double price = new Double(newPrice);
                    // Double.compareTo gives a total order, so NaN and signed zeros compare
                    // consistently, unlike the plain < and > operators.
                    int res = price.compareTo(oldPrice);
                    if (res > 0)
                        return PRICE_COLOR_GREEN;
                    else if (res < 0)
                        return PRICE_COLOR_RED;
                    else
                        return PRICE_COLOR_BLACK;
                }
            }
            return PRICE_COLOR_BLACK;
        } catch (Exception e)
        {
            return PRICE_COLOR_BLACK;
        }
    }

    /**
     * With no connection, skips the fetch and retries after twice the usual delay. With no
     * attached activity the connectivity check is skipped and the fetch goes ahead. Otherwise
     * starts the blinking indicator and runs a new task for the current city.
     */
    private void handleRefresh()
    {
        if (getActivity() != null)
        {
            if (!Utils.hasActiveInternetConnection(getActivity()))
            {
                // Example: if getRefreshDelayMs returns 30000, the next attempt is scheduled 60000
                // ms later, and the L suffix makes the product a long. The blinking indicator is
                // not started on this path, so nothing has to turn it off.
                scheduleAnotherJob(getRefreshDelayMs() * 2L);
                return;
            }
        }
        Log.d("IndiaGoldPrices", "Refreshing prices..........");
        blinkingOn();
        myAsyncTask = new AsyncTask<String, Void, RealtimeGoldSilverPrice>()
        {
            @Override
            protected void onPostExecute(RealtimeGoldSilverPrice realtimePrices)
            {
                // Not null here, because doInBackground turns every exception into an error
                // object.
                if (realtimePrices.isError())
                {
                    Log.w("IndiaGoldPrices", "Error:" + realtimePrices.getErrorMessage());
                    // Wait for twice of the usual delay incase of error.
                    scheduleAnotherJob(getRefreshDelayMs() * 2L);
                } else
                {
                    // Colors are fixed against the previous response before the adapter sees this
                    // one. The cache only changes on success, so a failed fetch keeps the old
                    // baseline.
                    fixColorsAndCacheValue(realtimePrices);
                    updateUI(realtimePrices);
                    scheduleAnotherJob();
                }
                // Runs on both paths, pairing with the blinkingOn call made before the task
                // started.
                blinkingOff();
            }

            // Runs on the background thread. Builds a fresh client on every call, with the root
            // URL read from the Remote Config key "gae_root_url". Times only the network call for
            // a metric, then copies the response into the app's price object, mapping the MCX
            // getters onto the USD setters.
            private RealtimeGoldSilverPrice getRealTimePricesFromGAE(String city) throws IOException
            {
                String url = FirebaseRemoteConfig.getInstance().getString("gae_root_url");
                GetRealtimeGoldPrices.Builder builder = new GetRealtimeGoldPrices.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), null);
                builder.setRootUrl(url);
                GetRealtimeGoldPrices endpoint = builder.build();

                long startTime = System.currentTimeMillis();
                RealtimeGoldSilverPrices response = endpoint.getRealtimeGoldPricesByCity(city).execute();
                long endTimeMillis = System.currentTimeMillis();
                long responseTime = endTimeMillis - startTime;
                // The fragment may have been detached while the request ran, so a null activity is
                // passed on as a null application instead of being dereferenced.
                Activity activity = getActivity();
                Utils.addTimingMetric(activity == null ? null : (MyApplication) activity.getApplication(), this.getClass().getName(), "goldLivePricesDownloadTime", responseTime);

                RealtimeGoldSilverPrice realtimePrices = new RealtimeGoldSilverPrice();
                realtimePrices.setError(false);
                realtimePrices.setColorGold999(response.getColorGold999());
                realtimePrices.setSpotGold999(response.getSpotGold999());

                realtimePrices.setColorGold995(response.getColorGold995());
                realtimePrices.setSpotGold995(response.getSpotGold995());

                realtimePrices.setColorGold916(response.getColorGold916());
                realtimePrices.setSpotGold916(response.getSpotGold916());

                realtimePrices.setColorGoldPriceInUSD(response.getColorGoldMCX());
                realtimePrices.setGoldPriceInUSD(response.getGoldMCX());

                realtimePrices.setColorSilver999(response.getColorSilver999());
                realtimePrices.setSpotSilver999(response.getSpotSilver999());

                realtimePrices.setColorSilverInUSD(response.getColorSilverMCX());
                realtimePrices.setSilverInUSD(response.getSilverMCX());

                realtimePrices.setColorUSDbyINRPrice(response.getColorUSDINR());
                realtimePrices.setUSDbyINRPrice(response.getUsdinr());

                // The ratio is derived from this object and so must stay below the price setters
                // above. Its color starts neutral and only changes through comparison on later
                // fetches.
                String goldSilverRatio = Utils.getGoldSilverRatio(realtimePrices);
                realtimePrices.setGoldSilverRatio(goldSilverRatio);
                realtimePrices.setColorGoldSilverRatio(PRICE_COLOR_BLACK);
                realtimePrices.setSource(response.getSource());
                return realtimePrices;
            }

            @Override
            protected RealtimeGoldSilverPrice doInBackground(String... params)
            {
                RealtimeGoldSilverPrice realtimePrices = null;
                // MalformedURLException is caught before IOException because it is a subclass. All
                // three branches build the same error object and report the exception to
                // Crashlytics, so onPostExecute always receives a non-null result.
                try
                {
                    realtimePrices = getRealTimePricesFromGAE(params[0]);
                } catch (MalformedURLException e)
                {
                    Log.e("IndiaGoldPrices", "Exception in getting spot prices. " + e.toString());
                    realtimePrices = new RealtimeGoldSilverPrice();
                    realtimePrices.setError(true);
                    realtimePrices.setErrorMessage("Could not fetch gold prices.");
                    FirebaseCrashlytics.getInstance().recordException(e);
                } catch (IOException e)
                {
                    Log.e("IndiaGoldPrices", "Exception in getting spot prices. " + e.toString());
                    realtimePrices = new RealtimeGoldSilverPrice();
                    realtimePrices.setError(true);
                    realtimePrices.setErrorMessage("Could not fetch gold prices.");
                    FirebaseCrashlytics.getInstance().recordException(e);
                } catch (Exception e)
                {
                    Log.e("IndiaGoldPrices", "Exception in getting spot prices. " + e.toString());
                    realtimePrices = new RealtimeGoldSilverPrice();
                    realtimePrices.setError(true);
                    realtimePrices.setErrorMessage("Could not fetch gold prices.");
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                return realtimePrices;
            }
        };

        // The city reaches doInBackground as params[0]. When city is null no task starts, so this
        // tick schedules no further refresh.
        if (city != null)
        {
            myAsyncTask.execute(city);
        }
    }


    /**
     * Renders one price object as a fixed list of rows, one per position, and holds a single
     * reference that updateUI replaces.
     */
    private static class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    {
        private RealtimeGoldSilverPrice realtimeGoldSilverPrice;

        /**
         * Activity context used to resolve the row label strings.
         */
        private final Context context;

        public RecyclerViewAdapter(Context context)
        {
            this.context = context;
        }

        public void updateRealtimeGoldSilverPrice(RealtimeGoldSilverPrice realtimeGoldSilverPrice)
        {
            this.realtimeGoldSilverPrice = realtimeGoldSilverPrice;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            // Every row uses the same layout and view holder type, so viewType is ignored.
            return new ItemViewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.spot_price_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
        {
            // Position decides which field, unit suffix and color are shown: 0 to 2 are gold
            // grades in rupees per gram, 3 is silver per kg, 4 and 5 are USD values, 6 and 7 are
            // the exchange rate and ratio with no unit, and 8 is the source.
            switch (position)
            {
                case 0:
                {
                    ItemViewholder itemViewholder = (ItemViewholder) holder;
                    itemViewholder.updatePriceRow(context.getString(R.string.lblSpotGold999), realtimeGoldSilverPrice.getSpotGold999(), RS_PER_GRAM, getPriceColor(realtimeGoldSilverPrice.getColorGold999()));
                }
                break;
                case 1:
                {
                    ItemViewholder itemViewholder = (ItemViewholder) holder;
                    itemViewholder.updatePriceRow(context.getString(R.string.lblSpotGold995), realtimeGoldSilverPrice.getSpotGold995(), RS_PER_GRAM, getPriceColor(realtimeGoldSilverPrice.getColorGold995()));
                }
                break;
                case 2:
                {
                    ItemViewholder itemViewholder = (ItemViewholder) holder;
                    itemViewholder.updatePriceRow(context.getString(R.string.lblSpotGold916), realtimeGoldSilverPrice.getSpotGold916(), RS_PER_GRAM, getPriceColor(realtimeGoldSilverPrice.getColorGold916()));
                }
                break;
                case 3:
                {
                    ItemViewholder itemViewholder = (ItemViewholder) holder;
                    itemViewholder.updatePriceRow(context.getString(R.string.lblSilver999), realtimeGoldSilverPrice.getSpotSilver999(), RS_PER_KG, getPriceColor(realtimeGoldSilverPrice.getColorSilver999()));
                }
                break;
                case 4:
                {
                    ItemViewholder itemViewholder = (ItemViewholder) holder;
                    itemViewholder.updatePriceRow(context.getString(R.string.lblGoldInUSD), realtimeGoldSilverPrice.getGoldPriceInUSD(), DOLLAR, getPriceColor(realtimeGoldSilverPrice.getColorGoldPriceInUSD()));
                }
                break;
                case 5:
                {
                    ItemViewholder itemViewholder = (ItemViewholder) holder;
                    itemViewholder.updatePriceRow(context.getString(R.string.lblSilverInUSD), realtimeGoldSilverPrice.getSilverInUSD(), DOLLAR, getPriceColor(realtimeGoldSilverPrice.getColorSilverInUSD()));
                }
                break;
                case 6:
                {
                    ItemViewholder itemViewholder = (ItemViewholder) holder;
                    itemViewholder.updatePriceRow(context.getString(R.string.lblUSDByINR), realtimeGoldSilverPrice.getUSDbyINRPrice(), EMPTY_STRING, getPriceColor(realtimeGoldSilverPrice.getColorUSDbyINRPrice()));
                }
                break;
                case 7:
                {
                    ItemViewholder itemViewholder = (ItemViewholder) holder;
                    itemViewholder.updatePriceRow(context.getString(R.string.lblGoldSilverRatio), realtimeGoldSilverPrice.getGoldSilverRatio(), EMPTY_STRING, getPriceColor(realtimeGoldSilverPrice.getColorGoldSilverRatio()));
                }
                break;
                case 8:
                {
                    // Position 8 is only counted by getItemCount when a source exists, so this
                    // check agrees with that count. The row shows the label and source with an
                    // empty price and unit.
                    if (realtimeGoldSilverPrice.getSource() != null)
                    {
                        ItemViewholder itemViewholder = (ItemViewholder) holder;
                        itemViewholder.updatePriceRow(context.getString(R.string.lblSource) + ": " + realtimeGoldSilverPrice.getSource(), EMPTY_STRING, EMPTY_STRING, getPriceColor(PRICE_COLOR_BLACK));
                    }
                }
                break;
            }

        }

        /**
         * Example: with a source set, positions 0 to 8 are bound; without one, binding stops at 7
         * and the source case is never reached.
         */
        @Override
        public int getItemCount()
        {
            // The source row is only shown when a source is known.
            return (realtimeGoldSilverPrice.getSource() != null) ? 9 : 8;
        }
    }

    /**
     * Keeps the label and price views of one row so binding does not search the layout again.
     */
    private static class ItemViewholder extends RecyclerView.ViewHolder
    {
        private final TextView spotLabel;
        private final TextView spotPrice;

        public ItemViewholder(View view)
        {
            super(view);
            spotLabel = view.findViewById(R.id.spot_label);
            spotPrice = view.findViewById(R.id.spot_price);
        }

        /**
         * Joins price and unit with a space, and the unit constants already begin with one, so
         * "6123.4" with " Rs / gram" shows two spaces before the unit. An empty unit leaves a
         * trailing space.
         */
        public void updatePriceRow(String label, String price, String typeString, int color)
        {
            spotLabel.setText(label);
            spotPrice.setText(String.format("%s %s", price, typeString));
            spotPrice.setTextColor(color);
        }


    }
}
