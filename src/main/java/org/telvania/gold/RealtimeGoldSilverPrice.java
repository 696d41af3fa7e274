/*
 * Holds one snapshot of gold, silver and dollar-rupee quotes as text, each paired with a color
 * string, plus an error flag, an error message and a source. parsePriceString fills it from a JSON
 * object by fixed keys and clears the error flag only after every key has been read. A new
 * instance starts in the error state, so a caller can build an empty one to report a failed fetch
 * with a message.
 */
package org.telvania.gold;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents real time prices and colors of gold silver metals.
 * Also has a factory method to create a price object from json string.
 */
public class RealtimeGoldSilverPrice {
    private String spotGold999;
    private String colorGold999;
    private String spotGold995;
    private String colorGold995;
    private String spotGold916;
    private String colorGold916;
    private String spotSilver999;
    private String colorSilver999;
    private String goldPriceInUSD;
    private String colorGoldPriceInUSD;
    private String silverInUSD;
    private String colorSilverInUSD;
    private String USDbyINRPrice;
    private String colorUSDbyINRPrice;
    private String goldSilverRatio;
    private String colorGoldSilverRatio;
    /**
     * Starts as true, so any object not produced by a complete parse reads as an error;
     * parsePriceString is the only code here that sets it to false.
     */
    private boolean isError = true;
    private String errorMessage;
    private String source;

    public RealtimeGoldSilverPrice() {

    }

    /**
     * Every listed key is required, because a missing key makes get or getString throw a
     * JSONException that propagates, so no partly filled object is ever returned. For example,
     * "SpotGold999":"3093.40" gives spotGold999 the value "3093.40". Unlisted keys such as
     * SpotGoldBid are ignored, and malformed JSON fails in the JSONObject constructor. The ratio
     * fields, source and error message are not read here and stay null.
     */
    public static RealtimeGoldSilverPrice parsePriceString(String jsonString) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonString);
        RealtimeGoldSilverPrice price = new RealtimeGoldSilverPrice();
        // get(...).toString() turns a numeric JSON value such as 46728 into "46728", so both
        // quoted and unquoted numbers are accepted.
        price.setSpotGold999(jsonObject.get(JSONKEY_SPOTGOLD999).toString());
        price.setSpotGold995(jsonObject.get(JSONKEY_SPOTGOLD995).toString());
        price.setSpotGold916(jsonObject.get(JSONKEY_SPOTGOLD916).toString());
        price.setSpotSilver999(jsonObject.get(JSONKEY_SPOTSILVER999).toString());
        price.setGoldPriceInUSD(jsonObject.get(JSONKEY_GOLDUSD).toString());
        price.setSilverInUSD(jsonObject.getString(JSONKEY_SILVERUSD));
        price.setUSDbyINRPrice(jsonObject.get(JSONKEY_USDINR).toString());
        price.setColorGold999(jsonObject.get(JSONKEY_COLORGOLD999).toString());
        price.setColorGold995(jsonObject.get(JSONKEY_COLORGOLD995).toString());
        price.setColorGold916(jsonObject.get(JSONKEY_COLORGOLD916).toString());
        price.setColorSilver999(jsonObject.get(JSONKEY_COLORSILVER999).toString());
        price.setColorGoldPriceInUSD(jsonObject.get(JSONKEY_COLORGOLDUSD).toString());
        price.setColorSilverInUSD(jsonObject.getString(JSONKEY_COLORSILVERUSD));
        price.setColorUSDbyINRPrice(jsonObject.get(JSONKEY_COLORUSDINR).toString());
        // Done parsing.
        price.setError(false);
        return price;
    }

    /**
     * Keys as they appear in the feed, matched case-sensitively. The color keys use the "colr"
     * prefix, so colrGoldCMX holds the color for the GoldCMX price that is stored as
     * goldPriceInUSD.
     */
    private static final String JSONKEY_COLORSILVER999 = "colrSilver999";
    private static final String JSONKEY_COLORGOLD916 = "colrGold916";
    private static final String JSONKEY_COLORGOLD995 = "colrGold995";
    private static final String JSONKEY_COLORGOLD999 = "colrGold999";
    private static final String JSONKEY_COLORGOLDUSD = "colrGoldCMX";
    private static final String JSONKEY_COLORSILVERUSD = "colrSilverCMX";
    private static final String JSONKEY_COLORUSDINR = "colrUSDInr";
    private static final String JSONKEY_SPOTSILVER999 = "SpotSilver999";
    private static final String JSONKEY_SPOTGOLD916 = "SpotGold916";
    private static final String JSONKEY_SPOTGOLD995 = "SpotGold995";
    private static final String JSONKEY_SPOTGOLD999 = "SpotGold999";
    private static final String JSONKEY_GOLDUSD = "GoldCMX";
    private static final String JSONKEY_SILVERUSD = "SilverCMX";
    private static final String JSONKEY_USDINR = "USDInr";

    /**
     * Not filled by parsePriceString; it holds whatever a caller has set.
     */
    public String getGoldSilverRatio() {
        return goldSilverRatio;
    }

    public void setGoldSilverRatio(String goldSilverRatio) {
        this.goldSilverRatio = goldSilverRatio;
    }

    public String getColorGoldSilverRatio() {
        return colorGoldSilverRatio;
    }

    public void setColorGoldSilverRatio(String colorGoldSilverRatio) {
        this.colorGoldSilverRatio = colorGoldSilverRatio;
    }

    // Below are the setters and getters
    public String getSpotGold999() {
        return spotGold999;
    }

    public void setSpotGold999(String spotGold999) {
        this.spotGold999 = spotGold999;
    }

    public String getColorGold999() {
        return colorGold999;
    }

    public void setColorGold999(String colorGold999) {
        this.colorGold999 = colorGold999;
    }

    public String getSpotGold995() {
        return spotGold995;
    }

    public void setSpotGold995(String spotGold995) {
        this.spotGold995 = spotGold995;
    }

    public String getColorGold995() {
        return colorGold995;
    }

    public void setColorGold995(String colorGold995) {
        this.colorGold995 = colorGold995;
    }

    public String getSpotGold916() {
        return spotGold916;
    }

    public void setSpotGold916(String spotGold916) {
        this.spotGold916 = spotGold916;
    }

    public String getColorGold916() {
        return colorGold916;
    }

    public void setColorGold916(String colorGold916) {
        this.colorGold916 = colorGold916;
    }

    public String getSpotSilver999() {
        return spotSilver999;
    }

    public void setSpotSilver999(String spotSilver999) {
        this.spotSilver999 = spotSilver999;
    }

    public String getColorSilver999() {
        return colorSilver999;
    }

    public void setColorSilver999(String colorSilver999) {
        this.colorSilver999 = colorSilver999;
    }

    /**
     * True unless a full parse succeeded or a caller cleared the flag.
     */
    public boolean isError() {
        return isError;
    }

    public void setError(boolean error) {
        isError = error;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getGoldPriceInUSD() {
        return goldPriceInUSD;
    }

    public void setGoldPriceInUSD(String goldPriceInUSD) {
        this.goldPriceInUSD = goldPriceInUSD;
    }

    public String getColorGoldPriceInUSD() {
        return colorGoldPriceInUSD;
    }

    public void setColorGoldPriceInUSD(String colorGoldPriceInUSD) {
        this.colorGoldPriceInUSD = colorGoldPriceInUSD;
    }

    public String getSilverInUSD() {
        return silverInUSD;
    }

    public void setSilverInUSD(String silverInUSD) {
        this.silverInUSD = silverInUSD;
    }

    public String getColorSilverInUSD() {
        return colorSilverInUSD;
    }

    public void setColorSilverInUSD(String colorSilverInUSD) {
        this.colorSilverInUSD = colorSilverInUSD;
    }

    public String getUSDbyINRPrice() {
        return USDbyINRPrice;
    }

    public void setUSDbyINRPrice(String USDbyINRPrice) {
        this.USDbyINRPrice = USDbyINRPrice;
    }

    public String getColorUSDbyINRPrice() {
        return colorUSDbyINRPrice;
    }

    public void setColorUSDbyINRPrice(String colorUSDbyINRPrice) {
        this.colorUSDbyINRPrice = colorUSDbyINRPrice;
    }

    /**
     * Set only by callers; parsing leaves it null.
     */
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    private static final String NA = "NA";

    /**
     * Parses a sample feed containing every required key plus extra bid fields; it only checks
     * that parsing does not throw, because the result is discarded.
     */
    public static void main(String[] args) throws JSONException {
        String s = "{\"SpotGold999\":\"3093.40\",\"SpotSilver999\":\"46728\",\"SpotGold995\":\"3065.90\",\"SpotGold916\":\"2876.86\",\"SpotGoldBid\":\"N/A\",\"GoldCMX\":\"1367.70\",\"SilverCMX\":\"21.21\",\"USDInr\":\"61.21\",\"colrGold999\":\"black\",\"colrSilver999\":\"red\",\"colrGold995\":\"black\",\"colrGold916\":\"black\",\"colrGoldBid\":\"black\",\"colrGoldCMX\":\"black\",\"colrSilverCMX\":\"black\",\"colrUSDInr\":\"black\"}";
        parsePriceString(s);
    }
}
