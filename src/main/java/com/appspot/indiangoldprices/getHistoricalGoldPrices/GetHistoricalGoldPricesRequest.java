package com.appspot.indiangoldprices.getHistoricalGoldPrices;

import com.google.api.client.util.Key;

/**
 * Base request for the GetHistoricalGoldPrices service, holding the common query parameters.
 */
public abstract class GetHistoricalGoldPricesRequest<T>

    extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<T> {

  /** Data format for response. */
  @Key
  private java.lang.String alt;

  /**
   * Selector specifying which fields to include in a partial response.
   */
  @Key
  private java.lang.String fields;

  /**
   * API key.
   */
  @Key
  private java.lang.String key;

  /** OAuth 2.0 token for the current user. */
  @Key("oauth_token")
  private java.lang.String oauthToken;

  /** Returns response with indentations and line breaks.
        */
  @Key
  private java.lang.Boolean prettyPrint;

  /**
   * An opaque string that represents a user for quota purposes.
   */
  @Key
  private java.lang.String quotaUser;

  /** IP address of the user. */
  @Key
  private java.lang.String userIp;

  /**
   * Base for every request of this service. The client parameter is typed GetHistoricalGoldPrices
   * so the cast in getAbstractGoogleClient always holds.
   */
  public GetHistoricalGoldPricesRequest(GetHistoricalGoldPrices client, String method, String uriTemplate, Object content, Class<T> responseClass) {
    super(client, method, uriTemplate, content, responseClass);
  }

  @Override
  public final GetHistoricalGoldPrices getAbstractGoogleClient() {
    // Cannot fail because the constructor accepts only a GetHistoricalGoldPrices client.
    return (GetHistoricalGoldPrices) super.getAbstractGoogleClient();
  }

  @Override
  public GetHistoricalGoldPricesRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    // Covariant overrides keep this type through chained calls.
    return (GetHistoricalGoldPricesRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public GetHistoricalGoldPricesRequest<T> setRequestHeaders(com.google.api.client.http.HttpHeaders headers) {
    return (GetHistoricalGoldPricesRequest<T>) super.setRequestHeaders(headers);
  }

  /** Data format for response. */
  public java.lang.String getAlt() {
    return alt;
  }

  /** Data format for response. */
  public GetHistoricalGoldPricesRequest<T> setAlt(java.lang.String alt) {
    // Each @Key field is sent as a query parameter under its field name, and a null value leaves
    // that parameter out.
    this.alt = alt;
    return this;
  }

  /** Selector specifying which fields to include in a partial response. */
  public java.lang.String getFields() {
    return fields;
  }

  /** Selector specifying which fields to include in a partial response. */
  public GetHistoricalGoldPricesRequest<T> setFields(java.lang.String fields) {
    this.fields = fields;
    return this;
  }

  /**
   * API key.
   */
  public java.lang.String getKey() {
    return key;
  }

  /**
   * API key.
   */
  public GetHistoricalGoldPricesRequest<T> setKey(java.lang.String key) {
    this.key = key;
    return this;
  }

  /** OAuth 2.0 token for the current user. */
  public java.lang.String getOauthToken() {
    return oauthToken;
  }

  /** OAuth 2.0 token for the current user. */
  public GetHistoricalGoldPricesRequest<T> setOauthToken(java.lang.String oauthToken) {
    // Sent under the name oauth_token, as its @Key annotation sets, not under the field name.
    this.oauthToken = oauthToken;
    return this;
  }

  /** Returns response with indentations and line breaks.
        */
  public java.lang.Boolean getPrettyPrint() {
    return prettyPrint;
  }

  /** Returns response with indentations and line breaks.
        */
  public GetHistoricalGoldPricesRequest<T> setPrettyPrint(java.lang.Boolean prettyPrint) {
    this.prettyPrint = prettyPrint;
    return this;
  }

  /**
   * An opaque string that represents a user for quota purposes.
   */
  public java.lang.String getQuotaUser() {
    return quotaUser;
  }

  /**
   * An opaque string that represents a user for quota purposes.
   */
  public GetHistoricalGoldPricesRequest<T> setQuotaUser(java.lang.String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  /** IP address of the user. */
  public java.lang.String getUserIp() {
    return userIp;
  }

  /** IP address of the user. */
  public GetHistoricalGoldPricesRequest<T> setUserIp(java.lang.String userIp) {
    this.userIp = userIp;
    return this;
  }

  @Override
  public GetHistoricalGoldPricesRequest<T> set(String parameterName, Object value) {
    // A name matching a @Key field writes that field. Any other name is added as an extra
    // parameter.
    return (GetHistoricalGoldPricesRequest<T>) super.set(parameterName, value);
  }
}
