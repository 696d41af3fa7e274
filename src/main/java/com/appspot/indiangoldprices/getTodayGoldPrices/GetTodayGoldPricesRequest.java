package com.appspot.indiangoldprices.getTodayGoldPrices;

/**
 * GetTodayGoldPricesRequest.
 *
 * <p>
 * This class implements the request for one of the methods of the getTodayGoldPrices API.
 * It is used by default when accessing a method of the API.
 * </p>
 *
 * <p>
 * To use custom initializers, first create an {@link GetTodayGoldPricesRequestInitializer} and then pass it to
 * an {@link GetTodayGoldPrices.Builder#setGetTodayGoldPricesRequestInitializer(GetTodayGoldPricesRequestInitializer)}.
 * </p>
 *
 * @param <T> type of response object
 */
public abstract class GetTodayGoldPricesRequest<T> extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<T> {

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
  public GetTodayGoldPricesRequest(GetTodayGoldPrices client, String method, String uriTemplate, Object content, Class<T> responseClass) {
    // The uriTemplate is relative to the client's base URL. Content is null for the GET
    // operations, so no body is sent.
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
    // Each @Key field is sent as a query parameter named after the field. Only oauthToken uses an
    // explicit name, oauth_token. A null value leaves that parameter out.
    return alt;
  }

  /** Data format for the response. */
  public GetTodayGoldPricesRequest<T> setAlt(java.lang.String alt) {
    this.alt = alt;
    return this;
  }

  /** Selector specifying which fields to include in a partial response.
   */
  public java.lang.String getFields() {
    return fields;
  }

  /** Selector specifying which fields to include in a partial response. */
  public GetTodayGoldPricesRequest<T> setFields(java.lang.String fields) {
    this.fields = fields;
    return this;
  }

  /** API key.
   */
  public java.lang.String getKey() {
    return key;
  }

  /** API key. */
  public GetTodayGoldPricesRequest<T> setKey(java.lang.String key) {
    this.key = key;
    return this;
  }

  /** OAuth 2.0 token for the current user.
   */
  public java.lang.String getOauthToken() {
    return oauthToken;
  }

  /** OAuth 2.0 token for the current user. */
  public GetTodayGoldPricesRequest<T> setOauthToken(java.lang.String oauthToken) {
    this.oauthToken = oauthToken;
    return this;
  }

  /** Returns response with indentations and line breaks.
   */
  public Boolean getPrettyPrint() {
    return prettyPrint;
  }

  /** Returns response with indentations and line breaks. */
  public GetTodayGoldPricesRequest<T> setPrettyPrint(Boolean prettyPrint) {
    // Boolean rather than boolean, so null means unset and the parameter is not sent, which is
    // different from sending false.
    this.prettyPrint = prettyPrint;
    return this;
  }

  /** String used for quota purposes.
   */
  public java.lang.String getQuotaUser() {
    return quotaUser;
  }

  /** String used for quota purposes. */
  public GetTodayGoldPricesRequest<T> setQuotaUser(java.lang.String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  /** IP address of the site where the request originates.
   */
  public java.lang.String getUserIp() {
    return userIp;
  }

  /** IP address of the site where the request originates. */
  public GetTodayGoldPricesRequest<T> setUserIp(java.lang.String userIp) {
    this.userIp = userIp;
    return this;
  }

  /**
   * The method is final, and the cast holds because the constructor only accepts a
   * GetTodayGoldPrices client.
   */
  @Override
  public final GetTodayGoldPrices getAbstractGoogleClient() {
    return (GetTodayGoldPrices) super.getAbstractGoogleClient();
  }

  /**
   * The unchecked casts here and below only narrow the return type for chaining, since super
   * returns this.
   */
  @Override
  public GetTodayGoldPricesRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    return (GetTodayGoldPricesRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public GetTodayGoldPricesRequest<T> setRequestHeaders(com.google.api.client.http.HttpHeaders headers) {
    return (GetTodayGoldPricesRequest<T>) super.setRequestHeaders(headers);
  }

  @Override
  public GetTodayGoldPricesRequest<T> set(String parameterName, Object value) {
    return (GetTodayGoldPricesRequest<T>) super.set(parameterName, value);
  }
}
