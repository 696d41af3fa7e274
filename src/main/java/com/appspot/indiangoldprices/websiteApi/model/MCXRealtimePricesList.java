package com.appspot.indiangoldprices.websiteApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for MCXRealtimePricesList.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Website API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class MCXRealtimePricesList extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String message;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<MCXCommodityPrice> priceList;

  /**
   * @return value or {@code null} for none
   */
  public String getMessage() {
    // message and priceList are independent, so either may be null while the other is set.
    return message;
  }

  /**
   * @param message message or {@code null} for none
   */
  public MCXRealtimePricesList setMessage(String message) {
    this.message = message;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<MCXCommodityPrice> getPriceList() {
    // This returns the stored list itself, not a copy, or null when the key was absent.
    return priceList;
  }

  /**
   * @param priceList priceList or {@code null} for none
   */
  public MCXRealtimePricesList setPriceList(List<MCXCommodityPrice> priceList) {
    // The caller's list is stored as given.
    this.priceList = priceList;
    return this;
  }

  /**
   * These overrides only narrow the return type.
   */
  @Override
  public MCXRealtimePricesList set(String fieldName, Object value) {
    return (MCXRealtimePricesList) super.set(fieldName, value);
  }

  @Override
  public MCXRealtimePricesList clone() {
    return (MCXRealtimePricesList) super.clone();
  }

}
