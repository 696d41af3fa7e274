package com.appspot.indiangoldprices.offersEndpoint.model;

/**
 * Model definition for OfferV2.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the offersEndpoint. Colours are ARGB ints; execution type
 * 1 opens offerRedirectUrl, 2 opens the registration screen.
 * </p>
 */
public final class OfferV2 extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean active;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private OfferTimestamp lastUpdatedTime;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer offerButtonBackgroundColor;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer offerButtonTextColor;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String offerButtonlabel;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String offerDialogButtonName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String offerDialogDescription;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String offerDialogTitle;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer offerExecutionType;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String offerName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String offerRedirectUrl;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String offerRegistrationMode;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String offerRegistrationSubmitButtonName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String offerRegistrationSuccessMessage;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String offerRegistrationSuccessTitle;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getActive() {
    return active;
  }

  /**
   * @param active active or {@code null} for none
   */
  public OfferV2 setActive(java.lang.Boolean active) {
    this.active = active;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public OfferTimestamp getLastUpdatedTime() {
    return lastUpdatedTime;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getOfferButtonBackgroundColor() {
    return offerButtonBackgroundColor;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getOfferButtonTextColor() {
    return offerButtonTextColor;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getOfferButtonlabel() {
    return offerButtonlabel;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getOfferDialogButtonName() {
    return offerDialogButtonName;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getOfferDialogDescription() {
    return offerDialogDescription;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getOfferDialogTitle() {
    return offerDialogTitle;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getOfferExecutionType() {
    return offerExecutionType;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getOfferName() {
    return offerName;
  }

  /**
   * @param offerName offerName or {@code null} for none
   */
  public OfferV2 setOfferName(java.lang.String offerName) {
    this.offerName = offerName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getOfferRedirectUrl() {
    return offerRedirectUrl;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getOfferRegistrationMode() {
    return offerRegistrationMode;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getOfferRegistrationSubmitButtonName() {
    return offerRegistrationSubmitButtonName;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getOfferRegistrationSuccessMessage() {
    return offerRegistrationSuccessMessage;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getOfferRegistrationSuccessTitle() {
    return offerRegistrationSuccessTitle;
  }

}
