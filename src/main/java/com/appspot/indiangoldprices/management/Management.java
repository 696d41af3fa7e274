package com.appspot.indiangoldprices.management;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;

/**
 * Service definition for Management (v1).
 *
 * <p>
 * This service uses {@link ManagementRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
@SuppressWarnings("javadoc")
public class Management extends AbstractGoogleJsonClient {

  static {
    // Runs once when the class loads. The major version must be exactly 1 and the minor at least
    // 15, so a 1.14 or any 2.x library fails here with IllegalStateException. After that, every
    // later use of Management fails with a class-initialization error instead of this message.
    com.google.api.client.util.Preconditions.checkState(
        com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
        com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.25.0 of the management library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service.
   */
  public static final String DEFAULT_ROOT_URL = "https://rates-service.example/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
  public static final String DEFAULT_SERVICE_PATH = "management/v1/";

  /**
   * The default encoded base URL of the service.
   */
  public static final String DEFAULT_BASE_URL = DEFAULT_ROOT_URL + DEFAULT_SERVICE_PATH;

  /**
   * The default encoded batch path of the service.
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
  public Management(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    // Goes through Builder, so this constructor and Builder.build() get the same root URL, service
    // path and batch path defaults. A null httpRequestInitializer is passed on unchanged.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  Management(Builder builder) {
    // Package-private, so outside code reaches it only through the public constructor or
    // Builder.build(). Every instance therefore starts from a Builder.
    super(builder);
  }

  /**
   * Every factory method below calls this right after constructing its request. This is where the
   * request initializer set on the Builder reaches each request.
   */
  @Override
  protected void initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> httpClientRequest) throws java.io.IOException {
    // Keep the super call. Without it, the key, userIp and any custom initializer logic are never
    // applied to requests.
    super.initialize(httpClientRequest);
  }

  /**
   * Create a request for the method "bootstrapService".
   *
   * This request holds the parameters needed by the management server.  After setting any optional
   * parameters, call the {@link BootstrapService#execute()} method to invoke the remote operation.
   *
   * @return the request
   */
  public BootstrapService bootstrapService() throws java.io.IOException {
    // The request is constructed before initialize, so the initializer sees a finished object and
    // can overwrite what the constructor set. A request that skips initialize goes out without the
    // Builder's initializer settings.
    BootstrapService result = new BootstrapService();
    initialize(result);
    return result;
  }

  /**
   * Non-static inner class. It captures Management.this, so it can only be created from a client
   * instance and always sends through that client.
   */
  public class BootstrapService extends ManagementRequest<com.appspot.indiangoldprices.management.model.ManagementResponse> {

    /**
     * Relative path with no leading slash, so it is appended to the root URL plus
     * "management/v1/", giving ".../management/v1/bootstrapService". The segment is sent exactly
     * as written. This one starts lowercase while the other paths in this class start uppercase.
     */
    private static final String REST_PATH = "bootstrapService";

    /**
     * Create a request for the method "bootstrapService".
     *
     * This request holds the parameters needed by the the management server.  After setting any
     * optional parameters, call the {@link BootstrapService#execute()} method to invoke the remote
     * operation. <p> {@link
     * Management#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     */
    protected BootstrapService() {
      // GET with null content, so no body is sent. The JSON reply is parsed into
      // ManagementResponse.
      super(Management.this, "GET", REST_PATH, null, com.appspot.indiangoldprices.management.model.ManagementResponse.class);
    }

    /**
     * The base class declares this protected; the override only makes it public here. It sends
     * HEAD to the same path instead of GET and returns the raw HttpResponse without parsing a
     * body.
     */
    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    /**
     * Builds the HEAD request without sending it, so headers can be adjusted before execution.
     * Also widened to public.
     */
    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    /**
     * The setters below only narrow the return type, so a call chain keeps the BootstrapService
     * type. The cast cannot fail because each parent setter returns this.
     */
    @Override
    public BootstrapService setAlt(java.lang.String alt) {
      return (BootstrapService) super.setAlt(alt);
    }

    @Override
    public BootstrapService setFields(java.lang.String fields) {
      return (BootstrapService) super.setFields(fields);
    }

    @Override
    public BootstrapService setKey(java.lang.String key) {
      return (BootstrapService) super.setKey(key);
    }

    @Override
    public BootstrapService setOauthToken(java.lang.String oauthToken) {
      return (BootstrapService) super.setOauthToken(oauthToken);
    }

    @Override
    public BootstrapService setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (BootstrapService) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public BootstrapService setQuotaUser(java.lang.String quotaUser) {
      return (BootstrapService) super.setQuotaUser(quotaUser);
    }

    @Override
    public BootstrapService setUserIp(java.lang.String userIp) {
      return (BootstrapService) super.setUserIp(userIp);
    }

    @Override
    public BootstrapService set(String parameterName, Object value) {
      return (BootstrapService) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "checkAaravSource".
   *
   * This request holds the parameters needed by the management server.  After setting any optional
   * parameters, call the {@link CheckAaravSource#execute()} method to invoke the remote operation.
   *
   * @return the request
   */
  public CheckAaravSource checkAaravSource() throws java.io.IOException {
    // Same construct-then-initialize order as bootstrapService(); skipping initialize drops the
    // Builder's initializer settings.
    CheckAaravSource result = new CheckAaravSource();
    initialize(result);
    return result;
  }

  public class CheckAaravSource extends ManagementRequest<com.appspot.indiangoldprices.management.model.ManagementResponse> {

    /**
     * The path differs in case from the method name. The server sees it exactly as written here.
     */
    private static final String REST_PATH = "CheckAaravSource";

    /**
     * Create a request for the method "checkAaravSource".
     *
     * This request holds the parameters needed by the the management server.  After setting any
     * optional parameters, call the {@link CheckAaravSource#execute()} method to invoke the remote
     * operation. <p> {@link
     * Management#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     */
    protected CheckAaravSource() {
      // Same shape as the other parameterless requests: GET, no body, reply parsed into
      // ManagementResponse.
      super(Management.this, "GET", REST_PATH, null, com.appspot.indiangoldprices.management.model.ManagementResponse.class);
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
    public CheckAaravSource setAlt(java.lang.String alt) {
      return (CheckAaravSource) super.setAlt(alt);
    }

    @Override
    public CheckAaravSource setFields(java.lang.String fields) {
      return (CheckAaravSource) super.setFields(fields);
    }

    @Override
    public CheckAaravSource setKey(java.lang.String key) {
      return (CheckAaravSource) super.setKey(key);
    }

    @Override
    public CheckAaravSource setOauthToken(java.lang.String oauthToken) {
      return (CheckAaravSource) super.setOauthToken(oauthToken);
    }

    @Override
    public CheckAaravSource setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (CheckAaravSource) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public CheckAaravSource setQuotaUser(java.lang.String quotaUser) {
      return (CheckAaravSource) super.setQuotaUser(quotaUser);
    }

    @Override
    public CheckAaravSource setUserIp(java.lang.String userIp) {
      return (CheckAaravSource) super.setUserIp(userIp);
    }

    @Override
    public CheckAaravSource set(String parameterName, Object value) {
      return (CheckAaravSource) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "eodData".
   *
   * This request holds the parameters needed by the management server.  After setting any optional
   * parameters, call the {@link EodData#execute()} method to invoke the remote operation.
   *
   * @return the request
   */
  public EodData eodData() throws java.io.IOException {
    // Same construct-then-initialize order as the other factories.
    EodData result = new EodData();
    initialize(result);
    return result;
  }

  public class EodData extends ManagementRequest<com.appspot.indiangoldprices.management.model.ManagementResponse> {

    /**
     * Resolves to ".../management/v1/EodData"; the uppercase first letter is part of the path.
     */
    private static final String REST_PATH = "EodData";

    /**
     * Create a request for the method "eodData".
     *
     * This request holds the parameters needed by the the management server.  After setting any
     * optional parameters, call the {@link EodData#execute()} method to invoke the remote operation.
     * <p> {@link Management#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     */
    protected EodData() {
      // GET with no body; the reply is parsed into ManagementResponse.
      super(Management.this, "GET", REST_PATH, null, com.appspot.indiangoldprices.management.model.ManagementResponse.class);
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
    public EodData setAlt(java.lang.String alt) {
      return (EodData) super.setAlt(alt);
    }

    @Override
    public EodData setFields(java.lang.String fields) {
      return (EodData) super.setFields(fields);
    }

    @Override
    public EodData setKey(java.lang.String key) {
      return (EodData) super.setKey(key);
    }

    @Override
    public EodData setOauthToken(java.lang.String oauthToken) {
      return (EodData) super.setOauthToken(oauthToken);
    }

    @Override
    public EodData setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (EodData) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public EodData setQuotaUser(java.lang.String quotaUser) {
      return (EodData) super.setQuotaUser(quotaUser);
    }

    @Override
    public EodData setUserIp(java.lang.String userIp) {
      return (EodData) super.setUserIp(userIp);
    }

    @Override
    public EodData set(String parameterName, Object value) {
      return (EodData) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "goldForecastINR".
   *
   * This request holds the parameters needed by the management server.  After setting any optional
   * parameters, call the {@link GoldForecastINR#execute()} method to invoke the remote operation.
   *
   * @return the request
   */
  public GoldForecastINR goldForecastINR() throws java.io.IOException {
    // Same construct-then-initialize order as the other factories.
    GoldForecastINR result = new GoldForecastINR();
    initialize(result);
    return result;
  }

  public class GoldForecastINR extends ManagementRequest<com.appspot.indiangoldprices.management.model.ManagementResponse> {

    /**
     * Resolves to ".../management/v1/GoldForecastINR", case as written.
     */
    private static final String REST_PATH = "GoldForecastINR";

    /**
     * Create a request for the method "goldForecastINR".
     *
     * This request holds the parameters needed by the the management server.  After setting any
     * optional parameters, call the {@link GoldForecastINR#execute()} method to invoke the remote
     * operation. <p> {@link
     * Management#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     */
    protected GoldForecastINR() {
      super(Management.this, "GET", REST_PATH, null, com.appspot.indiangoldprices.management.model.ManagementResponse.class);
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
    public GoldForecastINR setAlt(java.lang.String alt) {
      return (GoldForecastINR) super.setAlt(alt);
    }

    @Override
    public GoldForecastINR setFields(java.lang.String fields) {
      return (GoldForecastINR) super.setFields(fields);
    }

    @Override
    public GoldForecastINR setKey(java.lang.String key) {
      return (GoldForecastINR) super.setKey(key);
    }

    @Override
    public GoldForecastINR setOauthToken(java.lang.String oauthToken) {
      return (GoldForecastINR) super.setOauthToken(oauthToken);
    }

    @Override
    public GoldForecastINR setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GoldForecastINR) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GoldForecastINR setQuotaUser(java.lang.String quotaUser) {
      return (GoldForecastINR) super.setQuotaUser(quotaUser);
    }

    @Override
    public GoldForecastINR setUserIp(java.lang.String userIp) {
      return (GoldForecastINR) super.setUserIp(userIp);
    }

    @Override
    public GoldForecastINR set(String parameterName, Object value) {
      return (GoldForecastINR) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "goldForecastUSD".
   *
   * This request holds the parameters needed by the management server.  After setting any optional
   * parameters, call the {@link GoldForecastUSD#execute()} method to invoke the remote operation.
   *
   * @return the request
   */
  public GoldForecastUSD goldForecastUSD() throws java.io.IOException {
    // Same construct-then-initialize order as the other factories.
    GoldForecastUSD result = new GoldForecastUSD();
    initialize(result);
    return result;
  }

  public class GoldForecastUSD extends ManagementRequest<com.appspot.indiangoldprices.management.model.ManagementResponse> {

    /**
     * Resolves to ".../management/v1/GoldForecastUSD", case as written.
     */
    private static final String REST_PATH = "GoldForecastUSD";

    /**
     * Create a request for the method "goldForecastUSD".
     *
     * This request holds the parameters needed by the the management server.  After setting any
     * optional parameters, call the {@link GoldForecastUSD#execute()} method to invoke the remote
     * operation. <p> {@link
     * Management#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     */
    protected GoldForecastUSD() {
      super(Management.this, "GET", REST_PATH, null, com.appspot.indiangoldprices.management.model.ManagementResponse.class);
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
    public GoldForecastUSD setAlt(java.lang.String alt) {
      return (GoldForecastUSD) super.setAlt(alt);
    }

    @Override
    public GoldForecastUSD setFields(java.lang.String fields) {
      return (GoldForecastUSD) super.setFields(fields);
    }

    @Override
    public GoldForecastUSD setKey(java.lang.String key) {
      return (GoldForecastUSD) super.setKey(key);
    }

    @Override
    public GoldForecastUSD setOauthToken(java.lang.String oauthToken) {
      return (GoldForecastUSD) super.setOauthToken(oauthToken);
    }

    @Override
    public GoldForecastUSD setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GoldForecastUSD) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GoldForecastUSD setQuotaUser(java.lang.String quotaUser) {
      return (GoldForecastUSD) super.setQuotaUser(quotaUser);
    }

    @Override
    public GoldForecastUSD setUserIp(java.lang.String userIp) {
      return (GoldForecastUSD) super.setUserIp(userIp);
    }

    @Override
    public GoldForecastUSD set(String parameterName, Object value) {
      return (GoldForecastUSD) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "mCXHolidayInfo".
   *
   * This request holds the parameters needed by the management server.  After setting any optional
   * parameters, call the {@link MCXHolidayInfo#execute()} method to invoke the remote operation.
   *
   * @param date
   * @return the request
   */
  public MCXHolidayInfo mCXHolidayInfo(java.lang.Long date) throws java.io.IOException {
    // A null date fails in the constructor with NullPointerException, before initialize runs.
    MCXHolidayInfo result = new MCXHolidayInfo(date);
    initialize(result);
    return result;
  }

  /**
   * The only request here that takes a parameter. It is also the only one whose reply is parsed
   * into MCXTradingHoliday instead of ManagementResponse.
   */
  public class MCXHolidayInfo extends ManagementRequest<com.appspot.indiangoldprices.management.model.MCXTradingHoliday> {

    private static final String REST_PATH = "MCXHolidayInfo";

    /**
     * Create a request for the method "mCXHolidayInfo".
     *
     * This request holds the parameters needed by the the management server.  After setting any
     * optional parameters, call the {@link MCXHolidayInfo#execute()} method to invoke the remote
     * operation. <p> {@link
     * Management#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param date
     */
    protected MCXHolidayInfo(java.lang.Long date) {
      // The superclass call must come first, so date is assigned after it. The null check runs
      // only at construction.
      super(Management.this, "GET", REST_PATH, null, com.appspot.indiangoldprices.management.model.MCXTradingHoliday.class);
      // checkNotNull returns its argument, so the field holds the Long that was passed in.
      this.date = com.google.api.client.util.Preconditions.checkNotNull(date, "Required parameter date must be specified.");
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
    public MCXHolidayInfo setAlt(java.lang.String alt) {
      return (MCXHolidayInfo) super.setAlt(alt);
    }

    @Override
    public MCXHolidayInfo setFields(java.lang.String fields) {
      return (MCXHolidayInfo) super.setFields(fields);
    }

    @Override
    public MCXHolidayInfo setKey(java.lang.String key) {
      return (MCXHolidayInfo) super.setKey(key);
    }

    @Override
    public MCXHolidayInfo setOauthToken(java.lang.String oauthToken) {
      return (MCXHolidayInfo) super.setOauthToken(oauthToken);
    }

    @Override
    public MCXHolidayInfo setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (MCXHolidayInfo) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public MCXHolidayInfo setQuotaUser(java.lang.String quotaUser) {
      return (MCXHolidayInfo) super.setQuotaUser(quotaUser);
    }

    @Override
    public MCXHolidayInfo setUserIp(java.lang.String userIp) {
      return (MCXHolidayInfo) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.Long date;

    public java.lang.Long getDate() {
      return date;
    }

    /**
     * Unlike the constructor, this does not check for null. A date cleared here is left out of the
     * query.
     */
    public MCXHolidayInfo setDate(java.lang.Long date) {
      this.date = date;
      return this;
    }

    @Override
    public MCXHolidayInfo set(String parameterName, Object value) {
      return (MCXHolidayInfo) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "silverForecastINR".
   *
   * This request holds the parameters needed by the management server.  After setting any optional
   * parameters, call the {@link SilverForecastINR#execute()} method to invoke the remote operation.
   *
   * @return the request
   */
  public SilverForecastINR silverForecastINR() throws java.io.IOException {
    // Same construct-then-initialize order as the other factories.
    SilverForecastINR result = new SilverForecastINR();
    initialize(result);
    return result;
  }

  public class SilverForecastINR extends ManagementRequest<com.appspot.indiangoldprices.management.model.ManagementResponse> {

    /**
     * Resolves to ".../management/v1/SilverForecastINR", case as written.
     */
    private static final String REST_PATH = "SilverForecastINR";

    /**
     * Create a request for the method "silverForecastINR".
     *
     * This request holds the parameters needed by the the management server.  After setting any
     * optional parameters, call the {@link SilverForecastINR#execute()} method to invoke the remote
     * operation. <p> {@link
     * Management#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     */
    protected SilverForecastINR() {
      super(Management.this, "GET", REST_PATH, null, com.appspot.indiangoldprices.management.model.ManagementResponse.class);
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
    public SilverForecastINR setAlt(java.lang.String alt) {
      return (SilverForecastINR) super.setAlt(alt);
    }

    @Override
    public SilverForecastINR setFields(java.lang.String fields) {
      return (SilverForecastINR) super.setFields(fields);
    }

    @Override
    public SilverForecastINR setKey(java.lang.String key) {
      return (SilverForecastINR) super.setKey(key);
    }

    @Override
    public SilverForecastINR setOauthToken(java.lang.String oauthToken) {
      return (SilverForecastINR) super.setOauthToken(oauthToken);
    }

    @Override
    public SilverForecastINR setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (SilverForecastINR) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SilverForecastINR setQuotaUser(java.lang.String quotaUser) {
      return (SilverForecastINR) super.setQuotaUser(quotaUser);
    }

    @Override
    public SilverForecastINR setUserIp(java.lang.String userIp) {
      return (SilverForecastINR) super.setUserIp(userIp);
    }

    @Override
    public SilverForecastINR set(String parameterName, Object value) {
      return (SilverForecastINR) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "silverForecastUSD".
   *
   * This request holds the parameters needed by the management server.  After setting any optional
   * parameters, call the {@link SilverForecastUSD#execute()} method to invoke the remote operation.
   *
   * @return the request
   */
  public SilverForecastUSD silverForecastUSD() throws java.io.IOException {
    // Same construct-then-initialize order as the other factories.
    SilverForecastUSD result = new SilverForecastUSD();
    initialize(result);
    return result;
  }

  public class SilverForecastUSD extends ManagementRequest<com.appspot.indiangoldprices.management.model.ManagementResponse> {

    /**
     * Resolves to ".../management/v1/SilverForecastUSD", case as written.
     */
    private static final String REST_PATH = "SilverForecastUSD";

    /**
     * Create a request for the method "silverForecastUSD".
     *
     * This request holds the parameters needed by the the management server.  After setting any
     * optional parameters, call the {@link SilverForecastUSD#execute()} method to invoke the remote
     * operation. <p> {@link
     * Management#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     */
    protected SilverForecastUSD() {
      super(Management.this, "GET", REST_PATH, null, com.appspot.indiangoldprices.management.model.ManagementResponse.class);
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
    public SilverForecastUSD setAlt(java.lang.String alt) {
      return (SilverForecastUSD) super.setAlt(alt);
    }

    @Override
    public SilverForecastUSD setFields(java.lang.String fields) {
      return (SilverForecastUSD) super.setFields(fields);
    }

    @Override
    public SilverForecastUSD setKey(java.lang.String key) {
      return (SilverForecastUSD) super.setKey(key);
    }

    @Override
    public SilverForecastUSD setOauthToken(java.lang.String oauthToken) {
      return (SilverForecastUSD) super.setOauthToken(oauthToken);
    }

    @Override
    public SilverForecastUSD setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (SilverForecastUSD) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SilverForecastUSD setQuotaUser(java.lang.String quotaUser) {
      return (SilverForecastUSD) super.setQuotaUser(quotaUser);
    }

    @Override
    public SilverForecastUSD setUserIp(java.lang.String userIp) {
      return (SilverForecastUSD) super.setUserIp(userIp);
    }

    @Override
    public SilverForecastUSD set(String parameterName, Object value) {
      return (SilverForecastUSD) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "silverMulFactor".
   *
   * This request holds the parameters needed by the management server.  After setting any optional
   * parameters, call the {@link SilverMulFactor#execute()} method to invoke the remote operation.
   *
   * @return the request
   */
  public SilverMulFactor silverMulFactor() throws java.io.IOException {
    // Same construct-then-initialize order as the other factories.
    SilverMulFactor result = new SilverMulFactor();
    initialize(result);
    return result;
  }

  public class SilverMulFactor extends ManagementRequest<com.appspot.indiangoldprices.management.model.ManagementResponse> {

    /**
     * Resolves to ".../management/v1/SilverMulFactor", case as written.
     */
    private static final String REST_PATH = "SilverMulFactor";

    /**
     * Create a request for the method "silverMulFactor".
     *
     * This request holds the parameters needed by the the management server.  After setting any
     * optional parameters, call the {@link SilverMulFactor#execute()} method to invoke the remote
     * operation. <p> {@link
     * Management#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     */
    protected SilverMulFactor() {
      super(Management.this, "GET", REST_PATH, null, com.appspot.indiangoldprices.management.model.ManagementResponse.class);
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
    public SilverMulFactor setAlt(java.lang.String alt) {
      return (SilverMulFactor) super.setAlt(alt);
    }

    @Override
    public SilverMulFactor setFields(java.lang.String fields) {
      return (SilverMulFactor) super.setFields(fields);
    }

    @Override
    public SilverMulFactor setKey(java.lang.String key) {
      return (SilverMulFactor) super.setKey(key);
    }

    @Override
    public SilverMulFactor setOauthToken(java.lang.String oauthToken) {
      return (SilverMulFactor) super.setOauthToken(oauthToken);
    }

    @Override
    public SilverMulFactor setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (SilverMulFactor) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SilverMulFactor setQuotaUser(java.lang.String quotaUser) {
      return (SilverMulFactor) super.setQuotaUser(quotaUser);
    }

    @Override
    public SilverMulFactor setUserIp(java.lang.String userIp) {
      return (SilverMulFactor) super.setUserIp(userIp);
    }

    @Override
    public SilverMulFactor set(String parameterName, Object value) {
      return (SilverMulFactor) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link Management}.
   *
   * <p>
   * Implementation is not thread-safe.
   * </p>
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
      // The final false tells the JSON client not to expect replies wrapped in a "data" object.
      // Responses are parsed from the top-level JSON.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
      // Runs after super so it replaces the parent's batch path. Batch requests go to the root URL
      // plus "batch", not under "management/v1/".
      setBatchPath(DEFAULT_BATCH_PATH);
    }

    /** Builds a new instance of {@link Management}. */
    @Override
    public Management build() {
      // Management(Builder) takes its transport, URLs and initializers from this builder.
      return new Management(this);
    }

    /**
     * Changing the root URL also moves the batch endpoint, which is resolved against the root URL.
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

    /**
     * Turns off both the pattern checks and the required-parameter checks at once.
     */
    @Override
    public Builder setSuppressAllChecks(boolean suppressAllChecks) {
      return (Builder) super.setSuppressAllChecks(suppressAllChecks);
    }

    /**
     * Set the {@link ManagementRequestInitializer}.
     */
    public Builder setManagementRequestInitializer(
        ManagementRequestInitializer managementRequestInitializer) {
      // Writes the same slot as setGoogleClientRequestInitializer, so whichever of the two is
      // called last wins.
      return (Builder) super.setGoogleClientRequestInitializer(managementRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
