/*
 * Downloads today's gold prices and returns them as the worker's output Data, so a chained worker
 * receives them as input. ConvertGoldPricesToData and ConvertDataToGoldPrices turn a GoldPrices
 * into flat key/value pairs and back, using the private key constants below. Any caller that
 * builds or reads such Data depends on these two staying symmetric.
 */
package org.telvania.gold.worker;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.IOException;
import java.util.Date;

import org.telvania.gold.GoldPrices;
import org.telvania.gold.common.TodayGoldPriceUtils;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONException;

public class WorkerDownloadDailyGoldPrices extends Worker {
    private static final String TAG = WorkerDownloadDailyGoldPrices.class.getSimpleName();
    public static final String WORKER_ERROR = "Worker-Error";
    /**
     * Keys of the serialised GoldPrices fields. Writer and reader both use only these constants,
     * so a renamed key breaks the round trip for data written under the old name.
     */
    private static final String WORKER_DATE = "Worker-Date";
    private static final String WORKER_CITY_STRING = "Worker-CityString";
    private static final String WORKER_24CARROT_STRING = "Worker-24CARROTString";
    private static final String WORKER_22CARROT_STRING = "Worker-22CARROTString";
    private static final String WORKER_SILVER_STRING = "Worker-SilverString";
    private static final String WORKER_DATE_OBJ = "Worker-DateObj";
    private static final String WORKER_IS_GST_INCLUDED_IN_PRICE = "Worker-IsGstIncludedInPrice";
    private static final String WORKER_GST_RATE = "Worker-GST_RATE";
    private static final String WORKER_DOWNLOADED_TIME = "Worker-DownloadedTime";

    public WorkerDownloadDailyGoldPrices(
            @NonNull Context context,
            @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.i(TAG, "Starting worker");

        GoldPrices goldPrices;
        try {
            goldPrices = TodayGoldPriceUtils.downloadGoldPrices();
            Log.i(TAG, "Worker done");
        }
        catch (IOException | JSONException ex) {
            // Failure carries only the error message. A worker chained after this one then gets no
            // price keys.
            return Result.failure(new Data.Builder()
                    .putString(WORKER_ERROR, ex.getMessage())
                    .build());
        }

        return Result.success(ConvertGoldPricesToData(goldPrices));
    }

    /**
     * Flattens a GoldPrices into Data: the price tables as their raw strings, the date as epoch
     * millis, the GST flag and rate, and the download time as millis.
     */
    public static Data ConvertGoldPricesToData(GoldPrices goldPrices) {
        Data.Builder builder = new Data.Builder();
        builder.putString(WORKER_DATE, goldPrices.getDate());
        builder.putString(WORKER_CITY_STRING, goldPrices.getCityString());
        builder.putString(WORKER_24CARROT_STRING, goldPrices.getTwenty4CarrotString());
        builder.putString(WORKER_22CARROT_STRING, goldPrices.getTwenty2CarrotString());
        builder.putString(WORKER_SILVER_STRING, goldPrices.getSilverPricesString());
        // java.util.Date is stored as epoch milliseconds, because Data holds only primitives,
        // strings and their arrays.
        builder.putLong(WORKER_DATE_OBJ, goldPrices.getDateObj().getTime());
        builder.putBoolean(WORKER_IS_GST_INCLUDED_IN_PRICE, goldPrices.isGstIncludedInPrice());
        builder.putDouble(WORKER_GST_RATE, goldPrices.getGstRate());
        builder.putLong(WORKER_DOWNLOADED_TIME, goldPrices.getPriceDownloadedTime().getMillis());

        return builder.build();
    }

    /**
     * Rebuilds a GoldPrices from Data made by ConvertGoldPricesToData. It returns null when the
     * WORKER_DATE string is absent, for example when the upstream worker failed or the input is
     * empty. The other keys are not checked: missing strings come back null, and missing numbers
     * take the defaults given below.
     */
    public static GoldPrices ConvertDataToGoldPrices(Data goldPricesData) {
        boolean hasData = goldPricesData.hasKeyWithValueOfType(WORKER_DATE, String.class);
        if (!hasData) {
             return null;
        }

        // Missing GST values fall back to "included" and GoldPrices.DEFAULT_GST_RATE.
        GoldPrices goldPrices = new GoldPrices(
                goldPricesData.getString(WORKER_DATE),
                goldPricesData.getString(WORKER_CITY_STRING),
                goldPricesData.getString(WORKER_24CARROT_STRING),
                goldPricesData.getString(WORKER_22CARROT_STRING),
                goldPricesData.getString(WORKER_SILVER_STRING),
                goldPricesData.getBoolean(WORKER_IS_GST_INCLUDED_IN_PRICE, true),
                goldPricesData.getDouble(WORKER_GST_RATE, GoldPrices.DEFAULT_GST_RATE)
                );

        // A missing date key yields 0, which becomes the epoch instant rather than null.
        long dateTime = goldPricesData.getLong(WORKER_DATE_OBJ, 0L);
        Date date = new Date(dateTime);
        goldPrices.setDateObj(date);

        long priceDownloadedTime = goldPricesData.getLong(WORKER_DOWNLOADED_TIME, 0);
        // The download time is rebuilt in UTC. The millis value is the same instant whatever zone
        // it was written from; only the zone attached to it changes.
        DateTime priceDownloadedDateTime = new DateTime(priceDownloadedTime, DateTimeZone.UTC);
        goldPrices.setPriceDownloadedTime(priceDownloadedDateTime);

        return goldPrices;
    }
}
