/*
 * Holds one day's historical price record as JSON parsed or serialized by the Google API client.
 * Each @Key field maps to the JSON key of the same name, and GenericJson keeps any other keys in
 * its own map. Callers fill the four fields through setters that return this, so the calls can be
 * chained.
 */
package com.appspot.indiangoldprices.websiteApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

/**
 * Model definition for PerDayHistoricalGoldSilverPrice.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Website API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class PerDayHistoricalGoldSilverPrice extends GenericJson {

  /**
   * Parsed from an RFC 3339 string into com.google.api.client.util.DateTime, whose getValue()
   * gives milliseconds since the epoch.
   */
  @Key
  private DateTime date;

  @Key
  private Double silverPricePerKg;

  @Key
  private Double t2GoldPricePerGram;

  @Key
  private Double t4GoldPricePerGram;

  public DateTime getDate() {
    return date;
  }

  public PerDayHistoricalGoldSilverPrice setDate(DateTime date) {
    this.date = date;
    return this;
  }

  public Double getSilverPricePerKg() {
    return silverPricePerKg;
  }

  public PerDayHistoricalGoldSilverPrice setSilverPricePerKg(Double silverPricePerKg) {
    this.silverPricePerKg = silverPricePerKg;
    return this;
  }

  public Double getT2GoldPricePerGram() {
    return t2GoldPricePerGram;
  }

  public PerDayHistoricalGoldSilverPrice setT2GoldPricePerGram(Double t2GoldPricePerGram) {
    this.t2GoldPricePerGram = t2GoldPricePerGram;
    return this;
  }

  public Double getT4GoldPricePerGram() {
    return t4GoldPricePerGram;
  }

  public PerDayHistoricalGoldSilverPrice setT4GoldPricePerGram(Double t4GoldPricePerGram) {
    this.t4GoldPricePerGram = t4GoldPricePerGram;
    return this;
  }

  /**
   * Overridden only to narrow the return type, so set(...) can be chained with the typed setters
   * without a cast.
   */
  @Override
  public PerDayHistoricalGoldSilverPrice set(String fieldName, Object value) {
    return (PerDayHistoricalGoldSilverPrice) super.set(fieldName, value);
  }

  @Override
  public PerDayHistoricalGoldSilverPrice clone() {
    return (PerDayHistoricalGoldSilverPrice) super.clone();
  }

}
