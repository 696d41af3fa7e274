package com.appspot.indiangoldprices.websiteApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

/**
 * Model definition for TodayGoldPrices.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Website API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class TodayGoldPrices extends GenericJson {
  static {
    // hack to pre-load and initialize GoldSilverPrice so it won't show up as null during serialization
    com.google.api.client.util.Data.nullOf(com.appspot.indiangoldprices.websiteApi.model.GoldSilverPrice.class);
  }

  /**
   * Boxed, so a missing key is null rather than false. Unboxing it directly throws.
   */
  @Key
  private Boolean gstIncludedInPrice;

  /**
   * Null when absent, like the flag above. The two arrive as separate keys and either may be
   * missing.
   */
  @Key
  private Double gstRate;

  @Key
  private DateTime lastUpdatedDate;

  /**
   * Null when the key is missing, not an empty list. The element type comes from the generic type,
   * which is why GoldSilverPrice must be loaded beforehand.
   */
  @Key
  private java.util.List<GoldSilverPrice> prices;

  public Boolean getGstIncludedInPrice() {
    return gstIncludedInPrice;
  }

  public TodayGoldPrices setGstIncludedInPrice(Boolean gstIncludedInPrice) {
    this.gstIncludedInPrice = gstIncludedInPrice;
    return this;
  }

  public Double getGstRate() {
    return gstRate;
  }

  public TodayGoldPrices setGstRate(Double gstRate) {
    this.gstRate = gstRate;
    return this;
  }

  public DateTime getLastUpdatedDate() {
    return lastUpdatedDate;
  }

  public TodayGoldPrices setLastUpdatedDate(DateTime lastUpdatedDate) {
    this.lastUpdatedDate = lastUpdatedDate;
    return this;
  }

  public java.util.List<GoldSilverPrice> getPrices() {
    return prices;
  }

  /**
   * Stores the caller's list itself, so later changes to it show through getPrices.
   */
  public TodayGoldPrices setPrices(java.util.List<GoldSilverPrice> prices) {
    this.prices = prices;
    return this;
  }

  @Override
  public TodayGoldPrices set(String fieldName, Object value) {
    return (TodayGoldPrices) super.set(fieldName, value);
  }

  @Override
  public TodayGoldPrices clone() {
    return (TodayGoldPrices) super.clone();
  }

}
