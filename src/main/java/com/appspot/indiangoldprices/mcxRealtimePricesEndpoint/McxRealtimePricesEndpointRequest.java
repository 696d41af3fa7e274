package com.appspot.indiangoldprices.mcxRealtimePricesEndpoint;

/**
 * McxRealtimePricesEndpointRequest.
 *
 * <p>
 * This class implements the request for one of the methods of the mcxRealtimePricesEndpoint API.
 * It is used by default when accessing a method of the API.
 * </p>
 *
 * <p>
 * To use custom initializers, first create an {@link McxRealtimePricesEndpointRequestInitializer} and then pass it to
 * an {@link McxRealtimePricesEndpoint.Builder#setMcxRealtimePricesEndpointRequestInitializer(McxRealtimePricesEndpointRequestInitializer)}.
 * </p>
 *
 * @param <T> type of response object
 */
public abstract class McxRealtimePricesEndpointRequest<T> extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<T> {

  /**
   * @param client Google client
   * @param method HTTP Method
   * @param uriTemplate URI template for the path relative to the base URL. If it starts with a "/"
   *        the base path from the base URL will be stripped out. The URI template can also be a
   *        full URL. URI template expansion is done using
   *        {@link com.google.api.client.http.UriTemplate#expand(String, String, Object, boolean)}
   * @param content A POJO that can be serialized into JSON or null for none
   * @param responseClass response class to parse into
   */
  public McxRealtimePricesEndpointRequest(McxRealtimePricesEndpoint client, String method, String uriTemplate, Object content, Class<T> responseClass) {
    super(client, method, uriTemplate, content, responseClass);
  }

  /** Data format for the response. */
  @com.google.api.client.util.Key
  private java.lang.String alt;

  /** Selector specifying which fields to include in a partial response. */
  @com.google.api.client.util.Key
  private java.lang.String fields;

  /** API key. */
  @com.google.api.client.util.Key
  private java.lang.String key;

  /** OAuth 2.0 token for the current user. */
  @com.google.api.client.util.Key("oauth_token")
  private java.lang.String oauthToken;

  /** Returns response with indentations and line breaks. */
  @com.google.api.client.util.Key
  private Boolean prettyPrint;

  /** String used for quota purposes. */
  @com.google.api.client.util.Key
  private java.lang.String quotaUser;

  /** IP address of the site where the request originates. */
  @com.google.api.client.util.Key
  private java.lang.String userIp;

  /** Data format for the response.
   */
  public java.lang.String getAlt() {
    return alt;
  }

  /** Data format for the response. */
  public McxRealtimePricesEndpointRequest<T> setAlt(java.lang.String alt) {
    this.alt = alt;
    return this;
  }

  /** Selector specifying which fields to include in a partial response.
   */
  public java.lang.String getFields() {
    return fields;
  }

  /** Selector specifying which fields to include in a partial response. */
  public McxRealtimePricesEndpointRequest<T> setFields(java.lang.String fields) {
    this.fields = fields;
    return this;
  }

  /** API key.
   */
  public java.lang.String getKey() {
    return key;
  }

  /** API key. */
  public McxRealtimePricesEndpointRequest<T> setKey(java.lang.String key) {
    this.key = key;
    return this;
  }

  /** OAuth 2.0 token for the current user.
   */
  public java.lang.String getOauthToken() {
    return oauthToken;
  }

  /** OAuth 2.0 token for the current user. */
  public McxRealtimePricesEndpointRequest<T> setOauthToken(java.lang.String oauthToken) {
    this.oauthToken = oauthToken;
    return this;
  }

  /** Returns response with indentations and line breaks.
   */
  public Boolean getPrettyPrint() {
    return prettyPrint;
  }

  /** Returns response with indentations and line breaks. */
  public McxRealtimePricesEndpointRequest<T> setPrettyPrint(Boolean prettyPrint) {
    this.prettyPrint = prettyPrint;
    return this;
  }

  /** String used for quota purposes.
   */
  public java.lang.String getQuotaUser() {
    return quotaUser;
  }

  /** String used for quota purposes. */
  public McxRealtimePricesEndpointRequest<T> setQuotaUser(java.lang.String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  /** IP address of the site where the request originates.
   */
  public java.lang.String getUserIp() {
    return userIp;
  }

  /** IP address of the site where the request originates. */
  public McxRealtimePricesEndpointRequest<T> setUserIp(java.lang.String userIp) {
    this.userIp = userIp;
    return this;
  }

  @Override
  public final McxRealtimePricesEndpoint getAbstractGoogleClient() {
    return (McxRealtimePricesEndpoint) super.getAbstractGoogleClient();
  }

  @Override
  public McxRealtimePricesEndpointRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    return (McxRealtimePricesEndpointRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public McxRealtimePricesEndpointRequest<T> setRequestHeaders(com.google.api.client.http.HttpHeaders headers) {
    return (McxRealtimePricesEndpointRequest<T>) super.setRequestHeaders(headers);
  }

  @Override
  public McxRealtimePricesEndpointRequest<T> set(String parameterName, Object value) {
    return (McxRealtimePricesEndpointRequest<T>) super.set(parameterName, value);
  }
}
