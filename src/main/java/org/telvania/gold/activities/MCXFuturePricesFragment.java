/*
 * Shows live MCX commodity future prices as a list and refreshes them repeatedly. onCreateView
 * builds the list with four zero-priced placeholder rows and passes a refresh runnable, a Handler
 * and a blinking radio button to the parent class. handleRefresh checks connectivity, then fetches
 * prices on a background AsyncTask from an endpoint whose root URL comes from Firebase Remote
 * Config. On success it redraws the list and schedules the next run; on failure it schedules one
 * at twice the delay. updateUI rebuilds the adapter's flat list as a header, one row per price and
 * an optional footer, and keeps the list for the share text.
 */
package org.telvania.gold.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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

import com.appspot.indiangoldprices.mcxRealtimePricesEndpoint.McxRealtimePricesEndpoint;
import com.appspot.indiangoldprices.mcxRealtimePricesEndpoint.model.MCXCommodityPrice;
import com.appspot.indiangoldprices.mcxRealtimePricesEndpoint.model.MCXRealtimePricesList;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.util.DateTime;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.IOException;
import java.net.MalformedURLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.telvania.gold.MyApplication;
import org.telvania.gold.R;
import org.telvania.gold.common.Utils;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class MCXFuturePricesFragment extends LivePricesCommonFragment {

  private static final String INR = "INR";
  /**
   * Used both by the share text and by the expiry column of each row. The US locale keeps month
   * names in English on any device, so an expiry of 5 February prints as "Feb 05" in the device's
   * time zone.
   */
  private static final DateFormat EXPIRY_DATE_FORMAT = new SimpleDateFormat("MMM dd", Locale.US);

  private AsyncTask<Void, Void, MCXRealtimePricesList> myAsyncTask;
  private RecyclerView recyclerView;
  private RecyclerViewAdapter adapter;
  private String gaeUrl;
  /**
   * Last list passed to updateUI: the placeholders until a fetch succeeds, then the latest
   * download. constructShareMessage reads it.
   */
  private MCXRealtimePricesList mcxRealtimePrices;
  private ImageButton showHelpButton;

  private String nearMonthLabel;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.mcx_future_prices, container, false);

    setHasOptionsMenu(true);

    // The parent class gets these three objects. The runnable is what ends up calling
    // handleRefresh.
    setBlinkingButton((AppCompatRadioButton) rootView.findViewById(R.id.mcxBlinkingRadioButton));
    setRefreshRunnable(
        new Runnable() {
          public void run() {
            handleRefresh();
          }
        });
    setHandler(new Handler());

    recyclerView = rootView.findViewById(R.id.mcx_live_recycler_view);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));

    adapter = new RecyclerViewAdapter();
    recyclerView.setAdapter(adapter);

    // Fills the list with placeholder rows before any download so the screen is not empty. This
    // happens before gaeUrl is read, which it does not use.
    updateViewWithEmptyPrices();

    // Read once per view creation. Every later refresh builds its client against this root URL.
    gaeUrl = FirebaseRemoteConfig.getInstance().getString("gae_root_url");
    nearMonthLabel = getString(R.string.near_month);

    showHelpButton = rootView.findViewById(R.id.mcx_screen_show_help);
    showHelpButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showMCXFutureScreenHelp();
      }
    });

    return rootView;
  }

  /**
   * Records a click metric, then shows a title and message dialog. The OK button's listener is
   * empty, so pressing it only dismisses the dialog.
   */
  private void showMCXFutureScreenHelp() {
    Utils.addEventMetric(
        (MyApplication) getActivity().getApplication(), this.getClass().getName(), "button_click", "mcx_help", "clicked");
    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
    alertDialogBuilder.setMessage(R.string.mcxscreen_help_message);
    alertDialogBuilder.setTitle(R.string.mcxscreen_help_title);
    alertDialogBuilder.setNeutralButton(android.R.string.ok, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
      }
    });

    Dialog helpDialog = alertDialogBuilder.create();
    helpDialog.show();
  }

  private void handleRefresh() {
    // When the fragment has no activity, the connectivity check is skipped and the fetch still
    // runs. When offline, no request is made and the blinker is not switched on.
    if (getActivity() != null && !Utils.hasActiveInternetConnection(getActivity())) {
      enableConnectionStatus();
      // Retries at twice the normal delay. For example, a refresh delay of 30000 ms gives a retry
      // after 60000 ms.
      scheduleAnotherJob(getRefreshDelayMs() * 2L);
      return;
    }
    Log.i("IndiaGoldPrices", "Refreshing prices..........");
    // Switched off again in onPostExecute on both the success path and the failure path.
    blinkingOn();

    myAsyncTask = new AsyncTask<Void, Void, MCXRealtimePricesList>() {

      // Runs on the main thread. A null result means doInBackground caught an exception, so the
      // connection status is shown and the retry waits twice as long. Otherwise the status is
      // hidden, the list is redrawn and a normal-interval refresh is scheduled.
      @Override
      protected void onPostExecute(MCXRealtimePricesList mcxPrices) {
        if (mcxPrices == null) {
          enableConnectionStatus();
          scheduleAnotherJob(getRefreshDelayMs() * 2L);
        } else {
          disableConnectionStatus();
          updateUI(mcxPrices);
          scheduleAnotherJob();
        }
        blinkingOff();
      }

      @Override
      protected MCXRealtimePricesList doInBackground(Void... params) {
        try {
          return getRealTimePricesFromGAE();
        } catch (MalformedURLException e) {
          logException(e);
        } catch (IOException e) {
          logException(e);
        } catch (Exception e) {
          Log.e("IndiaGoldPrices", "Exception=" + e.toString(), e);
          // Inside the anonymous AsyncTask, getClass() names the task class, not the fragment.
          Utils.addEventMetric(
              getApplication(),
              getClass().getName(),
              "MCXFuturePrices",
              "RealtimePriceDownloadFailed",
              e.toString());
          FirebaseCrashlytics.getInstance().recordException(e);
        }
        return null;
      }

      // Builds a new endpoint client on each refresh, then makes a blocking call, which is why it
      // runs off the main thread.
      private MCXRealtimePricesList getRealTimePricesFromGAE() throws IOException {
        // The third argument is the HTTP request initializer; passing null means no initializer is
        // applied to requests.
        McxRealtimePricesEndpoint.Builder builder = new McxRealtimePricesEndpoint.Builder(AndroidHttp.newCompatibleTransport(),
            new AndroidJsonFactory(), null);
        builder.setRootUrl(gaeUrl);
        McxRealtimePricesEndpoint myApiService = builder.build();
        long downloadTimeStart = System.currentTimeMillis();
        MCXRealtimePricesList ret = myApiService.getMCXRealtimePrices().execute();
        long downloadTimeEnd = System.currentTimeMillis();
        // The download time is recorded only while the fragment is still attached to an activity.
        if (getActivity() != null && isAdded()) {
          Utils.addTimingMetric((MyApplication) getActivity().getApplication(), this.getClass().getName(),
            "mcxFutureLivePricesDownloadTime", downloadTimeEnd - downloadTimeStart);
        }
        return ret;
      }

      // Writes to the log, sends a failure event metric and records a non-fatal Crashlytics
      // exception, in that order.
      private void logException(Exception e) {
        Log.e("IndiaGoldPrices", "Exception in getting live MCX prices. " + e);
        Utils.addEventMetric(MCXFuturePricesFragment.this.getApplication(), getClass().getName(),
            "MCXFuturePrices", "RealtimePriceDownloadFailed", e.toString());
        FirebaseCrashlytics.getInstance().recordException(e);
      }
    };
    myAsyncTask.execute();
  }

  /**
   * Builds four rows, each with INR currency and last and open prices of 0. With no expiry set
   * they show N/A, and updateChange's zero check prints a zero change for them.
   */
  private void updateViewWithEmptyPrices() {
    List<MCXCommodityPrice> mcxPrices = new ArrayList<>();
    MCXCommodityPrice tmpPrice;

    tmpPrice = new MCXCommodityPrice();
    tmpPrice.setCurrency(INR);
    tmpPrice.setLtPrice((double) 0);
    tmpPrice.setSymbol("GOLD");
    tmpPrice.setOpenPrice((double) 0);
    mcxPrices.add(tmpPrice);

    tmpPrice = new MCXCommodityPrice();
    tmpPrice.setCurrency(INR);
    tmpPrice.setLtPrice((double) 0);
    tmpPrice.setSymbol("SILVER");
    tmpPrice.setOpenPrice((double) 0);
    mcxPrices.add(tmpPrice);

    tmpPrice = new MCXCommodityPrice();
    tmpPrice.setCurrency(INR);
    tmpPrice.setLtPrice((double) 0);
    tmpPrice.setSymbol("NATURALGAS");
    tmpPrice.setOpenPrice((double) 0);
    mcxPrices.add(tmpPrice);

    tmpPrice = new MCXCommodityPrice();
    tmpPrice.setCurrency(INR);
    tmpPrice.setLtPrice((double) 0);
    tmpPrice.setSymbol("CRUIDEOIL");
    tmpPrice.setOpenPrice((double) 0);
    mcxPrices.add(tmpPrice);

    MCXRealtimePricesList mcxRealtimePricesList = new MCXRealtimePricesList();
    mcxRealtimePricesList.setPriceList(mcxPrices);

    updateUI(mcxRealtimePricesList);
  }

  private void updateUI(MCXRealtimePricesList realtimePrices) {
    if (getActivity() == null && !isAdded()) {
      // Cannot update UI.
      return;
    }

    // A missing list or price list leaves both the stored prices and the rows shown untouched.
    if (realtimePrices == null || realtimePrices.getPriceList() == null) {
      return;
    }

    this.mcxRealtimePrices = realtimePrices;

    // The old rows are dropped first and the header is added next, so the header is always at
    // position 0 and the prices follow in server order.
    adapter.clearPrices();
    adapter.addSectionHeader(nearMonthLabel);

    for (MCXCommodityPrice price : realtimePrices.getPriceList()) {
      adapter.addPrice(price);
    }

    // The footer is added only when the server sent a message, so the row count is the price count
    // plus one or two.
    if (realtimePrices.getMessage() != null) {
      adapter.addFooterMessage(realtimePrices.getMessage());
    }

    // The whole list is replaced, so a full data-set change is signalled rather than per-item
    // changes.
    adapter.notifyDataSetChanged();
  }

  @Override
  protected void handleLivePricesShare() {
    Utils.addEventMetric(
        getApplication(), getClass().getName(), "menu_mcx_prices", "share_with_friend", "clicked");
    Intent sendIntent = new Intent();
    sendIntent.setAction(Intent.ACTION_SEND);
    sendIntent.setType("text/plain");
    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "MCX Gold future prices.");
    sendIntent.putExtra(Intent.EXTRA_TEXT, constructShareMessage());
    startActivity(Intent.createChooser(sendIntent, "Share"));
  }

  /**
   * Writes one line per stored price, such as "GOLD (Feb 05) = 60500.0". The price is appended as
   * a Double, and a missing expiry leaves empty brackets. Before any download succeeds, the
   * placeholder rows are what gets shared.
   */
  private String constructShareMessage() {
    MCXRealtimePricesList mcxPrices = mcxRealtimePrices;
    StringBuilder builder = new StringBuilder();
    builder.append("MCX future prices. \n \n");
    if (mcxPrices != null && mcxPrices.getPriceList() != null) {
      for (MCXCommodityPrice price : mcxPrices.getPriceList()) {
        builder.append(price.getSymbol());
        builder.append(" (");
        if (price.getExpiry() != null) {
          builder.append(EXPIRY_DATE_FORMAT.format(new Date(price.getExpiry().getValue())));
        }
        builder.append(") = ");
        builder.append(price.getLtPrice());
        builder.append("\n");
      }
    }
    builder.append("\n \n");
    builder.append(
        "Download Android app at "
            + "https://play.google.com/store/apps/details?id=org.telvania.gold"
            + "&referrer=utm_source%3Dapp%26utm_medium%3Dmessaging%26utm_term%3Dshare \n \n");
    return builder.toString();
  }

  /**
   * Holds one flat list that mixes headers, footers and price rows. Each element's class picks its
   * view type, layout and view holder.
   */
  private static class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 1;
    private static final int TYPE_FOOTER_MESSAGE = 2;
    /**
     * Any element that is neither a header nor a footer is treated as a price row.
     */
    private static final int TYPE_ITEM = 0;

    /**
     * Element order here is the row order on screen. updateUI is the only caller that fills it.
     */
    private List<RecyclerViewItemInterface> priceList = new ArrayList<>();

    public void clearPrices() {
      priceList.clear();
    }

    public void addPrice(MCXCommodityPrice price) {
      priceList.add(new MCXCommodityPriceWrapper(price));
    }

    public void addSectionHeader(String sectionHeader) {
      priceList.add(new SectionHeader(sectionHeader));
    }

    public void addFooterMessage(String message) {
      priceList.add(new FooterMessage(message));
    }

    @Override
    public int getItemViewType(int position) {
      if (priceList.get(position) instanceof SectionHeader) {
        return TYPE_HEADER;
      } else if (priceList.get(position) instanceof FooterMessage) {
        return TYPE_FOOTER_MESSAGE;
      } else {
        return TYPE_ITEM;
      }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      if (viewType == TYPE_HEADER) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_mcxprice_header, parent, false);
        return new SectionHeaderViewHolder(v);
      } else if (viewType == TYPE_FOOTER_MESSAGE) {
        View v =
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.live_mcxprice_footer_message, parent, false);
        return new FooterMessageViewHolder(v);
      } else {
        // The view type chosen here must match the cast done in onBindViewHolder for the same
        // position. Both depend on getItemViewType.
        return new ItemViewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.live_mcxprice_item, parent, false));
      }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The type is computed again from the element, so each cast matches the holder
      // onCreateViewHolder built for that type.
      if (getItemViewType(position) == TYPE_HEADER) {
        SectionHeader sectionHeader = (SectionHeader) priceList.get(position);
        ((SectionHeaderViewHolder) holder).updateHeader(sectionHeader.header);
      } else if (getItemViewType(position) == TYPE_FOOTER_MESSAGE) {
        FooterMessage footerMessage = (FooterMessage) priceList.get(position);
        ((FooterMessageViewHolder) holder).updateFooterMessage(footerMessage.message);
      } else {
        MCXCommodityPrice price = ((MCXCommodityPriceWrapper)priceList.get(position)).price;

        ItemViewholder itemViewholder = (ItemViewholder) holder;
        // Replaces a missing last price with 0 on the model object itself. This keeps
        // updateValue's comparison and updateChange's unboxing free of null. It also means that
        // row shows 0.0 in later share text.
        if (price.getLtPrice() == null) {
          price.setLtPrice((double) 0);
        }
        itemViewholder.updateSymbol(price.getSymbol());
        itemViewholder.updateCurrency(price.getCurrency());
        itemViewholder.updateExpiry(price.getExpiry());
        itemViewholder.updateValue(price.getLtPrice());
        itemViewholder.updateChange(price.getLtPrice(), price.getOpenPrice());
        itemViewholder.updateUpdatedTime(price.getLastUpdated());
      }
    }

    @Override
    public int getItemCount() {
      return priceList.size();
    }
  }

  /**
   * Marker type that lets the adapter's single list hold the three wrapper kinds.
   */
  private interface RecyclerViewItemInterface {}
  private static class MCXCommodityPriceWrapper implements RecyclerViewItemInterface{
    private final MCXCommodityPrice price;
    MCXCommodityPriceWrapper(MCXCommodityPrice p) {
      price = p;
    }
  }
  private static class SectionHeader implements RecyclerViewItemInterface{
    private final String header;
    public SectionHeader(String header) {
      this.header = header;
    }
  }
  private static class FooterMessage implements RecyclerViewItemInterface{
    private final String message;
    public FooterMessage(String message) {
      this.message = message;
    }
  }

  /**
   * Binds one price row's text views. It keeps the last value it displayed so the next value can
   * be coloured by its direction.
   */
  private static class ItemViewholder extends RecyclerView.ViewHolder {
    private final TextView tvSymbol;
    private final TextView tvCurrency;
    private final TextView tvExpiry;
    private final TextView tvValue;
    private final TextView tvChange;
    private final TextView tvUpdatedTime;
    /**
     * Null until the holder first shows a value. A holder reused for another position compares
     * against whatever it showed last.
     */
    private Double oldValue;
    private static final String NA = "N/A";
    private static final DateTimeFormatter UPDATED_TIME_FORMAT =
        DateTimeFormat.forPattern("hh:mm:ss aa");

    public ItemViewholder(View itemView) {
      super(itemView);

      tvSymbol = itemView.findViewById(R.id.mcx_price_symbol);
      tvCurrency = itemView.findViewById(R.id.mcx_price_currency);
      tvExpiry = itemView.findViewById(R.id.mcx_price_expiry);
      tvValue = itemView.findViewById(R.id.mcx_price_value);
      tvChange = itemView.findViewById(R.id.mcx_price_change);
      tvUpdatedTime = itemView.findViewById(R.id.price_updated_time);
    }

    public void updateSymbol(String symbol) {
      tvSymbol.setText(symbol == null ? NA : symbol);
    }

    public void updateCurrency(String currency) {
      tvCurrency.setText(currency == null ? NA : currency);
    }

    public void updateExpiry(DateTime expiry) {
      if (expiry == null) {
        tvExpiry.setText(NA);
        return;
      }
      tvExpiry.setText(EXPIRY_DATE_FORMAT.format(new Date(expiry.getValue())));
    }

    public void updateValue(Double newValue) {
      // Prints a grouped value with two decimals, so 60500.0 becomes "60,500.00". The minimum
      // width of 6 pads short values such as 0 to "  0.00".
      tvValue.setText(String.format(Locale.US, "%,6.2f", newValue));
      tvValue.setTextColor(deducePriceValueColor(oldValue, newValue));
      oldValue = newValue;
    }

    /**
     * A first display and an unchanged value are white; a rise is green and a fall is red. For
     * example, 60400 followed by 60500 gives green.
     */
    private int deducePriceValueColor(Double oldValue, Double newValue) {
      if (oldValue == null) {
        return Utils.getLivePriceWhiteColor();
      }
      if (newValue.compareTo(oldValue) > 0) {
        return Utils.getLivePriceGreenColor();
      } else if (newValue.compareTo(oldValue) < 0) {
        return Utils.getLivePriceRedColor();
      }
      return Utils.getLivePriceWhiteColor();
    }

    public void updateChange(Double ltPrice, Double oldPrice) {
      // The zero check covers the placeholder rows, and a missing open price prints a zero change
      // too. The text colour is left as it was.
      if (ltPrice == 0 || oldPrice == null || oldPrice == 0) {
        tvChange.setText(String.format(Locale.US, "%1$6.2f%% %2$+6.2f", 0f, 0f));
        return;
      }
      // With a last price of 60500 and an open of 60000, diff is 500 and diffPer is about 0.833.
      // The text is "  0.83% +500.00", and the wider value simply overflows the width of 6.
      Double diff = ltPrice - oldPrice;
      Double diffPer = diff / oldPrice * 100;
      tvChange.setText(String.format(Locale.US, "%1$6.2f%% %2$+6.2f", diffPer, diff));
      // A zero difference shows white, as an unchanged value does.
      if (diff > 0) {
        tvChange.setTextColor(Color.GREEN);
      } else if (diff < 0) {
        tvChange.setTextColor(Color.RED);
      } else {
        tvChange.setTextColor(Utils.getLivePriceWhiteColor());
      }
    }

    public void updateUpdatedTime(DateTime time) {
    }
  }

  /**
   * Shows the server's message text unchanged below the prices.
   */
  private static class FooterMessageViewHolder extends RecyclerView.ViewHolder {
    private final TextView tvFooterMessage;
    public FooterMessageViewHolder(View itemView) {
      super(itemView);

      tvFooterMessage = itemView.findViewById(R.id.mcx_price_footer_message);
    }

    public void updateFooterMessage(String message) {
      tvFooterMessage.setText(message);
    }
  }

  /**
   * Shows the near-month label, which updateUI always places in the first row.
   */
  private static class SectionHeaderViewHolder extends RecyclerView.ViewHolder {
    private final TextView tvHeader;
    public SectionHeaderViewHolder(View itemView) {
      super(itemView);

      tvHeader = itemView.findViewById(R.id.mcx_price_header);
    }

    public void updateHeader(String header) {
      tvHeader.setText(header);
    }
  }


}
