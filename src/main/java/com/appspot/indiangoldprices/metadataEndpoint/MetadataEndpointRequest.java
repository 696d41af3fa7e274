package com.appspot.indiangoldprices.metadataEndpoint;

/**
 * IndianGoldPrices Metadata API.
 *
 * <p>
 * This class implements an AbstractGoogleJsonClientRequest for the {@link com.appspot.indiangoldprices.metadataEndpoint.MetadataEndpoint} service.
 * </p>
 *
 */
public abstract class MetadataEndpointRequest<T> extends
    com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<T> {

  /**
   * @param client Google client
   * @param method HTTP Method
   * @param uriTemplate URI template for the path relative to the base URL. If it starts with a "/"
   *        the base path from the base URL will be stripped out. The URI template can also be a
   *        full URL. URI template expansion is done using
   *        {@link com.google.api.client.http.UriTemplate#expand(String, String, Object, boolean)}
   * @param content A POJO that can be serialized into JSON or {@code null} for none
   * @param responseClass response class to parse into
   */
  public MetadataEndpointRequest(MetadataEndpoint client, String method, String uriTemplate,
      Object content, Class<T> responseClass) {
    // Pass null content for a request with no body. The response is parsed into responseClass.
    super(client, method, uriTemplate, content, responseClass);
  }

  /** Data format for the response. */
  @com.google.api.client.util.Key
  private String alt;

  /** Data format for the response.
   */
  public String getAlt() {
    // Each @Key field on this request is sent as a URL query parameter under that field's name. A
    // null field leaves the parameter out.
    return alt;
  }

  /** Data format for the response. */
  public MetadataEndpointRequest<T> setAlt(String alt) {
    this.alt = alt;
    return this;
  }

  /** Selector specifying which fields to include in a partial response. */
  @com.google.api.client.util.Key
  private String fields;

  /** Selector specifying which fields to include in a partial response.
   */
  public String getFields() {
    return fields;
  }

  /** Selector specifying which fields to include in a partial response. */
  public MetadataEndpointRequest<T> setFields(String fields) {
    this.fields = fields;
    return this;
  }

  /** API key. */
  @com.google.api.client.util.Key
  private String key;

  /** API key.
   */
  public String getKey() {
    return key;
  }

  /** API key. */
  public MetadataEndpointRequest<T> setKey(String key) {
    this.key = key;
    return this;
  }

  /** OAuth 2.0 token for the current user. */
  @com.google.api.client.util.Key("oauth_token")
  private String oauthToken;

  /** OAuth 2.0 token for the current user.
   */
  public String getOauthToken() {
    // The wire name is "oauth_token" from the @Key annotation. Renaming the Java field does not
    // change the query parameter.
    return oauthToken;
  }

  /** OAuth 2.0 token for the current user. */
  public MetadataEndpointRequest<T> setOauthToken(String oauthToken) {
    this.oauthToken = oauthToken;
    return this;
  }

  /** Returns response with indentations and line breaks. */
  @com.google.api.client.util.Key
  private Boolean prettyPrint;

  /** Returns response with indentations and line breaks.
   */
  public Boolean getPrettyPrint() {
    // Boxed Boolean with three states. Null omits the parameter, and false asks for compact
    // output.
    return prettyPrint;
  }

  /** Returns response with indentations and line breaks. */
  public MetadataEndpointRequest<T> setPrettyPrint(Boolean prettyPrint) {
    this.prettyPrint = prettyPrint;
    return this;
  }

  /** String identifying a user for quota purposes. */
  @com.google.api.client.util.Key
  private String quotaUser;

  /** String identifying a user for quota purposes.
   */
  public String getQuotaUser() {
    return quotaUser;
  }

  /** String identifying a user for quota purposes. */
  public MetadataEndpointRequest<T> setQuotaUser(String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  /** IP address of the site where the request originates. */
  @com.google.api.client.util.Key
  private String userIp;

  /** IP address of the site where the request originates.
   */
  public String getUserIp() {
    return userIp;
  }

  /** IP address of the site where the request originates. */
  public MetadataEndpointRequest<T> setUserIp(String userIp) {
    this.userIp = userIp;
    return this;
  }

  @Override
  public final MetadataEndpoint getAbstractGoogleClient() {
    // The cast holds because the constructor accepts only a MetadataEndpoint client.
    return (MetadataEndpoint) super.getAbstractGoogleClient();
  }

  @Override
  public MetadataEndpointRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    // Only narrows the return type so chained calls keep MetadataEndpointRequest.
    return (MetadataEndpointRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public MetadataEndpointRequest<T> setRequestHeaders(com.google.api.client.http.HttpHeaders headers) {
    return (MetadataEndpointRequest<T>) super.setRequestHeaders(headers);
  }

  @Override
  public MetadataEndpointRequest<T> set(String parameterName, Object value) {
    // Parameter names that match a @Key field set that field. Other names are still sent as extra
    // query parameters.
    return (MetadataEndpointRequest<T>) super.set(parameterName, value);
  }
}
