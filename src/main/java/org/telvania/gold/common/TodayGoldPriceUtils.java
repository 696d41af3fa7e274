/*
 * Fetches today's gold and silver prices from a remote endpoint whose root URL comes from Firebase
 * Remote Config, packs them into a GoldPrices object as slash-delimited strings, and stores or
 * restores that object in the app's private SharedPreferences. downloadGoldPrices returns a new
 * object with an IST display time and a UTC download time. saveGoldPrices writes it under fixed
 * keys that restoreGoldPrices, hasTodaysPrices and hasPricesDownloadedFresh read back, so the key
 * names must match across these methods. The city helpers translate between English city keys and
 * local-language names by pairing two string-array resources index by index, and they return the
 * input unchanged when no pair matches.
 */
package org.telvania.gold.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.appspot.indiangoldprices.getTodayGoldPrices.GetTodayGoldPrices;
import com.appspot.indiangoldprices.getTodayGoldPrices.model.GoldSilverPrice;
import com.appspot.indiangoldprices.getTodayGoldPrices.model.TodayGoldPrices;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.telvania.gold.GoldPrices;
import org.telvania.gold.R;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONException;

public class TodayGoldPriceUtils {
    private static final DateFormat GAE_DATE_FORMAT = new SimpleDateFormat("EEE,MMM dd 'th', yyyy", Locale.US);

    // Rather than formatting/parsing dates every time,
    // Use the date object itself to sort
    // Only when printing the date, we can easily convert it to the desired format

    private static final DateTimeFormatter JODA_DATE_TIME_FORMAT =
            DateTimeFormat.forPattern("dd/MMM hh:mm a");
    /**
     * execute() below runs the request synchronously on the calling thread, so this must not be
     * called from the Android main thread.
     */
    private static GoldPrices downloadGoldPricesFromGAE() throws IOException{
        // Download the info from gae, in JSON
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Read on every call rather than cached in a field, so each download uses whatever value
        // Remote Config currently holds.
        String rootUrl = mFirebaseRemoteConfig.getString("gae_root_url");
        // The third builder argument is the per-request initializer; null means requests go out
        // with no extra setup such as credentials.
        GetTodayGoldPrices service = new GetTodayGoldPrices.Builder(
                AndroidHttp.newCompatibleTransport(),
                new AndroidJsonFactory(), null)
                .setRootUrl(rootUrl)
                .build();
        List<GoldSilverPrice> allPrices;
        TodayGoldPrices gp = service.getTodayGoldPricesV3().execute();
        allPrices = gp.getPrices();
        // GoldPrice obtained by sever may be include or exclude GST
        boolean gstIncluded = true; // Default is including GST
        // A missing GST flag or rate from the server falls back to "included" and to the class
        // default rate instead of failing the download.
        if(gp.getGstIncludedInPrice() != null)
            gstIncluded = gp.getGstIncludedInPrice();
        // Default GST Rate is 3%
        double gstRate = GoldPrices.DEFAULT_GST_RATE;
        if(gp.getGstRate() != null)
            gstRate = gp.getGstRate();

        // The four builders stay index-aligned: the nth '/'-terminated segment of each belongs to
        // the same city. For example, cities A and B priced 7000 and 7100 give "A/B/" and
        // "7000.0/7100.0/", with a trailing slash after the last entry.
        StringBuilder cityString = new StringBuilder();
        StringBuilder t4PriceString = new StringBuilder();
        StringBuilder t2PriceString = new StringBuilder();
        StringBuilder silverPriceString = new StringBuilder();
        for (GoldSilverPrice gs : allPrices) {
            cityString.append(gs.getCity()).append("/");
            // Each price is written with one decimal place by formatTodayPriceToString, so the
            // stored strings lose any finer precision the server sent.
            t4PriceString.append(TodayGoldPriceUtils.formatTodayPriceToString(gs.getT4GoldPricePerGram())).append("/");
            t2PriceString.append(TodayGoldPriceUtils.formatTodayPriceToString(gs.getT2GoldPricePerGram())).append("/");
            silverPriceString.append(TodayGoldPriceUtils.formatTodayPriceToString(gs.getSilverPricePerKg())).append("/");
        }
        // getValue() is the server timestamp in epoch milliseconds; it is converted to IST only
        // for display, because the instant itself has no zone.
        DateTime createdDateTime = new DateTime(gp.getLastUpdatedDate().getValue());
        // Convert to IST time zone
        createdDateTime = createdDateTime.toDateTime(DateTimeZone.forID("Asia/Calcutta"));
        // The pattern "dd/MMM hh:mm a" uses a 12-hour clock, so 15:15 IST prints as "03:15 PM"
        // after the day and short month name.
        String dateTimeStr = JODA_DATE_TIME_FORMAT.print(createdDateTime);
        GoldPrices goldPrices = new GoldPrices(dateTimeStr, cityString.toString(),
                t4PriceString.toString(), t2PriceString.toString(), silverPriceString.toString(), gstIncluded, gstRate);

        // hasTodaysPrices compares the millisecond form of this Date with the current day, so it
        // must be set before saveGoldPrices stores "dateObj".
        goldPrices.setDateObj(createdDateTime.toDate());

        // Note: This time is in UTC: Check hasPricesDownloadedFresh to know where it matters
        DateTime downloadedTime = DateTime.now(DateTimeZone.UTC);
        // hasPricesDownloadedFresh compares this timestamp against its freshness window.
        goldPrices.setPriceDownloadedTime(downloadedTime);

        return goldPrices;
    }

    /**
     * Delegates directly to the endpoint download and passes its IOException through.
     */
    public static GoldPrices downloadGoldPrices() throws IOException, JSONException{
        // Download Latest Gold Prices from GAE End-Point
        return downloadGoldPricesFromGAE();
    }

    /**
     * Prints how JODA_DATE_TIME_FORMAT renders a fixed UTC instant after conversion to IST; it
     * uses no Android classes. For example, 06:00 UTC would print as 11:30 AM, since IST is
     * UTC+5:30.
     */
    public static void main(String [] args) throws IOException{
        DateTime dt = DateTime.parse("2024-06-14T04:50:01.573Z");
        DateTimeZone zone = DateTimeZone.forID("Asia/Calcutta");  // Force IST
        dt = dt.toDateTime(zone);

        String dateTime = JODA_DATE_TIME_FORMAT.print(dt);
        System.out.println(dateTime);
    }


    /**
     * Uses Locale.US so the decimal separator is always '.', whatever the device locale: 6500
     * gives "6500.0" and 7123.46 gives "7123.5". A null price is printed as the text "null".
     */
    public static String formatTodayPriceToString(Double todayPrice){
        return String.format(Locale.US, "%.1f", todayPrice);
    }


    public static boolean hasTodaysPrices(Context context){
        // This method checks if prices are present
        // And they are also tagged for today
        SharedPreferences prefs = Utils.getSharedPreferences(context);
        // A stored value of 0 means prices were never saved, which is checked before the day
        // comparison.
        long dateStored = prefs.getLong("dateObj", 0);
        if(dateStored == 0)
            return false;

        return Utils.isToday(dateStored);
    }

    /**
     * Returns true only when the saved download time is strictly newer than now minus the window.
     * With a one-hour window of 3,600,000 ms, a download 30 minutes ago passes and one two hours
     * ago fails. A record saved without "downloadedTime" restores as epoch 0 and fails for any
     * realistic window.
     */
    public static boolean hasPricesDownloadedFresh(Context context, long windowToCheckValidityMs){
        // Fetch the gold prices
        // Check when they were downloaded
        // and fetch current time (UTC)
        // check if between now and prices downloaded time, we are Fresh enough
        GoldPrices goldPrices = restoreGoldPrices(context);
        if(goldPrices == null)
            return false;
        else{
            DateTime priceDownloadedTime = goldPrices.getPriceDownloadedTime();
            if(priceDownloadedTime == null){
                return false;
            }
            DateTime now = DateTime.now(DateTimeZone.UTC);
            long nowEpochMs = now.getMillis();
            // Both sides are epoch milliseconds, so the UTC zone on the DateTime objects does not
            // affect the comparison.
            return priceDownloadedTime.getMillis() > nowEpochMs - windowToCheckValidityMs;
        }
    }

    public static GoldPrices restoreGoldPrices(Context context){
        SharedPreferences prefs = Utils.getSharedPreferences(context);

        // The "date" string marks whether anything was saved; without it the whole record is
        // treated as absent and null is returned.
        String date = prefs.getString("date", null);
        if(date == null)
            return null;
        long dateLong = prefs.getLong("dateObj",0);
        String cities = prefs.getString("cities","");
        String twenty4CarrotPrices = prefs.getString("twenty4CarrotPrices","");
        String twenty2CarrotPrices = prefs.getString("twenty2CarrotPrices","");
        String silverPrices = prefs.getString("silverPrices","");
        boolean isGstIncludedInPrice = prefs.getBoolean("isGstIncludedInPrice", true);
        // The rate is stored as a float, so a double rate from the server comes back with only
        // float precision.
        float gstRate = prefs.getFloat("gstRate", 3.0f);
        GoldPrices goldPrices =  new GoldPrices(date, cities, twenty4CarrotPrices, twenty2CarrotPrices, silverPrices, isGstIncludedInPrice, gstRate);

        goldPrices.setDateObj(new Date(dateLong));
        long priceDownloadedMs = prefs.getLong("downloadedTime", 0);
        DateTime priceDownloadedTime = new DateTime(priceDownloadedMs, DateTimeZone.UTC);
        goldPrices.setPriceDownloadedTime(priceDownloadedTime);
        return goldPrices;
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * restoreGoldPrices call right after this sees the new values. getDateObj() must be non-null
     * here.
     */
    public static void saveGoldPrices(Context context, GoldPrices goldPrices) {
        // Final storing of city details and time
        SharedPreferences prefs = Utils.getSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("date", goldPrices.getDate());
        editor.putLong("dateObj", goldPrices.getDateObj().getTime());
        // When no download time is set, the previously stored "downloadedTime" is left in place
        // and restoreGoldPrices will pair it with the new prices.
        if(goldPrices.getPriceDownloadedTime() != null)
            editor.putLong("downloadedTime", goldPrices.getPriceDownloadedTime().getMillis());
        editor.putString("cities", goldPrices.getCityString());
        editor.putString("twenty4CarrotPrices", goldPrices.getTwenty4CarrotString());
        editor.putString("twenty2CarrotPrices", goldPrices.getTwenty2CarrotString());
        editor.putString("silverPrices", goldPrices.getSilverPricesString());
        editor.putBoolean("isGstIncludedInPrice", goldPrices.isGstIncludedInPrice());
        editor.putFloat("gstRate", (float) goldPrices.getGstRate());
        editor.apply();
    }

    /**
     * Returns null when no prices have been saved; getAllSupportedCities relies on that null to
     * fall back to the bundled list.
     */
    public static String[] getAllCitiesReceivedFromServer(Context context){
        GoldPrices gp = restoreGoldPrices(context);
        if(gp == null)
            return null;
        return gp.getCities();
    }

    public static String getCityInEnglishFromLocalLanguage(Context context, String cityInLocalLanguage){
        String languageCode = Utils.getPreferredLanguageCode(context);
        // For English the input is returned as is, without loading the resource arrays.
        if(languageCode.equalsIgnoreCase("en"))
            return cityInLocalLanguage;

        String[] englishCityList = context.getResources().getStringArray(R.array.city_keys);
        String[] localLangCityList = context.getResources().getStringArray(R.array.city_in_local_language);

        Map<String,String> localLangEngMapping = new HashMap<>();
        // The two resource arrays must have the same length and order; a shorter local list makes
        // this loop throw. If a local name appears twice, the later English key wins.
        for(int i=0; i<englishCityList.length; i++){
            localLangEngMapping.put(localLangCityList[i], englishCityList[i]);
        }

        if(localLangEngMapping.containsKey(cityInLocalLanguage)){
            return localLangEngMapping.get(cityInLocalLanguage);
        }

        return cityInLocalLanguage;
    }

    /**
     * Mirror of getCityInEnglishFromLocalLanguage with the key and value of the mapping swapped.
     */
    public static String getCityInLocalLangFromEnglish(Context context, String cityInEnglish){
        String languageCode = Utils.getPreferredLanguageCode(context);
        if(languageCode.equalsIgnoreCase("en"))
            return cityInEnglish;

        String[] englishCityList = context.getResources().getStringArray(R.array.city_keys);
        String[] localLangCityList = context.getResources().getStringArray(R.array.city_in_local_language);

        Map<String,String> engLocalLangMapping = new HashMap<>();
        for(int i=0; i<englishCityList.length; i++){
            engLocalLangMapping.put(englishCityList[i], localLangCityList[i]);
        }

        if(engLocalLangMapping.containsKey(cityInEnglish)){
            return engLocalLangMapping.get(cityInEnglish);
        }

        return cityInEnglish;
    }

    /**
     * Unlike the single-city helpers, this does not check the preferred language; it always maps
     * through the local-language array. The output keeps the order of cityKeys, and any key not in
     * the resource list is copied through unchanged.
     */
    public static String[] getCitiesInLocalLanguage(Context context, String [] cityKeys){
        String[] englishCityList = context.getResources().getStringArray(R.array.city_keys);
        String[] localLangCityList = context.getResources().getStringArray(R.array.city_in_local_language);

        String[] localLangCityKeysInReceivedOrder = new String[cityKeys.length];

        Map<String, String> cityInEnglishWithLangMap = new HashMap<>();
        for(int i=0; i<englishCityList.length; i++){
            cityInEnglishWithLangMap.put(englishCityList[i], localLangCityList[i]);
        }

        for(int i=0; i<cityKeys.length; i++){
            if(cityInEnglishWithLangMap.containsKey(cityKeys[i])){
                localLangCityKeysInReceivedOrder[i] = cityInEnglishWithLangMap.get(cityKeys[i]);
            }else{
                localLangCityKeysInReceivedOrder[i] = cityKeys[i];
            }

        }
        return localLangCityKeysInReceivedOrder;

    }

    /**
     * Cities from the last saved server data take priority; the bundled city_keys list is used
     * only when nothing has been saved.
     */
    public static String[] getAllSupportedCities(Context context){
        String[] citiesFromServer = getAllCitiesReceivedFromServer(context);
        if(citiesFromServer != null)
            return citiesFromServer;

        return context.getResources().getStringArray(R.array.city_keys);
    }
}
