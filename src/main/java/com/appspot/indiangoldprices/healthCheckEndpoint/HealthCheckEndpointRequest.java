package com.appspot.indiangoldprices.healthCheckEndpoint;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.util.Key;

/**
 * Base request for the HealthCheckEndpoint service.
 *
 * @see HealthCheckEndpoint
 */
public abstract class HealthCheckEndpointRequest<T> extends AbstractGoogleJsonClientRequest<T> {

  /**
   * @param client google client
   * @param method method to use
   * @param uriTemplate request URI template
   * @param content request content or {@code null} for none
   * @param responseClass response class
   */
  public HealthCheckEndpointRequest(HealthCheckEndpoint client, String method, String uriTemplate, Object content,
      Class<T> responseClass) {
    // The @Key fields of this class and its subclasses become query parameters when the URI
    // template is expanded.
    super(client, method, uriTemplate, content, responseClass);
  }

  /** Data format for the response. */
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

  /** Quota user string. */
  @Key
  private String quotaUser;

  /** IP address of the site where the request originates. */
  @Key
  private String userIp;

  /** Data format for the response. */
  public String getAlt() {
    return alt;
  }

  /** Data format for the response. */
  public HealthCheckEndpointRequest<T> setAlt(String alt) {
    // A null value leaves the parameter out of the request.
    this.alt = alt;
    return this;
  }

  /** Selector specifying which fields to include in a partial response. */
  public String getFields() {
    return fields;
  }

  /** Selector specifying which fields to include in a partial response. */
  public HealthCheckEndpointRequest<T> setFields(String fields) {
    this.fields = fields;
    return this;
  }

  /** API key. */
  public String getKey() {
    return key;
  }

  /** API key. */
  public HealthCheckEndpointRequest<T> setKey(String key) {
    this.key = key;
    return this;
  }

  /** OAuth 2.0 token for the current user. */
  public String getOauthToken() {
    return oauthToken;
  }

  /** OAuth 2.0 token for the current user. */
  public HealthCheckEndpointRequest<T> setOauthToken(String oauthToken) {
    this.oauthToken = oauthToken;
    return this;
  }

  /** Returns response with indentations and line breaks. */
  public Boolean getPrettyPrint() {
    return prettyPrint;
  }

  /** Returns response with indentations and line breaks. */
  public HealthCheckEndpointRequest<T> setPrettyPrint(Boolean prettyPrint) {
    this.prettyPrint = prettyPrint;
    return this;
  }

  /** Quota user string. */
  public String getQuotaUser() {
    return quotaUser;
  }

  /** Quota user string. */
  public HealthCheckEndpointRequest<T> setQuotaUser(String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  /** IP address of the site where the request originates. */
  public String getUserIp() {
    return userIp;
  }

  /** IP address of the site where the request originates. */
  public HealthCheckEndpointRequest<T> setUserIp(String userIp) {
    this.userIp = userIp;
    return this;
  }

  /**
   * Final, and the cast always holds, because the constructor only accepts a HealthCheckEndpoint
   * client.
   */
  @Override
  public final HealthCheckEndpoint getAbstractGoogleClient() {
    return (HealthCheckEndpoint) super.getAbstractGoogleClient();
  }

  /**
   * Only narrows the return type so calls can be chained without casts.
   */
  @Override
  public HealthCheckEndpointRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    return (HealthCheckEndpointRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public HealthCheckEndpointRequest<T> setRequestHeaders(HttpHeaders headers) {
    return (HealthCheckEndpointRequest<T>) super.setRequestHeaders(headers);
  }

  @Override
  public HealthCheckEndpointRequest<T> set(String parameterName, Object value) {
    return (HealthCheckEndpointRequest<T>) super.set(parameterName, value);
  }
}
