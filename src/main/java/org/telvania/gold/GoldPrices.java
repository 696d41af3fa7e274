/*
 * Holds one day's gold and silver rates per city, built from slash-separated strings whose entries
 * line up by position with a city list. The private constructor splits those strings into three
 * case-insensitive maps keyed by city, while the cities array keeps the source order so that
 * moveUserCityToTop can reorder it for display. Price getters read the maps, and the WithGstInfo
 * variants pass the result through adjustPricePerGst, which adds or removes GST depending on how
 * the stored prices were quoted. An error instance carries only the flag and message, with empty
 * strings and no city data.
 */
package org.telvania.gold;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.telvania.gold.common.TodayGoldPriceUtils;
import org.joda.time.DateTime;

public class GoldPrices {
    private Date dateObj;
    private DateTime priceDownloadedTime;
    public static final double DEFAULT_GST_RATE = 3.0;
    /**
     * Case-insensitive ordering makes a lookup such as "mumbai" find a key stored as "Mumbai". A
     * second city that differs only in case overwrites the first one's entry.
     */
    private final Map<String, String> cityTo24Carrot = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final Map<String, String> cityTo22Carrot = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final Map<String, String> cityToSilver = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    private final boolean isError;
    private final String errorMessage;
    private String date;
    private final String cityString;
    private final String twenty4CarrotString;
    private final String twenty2CarrotString;
    private final String silverPricesString;
    private final boolean isGstIncludedInPrice;
    private final double gstRate;
    /**
     * Holds the display order of the cities. It is not final because moveUserCityToTop replaces
     * the array, and it stays null for error instances.
     */
    private String[] cities;

    private GoldPrices(
            boolean isError,
            String errorMessage,
            String date,
            String cityString,
            String twenty4CarrotString,
            String twenty2CarrotString,
            String silverPricesString,
            boolean isGstIncludedInPrice,
            double gstRate
    ) {
        this.isError = isError;
        this.errorMessage = errorMessage;
        if (!isError) {
            this.date = date;
            this.cityString = cityString;
            this.twenty4CarrotString = twenty4CarrotString;
            this.twenty2CarrotString = twenty2CarrotString;
            this.silverPricesString = silverPricesString;
            this.isGstIncludedInPrice = isGstIncludedInPrice;
            this.gstRate = gstRate;
            // Prices are matched to cities by index, so "Hyderabad/Mumbai" with "100/200" maps
            // Hyderabad to 100 and Mumbai to 200. The 24 and 22 carat strings need at least as
            // many entries as there are cities, because they are indexed with no bound check.
            // Silver may be shorter, and any city past its end simply gets no silver entry.
            this.cities = cityString.split("/");
            String[] prices24 = twenty4CarrotString.split("/");
            String[] prices22 = twenty2CarrotString.split("/");
            String[] silverPrices = silverPricesString.split("/");

            for(int i = 0; i < cities.length; i++) {
                cityTo24Carrot.put(cities[i], prices24[i]);
                cityTo22Carrot.put(cities[i], prices22[i]);
                if (i < silverPrices.length) {
                    cityToSilver.put(cities[i], silverPrices[i]);
                }
            }
        } else {
            // On this path the string fields become empty and cities stays null, so all three maps
            // stay empty.
            this.date = "";
            this.cityString = "";
            this.twenty4CarrotString = "";
            this.twenty2CarrotString = "";
            this.silverPricesString = "";
            this.isGstIncludedInPrice = isGstIncludedInPrice;
            this.gstRate = gstRate;
        }
    }

    /**
     * Forwards null for every price string, with GST excluded at the default rate. The constructor
     * reads those strings only when isError is false.
     */
    public GoldPrices(boolean isError, String errorMessage) {
        this(isError, errorMessage, null, null, null, null, null, false,
                DEFAULT_GST_RATE);
    }

    public void setDateObj(Date dateObj) {
        this.dateObj = dateObj;
    }

    public Date getDateObj() {
        return dateObj;
    }

    public DateTime getPriceDownloadedTime() {
        return priceDownloadedTime;
    }

    public void setPriceDownloadedTime(DateTime priceDownloadedTime) {
        this.priceDownloadedTime = priceDownloadedTime;
    }

    /**
     * Adds or overwrites one city's prices in the maps only. The cities array is not extended, so
     * getCities does not list a city added here.
     */
    public void addCityPrice(String city, String price24, String price22, String priceSilver) {
        cityTo24Carrot.put(city, price24);
        cityTo22Carrot.put(city, price22);
        cityToSilver.put(city, priceSilver);
    }

    public GoldPrices(
            String date,
            String cityString,
            String twenty4CarrotString,
            String twenty2CarrotString,
            String silverPricesString,
            boolean isGstIncludedInPrice,
            double gstRate) {
        this(false, "", date, cityString, twenty4CarrotString, twenty2CarrotString, silverPricesString,
                isGstIncludedInPrice, gstRate);
    }

    /**
     * Returns true only when all four strings are non-null, non-empty and split on "/" into the
     * same number of parts. For example, "A/B" with "1/2", "3/4" and "5" fails on the silver
     * count. String.split drops trailing empty parts, so "1/2/" counts as two.
     */
    public static boolean isValidContent(String date,
                                          String cityString,
                                          String twenty4CarrotString,
                                          String twenty2CarrotString,
                                          String silverPricesString) {
        boolean result = false;

        if (cityString != null && cityString.length() != 0
                && twenty4CarrotString != null && twenty4CarrotString.length() != 0
                && twenty2CarrotString != null && twenty2CarrotString.length() != 0
                && silverPricesString != null && silverPricesString.length() != 0) {
            String[] cityArray = cityString.split("/");
            String[] prices24 = twenty4CarrotString.split("/");
            String[] prices22 = twenty2CarrotString.split("/");
            String[] silverArray = silverPricesString.split("/");
            result = cityArray.length == prices24.length && prices24.length == prices22.length && prices22.length == silverArray.length;
        }

        return result;
    }

    public boolean isGstIncludedInPrice() {
        return this.isGstIncludedInPrice;
    }

    public double getGstRate() {
        return this.gstRate;
    }

    public boolean isError() {
        return isError;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getCityString() {
        return cityString;
    }

    public String getTwenty4CarrotString() {
        return twenty4CarrotString;
    }

    public String getTwenty2CarrotString() {
        return twenty2CarrotString;
    }

    public String getSilverPricesString() {
        return silverPricesString;
    }

    public String getDate() {
        return date;
    }

    public String[] getCities() {
        return cities;
    }

    public void moveUserCityToTop(String userCity) {
        // The loop does not stop at a match, so if a city appears twice (ignoring case), the last
        // position wins.
        int userCityIndex = -1;
        for(int i = 0; i < cities.length; i++) {
            if (cities[i].equalsIgnoreCase(userCity)) {
                userCityIndex = i;
            }
        }
        if (userCityIndex == -1) {
            // If the place is not found in the known cities
            // then it does not make sense to insert the place at the 0 index.
            return;
        }

        if (userCityIndex == 0) {
            return;
        }

        // Example: Hyderabad/Mumbai/Chennai with "chennai" removes index 2 and reinserts it at 0,
        // giving Chennai/Hyderabad/Mumbai. The other cities keep their relative order, and the
        // price maps are untouched.
        List<String> list = new ArrayList<String>(Arrays.asList(cities));
        String replacedItem = list.remove(userCityIndex);
        list.add(0, replacedItem);
        cities = list.toArray(new String[list.size()]);
    }

    /**
     * Returns the price unchanged when the requested GST state already matches the stored one;
     * otherwise it multiplies or divides by 1 + rate/100 and reformats. With a rate of 3.0 the
     * factor is 1.03, so "100" stored without GST becomes 103 when GST is asked for, and "103"
     * stored with GST becomes 100 when it is not.
     */
    public String adjustPricePerGst(String price, boolean adjustGstInfo) {
        if (adjustGstInfo == isGstIncludedInPrice()) {
            return price;
        }
        // The GST rate is a percentage.
        double gstPercentageMultiplier = getGstRate() / 100 + 1;
        if (adjustGstInfo && !isGstIncludedInPrice()) {
            return TodayGoldPriceUtils.formatTodayPriceToString(Double.parseDouble(price) * gstPercentageMultiplier);
        } else if (!adjustGstInfo && isGstIncludedInPrice()) {
            return TodayGoldPriceUtils.formatTodayPriceToString(Double.parseDouble(price) / gstPercentageMultiplier);
        } else {
            return price;
        }
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Returns null for a city that is not in the map.
     */
    public String get24CarrotPrice(String city) {
        return cityTo24Carrot.get(city);
    }
    public String get22CarrotPrice(String city) {
        return cityTo22Carrot.get(city);
    }
    /**
     * Unlike the gold getters, a missing city yields an empty string rather than null.
     */
    public String getSilverPrices(String city) {
        String result = cityToSilver.get(city);
        if (result == null) {
            return "";
        }
        return result;
    }

    /**
     * A null price from an unknown city passes straight through when no conversion is needed. When
     * a conversion is needed, Double.parseDouble throws NullPointerException.
     */
    public String get24CarrotPriceWithGstInfo(String city, boolean adjustGstInfo) {
        return adjustPricePerGst(get24CarrotPrice(city), adjustGstInfo);
    }

    public String get22CarrotPriceWithGstInfo(String city, boolean adjustGstInfo) {
        return adjustPricePerGst(get22CarrotPrice(city), adjustGstInfo);
    }

    public String getSilverPricesWithGstInfo(String city, boolean adjustGstInfo) {
        String price = getSilverPrices(city);
        // An empty silver price is returned before adjustment, since parsing an empty string as a
        // double would throw.
        if (price == null || price.isEmpty())
            return price;
        return adjustPricePerGst(price, adjustGstInfo);
    }

    /**
     * Builds a three-city sample with GST included and moves Chennai to the front.
     */
    public static void main(String[] args) {
        GoldPrices gp = new GoldPrices(
                "Mon,Aug 08 th,2016",
                "Hyderabad/Mumbai/Chennai",
                "100/200/300",
                "400/500/600",
                "700/800/900",
                true,
                3.0);

        gp.moveUserCityToTop("Chennai");
        System.out.println("Done");
    }
}
