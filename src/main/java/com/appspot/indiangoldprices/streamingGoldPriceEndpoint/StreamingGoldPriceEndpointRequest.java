package com.appspot.indiangoldprices.streamingGoldPriceEndpoint;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;

/**
 * Base request for the streamingGoldPriceEndpoint service, holding the common query parameters.
 */
public abstract class StreamingGoldPriceEndpointRequest<T> extends AbstractGoogleJsonClientRequest<T> {

  /**
   * @param client google client
   * @param requestMethod request method
   * @param uriTemplate uri template
   * @param content http content or {@code null}
   * @param responseClass response class to parse into
   */
  public StreamingGoldPriceEndpointRequest(StreamingGoldPriceEndpoint client, String requestMethod, String uriTemplate, Object content,
      Class<T> responseClass) {
    // uriTemplate is the relative REST path. Every request in this client passes null content, so
    // the @Key fields below travel as URL query parameters.
    super(client, requestMethod, uriTemplate, content, responseClass);
  }

  /** Data format for the response. */
  @com.google.api.client.util.Key
  private java.lang.String alt;

  /** Data format for the response. @return value or {@code null} for none */
  public java.lang.String getAlt() {
    // Each @Key field is sent under its field name only when non-null. A null value means the
    // parameter is omitted.
    return alt;
  }

  /** Data format for the response. */
  public StreamingGoldPriceEndpointRequest<T> setAlt(java.lang.String alt) {
    this.alt = alt;
    return this;
  }

  /** Selector specifying which fields to include in a partial response. */
  @com.google.api.client.util.Key
  private java.lang.String fields;

  /** Selector specifying which fields to include in a partial response. @return value or {@code
      null} for none */
  public java.lang.String getFields() {
    return fields;
  }

  /** Selector specifying which fields to include in a partial response. */
  public StreamingGoldPriceEndpointRequest<T> setFields(java.lang.String fields) {
    this.fields = fields;
    return this;
  }

  /** API key. */
  @com.google.api.client.util.Key
  private java.lang.String key;

  /** API key. @return value or {@code null} for none */
  public java.lang.String getKey() {
    return key;
  }

  /** API key. */
  public StreamingGoldPriceEndpointRequest<T> setKey(java.lang.String key) {
    this.key = key;
    return this;
  }

  /** OAuth 2.0 token, sent as the "oauth_token" parameter. */
  @com.google.api.client.util.Key("oauth_token")
  private java.lang.String oauthToken;

  /** OAuth 2.0 token. @return value or {@code null} for none */
  public java.lang.String getOauthToken() {
    // Unlike the other fields, the wire name here comes from the @Key value. Renaming any other
    // field changes the query parameter it sends.
    return oauthToken;
  }

  /** OAuth 2.0 token. */
  public StreamingGoldPriceEndpointRequest<T> setOauthToken(java.lang.String oauthToken) {
    this.oauthToken = oauthToken;
    return this;
  }

  /** Whether the response is pretty-printed. */
  @com.google.api.client.util.Key
  private java.lang.Boolean prettyPrint;

  /** Whether the response is pretty-printed. @return value or {@code null} for none */
  public java.lang.Boolean getPrettyPrint() {
    return prettyPrint;
  }

  /** Whether the response is pretty-printed. */
  public StreamingGoldPriceEndpointRequest<T> setPrettyPrint(java.lang.Boolean prettyPrint) {
    this.prettyPrint = prettyPrint;
    return this;
  }

  /** Quota user identifier. */
  @com.google.api.client.util.Key
  private java.lang.String quotaUser;

  /** Quota user identifier. @return value or {@code null} for none */
  public java.lang.String getQuotaUser() {
    return quotaUser;
  }

  /** Quota user identifier. */
  public StreamingGoldPriceEndpointRequest<T> setQuotaUser(java.lang.String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  /** IP address of the site where the request originates. */
  @com.google.api.client.util.Key
  private java.lang.String userIp;

  /** IP address of the site where the request originates. @return value or {@code null} for none */
  public java.lang.String getUserIp() {
    return userIp;
  }

  /** IP address of the site where the request originates. */
  public StreamingGoldPriceEndpointRequest<T> setUserIp(java.lang.String userIp) {
    this.userIp = userIp;
    return this;
  }

  @Override
  public final StreamingGoldPriceEndpoint getAbstractGoogleClient() {
    // The cast holds because the only constructor takes a StreamingGoldPriceEndpoint. Final, so
    // subclasses cannot return another client type.
    return (StreamingGoldPriceEndpoint) super.getAbstractGoogleClient();
  }

  @Override
  public StreamingGoldPriceEndpointRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    // The superclass returns this object, so the cast only keeps the return type chainable.
    return (StreamingGoldPriceEndpointRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public StreamingGoldPriceEndpointRequest<T> setRequestHeaders(HttpHeaders headers) {
    return (StreamingGoldPriceEndpointRequest<T>) super.setRequestHeaders(headers);
  }

  @Override
  public StreamingGoldPriceEndpointRequest<T> set(String parameterName, Object value) {
    // Overridden so generic parameter setting still returns this request type for chaining.
    return (StreamingGoldPriceEndpointRequest<T>) super.set(parameterName, value);
  }
}
