package com.appspot.indiangoldprices.userAlertsApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

/**
 * Model definition for UserAlertDefinition.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the UserAlertsApi.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class UserAlertDefinition extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer alertDirection;

  /**
   * The value may be {@code null}.
   */
  @JsonString
  @Key
  private Long alertId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer alertMetalType;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean atleastOneAlertNotificationSent;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String city;

  /**
   * The value may be {@code null}.
   */
  @Key
  private DateTime lastUpdated;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Double targetPrice;

  /**
   * The value may be {@code null}.
   */
  @JsonString
  @Key
  private Long userId;

  /**
   * @return value or {@code null} for none
   */
  public Integer getAlertDirection() {
    // Only the raw integer is kept. No range or set of allowed values is checked here.
    return alertDirection;
  }

  /**
   * @param alertDirection alertDirection or {@code null} for none
   */
  public UserAlertDefinition setAlertDirection(Integer alertDirection) {
    this.alertDirection = alertDirection;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getAlertId() {
    // alertId is @JsonString, so an id like 9007199254740993 is sent as "9007199254740993" and
    // stays exact where a plain JSON number could be rounded.
    return alertId;
  }

  /**
   * @param alertId alertId or {@code null} for none
   */
  public UserAlertDefinition setAlertId(Long alertId) {
    this.alertId = alertId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getAlertMetalType() {
    return alertMetalType;
  }

  /**
   * @param alertMetalType alertMetalType or {@code null} for none
   */
  public UserAlertDefinition setAlertMetalType(Integer alertMetalType) {
    this.alertMetalType = alertMetalType;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getAtleastOneAlertNotificationSent() {
    // This is a Boolean with three states, and null means the key was not set. Unboxing it
    // straight to boolean throws NullPointerException when it is null.
    return atleastOneAlertNotificationSent;
  }

  /**
   * @param atleastOneAlertNotificationSent atleastOneAlertNotificationSent or {@code null} for none
   */
  public UserAlertDefinition setAtleastOneAlertNotificationSent(Boolean atleastOneAlertNotificationSent) {
    this.atleastOneAlertNotificationSent = atleastOneAlertNotificationSent;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCity() {
    return city;
  }

  /**
   * @param city city or {@code null} for none
   */
  public UserAlertDefinition setCity(String city) {
    this.city = city;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public DateTime getLastUpdated() {
    // DateTime is written as an RFC 3339 text value and read back from one, including its offset.
    return lastUpdated;
  }

  /**
   * @param lastUpdated lastUpdated or {@code null} for none
   */
  public UserAlertDefinition setLastUpdated(DateTime lastUpdated) {
    this.lastUpdated = lastUpdated;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Double getTargetPrice() {
    // Null means no target was given and is distinct from a target of 0.0. No sign or range check
    // is made.
    return targetPrice;
  }

  /**
   * @param targetPrice targetPrice or {@code null} for none
   */
  public UserAlertDefinition setTargetPrice(Double targetPrice) {
    this.targetPrice = targetPrice;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getUserId() {
    return userId;
  }

  /**
   * @param userId userId or {@code null} for none
   */
  public UserAlertDefinition setUserId(Long userId) {
    this.userId = userId;
    return this;
  }

  /**
   * Narrows the return type so chained calls keep this class. Unknown names are stored as extra
   * keys rather than rejected.
   */
  @Override
  public UserAlertDefinition set(String fieldName, Object value) {
    return (UserAlertDefinition) super.set(fieldName, value);
  }

  @Override
  public UserAlertDefinition clone() {
    // super.clone() yields this same runtime class, so the cast always holds.
    return (UserAlertDefinition) super.clone();
  }

}
