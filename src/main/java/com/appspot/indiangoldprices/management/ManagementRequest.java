package com.appspot.indiangoldprices.management;

/**
 * Base class for all Management requests.
 */
public abstract class ManagementRequest<T> extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<T> {

  /**
   * @param client Google client
   * @param method HTTP Method
   * @param uriTemplate URI template for the path relative to the base URL. If it starts with a "/"
   *        the base path from the base URL will be stripped out. The URI template can also be a
   *        full URL. URI template expansion is done using
   *        {@link com.google.api.client.http.UriTemplate#expand(String, String, Object, boolean)}
   * @param jsonContent POJO that can be serialized into JSON content or {@code null} for none
   * @param responseClass response class to parse into
   */
  public ManagementRequest(Management client, String method, String uriTemplate, Object jsonContent, Class<T> responseClass) {
    // The client is typed as Management, so the cast in getAbstractGoogleClient always holds.
    super(client, method, uriTemplate, jsonContent, responseClass);
  }

  /** Data format for the response. */
  @com.google.api.client.util.Key
  private String alt;

  /**
   * Data format for the response.
   */
  public String getAlt() {
    return alt;
  }

  public ManagementRequest<T> setAlt(String alt) {
    this.alt = alt;
    return this;
  }

  /** Selector specifying which fields to include in a partial response. */
  @com.google.api.client.util.Key
  private String fields;

  /**
   * Selector specifying which fields to include in a partial response.
   */
  public String getFields() {
    return fields;
  }

  public ManagementRequest<T> setFields(String fields) {
    this.fields = fields;
    return this;
  }

  /** API key. Your API key identifies your project and provides you with API access, quota, and reports. Required unless you provide an OAuth 2.0 token. */
  @com.google.api.client.util.Key
  private String key;

  /**
   * API key. Your API key identifies your project and provides you with API access, quota, and
   * reports. Required unless you provide an OAuth 2.0 token.
   */
  public String getKey() {
    return key;
  }

  public ManagementRequest<T> setKey(String key) {
    this.key = key;
    return this;
  }

  /** OAuth 2.0 token for the current user. */
  @com.google.api.client.util.Key("oauth_token")
  private String oauthToken;

  /**
   * OAuth 2.0 token for the current user.
   */
  public String getOauthToken() {
    // Sent as "oauth_token", not "oauthToken", because of the name in its @Key annotation.
    return oauthToken;
  }

  public ManagementRequest<T> setOauthToken(String oauthToken) {
    this.oauthToken = oauthToken;
    return this;
  }

  /** Returns response with indentations and line breaks. */
  @com.google.api.client.util.Key
  private Boolean prettyPrint;

  /**
   * Returns response with indentations and line breaks.
   */
  public Boolean getPrettyPrint() {
    return prettyPrint;
  }

  /**
   * Boolean rather than boolean, so null means the parameter is not sent at all, which is distinct
   * from false.
   */
  public ManagementRequest<T> setPrettyPrint(Boolean prettyPrint) {
    this.prettyPrint = prettyPrint;
    return this;
  }

  /** Available to use for quota purposes for server-side applications. Can be any arbitrary string assigned to a user, but should not exceed 40 characters. Overrides userIp if both are provided. */
  @com.google.api.client.util.Key
  private String quotaUser;

  /**
   * Available to use for quota purposes for server-side applications. Can be any arbitrary string
   * assigned to a user, but should not exceed 40 characters. Overrides userIp if both are provided.
   */
  public String getQuotaUser() {
    return quotaUser;
  }

  /**
   * Nothing here enforces the 40-character limit or the precedence over userIp; both are left to
   * the server.
   */
  public ManagementRequest<T> setQuotaUser(String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  /** IP address of the site where the request originates. Use this if you want to enforce per-user limits. */
  @com.google.api.client.util.Key
  private String userIp;

  /**
   * IP address of the site where the request originates. Use this if you want to enforce per-user
   * limits.
   */
  public String getUserIp() {
    return userIp;
  }

  public ManagementRequest<T> setUserIp(String userIp) {
    this.userIp = userIp;
    return this;
  }

  /**
   * final so no subclass can return another client type. The cast holds because the constructor
   * accepts only Management.
   */
  @Override
  public final Management getAbstractGoogleClient() {
    return (Management) super.getAbstractGoogleClient();
  }

  /**
   * These overrides only narrow the return type so chained calls stay typed as ManagementRequest.
   */
  @Override
  public ManagementRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    return (ManagementRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public ManagementRequest<T> setRequestHeaders(com.google.api.client.http.HttpHeaders headers) {
    return (ManagementRequest<T>) super.setRequestHeaders(headers);
  }

  @Override
  public ManagementRequest<T> set(String parameterName, Object value) {
    return (ManagementRequest<T>) super.set(parameterName, value);
  }

}
