package com.appspot.indiangoldprices.backfillEndpoint;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.util.Key;

/**
 * BackfillEndpointRequest is an AbstractGoogleJsonClientRequest used to send
 * requests to the remote endpoint methods exposed in this client library.
 */
public abstract class BackfillEndpointRequest<T> extends AbstractGoogleJsonClientRequest<T> {
  /**
   * Creates a request holding the parameters needed by the backfillEndpoint server.
   *
   * @param client the backfillEndpoint client
   * @param method HTTP method
   * @param uriTemplate URI template of the remote method
   * @param content request content or {@code null} for none
   * @param responseClass response class to parse into
   */
  public BackfillEndpointRequest(BackfillEndpoint client, String method, String uriTemplate, Object content, Class<T> responseClass) {
    // Passes everything to the base class unchanged; uriTemplate is expanded against the client's
    // base URL, and content is null for requests that send no body.
    super(client, method, uriTemplate, content, responseClass);
  }

  @Override
  public final BackfillEndpoint getAbstractGoogleClient() {
    // The cast cannot fail, because the constructor accepts only a BackfillEndpoint client.
    return (BackfillEndpoint) super.getAbstractGoogleClient();
  }

  @Override
  public BackfillEndpointRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    // Narrows the return type so chained calls keep this request type instead of the base type.
    return (BackfillEndpointRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public BackfillEndpointRequest<T> setRequestHeaders(HttpHeaders headers) {
    // Same narrowing as setDisableGZipContent, so header setup can be chained with the query
    // setters.
    return (BackfillEndpointRequest<T>) super.setRequestHeaders(headers);
  }

  /** The {@code alt} query parameter. */
  @Key
  private String alt;

  /** Selector specifying which fields to include in a partial response. */
  @Key
  private String fields;

  /** API key. */
  @Key
  private String key;

  /** OAuth 2.0 token for the current user. */
  @Key("oauth_token")
  private String oauthToken;

  /** Returns response with indentations and line breaks. */
  @Key
  private Boolean prettyPrint;

  /** An opaque string that represents a user for quota purposes. */
  @Key
  private String quotaUser;

  /** The {@code userIp} query parameter. */
  @Key
  private String userIp;

  public String getAlt() {
    return alt;
  }

  public BackfillEndpointRequest<T> setAlt(String alt) {
    this.alt = alt;
    return this;
  }

  /**
   * Selector specifying which fields to include in a partial response.
   */
  public String getFields() {
    return fields;
  }

  /**
   * Selector specifying which fields to include in a partial response.
   */
  public BackfillEndpointRequest<T> setFields(String fields) {
    this.fields = fields;
    return this;
  }

  /**
   * API key.
   */
  public String getKey() {
    return key;
  }

  /**
   * API key.
   */
  public BackfillEndpointRequest<T> setKey(String key) {
    this.key = key;
    return this;
  }

  /**
   * OAuth 2.0 token for the current user.
   */
  public String getOauthToken() {
    return oauthToken;
  }

  /**
   * OAuth 2.0 token for the current user.
   */
  public BackfillEndpointRequest<T> setOauthToken(String oauthToken) {
    // Sent under the name oauth_token, as set by the @Key annotation, not under the field name.
    this.oauthToken = oauthToken;
    return this;
  }

  /**
   * Returns response with indentations and line breaks.
   */
  public Boolean getPrettyPrint() {
    return prettyPrint;
  }

  /**
   * Returns response with indentations and line breaks.
   */
  public BackfillEndpointRequest<T> setPrettyPrint(Boolean prettyPrint) {
    // A Boolean rather than boolean, so null means the parameter is not sent at all, which differs
    // from sending false.
    this.prettyPrint = prettyPrint;
    return this;
  }

  /**
   * An opaque string that represents a user for quota purposes.
   */
  public String getQuotaUser() {
    return quotaUser;
  }

  /**
   * An opaque string that represents a user for quota purposes.
   */
  public BackfillEndpointRequest<T> setQuotaUser(String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  public String getUserIp() {
    return userIp;
  }

  public BackfillEndpointRequest<T> setUserIp(String userIp) {
    this.userIp = userIp;
    return this;
  }

  @Override
  public BackfillEndpointRequest<T> set(String parameterName, Object value) {
    // A name that matches a @Key field writes that field, so set("fields", v) has the same effect
    // as setFields(v).
    return (BackfillEndpointRequest<T>) super.set(parameterName, value);
  }
}
