package com.appspot.indiangoldprices.backfillEndpoint;

/**
 * Service definition for BackfillEndpoint (v1).
 *
 * <p>
 * This service uses {@link BackfillEndpointRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
public class BackfillEndpoint extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient {

  static {
    // Runs once, when the class loads. The major version must be exactly 1 and the minor version
    // at least 15, so 1.15 and 1.25 pass while 1.14 and 2.0 fail. On failure this throws
    // IllegalStateException inside the static initializer, so the class fails to initialize and
    // every later use of it fails as well.
    com.google.api.client.util.Preconditions.checkState(
        com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
        com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.25.0 of the backfillEndpoint library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service. This is determined when the library is generated
   * and normally should not be changed.
   */
  public static final String DEFAULT_ROOT_URL = "https://backend-host.example/_ah/api/";

  /**
   * The default encoded service path of the service. This is determined when the library is
   * generated and normally should not be changed.
   */
  public static final String DEFAULT_SERVICE_PATH = "backfillEndpoint/v1/";

  /**
   * The default encoded base URL of the service. This is determined when the library is generated
   * and normally should not be changed.
   */
  public static final String DEFAULT_BASE_URL = DEFAULT_ROOT_URL + DEFAULT_SERVICE_PATH;

  /**
   * The default encoded batch path of the service. This is determined when the library is
   * generated and normally should not be changed.
   */
  public static final String DEFAULT_BATCH_PATH = "batch";

  /**
   * Constructor.
   *
   * <p>
   * Use {@link Builder} if you need to specify any of the optional parameters.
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
  public BackfillEndpoint(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    // Goes through a Builder so that both ways of constructing the client end with the same
    // defaults: default root URL, service path and batch path. Use the Builder directly to change
    // any of them or to add a request initializer.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  BackfillEndpoint(Builder builder) {
    // Package-private, so it is reached only from the public constructor and from Builder.build().
    super(builder);
  }

  /**
   * Every factory method below calls this on a new request before returning it, so anything a
   * subclass adds here reaches every request of this client.
   */
  @Override
  protected void initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> httpClientRequest) throws java.io.IOException {
    // The superclass applies the request initializer set on the Builder, if there is one.
    super.initialize(httpClientRequest);
  }

  /**
   * Create a request for the method "backfillAppUserRegistration".
   *
   * This request holds the parameters needed by the backfillEndpoint server.  After setting any
   * optional parameters, call the {@link BackfillAppUserRegistration#execute()} method to invoke the
   * remote operation.
   *
   * @param from
   * @param to
   * @return the request
   */
  public BackfillAppUserRegistration backfillAppUserRegistration(com.google.api.client.util.DateTime from, com.google.api.client.util.DateTime to) throws java.io.IOException {
    // The request is constructed before initialize(), so the initializer sees the required
    // parameters and may overwrite them. A null from or to throws NullPointerException here,
    // before anything is sent.
    BackfillAppUserRegistration result = new BackfillAppUserRegistration(from, to);
    initialize(result);
    return result;
  }

  /**
   * A POST with no request body. REST_PATH has no placeholders, so from and to travel as query
   * parameters. This is a non-static inner class, so each request stays bound to the client
   * instance that created it.
   */
  public class BackfillAppUserRegistration extends BackfillEndpointRequest<com.appspot.indiangoldprices.backfillEndpoint.model.BackfillStatus> {

    private static final String REST_PATH = "backfillAppUserRegistration";

    /**
     * Create a request for the method "backfillAppUserRegistration".
     *
     * This request holds the parameters needed by the the backfillEndpoint server.  After setting any
     * optional parameters, call the {@link BackfillAppUserRegistration#execute()} method to invoke the
     * remote operation.
     *
     * @param from
     * @param to
     */
    protected BackfillAppUserRegistration(com.google.api.client.util.DateTime from, com.google.api.client.util.DateTime to) {
      // The arguments are the owning client, the HTTP method, the path relative to the base URL,
      // the request content (none), and the class the JSON response is parsed into.
      super(BackfillEndpoint.this, "POST", REST_PATH, null, com.appspot.indiangoldprices.backfillEndpoint.model.BackfillStatus.class);
      // The null checks run only in this constructor. setFrom and setTo accept null later without
      // complaint.
      this.from = com.google.api.client.util.Preconditions.checkNotNull(from, "Required parameter from must be specified.");
      this.to = com.google.api.client.util.Preconditions.checkNotNull(to, "Required parameter to must be specified.");
    }

    /**
     * This and the overrides below only narrow the return type, so calls on the concrete request
     * class can be chained without casts.
     */
    @Override
    public BackfillAppUserRegistration setAlt(java.lang.String alt) {
      return (BackfillAppUserRegistration) super.setAlt(alt);
    }

    @Override
    public BackfillAppUserRegistration setFields(java.lang.String fields) {
      return (BackfillAppUserRegistration) super.setFields(fields);
    }

    @Override
    public BackfillAppUserRegistration setKey(java.lang.String key) {
      return (BackfillAppUserRegistration) super.setKey(key);
    }

    @Override
    public BackfillAppUserRegistration setOauthToken(java.lang.String oauthToken) {
      return (BackfillAppUserRegistration) super.setOauthToken(oauthToken);
    }

    @Override
    public BackfillAppUserRegistration setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (BackfillAppUserRegistration) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public BackfillAppUserRegistration setQuotaUser(java.lang.String quotaUser) {
      return (BackfillAppUserRegistration) super.setQuotaUser(quotaUser);
    }

    @Override
    public BackfillAppUserRegistration setUserIp(java.lang.String userIp) {
      return (BackfillAppUserRegistration) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private com.google.api.client.util.DateTime from;

    public com.google.api.client.util.DateTime getFrom() {
      return from;
    }

    public BackfillAppUserRegistration setFrom(com.google.api.client.util.DateTime from) {
      this.from = from;
      return this;
    }

    @com.google.api.client.util.Key
    private com.google.api.client.util.DateTime to;

    public com.google.api.client.util.DateTime getTo() {
      return to;
    }

    public BackfillAppUserRegistration setTo(com.google.api.client.util.DateTime to) {
      this.to = to;
      return this;
    }

    /**
     * Sets a parameter that has no typed setter, by its wire name.
     */
    @Override
    public BackfillAppUserRegistration set(String parameterName, Object value) {
      return (BackfillAppUserRegistration) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "backfillHistOverrides".
   *
   * This request holds the parameters needed by the backfillEndpoint server.  After setting any
   * optional parameters, call the {@link BackfillHistOverrides#execute()} method to invoke the
   * remote operation.
   *
   * @return the request
   */
  public BackfillHistOverrides backfillHistOverrides() throws java.io.IOException {
    // There are no required parameters, so the only setup is initialize().
    BackfillHistOverrides result = new BackfillHistOverrides();
    initialize(result);
    return result;
  }

  /**
   * A GET that sends nothing beyond the common parameters set through the overrides below.
   */
  public class BackfillHistOverrides extends BackfillEndpointRequest<com.appspot.indiangoldprices.backfillEndpoint.model.BackfillStatus> {

    private static final String REST_PATH = "backfillHistOverrides";

    /**
     * Create a request for the method "backfillHistOverrides".
     *
     * This request holds the parameters needed by the the backfillEndpoint server.  After setting any
     * optional parameters, call the {@link BackfillHistOverrides#execute()} method to invoke the
     * remote operation.
     */
    protected BackfillHistOverrides() {
      super(BackfillEndpoint.this, "GET", REST_PATH, null, com.appspot.indiangoldprices.backfillEndpoint.model.BackfillStatus.class);
    }

    /**
     * These make the HEAD variants public. Only the GET requests in this client do this; the POST
     * ones do not.
     */
    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public BackfillHistOverrides setAlt(java.lang.String alt) {
      return (BackfillHistOverrides) super.setAlt(alt);
    }

    @Override
    public BackfillHistOverrides setFields(java.lang.String fields) {
      return (BackfillHistOverrides) super.setFields(fields);
    }

    @Override
    public BackfillHistOverrides setKey(java.lang.String key) {
      return (BackfillHistOverrides) super.setKey(key);
    }

    @Override
    public BackfillHistOverrides setOauthToken(java.lang.String oauthToken) {
      return (BackfillHistOverrides) super.setOauthToken(oauthToken);
    }

    @Override
    public BackfillHistOverrides setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (BackfillHistOverrides) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public BackfillHistOverrides setQuotaUser(java.lang.String quotaUser) {
      return (BackfillHistOverrides) super.setQuotaUser(quotaUser);
    }

    @Override
    public BackfillHistOverrides setUserIp(java.lang.String userIp) {
      return (BackfillHistOverrides) super.setUserIp(userIp);
    }

    @Override
    public BackfillHistOverrides set(String parameterName, Object value) {
      return (BackfillHistOverrides) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "constructAggDailyPrices".
   *
   * This request holds the parameters needed by the backfillEndpoint server.  After setting any
   * optional parameters, call the {@link ConstructAggDailyPrices#execute()} method to invoke the
   * remote operation.
   *
   * @param startYear
   * @param startMonth
   * @param startDat
   * @param endYear
   * @param endMonth
   * @param endDay
   * @return the request
   */
  public ConstructAggDailyPrices constructAggDailyPrices(java.lang.Integer startYear, java.lang.Integer startMonth, java.lang.Integer startDat, java.lang.Integer endYear, java.lang.Integer endMonth, java.lang.Integer endDay) throws java.io.IOException {
    // Argument order matches the path order: start year, month and startDat, then end year, month
    // and day.
    ConstructAggDailyPrices result = new ConstructAggDailyPrices(startYear, startMonth, startDat, endYear, endMonth, endDay);
    initialize(result);
    return result;
  }

  public class ConstructAggDailyPrices extends BackfillEndpointRequest<com.appspot.indiangoldprices.backfillEndpoint.model.BackfillStatus> {

    /**
     * Placeholder names must match the field names exactly, startDat included, or the segment is
     * not filled. For example, the values 1 to 6 in argument order give
     * "constructAggDailyPrices/1/2/3/4/5/6".
     */
    private static final String REST_PATH = "constructAggDailyPrices/{startYear}/{startMonth}/{startDat}/{endYear}/{endMonth}/{endDay}";

    /**
     * Create a request for the method "constructAggDailyPrices".
     *
     * This request holds the parameters needed by the the backfillEndpoint server.  After setting any
     * optional parameters, call the {@link ConstructAggDailyPrices#execute()} method to invoke the
     * remote operation.
     *
     * @param startYear
     * @param startMonth
     * @param startDat
     * @param endYear
     * @param endMonth
     * @param endDay
     */
    protected ConstructAggDailyPrices(java.lang.Integer startYear, java.lang.Integer startMonth, java.lang.Integer startDat, java.lang.Integer endYear, java.lang.Integer endMonth, java.lang.Integer endDay) {
      super(BackfillEndpoint.this, "GET", REST_PATH, null, com.appspot.indiangoldprices.backfillEndpoint.model.BackfillStatus.class);
      // The checks run in field order, so the first null argument decides which message the
      // NullPointerException carries.
      this.startYear = com.google.api.client.util.Preconditions.checkNotNull(startYear, "Required parameter startYear must be specified.");
      this.startMonth = com.google.api.client.util.Preconditions.checkNotNull(startMonth, "Required parameter startMonth must be specified.");
      this.startDat = com.google.api.client.util.Preconditions.checkNotNull(startDat, "Required parameter startDat must be specified.");
      this.endYear = com.google.api.client.util.Preconditions.checkNotNull(endYear, "Required parameter endYear must be specified.");
      this.endMonth = com.google.api.client.util.Preconditions.checkNotNull(endMonth, "Required parameter endMonth must be specified.");
      this.endDay = com.google.api.client.util.Preconditions.checkNotNull(endDay, "Required parameter endDay must be specified.");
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
    public ConstructAggDailyPrices setAlt(java.lang.String alt) {
      return (ConstructAggDailyPrices) super.setAlt(alt);
    }

    @Override
    public ConstructAggDailyPrices setFields(java.lang.String fields) {
      return (ConstructAggDailyPrices) super.setFields(fields);
    }

    @Override
    public ConstructAggDailyPrices setKey(java.lang.String key) {
      return (ConstructAggDailyPrices) super.setKey(key);
    }

    @Override
    public ConstructAggDailyPrices setOauthToken(java.lang.String oauthToken) {
      return (ConstructAggDailyPrices) super.setOauthToken(oauthToken);
    }

    @Override
    public ConstructAggDailyPrices setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (ConstructAggDailyPrices) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public ConstructAggDailyPrices setQuotaUser(java.lang.String quotaUser) {
      return (ConstructAggDailyPrices) super.setQuotaUser(quotaUser);
    }

    @Override
    public ConstructAggDailyPrices setUserIp(java.lang.String userIp) {
      return (ConstructAggDailyPrices) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.Integer startYear;

    public java.lang.Integer getStartYear() {
      return startYear;
    }

    public ConstructAggDailyPrices setStartYear(java.lang.Integer startYear) {
      this.startYear = startYear;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.Integer startMonth;

    public java.lang.Integer getStartMonth() {
      return startMonth;
    }

    public ConstructAggDailyPrices setStartMonth(java.lang.Integer startMonth) {
      this.startMonth = startMonth;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.Integer startDat;

    public java.lang.Integer getStartDat() {
      return startDat;
    }

    public ConstructAggDailyPrices setStartDat(java.lang.Integer startDat) {
      this.startDat = startDat;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.Integer endYear;

    public java.lang.Integer getEndYear() {
      return endYear;
    }

    public ConstructAggDailyPrices setEndYear(java.lang.Integer endYear) {
      this.endYear = endYear;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.Integer endMonth;

    public java.lang.Integer getEndMonth() {
      return endMonth;
    }

    public ConstructAggDailyPrices setEndMonth(java.lang.Integer endMonth) {
      this.endMonth = endMonth;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.Integer endDay;

    public java.lang.Integer getEndDay() {
      return endDay;
    }

    public ConstructAggDailyPrices setEndDay(java.lang.Integer endDay) {
      this.endDay = endDay;
      return this;
    }

    @Override
    public ConstructAggDailyPrices set(String parameterName, Object value) {
      return (ConstructAggDailyPrices) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "histOverrides".
   *
   * This request holds the parameters needed by the backfillEndpoint server.  After setting any
   * optional parameters, call the {@link HistOverrides#execute()} method to invoke the remote
   * operation.
   *
   * @param city
   * @param startDate
   * @param endDate
   * @return the request
   */
  public HistOverrides histOverrides(java.lang.String city, java.lang.Long startDate, java.lang.Long endDate) throws java.io.IOException {
    // A null city, startDate or endDate throws NullPointerException before initialize() runs.
    HistOverrides result = new HistOverrides(city, startDate, endDate);
    initialize(result);
    return result;
  }

  /**
   * A GET whose REST_PATH has no placeholders, so city, startDate and endDate go in the query
   * string. The response is parsed into OverrideHolder, not BackfillStatus.
   */
  public class HistOverrides extends BackfillEndpointRequest<com.appspot.indiangoldprices.backfillEndpoint.model.OverrideHolder> {

    /**
     * The path text is sent exactly as written, letter case included.
     */
    private static final String REST_PATH = "HistOverrides";

    /**
     * Create a request for the method "histOverrides".
     *
     * This request holds the parameters needed by the the backfillEndpoint server.  After setting any
     * optional parameters, call the {@link HistOverrides#execute()} method to invoke the remote
     * operation.
     *
     * @param city
     * @param startDate
     * @param endDate
     */
    protected HistOverrides(java.lang.String city, java.lang.Long startDate, java.lang.Long endDate) {
      super(BackfillEndpoint.this, "GET", REST_PATH, null, com.appspot.indiangoldprices.backfillEndpoint.model.OverrideHolder.class);
      // The null checks run only here; the setters below accept null later.
      this.city = com.google.api.client.util.Preconditions.checkNotNull(city, "Required parameter city must be specified.");
      this.startDate = com.google.api.client.util.Preconditions.checkNotNull(startDate, "Required parameter startDate must be specified.");
      this.endDate = com.google.api.client.util.Preconditions.checkNotNull(endDate, "Required parameter endDate must be specified.");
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
    public HistOverrides setAlt(java.lang.String alt) {
      return (HistOverrides) super.setAlt(alt);
    }

    @Override
    public HistOverrides setFields(java.lang.String fields) {
      return (HistOverrides) super.setFields(fields);
    }

    @Override
    public HistOverrides setKey(java.lang.String key) {
      return (HistOverrides) super.setKey(key);
    }

    @Override
    public HistOverrides setOauthToken(java.lang.String oauthToken) {
      return (HistOverrides) super.setOauthToken(oauthToken);
    }

    @Override
    public HistOverrides setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (HistOverrides) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public HistOverrides setQuotaUser(java.lang.String quotaUser) {
      return (HistOverrides) super.setQuotaUser(quotaUser);
    }

    @Override
    public HistOverrides setUserIp(java.lang.String userIp) {
      return (HistOverrides) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String city;

    public java.lang.String getCity() {
      return city;
    }

    public HistOverrides setCity(java.lang.String city) {
      this.city = city;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.Long startDate;

    public java.lang.Long getStartDate() {
      return startDate;
    }

    public HistOverrides setStartDate(java.lang.Long startDate) {
      this.startDate = startDate;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.Long endDate;

    public java.lang.Long getEndDate() {
      return endDate;
    }

    public HistOverrides setEndDate(java.lang.Long endDate) {
      this.endDate = endDate;
      return this;
    }

    @Override
    public HistOverrides set(String parameterName, Object value) {
      return (HistOverrides) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "pricesByCityAndMode".
   *
   * This request holds the parameters needed by the backfillEndpoint server.  After setting any
   * optional parameters, call the {@link PricesByCityAndMode#execute()} method to invoke the remote
   * operation.
   *
   * @param city
   * @param mode
   * @return the request
   */
  public PricesByCityAndMode pricesByCityAndMode(java.lang.String city, java.lang.String mode) throws java.io.IOException {
    // A null city or mode throws NullPointerException before initialize() runs.
    PricesByCityAndMode result = new PricesByCityAndMode(city, mode);
    initialize(result);
    return result;
  }

  /**
   * city and mode are path segments, not query parameters. The response is parsed into
   * HistoricalGoldSilverPrices.
   */
  public class PricesByCityAndMode extends BackfillEndpointRequest<com.appspot.indiangoldprices.backfillEndpoint.model.HistoricalGoldSilverPrices> {

    /**
     * With city "a" and mode "b", the request goes to the base URL plus "pricesByCityAndMode/a/b".
     * The placeholder names must stay equal to the field names.
     */
    private static final String REST_PATH = "pricesByCityAndMode/{city}/{mode}";

    /**
     * Create a request for the method "pricesByCityAndMode".
     *
     * This request holds the parameters needed by the the backfillEndpoint server.  After setting any
     * optional parameters, call the {@link PricesByCityAndMode#execute()} method to invoke the remote
     * operation.
     *
     * @param city
     * @param mode
     */
    protected PricesByCityAndMode(java.lang.String city, java.lang.String mode) {
      // After these checks, setCity or setMode can still set null.
      super(BackfillEndpoint.this, "GET", REST_PATH, null, com.appspot.indiangoldprices.backfillEndpoint.model.HistoricalGoldSilverPrices.class);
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
    public PricesByCityAndMode setAlt(java.lang.String alt) {
      return (PricesByCityAndMode) super.setAlt(alt);
    }

    @Override
    public PricesByCityAndMode setFields(java.lang.String fields) {
      return (PricesByCityAndMode) super.setFields(fields);
    }

    @Override
    public PricesByCityAndMode setKey(java.lang.String key) {
      return (PricesByCityAndMode) super.setKey(key);
    }

    @Override
    public PricesByCityAndMode setOauthToken(java.lang.String oauthToken) {
      return (PricesByCityAndMode) super.setOauthToken(oauthToken);
    }

    @Override
    public PricesByCityAndMode setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (PricesByCityAndMode) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public PricesByCityAndMode setQuotaUser(java.lang.String quotaUser) {
      return (PricesByCityAndMode) super.setQuotaUser(quotaUser);
    }

    @Override
    public PricesByCityAndMode setUserIp(java.lang.String userIp) {
      return (PricesByCityAndMode) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String city;

    public java.lang.String getCity() {
      return city;
    }

    public PricesByCityAndMode setCity(java.lang.String city) {
      this.city = city;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String mode;

    public java.lang.String getMode() {
      return mode;
    }

    public PricesByCityAndMode setMode(java.lang.String mode) {
      this.mode = mode;
      return this;
    }

    @Override
    public PricesByCityAndMode set(String parameterName, Object value) {
      return (PricesByCityAndMode) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "sendPushNotification".
   *
   * This request holds the parameters needed by the backfillEndpoint server.  After setting any
   * optional parameters, call the {@link SendPushNotification#execute()} method to invoke the remote
   * operation.
   *
   * @param gcmToken
   * @param message
   * @param alertId
   * @return the request
   */
  public SendPushNotification sendPushNotification(java.lang.String gcmToken, java.lang.String message, java.lang.Long alertId) throws java.io.IOException {
    // A null gcmToken, message or alertId throws NullPointerException before initialize() runs.
    SendPushNotification result = new SendPushNotification(gcmToken, message, alertId);
    initialize(result);
    return result;
  }

  /**
   * A POST with no request body. REST_PATH has no placeholders, so gcmToken, message and alertId
   * all travel in the query string. This request class does not expose the HEAD variants.
   */
  public class SendPushNotification extends BackfillEndpointRequest<com.appspot.indiangoldprices.backfillEndpoint.model.BackfillStatus> {

    private static final String REST_PATH = "sendPushNotification";

    /**
     * Create a request for the method "sendPushNotification".
     *
     * This request holds the parameters needed by the the backfillEndpoint server.  After setting any
     * optional parameters, call the {@link SendPushNotification#execute()} method to invoke the remote
     * operation.
     *
     * @param gcmToken
     * @param message
     * @param alertId
     */
    protected SendPushNotification(java.lang.String gcmToken, java.lang.String message, java.lang.Long alertId) {
      super(BackfillEndpoint.this, "POST", REST_PATH, null, com.appspot.indiangoldprices.backfillEndpoint.model.BackfillStatus.class);
      // The null checks run only here; the setters below accept null later.
      this.gcmToken = com.google.api.client.util.Preconditions.checkNotNull(gcmToken, "Required parameter gcmToken must be specified.");
      this.message = com.google.api.client.util.Preconditions.checkNotNull(message, "Required parameter message must be specified.");
      this.alertId = com.google.api.client.util.Preconditions.checkNotNull(alertId, "Required parameter alertId must be specified.");
    }

    @Override
    public SendPushNotification setAlt(java.lang.String alt) {
      return (SendPushNotification) super.setAlt(alt);
    }

    @Override
    public SendPushNotification setFields(java.lang.String fields) {
      return (SendPushNotification) super.setFields(fields);
    }

    @Override
    public SendPushNotification setKey(java.lang.String key) {
      return (SendPushNotification) super.setKey(key);
    }

    @Override
    public SendPushNotification setOauthToken(java.lang.String oauthToken) {
      return (SendPushNotification) super.setOauthToken(oauthToken);
    }

    @Override
    public SendPushNotification setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (SendPushNotification) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SendPushNotification setQuotaUser(java.lang.String quotaUser) {
      return (SendPushNotification) super.setQuotaUser(quotaUser);
    }

    @Override
    public SendPushNotification setUserIp(java.lang.String userIp) {
      return (SendPushNotification) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String gcmToken;

    public java.lang.String getGcmToken() {
      return gcmToken;
    }

    public SendPushNotification setGcmToken(java.lang.String gcmToken) {
      this.gcmToken = gcmToken;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String message;

    public java.lang.String getMessage() {
      return message;
    }

    public SendPushNotification setMessage(java.lang.String message) {
      this.message = message;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.Long alertId;

    public java.lang.Long getAlertId() {
      return alertId;
    }

    public SendPushNotification setAlertId(java.lang.Long alertId) {
      this.alertId = alertId;
      return this;
    }

    @Override
    public SendPushNotification set(String parameterName, Object value) {
      return (SendPushNotification) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "timeInIST".
   *
   * This request holds the parameters needed by the backfillEndpoint server.  After setting any
   * optional parameters, call the {@link TimeInIST#execute()} method to invoke the remote operation.
   *
   * @return the request
   */
  public TimeInIST timeInIST() throws java.io.IOException {
    // There are no required parameters, so the only setup is initialize().
    TimeInIST result = new TimeInIST();
    initialize(result);
    return result;
  }

  /**
   * A GET with no request-specific parameters; only the common ones can be set.
   */
  public class TimeInIST extends BackfillEndpointRequest<com.appspot.indiangoldprices.backfillEndpoint.model.BackfillStatus> {

    /**
     * The path text is sent exactly as written, letter case included, so it has to match the
     * server route and not the class name.
     */
    private static final String REST_PATH = "timeinIST";

    /**
     * Create a request for the method "timeInIST".
     *
     * This request holds the parameters needed by the the backfillEndpoint server.  After setting any
     * optional parameters, call the {@link TimeInIST#execute()} method to invoke the remote operation.
     */
    protected TimeInIST() {
      super(BackfillEndpoint.this, "GET", REST_PATH, null, com.appspot.indiangoldprices.backfillEndpoint.model.BackfillStatus.class);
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
    public TimeInIST setAlt(java.lang.String alt) {
      return (TimeInIST) super.setAlt(alt);
    }

    @Override
    public TimeInIST setFields(java.lang.String fields) {
      return (TimeInIST) super.setFields(fields);
    }

    @Override
    public TimeInIST setKey(java.lang.String key) {
      return (TimeInIST) super.setKey(key);
    }

    @Override
    public TimeInIST setOauthToken(java.lang.String oauthToken) {
      return (TimeInIST) super.setOauthToken(oauthToken);
    }

    @Override
    public TimeInIST setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (TimeInIST) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public TimeInIST setQuotaUser(java.lang.String quotaUser) {
      return (TimeInIST) super.setQuotaUser(quotaUser);
    }

    @Override
    public TimeInIST setUserIp(java.lang.String userIp) {
      return (TimeInIST) super.setUserIp(userIp);
    }

    @Override
    public TimeInIST set(String parameterName, Object value) {
      return (TimeInIST) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link BackfillEndpoint}.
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
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
      setBatchPath(DEFAULT_BATCH_PATH);
    }

    /** Builds a new instance of {@link BackfillEndpoint}. */
    @Override
    public BackfillEndpoint build() {
      // Each call creates a new client from the builder's current settings, so one builder can
      // produce several clients.
      return new BackfillEndpoint(this);
    }

    /**
     * This and the overrides below only narrow the return type so that builder calls can be
     * chained.
     */
    @Override
    public Builder setRootUrl(String rootUrl) {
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

    @Override
    public Builder setSuppressAllChecks(boolean suppressAllChecks) {
      return (Builder) super.setSuppressAllChecks(suppressAllChecks);
    }

    /**
     * Set the {@link BackfillEndpointRequestInitializer}.
     */
    public Builder setBackfillEndpointRequestInitializer(
        BackfillEndpointRequestInitializer backfillendpointRequestInitializer) {
      // A typed shortcut that writes the same slot as setGoogleClientRequestInitializer, so
      // whichever of the two is called last wins.
      return (Builder) super.setGoogleClientRequestInitializer(backfillendpointRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      // This writes the same slot as setBackfillEndpointRequestInitializer, but it accepts any
      // GoogleClientRequestInitializer.
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
