package com.appspot.indiangoldprices.getTodayGoldPrices.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for TodayGoldPrices.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class TodayGoldPrices extends GenericJson {

  /**
   * Boolean rather than boolean so an absent property stays null instead of reading as false.
   */
  @Key
  private Boolean gstIncludedInPrice;

  @Key
  private Double gstRate;

  @Key
  private DateTime lastUpdatedDate;

  /**
   * Parsed elements become GoldSilverPrice because the parser reads the list's type argument. Keep
   * the static block below in step with it.
   */
  @Key
  private List<GoldSilverPrice> prices;
  static {
    // references the element type of the prices list
    Data.nullOf(GoldSilverPrice.class);
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getGstIncludedInPrice() {
    return gstIncludedInPrice;
  }

  /**
   * @param gstIncludedInPrice gstIncludedInPrice or {@code null} for none
   */
  public TodayGoldPrices setGstIncludedInPrice(Boolean gstIncludedInPrice) {
    this.gstIncludedInPrice = gstIncludedInPrice;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Double getGstRate() {
    return gstRate;
  }

  /**
   * @param gstRate gstRate or {@code null} for none
   */
  public TodayGoldPrices setGstRate(Double gstRate) {
    this.gstRate = gstRate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public DateTime getLastUpdatedDate() {
    return lastUpdatedDate;
  }

  /**
   * @param lastUpdatedDate lastUpdatedDate or {@code null} for none
   */
  public TodayGoldPrices setLastUpdatedDate(DateTime lastUpdatedDate) {
    this.lastUpdatedDate = lastUpdatedDate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<GoldSilverPrice> getPrices() {
    return prices;
  }

  /**
   * @param prices prices or {@code null} for none
   */
  public TodayGoldPrices setPrices(List<GoldSilverPrice> prices) {
    // The given list is stored, not copied, so later changes to it show up here.
    this.prices = prices;
    return this;
  }

  @Override
  public TodayGoldPrices set(String fieldName, Object value) {
    return (TodayGoldPrices) super.set(fieldName, value);
  }

  @Override
  public TodayGoldPrices clone() {
    // The cast holds because super.clone keeps the runtime class.
    return (TodayGoldPrices) super.clone();
  }

}
