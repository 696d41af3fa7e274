package com.appspot.indiangoldprices.websiteApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for MetalPricesInUSD.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Website API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class MetalPricesInUSD extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private Double gold;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Double silver;

  /**
   * @return value or {@code null} for none
   */
  public Double getGold() {
    // gold and silver are independent Doubles, so either may be null while the other is set. Check
    // each one before unboxing.
    return gold;
  }

  /**
   * @param gold gold or {@code null} for none
   */
  public MetalPricesInUSD setGold(Double gold) {
    // Setters return this so the two prices can be set in one chained expression.
    this.gold = gold;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Double getSilver() {
    return silver;
  }

  /**
   * @param silver silver or {@code null} for none
   */
  public MetalPricesInUSD setSilver(Double silver) {
    this.silver = silver;
    return this;
  }

  /**
   * Narrows the return type for chaining; unknown names are kept as extra keys.
   */
  @Override
  public MetalPricesInUSD set(String fieldName, Object value) {
    return (MetalPricesInUSD) super.set(fieldName, value);
  }

  /**
   * super.clone() keeps the runtime class, so the cast holds.
   */
  @Override
  public MetalPricesInUSD clone() {
    return (MetalPricesInUSD) super.clone();
  }

}
