package com.appspot.indiangoldprices.userAlertsApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * Model definition for DailyPriceNotificationDefinition.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the UserAlertsApi.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class DailyPriceNotificationDefinition extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String city;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer notificationTime;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer periodZoneId;

  /**
   * The value may be {@code null}.
   */
  @JsonString
  @Key
  private Long userId;

  /**
   * @return value or {@code null} for none
   */
  public String getCity() {
    return city;
  }

  /**
   * @param city city or {@code null} for none
   */
  public DailyPriceNotificationDefinition setCity(String city) {
    this.city = city;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getNotificationTime() {
    return notificationTime;
  }

  /**
   * @param notificationTime notificationTime or {@code null} for none
   */
  public DailyPriceNotificationDefinition setNotificationTime(Integer notificationTime) {
    this.notificationTime = notificationTime;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getPeriodZoneId() {
    return periodZoneId;
  }

  /**
   * @param periodZoneId periodZoneId or {@code null} for none
   */
  public DailyPriceNotificationDefinition setPeriodZoneId(Integer periodZoneId) {
    this.periodZoneId = periodZoneId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getUserId() {
    // userId is marked @JsonString, so it travels as a JSON string such as "42" rather than the
    // number 42, which keeps large 64-bit ids exact for readers that parse JSON numbers as
    // doubles.
    return userId;
  }

  /**
   * @param userId userId or {@code null} for none
   */
  public DailyPriceNotificationDefinition setUserId(Long userId) {
    // The setter returns this so calls can be chained. A null here leaves the key out of the
    // serialized JSON.
    this.userId = userId;
    return this;
  }

  @Override
  public DailyPriceNotificationDefinition set(String fieldName, Object value) {
    return (DailyPriceNotificationDefinition) super.set(fieldName, value);
  }

  @Override
  public DailyPriceNotificationDefinition clone() {
    // super.clone() builds an object of this same runtime class, so the cast cannot fail.
    return (DailyPriceNotificationDefinition) super.clone();
  }

}
