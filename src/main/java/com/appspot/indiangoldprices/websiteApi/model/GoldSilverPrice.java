package com.appspot.indiangoldprices.websiteApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

/**
 * Model definition for GoldSilverPrice.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Website API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class GoldSilverPrice extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String city;

  /**
   * The value may be {@code null}.
   */
  @Key
  private DateTime date;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Double silverPricePerKg;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Double t2GoldPricePerGram;

  /**
   * The value may be {@code null}.
   */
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
    // DateTime is carried as an RFC 3339 text value with its offset.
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
    // Silver is priced per kilogram while both gold fields are per gram. Divide by 1000 before
    // comparing, so 60000.0 per kg is 60.0 per gram.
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
    // The two gold prices are independent values, and no relation between them is enforced here.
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
   * Narrows the return type for chaining. Unknown names are stored as extra keys.
   */
  @Override
  public GoldSilverPrice set(String fieldName, Object value) {
    return (GoldSilverPrice) super.set(fieldName, value);
  }

  @Override
  public GoldSilverPrice clone() {
    // super.clone() keeps the runtime class, so the cast is sound.
    return (GoldSilverPrice) super.clone();
  }

}
