package com.appspot.indiangoldprices.websiteApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for HistoricalGoldSilverPrices.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Website API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class HistoricalGoldSilverPrices extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String city;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<PerDayHistoricalGoldSilverPrice> historicalPrices;
  static {
    // keeps the PerDayHistoricalGoldSilverPrice element class referenced
    Data.nullOf(PerDayHistoricalGoldSilverPrice.class);
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCity() {
    // city is plain text and is not matched against any list of cities here.
    return city;
  }

  /**
   * @param city city or {@code null} for none
   */
  public HistoricalGoldSilverPrices setCity(String city) {
    this.city = city;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<PerDayHistoricalGoldSilverPrice> getHistoricalPrices() {
    // This returns the stored list itself, or null when absent. Elements keep the order of the
    // JSON array and are not sorted by date.
    return historicalPrices;
  }

  /**
   * @param historicalPrices historicalPrices or {@code null} for none
   */
  public HistoricalGoldSilverPrices setHistoricalPrices(List<PerDayHistoricalGoldSilverPrice> historicalPrices) {
    // The caller's list is kept as given, without a copy.
    this.historicalPrices = historicalPrices;
    return this;
  }

  /**
   * Narrows the return type so chained calls keep this class.
   */
  @Override
  public HistoricalGoldSilverPrices set(String fieldName, Object value) {
    return (HistoricalGoldSilverPrices) super.set(fieldName, value);
  }

  @Override
  public HistoricalGoldSilverPrices clone() {
    // The cast holds because super.clone() keeps the runtime class.
    return (HistoricalGoldSilverPrices) super.clone();
  }

}
