package com.appspot.indiangoldprices.websiteApi;

import com.google.api.client.util.Preconditions;

/**
 * Service definition for WebsiteApi (v1).
 *
 * <p>
 * Serving methods for Indian Gold Prices website
 * </p>
 *
 * <p>
 * This service uses {@link WebsiteApiRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
@SuppressWarnings("javadoc")
public class WebsiteApi extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient {

  // Note: Leave this static initializer at the top of the file.
  static {
    // Runs once, when the class is first initialized, before any client or request can exist. The
    // check demands major version exactly 1 and minor version at least 15, so a 2.x client library
    // fails it just as an old 1.x one does. A failure throws IllegalStateException during static
    // initialization. That surfaces as ExceptionInInitializerError and leaves the class unusable
    // for the rest of the JVM's life.
    Preconditions.checkState(
        com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
        com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.25.0 of the websiteApi library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service. This is determined when the library is generated
   * and normally should not be changed.
   */
  public static final String DEFAULT_ROOT_URL = "https://indiangoldprices.appspot.com/_ah/api/";

  /**
   * The default encoded service path of the service. This is determined when the library is
   * generated and normally should not be changed.
   */
  public static final String DEFAULT_SERVICE_PATH = "websiteApi/v1/";

  /**
   * The default encoded base URL of the service. This is determined when the library is generated
   * and normally should not be changed.
   */
  public static final String DEFAULT_BASE_URL = DEFAULT_ROOT_URL + DEFAULT_SERVICE_PATH;

  /**
   * The default encoded batch path of the service. This is determined when the library is generated
   * and normally should not be changed.
   */
  public static final String DEFAULT_BATCH_PATH = "batch";

  /**
   * Constructor.
   *
   * <p>
   * Use {@link WebsiteApi.Builder} if you need to specify any of the optional parameters.
   * </p>
   *
   * @param transport HTTP transport, which should normally be:
   *        <ul>
   *        <li>Google App Engine:
   *        {@code com.google.api.client.extensions.appengine.http.UrlFetchTransport}</li>
   *        <li>Android: {@code newCompatibleTransport} from
   *        {@code com.google.api.client.extensions.android.http.AndroidHttp}</li>
   *        <li>Java: {@link com.google.api.client.googleapis.javanet.GoogleNetHttpTransport#newTrustedTransport()}
   *        </li>
   *        </ul>
   * @param jsonFactory JSON factory, which may be:
   *        <ul>
   *        <li>Jackson: {@code com.google.api.client.json.jackson2.JacksonFactory}</li>
   *        <li>Google GSON: {@code com.google.api.client.json.gson.GsonFactory}</li>
   *        <li>Android Honeycomb or higher:
   *        {@code com.google.api.client.extensions.android.json.AndroidJsonFactory}</li>
   *        </ul>
   * @param httpRequestInitializer HTTP request initializer or {@code null} for none
   */
  public WebsiteApi(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    // Goes through Builder, so this constructor and Builder.build() apply the same default root
    // URL, service path and batch path.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  WebsiteApi(Builder builder) {
    // Package-private: outside code reaches it only through the public constructor or
    // Builder.build().
    super(builder);
  }

  @Override
  protected void initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> httpClientRequest) throws java.io.IOException {
    // Every factory method below passes its new request through here. This override only
    // delegates, but it is the one place for setup that must apply to all requests of this client.
    super.initialize(httpClientRequest);
  }

  /**
   * Creates and initializes a request for the getCities method.
   *
   * @return the request
   */
  public GetCities getCities() throws java.io.IOException{
    GetCities result = new GetCities();
    // Applies the builder's request initializer, if any, to the new request before the caller sees
    // it. Setters the caller invokes afterwards therefore override anything the initializer set,
    // not the other way round.
    initialize(result);
    return result;
  }

  public class GetCities extends WebsiteApiRequest<com.appspot.indiangoldprices.websiteApi.model.GetAllCitiesResponse> {

    /**
     * A static field is allowed in this inner class only because the value is a compile-time
     * constant.
     */
    private static final String REST_PATH = "getCities";

    /**
     * Create a request for the method "getCities".
     *
     * This request holds the parameters needed by the the websiteApi server.  After setting any
     * optional parameters, call the {@link GetCities#execute()} method to invoke the remote
     * operation.
     */
    protected GetCities(
        ) {
      // GET with null content: the request carries no body. The class argument tells the JSON
      // parser which model type to build from the response.
      super(WebsiteApi.this, "GET", REST_PATH, null, com.appspot.indiangoldprices.websiteApi.model.GetAllCitiesResponse.class);
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      // HEAD asks for headers only, so this returns the raw HttpResponse instead of a parsed
      // GetAllCitiesResponse.
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetCities setAlt(java.lang.String alt) {
      // The base setter returns the same request object, so the cast holds. It only restores the
      // subclass type, so chained calls can still reach this class's own setters.
      return (GetCities) super.setAlt(alt);
    }

    @Override
    public GetCities setFields(java.lang.String fields) {
      return (GetCities) super.setFields(fields);
    }

    @Override
    public GetCities setKey(java.lang.String key) {
      return (GetCities) super.setKey(key);
    }

    @Override
    public GetCities setOauthToken(java.lang.String oauthToken) {
      return (GetCities) super.setOauthToken(oauthToken);
    }

    @Override
    public GetCities setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetCities) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetCities setQuotaUser(java.lang.String quotaUser) {
      return (GetCities) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetCities setUserIp(java.lang.String userIp) {
      return (GetCities) super.setUserIp(userIp);
    }

    @Override
    public GetCities set(String parameterName, Object value) {
      // Sets a parameter by name, so a parameter with no dedicated setter can still be sent. The
      // cast holds for the same reason as in the typed setters.
      return (GetCities) super.set(parameterName, value);
    }
  }
  /**
   * Creates and initializes a request for the getGoldForecast method.
   *
   * @return the request
   */
  public GetGoldForecast getGoldForecast() throws java.io.IOException{
    GetGoldForecast result = new GetGoldForecast();
    initialize(result);
    return result;
  }

  /**
   * Shares ForecastBeanListWrapper as its response type with GetSilverForecast. Only REST_PATH
   * tells the two requests apart.
   */
  public class GetGoldForecast extends WebsiteApiRequest<com.appspot.indiangoldprices.websiteApi.model.ForecastBeanListWrapper> {

    private static final String REST_PATH = "getGoldForecast";

    /**
     * Create a request for the method "getGoldForecast".
     *
     * This request holds the parameters needed by the the websiteApi server.  After setting any
     * optional parameters, call the {@link GetGoldForecast#execute()} method to invoke the remote
     * operation.
     */
    protected GetGoldForecast(
        ) {
      super(WebsiteApi.this, "GET", REST_PATH, null, com.appspot.indiangoldprices.websiteApi.model.ForecastBeanListWrapper.class);
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetGoldForecast setAlt(java.lang.String alt) {
      return (GetGoldForecast) super.setAlt(alt);
    }

    @Override
    public GetGoldForecast setFields(java.lang.String fields) {
      return (GetGoldForecast) super.setFields(fields);
    }

    @Override
    public GetGoldForecast setKey(java.lang.String key) {
      return (GetGoldForecast) super.setKey(key);
    }

    @Override
    public GetGoldForecast setOauthToken(java.lang.String oauthToken) {
      return (GetGoldForecast) super.setOauthToken(oauthToken);
    }

    @Override
    public GetGoldForecast setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetGoldForecast) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetGoldForecast setQuotaUser(java.lang.String quotaUser) {
      return (GetGoldForecast) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetGoldForecast setUserIp(java.lang.String userIp) {
      return (GetGoldForecast) super.setUserIp(userIp);
    }

    @Override
    public GetGoldForecast set(String parameterName, Object value) {
      return (GetGoldForecast) super.set(parameterName, value);
    }
  }
  /**
   * Creates and initializes a request for the getHistoricalPrices method.
   *
   * @return the request
   */
  public GetHistoricalPrices getHistoricalPrices(java.lang.String city, java.lang.String mode) throws java.io.IOException{
    // A null city or mode throws NullPointerException from the constructor, so initialize is never
    // reached and no request is returned.
    GetHistoricalPrices result = new GetHistoricalPrices(city, mode);
    initialize(result);
    return result;
  }

  public class GetHistoricalPrices extends WebsiteApiRequest<com.appspot.indiangoldprices.websiteApi.model.HistoricalGoldSilverPrices> {

    private static final String REST_PATH = "getHistoricalPrices";

    /**
     * Create a request for the method "getHistoricalPrices".
     *
     * This request holds the parameters needed by the the websiteApi server.  After setting any
     * optional parameters, call the {@link GetHistoricalPrices#execute()} method to invoke the remote
     * operation.
     */
    protected GetHistoricalPrices(
        java.lang.String city, java.lang.String mode) {
      super(WebsiteApi.this, "GET", REST_PATH, null, com.appspot.indiangoldprices.websiteApi.model.HistoricalGoldSilverPrices.class);
      // The null check runs only when the request is constructed. setCity and setMode below store
      // whatever they are given, including null, without repeating it.
      this.city = com.google.api.client.util.Preconditions.checkNotNull(city, "Required parameter city must be specified.");
      this.mode = com.google.api.client.util.Preconditions.checkNotNull(mode, "Required parameter mode must be specified.");
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetHistoricalPrices setAlt(java.lang.String alt) {
      return (GetHistoricalPrices) super.setAlt(alt);
    }

    @Override
    public GetHistoricalPrices setFields(java.lang.String fields) {
      return (GetHistoricalPrices) super.setFields(fields);
    }

    @Override
    public GetHistoricalPrices setKey(java.lang.String key) {
      return (GetHistoricalPrices) super.setKey(key);
    }

    @Override
    public GetHistoricalPrices setOauthToken(java.lang.String oauthToken) {
      return (GetHistoricalPrices) super.setOauthToken(oauthToken);
    }

    @Override
    public GetHistoricalPrices setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetHistoricalPrices) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetHistoricalPrices setQuotaUser(java.lang.String quotaUser) {
      return (GetHistoricalPrices) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetHistoricalPrices setUserIp(java.lang.String userIp) {
      return (GetHistoricalPrices) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String city;

    public java.lang.String getCity() {
      return city;
    }

    public GetHistoricalPrices setCity(java.lang.String city) {
      this.city = city;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String mode;

    public java.lang.String getMode() {
      return mode;
    }

    public GetHistoricalPrices setMode(java.lang.String mode) {
      this.mode = mode;
      return this;
    }

    @Override
    public GetHistoricalPrices set(String parameterName, Object value) {
      // A name that matches a @Key field, such as "city" or "mode", writes that field. This path
      // therefore also bypasses the constructor's null check.
      return (GetHistoricalPrices) super.set(parameterName, value);
    }
  }
  /**
   * Creates and initializes a request for the getMCXRealtimePrices method.
   *
   * @return the request
   */
  public GetMCXRealtimePrices getMCXRealtimePrices() throws java.io.IOException{
    GetMCXRealtimePrices result = new GetMCXRealtimePrices();
    initialize(result);
    return result;
  }

  public class GetMCXRealtimePrices extends WebsiteApiRequest<com.appspot.indiangoldprices.websiteApi.model.MCXRealtimePricesList> {

    private static final String REST_PATH = "getMCXRealtimePrices";

    /**
     * Create a request for the method "getMCXRealtimePrices".
     *
     * This request holds the parameters needed by the the websiteApi server.  After setting any
     * optional parameters, call the {@link GetMCXRealtimePrices#execute()} method to invoke the remote
     * operation.
     */
    protected GetMCXRealtimePrices(
        ) {
      super(WebsiteApi.this, "GET", REST_PATH, null, com.appspot.indiangoldprices.websiteApi.model.MCXRealtimePricesList.class);
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetMCXRealtimePrices setAlt(java.lang.String alt) {
      return (GetMCXRealtimePrices) super.setAlt(alt);
    }

    @Override
    public GetMCXRealtimePrices setFields(java.lang.String fields) {
      return (GetMCXRealtimePrices) super.setFields(fields);
    }

    @Override
    public GetMCXRealtimePrices setKey(java.lang.String key) {
      return (GetMCXRealtimePrices) super.setKey(key);
    }

    @Override
    public GetMCXRealtimePrices setOauthToken(java.lang.String oauthToken) {
      return (GetMCXRealtimePrices) super.setOauthToken(oauthToken);
    }

    @Override
    public GetMCXRealtimePrices setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetMCXRealtimePrices) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetMCXRealtimePrices setQuotaUser(java.lang.String quotaUser) {
      return (GetMCXRealtimePrices) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetMCXRealtimePrices setUserIp(java.lang.String userIp) {
      return (GetMCXRealtimePrices) super.setUserIp(userIp);
    }

    @Override
    public GetMCXRealtimePrices set(String parameterName, Object value) {
      return (GetMCXRealtimePrices) super.set(parameterName, value);
    }
  }
  /**
   * Creates and initializes a request for the getNewsArticle method.
   *
   * @return the request
   */
  public GetNewsArticle getNewsArticle(java.lang.Long articleId) throws java.io.IOException{
    GetNewsArticle result = new GetNewsArticle(articleId);
    initialize(result);
    return result;
  }

  public class GetNewsArticle extends WebsiteApiRequest<com.appspot.indiangoldprices.websiteApi.model.NewsArticleFull> {

    private static final String REST_PATH = "getNewsArticle";

    /**
     * Create a request for the method "getNewsArticle".
     *
     * This request holds the parameters needed by the the websiteApi server.  After setting any
     * optional parameters, call the {@link GetNewsArticle#execute()} method to invoke the remote
     * operation.
     *
     * @param articleId
     */
    protected GetNewsArticle(
        java.lang.Long articleId) {
      super(WebsiteApi.this, "GET", REST_PATH, null, com.appspot.indiangoldprices.websiteApi.model.NewsArticleFull.class);
      // articleId is a boxed Long, so null is possible and is rejected here. Any long value,
      // including zero or a negative one, passes unchecked.
      this.articleId = com.google.api.client.util.Preconditions.checkNotNull(articleId, "Required parameter articleId must be specified.");
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetNewsArticle setAlt(java.lang.String alt) {
      return (GetNewsArticle) super.setAlt(alt);
    }

    @Override
    public GetNewsArticle setFields(java.lang.String fields) {
      return (GetNewsArticle) super.setFields(fields);
    }

    @Override
    public GetNewsArticle setKey(java.lang.String key) {
      return (GetNewsArticle) super.setKey(key);
    }

    @Override
    public GetNewsArticle setOauthToken(java.lang.String oauthToken) {
      return (GetNewsArticle) super.setOauthToken(oauthToken);
    }

    @Override
    public GetNewsArticle setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetNewsArticle) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetNewsArticle setQuotaUser(java.lang.String quotaUser) {
      return (GetNewsArticle) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetNewsArticle setUserIp(java.lang.String userIp) {
      return (GetNewsArticle) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.Long articleId;

    public java.lang.Long getArticleId() {
      return articleId;
    }

    public GetNewsArticle setArticleId(java.lang.Long articleId) {
      this.articleId = articleId;
      return this;
    }

    @Override
    public GetNewsArticle set(String parameterName, Object value) {
      return (GetNewsArticle) super.set(parameterName, value);
    }
  }
  /**
   * Creates and initializes a request for the getNewsArticleSummaries method.
   *
   * @return the request
   */
  public GetNewsArticleSummaries getNewsArticleSummaries() throws java.io.IOException{
    GetNewsArticleSummaries result = new GetNewsArticleSummaries();
    initialize(result);
    return result;
  }

  public class GetNewsArticleSummaries extends WebsiteApiRequest<com.appspot.indiangoldprices.websiteApi.model.NewsArticleSummaryListWrapper> {

    private static final String REST_PATH = "getNewsArticleSummaries";

    /**
     * Create a request for the method "getNewsArticleSummaries".
     *
     * This request holds the parameters needed by the the websiteApi server.  After setting any
     * optional parameters, call the {@link GetNewsArticleSummaries#execute()} method to invoke the
     * remote operation.
     */
    protected GetNewsArticleSummaries(
        ) {
      super(WebsiteApi.this, "GET", REST_PATH, null, com.appspot.indiangoldprices.websiteApi.model.NewsArticleSummaryListWrapper.class);
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetNewsArticleSummaries setAlt(java.lang.String alt) {
      return (GetNewsArticleSummaries) super.setAlt(alt);
    }

    @Override
    public GetNewsArticleSummaries setFields(java.lang.String fields) {
      return (GetNewsArticleSummaries) super.setFields(fields);
    }

    @Override
    public GetNewsArticleSummaries setKey(java.lang.String key) {
      return (GetNewsArticleSummaries) super.setKey(key);
    }

    @Override
    public GetNewsArticleSummaries setOauthToken(java.lang.String oauthToken) {
      return (GetNewsArticleSummaries) super.setOauthToken(oauthToken);
    }

    @Override
    public GetNewsArticleSummaries setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetNewsArticleSummaries) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetNewsArticleSummaries setQuotaUser(java.lang.String quotaUser) {
      return (GetNewsArticleSummaries) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetNewsArticleSummaries setUserIp(java.lang.String userIp) {
      return (GetNewsArticleSummaries) super.setUserIp(userIp);
    }

    /**
     * Optional parameter with no constructor check. While it is left null it is not sent at all.
     */
    @com.google.api.client.util.Key
    private java.lang.Integer offset;

    public java.lang.Integer getOffset() {
      return offset;
    }

    /**
     * No range check: a zero or negative offset is sent exactly as given.
     */
    public GetNewsArticleSummaries setOffset(java.lang.Integer offset) {
      this.offset = offset;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.Integer size;

    public java.lang.Integer getSize() {
      return size;
    }

    /**
     * No range check: a zero or negative size is sent exactly as given.
     */
    public GetNewsArticleSummaries setSize(java.lang.Integer size) {
      this.size = size;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String lang;

    public java.lang.String getLang() {
      return lang;
    }

    public GetNewsArticleSummaries setLang(java.lang.String lang) {
      this.lang = lang;
      return this;
    }

    @Override
    public GetNewsArticleSummaries set(String parameterName, Object value) {
      return (GetNewsArticleSummaries) super.set(parameterName, value);
    }
  }
  /**
   * Creates and initializes a request for the getSilverForecast method.
   *
   * @return the request
   */
  public GetSilverForecast getSilverForecast() throws java.io.IOException{
    GetSilverForecast result = new GetSilverForecast();
    initialize(result);
    return result;
  }

  public class GetSilverForecast extends WebsiteApiRequest<com.appspot.indiangoldprices.websiteApi.model.ForecastBeanListWrapper> {

    private static final String REST_PATH = "getSilverForecast";

    /**
     * Create a request for the method "getSilverForecast".
     *
     * This request holds the parameters needed by the the websiteApi server.  After setting any
     * optional parameters, call the {@link GetSilverForecast#execute()} method to invoke the remote
     * operation.
     */
    protected GetSilverForecast(
        ) {
      // Same response type and request shape as GetGoldForecast; only the path differs.
      super(WebsiteApi.this, "GET", REST_PATH, null, com.appspot.indiangoldprices.websiteApi.model.ForecastBeanListWrapper.class);
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetSilverForecast setAlt(java.lang.String alt) {
      return (GetSilverForecast) super.setAlt(alt);
    }

    @Override
    public GetSilverForecast setFields(java.lang.String fields) {
      return (GetSilverForecast) super.setFields(fields);
    }

    @Override
    public GetSilverForecast setKey(java.lang.String key) {
      return (GetSilverForecast) super.setKey(key);
    }

    @Override
    public GetSilverForecast setOauthToken(java.lang.String oauthToken) {
      return (GetSilverForecast) super.setOauthToken(oauthToken);
    }

    @Override
    public GetSilverForecast setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetSilverForecast) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetSilverForecast setQuotaUser(java.lang.String quotaUser) {
      return (GetSilverForecast) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetSilverForecast setUserIp(java.lang.String userIp) {
      return (GetSilverForecast) super.setUserIp(userIp);
    }

    @Override
    public GetSilverForecast set(String parameterName, Object value) {
      return (GetSilverForecast) super.set(parameterName, value);
    }
  }
  /**
   * Creates and initializes a request for the getSpotRealtimePrices method.
   *
   * @return the request
   */
  public GetSpotRealtimePrices getSpotRealtimePrices(java.lang.String city) throws java.io.IOException{
    GetSpotRealtimePrices result = new GetSpotRealtimePrices(city);
    initialize(result);
    return result;
  }

  public class GetSpotRealtimePrices extends WebsiteApiRequest<com.appspot.indiangoldprices.websiteApi.model.RealtimeGoldSilverPrices> {

    private static final String REST_PATH = "getSpotRealtimePrices";

    /**
     * Create a request for the method "getSpotRealtimePrices".
     *
     * This request holds the parameters needed by the the websiteApi server.  After setting any
     * optional parameters, call the {@link GetSpotRealtimePrices#execute()} method to invoke the
     * remote operation.
     *
     * @param city
     */
    protected GetSpotRealtimePrices(
        java.lang.String city) {
      super(WebsiteApi.this, "GET", REST_PATH, null, com.appspot.indiangoldprices.websiteApi.model.RealtimeGoldSilverPrices.class);
      // Same rule as in GetHistoricalPrices: a null city is rejected here, but setCity accepts
      // null later.
      this.city = com.google.api.client.util.Preconditions.checkNotNull(city, "Required parameter city must be specified.");
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetSpotRealtimePrices setAlt(java.lang.String alt) {
      return (GetSpotRealtimePrices) super.setAlt(alt);
    }

    @Override
    public GetSpotRealtimePrices setFields(java.lang.String fields) {
      return (GetSpotRealtimePrices) super.setFields(fields);
    }

    @Override
    public GetSpotRealtimePrices setKey(java.lang.String key) {
      return (GetSpotRealtimePrices) super.setKey(key);
    }

    @Override
    public GetSpotRealtimePrices setOauthToken(java.lang.String oauthToken) {
      return (GetSpotRealtimePrices) super.setOauthToken(oauthToken);
    }

    @Override
    public GetSpotRealtimePrices setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetSpotRealtimePrices) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetSpotRealtimePrices setQuotaUser(java.lang.String quotaUser) {
      return (GetSpotRealtimePrices) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetSpotRealtimePrices setUserIp(java.lang.String userIp) {
      return (GetSpotRealtimePrices) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String city;

    public java.lang.String getCity() {
      return city;
    }

    public GetSpotRealtimePrices setCity(java.lang.String city) {
      this.city = city;
      return this;
    }

    @Override
    public GetSpotRealtimePrices set(String parameterName, Object value) {
      return (GetSpotRealtimePrices) super.set(parameterName, value);
    }
  }
  /**
   * Creates and initializes a request for the getTodayGoldPrices method.
   *
   * @return the request
   */
  public GetTodayGoldPrices getTodayGoldPrices() throws java.io.IOException{
    GetTodayGoldPrices result = new GetTodayGoldPrices();
    initialize(result);
    return result;
  }

  public class GetTodayGoldPrices extends WebsiteApiRequest<com.appspot.indiangoldprices.websiteApi.model.TodayGoldPrices> {

    private static final String REST_PATH = "getTodayGoldPrices";

    /**
     * Create a request for the method "getTodayGoldPrices".
     *
     * This request holds the parameters needed by the the websiteApi server.  After setting any
     * optional parameters, call the {@link GetTodayGoldPrices#execute()} method to invoke the remote
     * operation.
     */
    protected GetTodayGoldPrices(
        ) {
      super(WebsiteApi.this, "GET", REST_PATH, null, com.appspot.indiangoldprices.websiteApi.model.TodayGoldPrices.class);
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetTodayGoldPrices setAlt(java.lang.String alt) {
      return (GetTodayGoldPrices) super.setAlt(alt);
    }

    @Override
    public GetTodayGoldPrices setFields(java.lang.String fields) {
      return (GetTodayGoldPrices) super.setFields(fields);
    }

    @Override
    public GetTodayGoldPrices setKey(java.lang.String key) {
      return (GetTodayGoldPrices) super.setKey(key);
    }

    @Override
    public GetTodayGoldPrices setOauthToken(java.lang.String oauthToken) {
      return (GetTodayGoldPrices) super.setOauthToken(oauthToken);
    }

    @Override
    public GetTodayGoldPrices setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetTodayGoldPrices) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetTodayGoldPrices setQuotaUser(java.lang.String quotaUser) {
      return (GetTodayGoldPrices) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetTodayGoldPrices setUserIp(java.lang.String userIp) {
      return (GetTodayGoldPrices) super.setUserIp(userIp);
    }

    @Override
    public GetTodayGoldPrices set(String parameterName, Object value) {
      return (GetTodayGoldPrices) super.set(parameterName, value);
    }
  }
  /**
   * Creates and initializes a request for the usMetals method.
   *
   * @return the request
   */
  public UsMetals usMetals() throws java.io.IOException{
    UsMetals result = new UsMetals();
    initialize(result);
    return result;
  }

  public class UsMetals extends WebsiteApiRequest<com.appspot.indiangoldprices.websiteApi.model.MetalPricesInUSD> {

    private static final String REST_PATH = "usMetals";

    /**
     * Create a request for the method "usMetals".
     *
     * This request holds the parameters needed by the the websiteApi server.  After setting any
     * optional parameters, call the {@link UsMetals#execute()} method to invoke the remote operation.
     */
    protected UsMetals(
        ) {
      super(WebsiteApi.this, "GET", REST_PATH, null, com.appspot.indiangoldprices.websiteApi.model.MetalPricesInUSD.class);
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public UsMetals setAlt(java.lang.String alt) {
      return (UsMetals) super.setAlt(alt);
    }

    @Override
    public UsMetals setFields(java.lang.String fields) {
      return (UsMetals) super.setFields(fields);
    }

    @Override
    public UsMetals setKey(java.lang.String key) {
      return (UsMetals) super.setKey(key);
    }

    @Override
    public UsMetals setOauthToken(java.lang.String oauthToken) {
      return (UsMetals) super.setOauthToken(oauthToken);
    }

    @Override
    public UsMetals setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (UsMetals) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public UsMetals setQuotaUser(java.lang.String quotaUser) {
      return (UsMetals) super.setQuotaUser(quotaUser);
    }

    @Override
    public UsMetals setUserIp(java.lang.String userIp) {
      return (UsMetals) super.setUserIp(userIp);
    }

    @Override
    public UsMetals set(String parameterName, Object value) {
      return (UsMetals) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link WebsiteApi}.
   */
  public static final class Builder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {

    /**
     * Returns an instance of a new builder.
     *
     * @param transport HTTP transport, which should normally be:
     *        <ul>
     *        <li>Google App Engine:
     *        {@code com.google.api.client.extensions.appengine.http.UrlFetchTransport}</li>
     *        <li>Android: {@code newCompatibleTransport} from
     *        {@code com.google.api.client.extensions.android.http.AndroidHttp}</li>
     *        <li>Java: {@link com.google.api.client.googleapis.javanet.GoogleNetHttpTransport#newTrustedTransport()}
     *        </li>
     *        </ul>
     * @param jsonFactory JSON factory, which may be:
     *        <ul>
     *        <li>Jackson: {@code com.google.api.client.json.jackson2.JacksonFactory}</li>
     *        <li>Google GSON: {@code com.google.api.client.json.gson.GsonFactory}</li>
     *        <li>Android Honeycomb or higher:
     *        {@code com.google.api.client.extensions.android.json.AndroidJsonFactory}</li>
     *        </ul>
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public Builder(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
        com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      // The final false is the legacy data wrapper flag: response JSON is parsed straight into the
      // model object rather than unwrapped from an enclosing "data" field. Root URL and service
      // path join into the base URL that every REST_PATH is appended to. With these defaults a
      // getCities request therefore goes to websiteApi/v1/getCities under the root URL.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
      // The superclass constructor takes no batch path, so it is set here afterwards. A later
      // setBatchPath call on this builder replaces it.
      setBatchPath(DEFAULT_BATCH_PATH);
    }

    /** Builds a new instance of {@link WebsiteApi}. */
    @Override
    public WebsiteApi build() {
      // The client is built from the values set on this builder so far. Every factory method on
      // that client then uses them for each request it creates.
      return new WebsiteApi(this);
    }

    @Override
    public Builder setRootUrl(String rootUrl) {
      // Replacing the root URL keeps the service path, so requests still go to websiteApi/v1/
      // under the new root.
      return (Builder) super.setRootUrl(rootUrl);
    }

    @Override
    public Builder setServicePath(String servicePath) {
      return (Builder) super.setServicePath(servicePath);
    }

    @Override
    public Builder setBatchPath(String batchPath) {
      return (Builder) super.setBatchPath(batchPath);
    }

    @Override
    public Builder setHttpRequestInitializer(com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      return (Builder) super.setHttpRequestInitializer(httpRequestInitializer);
    }

    @Override
    public Builder setApplicationName(String applicationName) {
      return (Builder) super.setApplicationName(applicationName);
    }

    @Override
    public Builder setSuppressPatternChecks(boolean suppressPatternChecks) {
      return (Builder) super.setSuppressPatternChecks(suppressPatternChecks);
    }

    @Override
    public Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
      return (Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
    }

    /**
     * Turns both pattern checks and required-parameter checks off or on at once. The null checks
     * in the request constructors are plain code and still run either way.
     */
    @Override
    public Builder setSuppressAllChecks(boolean suppressAllChecks) {
      return (Builder) super.setSuppressAllChecks(suppressAllChecks);
    }

    /**
     * Set the {@link WebsiteApiRequestInitializer}.
     */
    public Builder setWebsiteApiRequestInitializer(
        WebsiteApiRequestInitializer websiteapiRequestInitializer) {
      // This method and setGoogleClientRequestInitializer fill the same slot, so whichever is
      // called last wins. The typed variant only narrows the accepted argument.
      return (Builder) super.setGoogleClientRequestInitializer(websiteapiRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
