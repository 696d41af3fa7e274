package org.telvania.gold.backend.registration.userRegistrationApi.model;

/**
 * Model definition for UserRegistration.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON
 * that is transmitted over HTTP when working with the userRegistrationApi.
 *
 */
@SuppressWarnings("javadoc")
public final class UserRegistration extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.json.JsonString
  @com.google.api.client.util.Key
  private Long id;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private com.google.api.client.util.DateTime lastUpdatedTime;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String registrationMode;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String userCity;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String userEmail;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String userName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String userPhoneNumber;

  /**
   * @return value or {@code null} for none
   */
  public Long getId() {
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public UserRegistration setId(Long id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public com.google.api.client.util.DateTime getLastUpdatedTime() {
    return lastUpdatedTime;
  }

  /**
   * @param lastUpdatedTime lastUpdatedTime or {@code null} for none
   */
  public UserRegistration setLastUpdatedTime(com.google.api.client.util.DateTime lastUpdatedTime) {
    this.lastUpdatedTime = lastUpdatedTime;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getRegistrationMode() {
    return registrationMode;
  }

  /**
   * @param registrationMode registrationMode or {@code null} for none
   */
  public UserRegistration setRegistrationMode(String registrationMode) {
    this.registrationMode = registrationMode;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUserCity() {
    return userCity;
  }

  /**
   * @param userCity userCity or {@code null} for none
   */
  public UserRegistration setUserCity(String userCity) {
    this.userCity = userCity;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUserEmail() {
    return userEmail;
  }

  /**
   * @param userEmail userEmail or {@code null} for none
   */
  public UserRegistration setUserEmail(String userEmail) {
    this.userEmail = userEmail;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUserName() {
    return userName;
  }

  /**
   * @param userName userName or {@code null} for none
   */
  public UserRegistration setUserName(String userName) {
    this.userName = userName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUserPhoneNumber() {
    return userPhoneNumber;
  }

  /**
   * @param userPhoneNumber userPhoneNumber or {@code null} for none
   */
  public UserRegistration setUserPhoneNumber(String userPhoneNumber) {
    this.userPhoneNumber = userPhoneNumber;
    return this;
  }

  @Override
  public UserRegistration set(String fieldName, Object value) {
    return (UserRegistration) super.set(fieldName, value);
  }

  /**
   * Returns the copy made by GenericJson, cast to UserRegistration.
   */
  @Override
  public UserRegistration clone() {
    return (UserRegistration) super.clone();
  }

}
