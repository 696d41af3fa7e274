package com.appspot.indiangoldprices.getTodayGoldPrices.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

/**
 * Model definition for GoldSilverPrice.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class GoldSilverPrice extends GenericJson {

  @Key
  private String city;

  /**
   * DateTime is read from and written as an RFC 3339 string.
   */
  @Key
  private DateTime date;

  @Key
  private Double silverPricePerKg;

  @Key
  private Double t2GoldPricePerGram;

  @Key
  private Double t4GoldPricePerGram;

  /**
   * @return value or {@code null} for none
   */
  public String getCity() {
    return city;
  }

  /**
   * @param city city or {@code null} for none
   */
  public GoldSilverPrice setCity(String city) {
    this.city = city;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public DateTime getDate() {
    return date;
  }

  /**
   * @param date date or {@code null} for none
   */
  public GoldSilverPrice setDate(DateTime date) {
    this.date = date;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Double getSilverPricePerKg() {
    return silverPricePerKg;
  }

  /**
   * @param silverPricePerKg silverPricePerKg or {@code null} for none
   */
  public GoldSilverPrice setSilverPricePerKg(Double silverPricePerKg) {
    this.silverPricePerKg = silverPricePerKg;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Double getT2GoldPricePerGram() {
    return t2GoldPricePerGram;
  }

  /**
   * @param t2GoldPricePerGram t2GoldPricePerGram or {@code null} for none
   */
  public GoldSilverPrice setT2GoldPricePerGram(Double t2GoldPricePerGram) {
    this.t2GoldPricePerGram = t2GoldPricePerGram;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Double getT4GoldPricePerGram() {
    return t4GoldPricePerGram;
  }

  /**
   * @param t4GoldPricePerGram t4GoldPricePerGram or {@code null} for none
   */
  public GoldSilverPrice setT4GoldPricePerGram(Double t4GoldPricePerGram) {
    this.t4GoldPricePerGram = t4GoldPricePerGram;
    return this;
  }

  /**
   * Only narrows the return type so chained calls keep this class. Names that are not declared
   * fields are kept as extra JSON keys.
   */
  @Override
  public GoldSilverPrice set(String fieldName, Object value) {
    return (GoldSilverPrice) super.set(fieldName, value);
  }

  @Override
  public GoldSilverPrice clone() {
    // The cast holds because super.clone keeps the runtime class.
    return (GoldSilverPrice) super.clone();
  }

}
