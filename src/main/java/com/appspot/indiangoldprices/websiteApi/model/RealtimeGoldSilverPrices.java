/*
 * Carries a snapshot of realtime gold, silver and USD/INR figures as JSON mapped by the Google API
 * client. Every field is a String, so numbers arrive as text, and any arithmetic needs the caller
 * to parse them. A key missing from the response leaves its field null. Each value field has a
 * companion String field prefixed with color. Setters return this, so a whole object can be filled
 * in one chained expression.
 */
package com.appspot.indiangoldprices.websiteApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for RealtimeGoldSilverPrices.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Website API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class RealtimeGoldSilverPrices extends GenericJson {

  /**
   * The color-prefixed fields are plain Strings with no format enforced here; whatever text the
   * server sends is stored as is.
   */
  @Key
  private String colorGold916;

  @Key
  private String colorGold995;

  @Key
  private String colorGold999;

  @Key
  private String colorGoldMCX;

  @Key
  private String colorSilver999;

  @Key
  private String colorSilverMCX;

  @Key
  private String colorUSDINR;

  @Key
  private String goldMCX;

  /**
   * Free-text field kept apart from the price values; it is null when the response omits it.
   */
  @Key
  private String message;

  @Key
  private String silverMCX;

  @Key
  private String source;

  /**
   * Spot values, like the MCX ones, are text: an empty or non-numeric string is not rejected here.
   */
  @Key
  private String spotGold916;

  @Key
  private String spotGold995;

  @Key
  private String spotGold999;

  @Key
  private String spotSilver999;

  /**
   * On the wire the key is lowercase usdinr, while its companion is colorUSDINR; both spellings
   * must match the JSON exactly.
   */
  @Key
  private String usdinr;

  public String getColorGold916() {
    return colorGold916;
  }

  public RealtimeGoldSilverPrices setColorGold916(String colorGold916) {
    this.colorGold916 = colorGold916;
    return this;
  }

  public String getColorGold995() {
    return colorGold995;
  }

  public RealtimeGoldSilverPrices setColorGold995(String colorGold995) {
    this.colorGold995 = colorGold995;
    return this;
  }

  public String getColorGold999() {
    return colorGold999;
  }

  public RealtimeGoldSilverPrices setColorGold999(String colorGold999) {
    this.colorGold999 = colorGold999;
    return this;
  }

  public String getColorGoldMCX() {
    return colorGoldMCX;
  }

  public RealtimeGoldSilverPrices setColorGoldMCX(String colorGoldMCX) {
    this.colorGoldMCX = colorGoldMCX;
    return this;
  }

  public String getColorSilver999() {
    return colorSilver999;
  }

  public RealtimeGoldSilverPrices setColorSilver999(String colorSilver999) {
    this.colorSilver999 = colorSilver999;
    return this;
  }

  public String getColorSilverMCX() {
    return colorSilverMCX;
  }

  public RealtimeGoldSilverPrices setColorSilverMCX(String colorSilverMCX) {
    this.colorSilverMCX = colorSilverMCX;
    return this;
  }

  public String getColorUSDINR() {
    return colorUSDINR;
  }

  public RealtimeGoldSilverPrices setColorUSDINR(String colorUSDINR) {
    this.colorUSDINR = colorUSDINR;
    return this;
  }

  public String getGoldMCX() {
    return goldMCX;
  }

  public RealtimeGoldSilverPrices setGoldMCX(String goldMCX) {
    this.goldMCX = goldMCX;
    return this;
  }

  public String getMessage() {
    return message;
  }

  public RealtimeGoldSilverPrices setMessage(String message) {
    this.message = message;
    return this;
  }

  public String getSilverMCX() {
    return silverMCX;
  }

  public RealtimeGoldSilverPrices setSilverMCX(String silverMCX) {
    this.silverMCX = silverMCX;
    return this;
  }

  public String getSource() {
    return source;
  }

  public RealtimeGoldSilverPrices setSource(String source) {
    this.source = source;
    return this;
  }

  public String getSpotGold916() {
    return spotGold916;
  }

  public RealtimeGoldSilverPrices setSpotGold916(String spotGold916) {
    this.spotGold916 = spotGold916;
    return this;
  }

  public String getSpotGold995() {
    return spotGold995;
  }

  public RealtimeGoldSilverPrices setSpotGold995(String spotGold995) {
    this.spotGold995 = spotGold995;
    return this;
  }

  public String getSpotGold999() {
    return spotGold999;
  }

  public RealtimeGoldSilverPrices setSpotGold999(String spotGold999) {
    this.spotGold999 = spotGold999;
    return this;
  }

  public String getSpotSilver999() {
    return spotSilver999;
  }

  public RealtimeGoldSilverPrices setSpotSilver999(String spotSilver999) {
    this.spotSilver999 = spotSilver999;
    return this;
  }

  public String getUsdinr() {
    return usdinr;
  }

  public RealtimeGoldSilverPrices setUsdinr(String usdinr) {
    this.usdinr = usdinr;
    return this;
  }

  @Override
  public RealtimeGoldSilverPrices set(String fieldName, Object value) {
    return (RealtimeGoldSilverPrices) super.set(fieldName, value);
  }

  /**
   * Delegates to GenericJson.clone and narrows the result, so callers need no cast.
   */
  @Override
  public RealtimeGoldSilverPrices clone() {
    return (RealtimeGoldSilverPrices) super.clone();
  }

}
