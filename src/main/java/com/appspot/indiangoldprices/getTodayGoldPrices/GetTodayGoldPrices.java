package com.appspot.indiangoldprices.getTodayGoldPrices;

/**
 * Service definition for GetTodayGoldPrices (v1).
 *
 * <p>
 * This service uses {@link GetTodayGoldPricesRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
@SuppressWarnings("javadoc")
public class GetTodayGoldPrices extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient {

  static {
    // Runs once when the class loads, and fails with IllegalStateException unless the major
    // version is exactly 1 and the minor is at least 15. For example, 1.14 fails, 1.30 passes, and
    // 2.0 also fails even though it is newer.
    com.google.api.client.util.Preconditions.checkState(
        com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
        com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15, "You are currently running with version %s of google-api-client. You need at least version 1.15 of google-api-client to run version 1.25.0 of the getTodayGoldPrices library.",
        com.google.api.client.googleapis.GoogleUtils.VERSION);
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
  public static final String DEFAULT_SERVICE_PATH = "getTodayGoldPrices/v1/";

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
   *        <li>Java: {@link com.google.api.client.http.javanet.NetHttpTransport}</li>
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
  public GetTodayGoldPrices(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    // Delegates to a fresh Builder, so this path gets the same root URL, service path and batch
    // path as Builder.build.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  GetTodayGoldPrices(Builder builder) {
    // Package-private, so instances come only from the public constructor or Builder.build.
    super(builder);
  }

  /**
   * Only delegates. super applies the request initializer set on the Builder, so removing the
   * super call would stop the key and userIp defaults from reaching requests.
   */
  @Override
  protected void initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> httpClientRequest) throws java.io.IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * Create a request for the method "getTodayGoldPrices".
   *
   * This request holds the parameters needed by the the getTodayGoldPrices server.  After setting any
   * optional parameters, call the {@link GetTodayGoldPricesOperation#execute()} method to invoke the remote operation.
   *
   * @return the request
   */
  public GetTodayGoldPricesOperation getTodayGoldPrices() throws java.io.IOException {
    // The constructor is protected, and initialize must follow it at once, before any caller
    // setter runs.
    GetTodayGoldPricesOperation result = new GetTodayGoldPricesOperation();
    // Initializer values are applied here, so anything the caller sets on the returned request
    // afterwards overrides them.
    initialize(result);
    return result;
  }

  public class GetTodayGoldPricesOperation extends GetTodayGoldPricesRequest<com.appspot.indiangoldprices.getTodayGoldPrices.model.TodayGoldPrices> {

    /**
     * Relative to DEFAULT_BASE_URL, so the request goes to DEFAULT_SERVICE_PATH followed by
     * todaygoldprices.
     */
    private static final String REST_PATH = "todaygoldprices";

    /**
     * Create a request for the method "getTodayGoldPrices".
     *
     * This request holds the parameters needed by the the getTodayGoldPrices server.  After setting any
     * optional parameters, call the {@link GetTodayGoldPricesOperation#execute()} method to invoke the remote operation.
     * <p> {@link
     * GetTodayGoldPricesOperation#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must be called
     * to initialize this instance immediately after invoking the constructor. </p>
     */
    protected GetTodayGoldPricesOperation() {
      // A GET with null content sends no body. The response is parsed into TodayGoldPrices, the
      // same model the V2 and V3 operations use.
      super(GetTodayGoldPrices.this, "GET", REST_PATH, null, com.appspot.indiangoldprices.getTodayGoldPrices.model.TodayGoldPrices.class);
    }

    /**
     * Overridden to widen access to public, so callers can send the same request as HEAD.
     */
    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    /**
     * Each of these overrides only narrows the return type, so chained setters keep
     * GetTodayGoldPricesOperation.
     */
    @Override
    public GetTodayGoldPricesOperation setAlt(java.lang.String alt) {
      return (GetTodayGoldPricesOperation) super.setAlt(alt);
    }

    @Override
    public GetTodayGoldPricesOperation setFields(java.lang.String fields) {
      return (GetTodayGoldPricesOperation) super.setFields(fields);
    }

    @Override
    public GetTodayGoldPricesOperation setKey(java.lang.String key) {
      return (GetTodayGoldPricesOperation) super.setKey(key);
    }

    @Override
    public GetTodayGoldPricesOperation setOauthToken(java.lang.String oauthToken) {
      return (GetTodayGoldPricesOperation) super.setOauthToken(oauthToken);
    }

    @Override
    public GetTodayGoldPricesOperation setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetTodayGoldPricesOperation) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetTodayGoldPricesOperation setQuotaUser(java.lang.String quotaUser) {
      return (GetTodayGoldPricesOperation) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetTodayGoldPricesOperation setUserIp(java.lang.String userIp) {
      return (GetTodayGoldPricesOperation) super.setUserIp(userIp);
    }

    @Override
    public GetTodayGoldPricesOperation set(String parameterName, Object value) {
      return (GetTodayGoldPricesOperation) super.set(parameterName, value);
    }
  }

  /**
   * Built and initialized in the same order as getTodayGoldPrices. It differs only in REST_PATH.
   */
  public GetTodayGoldPricesV2 getTodayGoldPricesV2() throws java.io.IOException {
    GetTodayGoldPricesV2 result = new GetTodayGoldPricesV2();
    initialize(result);
    return result;
  }

  public class GetTodayGoldPricesV2 extends GetTodayGoldPricesRequest<com.appspot.indiangoldprices.getTodayGoldPrices.model.TodayGoldPrices> {

    /**
     * Shares the TodayGoldPrices response model with the other two paths, so a change to that
     * model affects parsing for all three.
     */
    private static final String REST_PATH = "getTodayGoldPricesV2";

    protected GetTodayGoldPricesV2() {
      super(GetTodayGoldPrices.this, "GET", REST_PATH, null, com.appspot.indiangoldprices.getTodayGoldPrices.model.TodayGoldPrices.class);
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
    public GetTodayGoldPricesV2 setAlt(java.lang.String alt) {
      return (GetTodayGoldPricesV2) super.setAlt(alt);
    }

    @Override
    public GetTodayGoldPricesV2 setFields(java.lang.String fields) {
      return (GetTodayGoldPricesV2) super.setFields(fields);
    }

    @Override
    public GetTodayGoldPricesV2 setKey(java.lang.String key) {
      return (GetTodayGoldPricesV2) super.setKey(key);
    }

    @Override
    public GetTodayGoldPricesV2 setOauthToken(java.lang.String oauthToken) {
      return (GetTodayGoldPricesV2) super.setOauthToken(oauthToken);
    }

    @Override
    public GetTodayGoldPricesV2 setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetTodayGoldPricesV2) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetTodayGoldPricesV2 setQuotaUser(java.lang.String quotaUser) {
      return (GetTodayGoldPricesV2) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetTodayGoldPricesV2 setUserIp(java.lang.String userIp) {
      return (GetTodayGoldPricesV2) super.setUserIp(userIp);
    }

    @Override
    public GetTodayGoldPricesV2 set(String parameterName, Object value) {
      return (GetTodayGoldPricesV2) super.set(parameterName, value);
    }
  }

  /**
   * Same steps as the V2 request. Only the path differs.
   */
  public GetTodayGoldPricesV3 getTodayGoldPricesV3() throws java.io.IOException {
    GetTodayGoldPricesV3 result = new GetTodayGoldPricesV3();
    initialize(result);
    return result;
  }

  public class GetTodayGoldPricesV3 extends GetTodayGoldPricesRequest<com.appspot.indiangoldprices.getTodayGoldPrices.model.TodayGoldPrices> {

    /**
     * Path under DEFAULT_BASE_URL. It shares the response model with the other two operations.
     */
    private static final String REST_PATH = "getTodayGoldPricesV3";

    protected GetTodayGoldPricesV3() {
      super(GetTodayGoldPrices.this, "GET", REST_PATH, null, com.appspot.indiangoldprices.getTodayGoldPrices.model.TodayGoldPrices.class);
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
    public GetTodayGoldPricesV3 setAlt(java.lang.String alt) {
      return (GetTodayGoldPricesV3) super.setAlt(alt);
    }

    @Override
    public GetTodayGoldPricesV3 setFields(java.lang.String fields) {
      return (GetTodayGoldPricesV3) super.setFields(fields);
    }

    @Override
    public GetTodayGoldPricesV3 setKey(java.lang.String key) {
      return (GetTodayGoldPricesV3) super.setKey(key);
    }

    @Override
    public GetTodayGoldPricesV3 setOauthToken(java.lang.String oauthToken) {
      return (GetTodayGoldPricesV3) super.setOauthToken(oauthToken);
    }

    @Override
    public GetTodayGoldPricesV3 setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetTodayGoldPricesV3) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetTodayGoldPricesV3 setQuotaUser(java.lang.String quotaUser) {
      return (GetTodayGoldPricesV3) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetTodayGoldPricesV3 setUserIp(java.lang.String userIp) {
      return (GetTodayGoldPricesV3) super.setUserIp(userIp);
    }

    @Override
    public GetTodayGoldPricesV3 set(String parameterName, Object value) {
      return (GetTodayGoldPricesV3) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link GetTodayGoldPrices}.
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
     *        <li>Java: {@link com.google.api.client.http.javanet.NetHttpTransport}</li>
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
      // The final false turns off the legacy data wrapper, so the response is parsed from the
      // top-level JSON object rather than from a nested data member.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
      // The batch path is set after super because the super constructor takes no batch path
      // argument.
      setBatchPath(DEFAULT_BATCH_PATH);
    }

    /** Builds a new instance of {@link GetTodayGoldPrices}. */
    @Override
    public GetTodayGoldPrices build() {
      return new GetTodayGoldPrices(this);
    }

    /**
     * These overrides only narrow the return type to Builder, so chained calls keep access to
     * build and setGetTodayGoldPricesRequestInitializer.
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
     * Set the {@link GetTodayGoldPricesRequestInitializer}.
     */
    public Builder setGetTodayGoldPricesRequestInitializer(
        GetTodayGoldPricesRequestInitializer getTodayGoldPricesRequestInitializer) {
      // Writes the same slot as setGoogleClientRequestInitializer, so whichever of the two is
      // called last wins.
      return (Builder) super.setGoogleClientRequestInitializer(getTodayGoldPricesRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
