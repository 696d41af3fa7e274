/*
 * Client for a remote JSON price service that makes three GET requests, one per endpoint, all of
 * which parse into RealtimeGoldSilverPrices. A caller builds the client, usually through Builder,
 * which fixes the root URL, service path and batch path. The caller then asks a factory method for
 * a request object. Each factory method constructs the inner request class and passes it through
 * initialize, which lets any registered request initializer fill in common parameters before the
 * caller adds options and executes it. The inner request classes are non-static, so each one is
 * tied to the client that created it and sends through that client's transport and URLs.
 */
package com.appspot.indiangoldprices.getRealtimeGoldPrices;

import com.appspot.indiangoldprices.getRealtimeGoldPrices.model.RealtimeGoldSilverPrices;

/**
 * Service definition for GetRealtimeGoldPrices (v1).
 *
 * <p>
 * This service uses {@link GetRealtimeGoldPricesRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
@SuppressWarnings("javadoc")
public class GetRealtimeGoldPrices extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient {

  // Requires google-api-client 1.15 or newer within major version 1.
  static {
    // Runs once, when the class is loaded, and throws IllegalStateException if the library version
    // does not fit. Version 1.14 fails the minor check, 1.15 or 1.25 passes, and 2.0 fails because
    // the major version must be exactly 1.
    com.google.api.client.util.Preconditions.checkState(
        com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
        com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.25.0 of the getRealtimeGoldPrices library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service.
   */
  public static final String DEFAULT_ROOT_URL = "https://metals-service.example/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
  public static final String DEFAULT_SERVICE_PATH = "getRealtimeGoldPrices/v1/";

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
   * @param transport HTTP transport
   * @param jsonFactory JSON factory
   * @param httpRequestInitializer HTTP request initializer or {@code null} for none
   */
  public GetRealtimeGoldPrices(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    // Delegates to the Builder so that this constructor and Builder.build produce clients with the
    // same defaults.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  GetRealtimeGoldPrices(Builder builder) {
    // Package-private, so outside code reaches it only through Builder.build.
    super(builder);
  }

  @Override
  protected void initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> httpClientRequest) throws java.io.IOException {
    // The superclass applies the GoogleClientRequestInitializer set on the Builder, if one was
    // set. Overriding here only gives subclasses a place to add per-request setup.
    super.initialize(httpClientRequest);
  }

  /**
   * Creates and initializes a request for the "realtimegoldsilverprices" method.
   *
   * @return the request
   */
  public GetRealtimeGoldPricesOperation getRealtimeGoldPrices() throws java.io.IOException {
    // The constructor only records the method, path and response type. The initialize call on the
    // next line must run before the request is used, as each request class's constructor Javadoc
    // requires.
    GetRealtimeGoldPricesOperation result = new GetRealtimeGoldPricesOperation();
    initialize(result);
    return result;
  }

  /**
   * Creates and initializes a request for the "getRealtimeGoldPricesBackup" method.
   *
   * @return the request
   */
  public GetRealtimeGoldPricesBackup getRealtimeGoldPricesBackup() throws java.io.IOException {
    // Follows the same construct-then-initialize order as the other factory methods; the only
    // difference is the REST path the request targets.
    GetRealtimeGoldPricesBackup result = new GetRealtimeGoldPricesBackup();
    initialize(result);
    return result;
  }

  /**
   * Creates and initializes a request for the "getRealtimeGoldPricesByCity" method.
   *
   * @param city the city to query
   * @return the request
   */
  public GetRealtimeGoldPricesByCity getRealtimeGoldPricesByCity(java.lang.String city) throws java.io.IOException {
    // A null city fails inside the request constructor, before initialize runs, so no initializer
    // ever sees a request without a city.
    GetRealtimeGoldPricesByCity result = new GetRealtimeGoldPricesByCity(city);
    initialize(result);
    return result;
  }

  /**
   * Request for one city's prices. The path has no placeholders, so the library sends the city
   * field as a query parameter.
   */
  public class GetRealtimeGoldPricesByCity extends GetRealtimeGoldPricesRequest<RealtimeGoldSilverPrices> {

    /**
     * Used as the URI template, resolved against the client's base URL, which is root URL plus
     * service path.
     */
    private static final String REST_PATH = "getRealtimeGoldPricesByCity";

    /**
     * The Key annotation makes this field a request parameter named after the field, so renaming
     * the field changes what goes on the wire.
     */
    @com.google.api.client.util.Key
    private java.lang.String city;

    /**
     * Must be followed by {@link GetRealtimeGoldPrices#initialize} before use.
     *
     * @param city the city to query
     */
    protected GetRealtimeGoldPricesByCity(java.lang.String city) {
      // GetRealtimeGoldPrices.this binds the request to its enclosing client. The null content
      // means a GET with no body.
      super(GetRealtimeGoldPrices.this, "GET", REST_PATH, null, RealtimeGoldSilverPrices.class);
      // checkNotNull returns the value it checks, so a valid city is stored in one step. A null
      // city throws NullPointerException with this message.
      this.city = com.google.api.client.util.Preconditions.checkNotNull(city, "Required parameter city must be specified.");
    }

    /**
     * Sends the same URL and parameters as a HEAD request and returns the raw response, without
     * parsing it into RealtimeGoldSilverPrices.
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
     * This and the setters below return this request cast to its own type, so calls such as
     * setFields(...).setKey(...) chain without losing access to setCity.
     */
    @Override
    public GetRealtimeGoldPricesByCity setAlt(java.lang.String alt) {
      return (GetRealtimeGoldPricesByCity) super.setAlt(alt);
    }

    @Override
    public GetRealtimeGoldPricesByCity setFields(java.lang.String fields) {
      return (GetRealtimeGoldPricesByCity) super.setFields(fields);
    }

    @Override
    public GetRealtimeGoldPricesByCity setKey(java.lang.String key) {
      return (GetRealtimeGoldPricesByCity) super.setKey(key);
    }

    @Override
    public GetRealtimeGoldPricesByCity setOauthToken(java.lang.String oauthToken) {
      return (GetRealtimeGoldPricesByCity) super.setOauthToken(oauthToken);
    }

    @Override
    public GetRealtimeGoldPricesByCity setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetRealtimeGoldPricesByCity) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetRealtimeGoldPricesByCity setQuotaUser(java.lang.String quotaUser) {
      return (GetRealtimeGoldPricesByCity) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetRealtimeGoldPricesByCity setUserIp(java.lang.String userIp) {
      return (GetRealtimeGoldPricesByCity) super.setUserIp(userIp);
    }

    /**
     * Returns the value most recently stored, by the constructor or by setCity.
     */
    public java.lang.String getCity() {
      return city;
    }

    /**
     * Stores the value without the null check that the constructor applies.
     */
    public GetRealtimeGoldPricesByCity setCity(java.lang.String city) {
      this.city = city;
      return this;
    }

    /**
     * Generic parameter setter, kept for parameters that have no typed field. It is narrowed to
     * this type so chaining keeps working.
     */
    @Override
    public GetRealtimeGoldPricesByCity set(String parameterName, Object value) {
      return (GetRealtimeGoldPricesByCity) super.set(parameterName, value);
    }
  }

  /**
   * Request with no parameters of its own; only its REST path sets it apart from
   * GetRealtimeGoldPricesOperation.
   */
  public class GetRealtimeGoldPricesBackup extends GetRealtimeGoldPricesRequest<RealtimeGoldSilverPrices> {

    /**
     * Resolved against the base URL in the same way as the other requests' paths.
     */
    private static final String REST_PATH = "getRealtimeGoldPricesBackup";

    /**
     * Must be followed by {@link GetRealtimeGoldPrices#initialize} before use.
     */
    protected GetRealtimeGoldPricesBackup() {
      // Same response class as the other two requests, so callers handle all three results alike.
      super(GetRealtimeGoldPrices.this, "GET", REST_PATH, null, RealtimeGoldSilverPrices.class);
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
    public GetRealtimeGoldPricesBackup setAlt(java.lang.String alt) {
      return (GetRealtimeGoldPricesBackup) super.setAlt(alt);
    }

    @Override
    public GetRealtimeGoldPricesBackup setFields(java.lang.String fields) {
      return (GetRealtimeGoldPricesBackup) super.setFields(fields);
    }

    @Override
    public GetRealtimeGoldPricesBackup setKey(java.lang.String key) {
      return (GetRealtimeGoldPricesBackup) super.setKey(key);
    }

    @Override
    public GetRealtimeGoldPricesBackup setOauthToken(java.lang.String oauthToken) {
      return (GetRealtimeGoldPricesBackup) super.setOauthToken(oauthToken);
    }

    @Override
    public GetRealtimeGoldPricesBackup setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetRealtimeGoldPricesBackup) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetRealtimeGoldPricesBackup setQuotaUser(java.lang.String quotaUser) {
      return (GetRealtimeGoldPricesBackup) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetRealtimeGoldPricesBackup setUserIp(java.lang.String userIp) {
      return (GetRealtimeGoldPricesBackup) super.setUserIp(userIp);
    }

    @Override
    public GetRealtimeGoldPricesBackup set(String parameterName, Object value) {
      return (GetRealtimeGoldPricesBackup) super.set(parameterName, value);
    }
  }

  /**
   * Request behind getRealtimeGoldPrices(). Like the Backup request, it takes no required
   * parameters.
   */
  public class GetRealtimeGoldPricesOperation extends GetRealtimeGoldPricesRequest<RealtimeGoldSilverPrices> {

    /**
     * This lowercase path is the one actually requested, whatever the Java method name suggests.
     */
    private static final String REST_PATH = "realtimegoldsilverprices";

    /**
     * Must be followed by {@link GetRealtimeGoldPrices#initialize} before use.
     */
    protected GetRealtimeGoldPricesOperation() {
      // Has no parameter checks, because this request has no required fields.
      super(GetRealtimeGoldPrices.this, "GET", REST_PATH, null, RealtimeGoldSilverPrices.class);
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
    public GetRealtimeGoldPricesOperation setAlt(java.lang.String alt) {
      return (GetRealtimeGoldPricesOperation) super.setAlt(alt);
    }

    @Override
    public GetRealtimeGoldPricesOperation setFields(java.lang.String fields) {
      return (GetRealtimeGoldPricesOperation) super.setFields(fields);
    }

    @Override
    public GetRealtimeGoldPricesOperation setKey(java.lang.String key) {
      return (GetRealtimeGoldPricesOperation) super.setKey(key);
    }

    @Override
    public GetRealtimeGoldPricesOperation setOauthToken(java.lang.String oauthToken) {
      return (GetRealtimeGoldPricesOperation) super.setOauthToken(oauthToken);
    }

    @Override
    public GetRealtimeGoldPricesOperation setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetRealtimeGoldPricesOperation) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetRealtimeGoldPricesOperation setQuotaUser(java.lang.String quotaUser) {
      return (GetRealtimeGoldPricesOperation) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetRealtimeGoldPricesOperation setUserIp(java.lang.String userIp) {
      return (GetRealtimeGoldPricesOperation) super.setUserIp(userIp);
    }

    @Override
    public GetRealtimeGoldPricesOperation set(String parameterName, Object value) {
      return (GetRealtimeGoldPricesOperation) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link GetRealtimeGoldPrices}.
   *
   * <p>
   * Implementation is not thread-safe.
   * </p>
   */
  public static final class Builder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {

    /**
     * Returns an instance of a new builder.
     *
     * @param transport HTTP transport
     * @param jsonFactory JSON factory
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public Builder(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
        com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      // Passes the default root URL and service path to the superclass. The final false turns off
      // the legacy "data" wrapper, so response JSON is parsed directly into the response class.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
      // The superclass constructor does not take a batch path, so it is set here afterwards;
      // without this line, batch requests would not use this path.
      setBatchPath(DEFAULT_BATCH_PATH);
    }

    /** Builds a new instance of {@link GetRealtimeGoldPrices}. */
    @Override
    public GetRealtimeGoldPrices build() {
      // Each call makes a new client from the builder's current settings. Changing the builder
      // afterwards does not affect clients already built.
      return new GetRealtimeGoldPrices(this);
    }

    @Override
    public Builder setRootUrl(String rootUrl) {
      // The overrides below only narrow the return type to this Builder, so chained configuration
      // can still reach setGetRealtimeGoldPricesRequestInitializer and build.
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
      // Turns off the library's pattern checks on parameter values.
      return (Builder) super.setSuppressPatternChecks(suppressPatternChecks);
    }

    @Override
    public Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
      // Turns off the library's check for required parameters. The city null check in
      // GetRealtimeGoldPricesByCity's constructor is separate and still applies.
      return (Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
    }

    @Override
    public Builder setSuppressAllChecks(boolean suppressAllChecks) {
      return (Builder) super.setSuppressAllChecks(suppressAllChecks);
    }

    /**
     * Set the {@link GetRealtimeGoldPricesRequestInitializer}.
     */
    public Builder setGetRealtimeGoldPricesRequestInitializer(
        GetRealtimeGoldPricesRequestInitializer getrealtimegoldpricesRequestInitializer) {
      // Typed entry point that stores the same single initializer slot as
      // setGoogleClientRequestInitializer. Whichever of the two is called last wins.
      return (Builder) super.setGoogleClientRequestInitializer(getrealtimegoldpricesRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      // Accepts any GoogleClientRequestInitializer. This initializer is the one that initialize
      // applies to every request the client creates.
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
