package com.appspot.indiangoldprices.metadataEndpoint.model;

/**
 * Java data model class that is parsed from and serialized to the JSON of the metadata
 * endpoint.
 *
 */
public final class RealtimeGoldSilverPrices extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String colorGold916;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String colorGold995;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String colorGold999;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String colorGoldMCX;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String colorSilver999;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String colorSilverMCX;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String colorUSDINR;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String goldMCX;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String message;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String silverMCX;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String source;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String spotGold916;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String spotGold995;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String spotGold999;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String spotSilver999;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String usdinr;

  /**
   * @return value or {@code null} for none
   */
  public String getColorGold916() {
    // Every field in this model is a String, including the price values. The text is kept exactly
    // as received, and each field is null when its key is missing.
    return colorGold916;
  }

  /**
   * @param colorGold916 colorGold916 or {@code null} for none
   */
  public RealtimeGoldSilverPrices setColorGold916(String colorGold916) {
    this.colorGold916 = colorGold916;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getColorGold995() {
    return colorGold995;
  }

  /**
   * @param colorGold995 colorGold995 or {@code null} for none
   */
  public RealtimeGoldSilverPrices setColorGold995(String colorGold995) {
    this.colorGold995 = colorGold995;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getColorGold999() {
    return colorGold999;
  }

  /**
   * @param colorGold999 colorGold999 or {@code null} for none
   */
  public RealtimeGoldSilverPrices setColorGold999(String colorGold999) {
    this.colorGold999 = colorGold999;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getColorGoldMCX() {
    return colorGoldMCX;
  }

  /**
   * @param colorGoldMCX colorGoldMCX or {@code null} for none
   */
  public RealtimeGoldSilverPrices setColorGoldMCX(String colorGoldMCX) {
    this.colorGoldMCX = colorGoldMCX;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getColorSilver999() {
    return colorSilver999;
  }

  /**
   * @param colorSilver999 colorSilver999 or {@code null} for none
   */
  public RealtimeGoldSilverPrices setColorSilver999(String colorSilver999) {
    this.colorSilver999 = colorSilver999;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getColorSilverMCX() {
    return colorSilverMCX;
  }

  /**
   * @param colorSilverMCX colorSilverMCX or {@code null} for none
   */
  public RealtimeGoldSilverPrices setColorSilverMCX(String colorSilverMCX) {
    this.colorSilverMCX = colorSilverMCX;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getColorUSDINR() {
    return colorUSDINR;
  }

  /**
   * @param colorUSDINR colorUSDINR or {@code null} for none
   */
  public RealtimeGoldSilverPrices setColorUSDINR(String colorUSDINR) {
    this.colorUSDINR = colorUSDINR;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getGoldMCX() {
    // Unlike the Double prices in MCXCommodityPrice, this is text. Double.parseDouble throws
    // NullPointerException on null and NumberFormatException on non-numeric text, so check first.
    return goldMCX;
  }

  /**
   * @param goldMCX goldMCX or {@code null} for none
   */
  public RealtimeGoldSilverPrices setGoldMCX(String goldMCX) {
    this.goldMCX = goldMCX;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getMessage() {
    // Null when the response has no message. Absence of a message says nothing about whether the
    // price fields are filled.
    return message;
  }

  /**
   * @param message message or {@code null} for none
   */
  public RealtimeGoldSilverPrices setMessage(String message) {
    this.message = message;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSilverMCX() {
    // Same String handling as goldMCX. Parse it before comparing or doing arithmetic.
    return silverMCX;
  }

  /**
   * @param silverMCX silverMCX or {@code null} for none
   */
  public RealtimeGoldSilverPrices setSilverMCX(String silverMCX) {
    this.silverMCX = silverMCX;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSource() {
    // Kept as received. This model does not check it against any fixed set of values.
    return source;
  }

  /**
   * @param source source or {@code null} for none
   */
  public RealtimeGoldSilverPrices setSource(String source) {
    this.source = source;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSpotGold916() {
    // Text, not a number. Sorting these strings sorts them character by character, so "900" comes
    // after "1000".
    return spotGold916;
  }

  /**
   * @param spotGold916 spotGold916 or {@code null} for none
   */
  public RealtimeGoldSilverPrices setSpotGold916(String spotGold916) {
    this.spotGold916 = spotGold916;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSpotGold995() {
    return spotGold995;
  }

  /**
   * @param spotGold995 spotGold995 or {@code null} for none
   */
  public RealtimeGoldSilverPrices setSpotGold995(String spotGold995) {
    this.spotGold995 = spotGold995;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSpotGold999() {
    return spotGold999;
  }

  /**
   * @param spotGold999 spotGold999 or {@code null} for none
   */
  public RealtimeGoldSilverPrices setSpotGold999(String spotGold999) {
    this.spotGold999 = spotGold999;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSpotSilver999() {
    // Null and an empty string are both possible and are distinct values. Treat both as missing
    // before parsing.
    return spotSilver999;
  }

  /**
   * @param spotSilver999 spotSilver999 or {@code null} for none
   */
  public RealtimeGoldSilverPrices setSpotSilver999(String spotSilver999) {
    this.spotSilver999 = spotSilver999;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUsdinr() {
    // The JSON key is exactly "usdinr" because @Key without a name uses the field name. Renaming a
    // field here changes what is read and written.
    return usdinr;
  }

  /**
   * @param usdinr usdinr or {@code null} for none
   */
  public RealtimeGoldSilverPrices setUsdinr(String usdinr) {
    this.usdinr = usdinr;
    return this;
  }

  @Override
  public RealtimeGoldSilverPrices set(String fieldName, Object value) {
    // Only narrows the return type. Unknown names are stored in the GenericJson map.
    return (RealtimeGoldSilverPrices) super.set(fieldName, value);
  }

  @Override
  public RealtimeGoldSilverPrices clone() {
    // The cast holds because the copy keeps this runtime class. Changes to the copy leave this
    // instance alone.
    return (RealtimeGoldSilverPrices) super.clone();
  }

}
