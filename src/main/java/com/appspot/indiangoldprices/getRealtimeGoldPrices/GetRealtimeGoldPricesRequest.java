package com.appspot.indiangoldprices.getRealtimeGoldPrices;

/**
 * GetRealtimeGoldPrices request.
 *
 * @param <T> the type of the response object
 */
@SuppressWarnings("javadoc")
public abstract class GetRealtimeGoldPricesRequest<T> extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<T> {

  /** Value of the "alt" query parameter. */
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
  private java.lang.Boolean prettyPrint;

  /** Value of the "quotaUser" query parameter. */
  @com.google.api.client.util.Key
  private java.lang.String quotaUser;

  /** IP address of the site where the request originates. */
  @com.google.api.client.util.Key
  private java.lang.String userIp;

  /**
   * @param client Google client
   * @param method HTTP Method
   * @param uriTemplate URI template for the path relative to the base URL
   * @param content A POJO that can be serialized into JSON or {@code null} for none
   * @param responseClass response class to parse into
   */
  public GetRealtimeGoldPricesRequest(GetRealtimeGoldPrices client, String method, String uriTemplate,
      Object content, Class<T> responseClass) {
    // Accepts only the concrete client type. getAbstractGoogleClient relies on this for its cast.
    super(client, method, uriTemplate, content, responseClass);
  }

  /** Value of the "alt" query parameter.
   */
  public java.lang.String getAlt() {
    return alt;
  }

  /** Value of the "alt" query parameter. */
  public GetRealtimeGoldPricesRequest<T> setAlt(java.lang.String alt) {
    this.alt = alt;
    return this;
  }

  /** Selector specifying which fields to include in a partial response.
   */
  public java.lang.String getFields() {
    return fields;
  }

  /** Selector specifying which fields to include in a partial response. */
  public GetRealtimeGoldPricesRequest<T> setFields(java.lang.String fields) {
    this.fields = fields;
    return this;
  }

  /** API key.
   */
  public java.lang.String getKey() {
    // Sent as the "key" query parameter. While it is null, the parameter is left out.
    return key;
  }

  /** API key. */
  public GetRealtimeGoldPricesRequest<T> setKey(java.lang.String key) {
    this.key = key;
    return this;
  }

  /** OAuth 2.0 token for the current user.
   */
  public java.lang.String getOauthToken() {
    return oauthToken;
  }

  /** OAuth 2.0 token for the current user. */
  public GetRealtimeGoldPricesRequest<T> setOauthToken(java.lang.String oauthToken) {
    // Sent as the "oauth_token" query parameter, as its Key annotation says, so a value set here
    // appears in the request URL.
    this.oauthToken = oauthToken;
    return this;
  }

  /** Returns response with indentations and line breaks.
   */
  public java.lang.Boolean getPrettyPrint() {
    return prettyPrint;
  }

  /** Returns response with indentations and line breaks. */
  public GetRealtimeGoldPricesRequest<T> setPrettyPrint(java.lang.Boolean prettyPrint) {
    // Boxed so that null leaves the parameter out and lets the server's default apply.
    this.prettyPrint = prettyPrint;
    return this;
  }

  /** Value of the "quotaUser" query parameter.
   */
  public java.lang.String getQuotaUser() {
    return quotaUser;
  }

  /** Value of the "quotaUser" query parameter. */
  public GetRealtimeGoldPricesRequest<T> setQuotaUser(java.lang.String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  /** IP address of the site where the request originates.
   */
  public java.lang.String getUserIp() {
    // Sent as the "userIp" query parameter. While it is null, the parameter is left out.
    return userIp;
  }

  /** IP address of the site where the request originates. */
  public GetRealtimeGoldPricesRequest<T> setUserIp(java.lang.String userIp) {
    this.userIp = userIp;
    return this;
  }

  @Override
  public final GetRealtimeGoldPrices getAbstractGoogleClient() {
    // The cast cannot fail, because the constructor only accepts a GetRealtimeGoldPrices client.
    return (GetRealtimeGoldPrices) super.getAbstractGoogleClient();
  }

  @Override
  public GetRealtimeGoldPricesRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    // Narrows the return type so chained calls keep this request type.
    return (GetRealtimeGoldPricesRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public GetRealtimeGoldPricesRequest<T> setRequestHeaders(com.google.api.client.http.HttpHeaders headers) {
    return (GetRealtimeGoldPricesRequest<T>) super.setRequestHeaders(headers);
  }

  @Override
  public GetRealtimeGoldPricesRequest<T> set(String parameterName, Object value) {
    // A name that matches a Key name fills that field; note the query name "oauth_token", not
    // "oauthToken". Any other name is stored as an extra parameter.
    return (GetRealtimeGoldPricesRequest<T>) super.set(parameterName, value);
  }
}
