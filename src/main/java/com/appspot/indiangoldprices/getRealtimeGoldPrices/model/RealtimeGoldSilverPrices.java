package com.appspot.indiangoldprices.getRealtimeGoldPrices.model;

/**
 * Model definition for RealtimeGoldSilverPrices.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the getRealtimeGoldPrices.
 * </p>
 */
@SuppressWarnings("javadoc")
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
    // All sixteen values, prices included, are held as raw strings, so callers must parse any
    // numbers themselves. Each @Key has no explicit name, so the JSON property name is the Java
    // field name, and renaming a field changes which property it reads and writes.
    return colorGold916;
  }

  /**
   * @param colorGold916 colorGold916 or {@code null} for none
   */
  public RealtimeGoldSilverPrices setColorGold916(String colorGold916) {
    // Null is accepted and stored as is, so a setter can clear a value as well as set it.
    this.colorGold916 = colorGold916;
    // Returning this lets calls chain, for example setSpotGold999(a).setUsdinr(b).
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
    return usdinr;
  }

  /**
   * @param usdinr usdinr or {@code null} for none
   */
  public RealtimeGoldSilverPrices setUsdinr(String usdinr) {
    this.usdinr = usdinr;
    return this;
  }

  /**
   * Narrows the return type so chained calls keep this class. A name that matches a declared field
   * writes that field, and any other name is kept as an extra JSON property.
   */
  @Override
  public RealtimeGoldSilverPrices set(String fieldName, Object value) {
    return (RealtimeGoldSilverPrices) super.set(fieldName, value);
  }

  /**
   * Covariant return type, so callers get this class back without their own cast.
   */
  @Override
  public RealtimeGoldSilverPrices clone() {
    return (RealtimeGoldSilverPrices) super.clone();
  }

}
