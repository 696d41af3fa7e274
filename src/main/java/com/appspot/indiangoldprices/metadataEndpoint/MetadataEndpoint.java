package com.appspot.indiangoldprices.metadataEndpoint;

import com.appspot.indiangoldprices.metadataEndpoint.model.Message;
import com.appspot.indiangoldprices.metadataEndpoint.model.RealtimeGoldSilverPrices;
import com.appspot.indiangoldprices.metadataEndpoint.model.SupportedCities;
import com.google.api.client.googleapis.GoogleUtils;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.util.Preconditions;

/**
 * Service definition for MetadataEndpoint (v1).
 *
 * <p>
 * This service uses {@link MetadataEndpointRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
public class MetadataEndpoint extends AbstractGoogleJsonClient {

  static {
    // Runs once at class load, before any client can be built. A failed check throws
    // IllegalStateException, which surfaces as ExceptionInInitializerError, and the class stays
    // unusable in that class loader. The major version must be exactly 1, so a 2.x
    // google-api-client is rejected as well as any 1.x below 1.15.
    Preconditions.checkState(
        GoogleUtils.MAJOR_VERSION == 1 && GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.25.0 of the metadataEndpoint library.", GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service.
   */
  public static final String DEFAULT_ROOT_URL = "https://endpoint-host.example/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
  public static final String DEFAULT_SERVICE_PATH = "metadataEndpoint/v1/";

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
   * @param httpRequestInitializer HTTP request initializer
   */
  public MetadataEndpoint(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    // Shortcut for a client with the default root URL, service path and batch path. Anything else,
    // such as an application name or a request initializer, has to go through Builder, because
    // this constructor passes only these three arguments on.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  MetadataEndpoint(Builder builder) {
    // The base client takes its transport, JSON factory, URLs, initializers and check-suppression
    // flags from the builder at this point. Changing the builder afterwards does not affect this
    // instance.
    super(builder);
  }

  /**
   * Every factory method below calls this right after constructing a request. It is the hook where
   * client-wide settings reach each request, so an override that skips super would silently drop
   * them.
   */
  @Override
  protected void initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> httpClientRequest) throws java.io.IOException {
    // The base implementation hands the request to the GoogleClientRequestInitializer set on the
    // builder, if any. This is how parameters set by a MetadataEndpointRequestInitializer (key,
    // quotaUser and so on) land on every call. With no initializer set it does nothing.
    super.initialize(httpClientRequest);
  }

  /**
   * Create a request for the method "checkDatastore".
   *
   * This request holds the parameters needed by the the metadataEndpoint server.  After setting any
   * optional parameters, call the {@link CheckDatastore#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public CheckDatastore checkDatastore() throws java.io.IOException {
    // Construct, then initialize, in that order and on the same instance. A request built without
    // initialize() never sees the client-wide initializer. The IOException in the signature comes
    // from that initializer.
    CheckDatastore result = new CheckDatastore();
    initialize(result);
    return result;
  }

  /**
   * Returns a Message. The class is an inner (non-static) class bound to MetadataEndpoint.this, so
   * it can only be created through a client instance, normally via checkDatastore().
   */
  public class CheckDatastore extends MetadataEndpointRequest<Message> {

    /**
     * Resolved against the base URL, so with defaults the request goes to
     * "metadataEndpoint/v1/checkDatastore" under the root URL. The spelling and case must match
     * the server exactly.
     */
    private static final String REST_PATH = "checkDatastore";

    /**
     * Create a request for the method "checkDatastore".
     *
     * This request holds the parameters needed by the the metadataEndpoint server.  After setting
     * any optional parameters, call the {@link CheckDatastore#execute()} method to invoke the remote
     * operation. <p> {@link
     * MetadataEndpoint#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected CheckDatastore() {
      // GET with a null body: no content is serialized, and only URL parameters travel with the
      // request. The JSON response is parsed into the class given last, so it must match what the
      // server returns for this path.
      super(MetadataEndpoint.this, "GET", REST_PATH, null, Message.class);
    }

    /**
     * Widens the base method to public so callers can send HEAD instead of GET and read only
     * headers. The base class accepts HEAD only for GET requests, which holds for every request in
     * this client.
     */
    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    /**
     * Builds the HEAD variant without sending it, for callers that need to adjust or inspect the
     * HttpRequest first. The same GET-only rule applies.
     */
    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    /**
     * The standard parameter setters are overridden only to narrow the return type, so calls can
     * be chained without a cast. The casts cannot fail because the base setters return this.
     */
    @Override
    public CheckDatastore setAlt(java.lang.String alt) {
      return (CheckDatastore) super.setAlt(alt);
    }

    @Override
    public CheckDatastore setFields(java.lang.String fields) {
      return (CheckDatastore) super.setFields(fields);
    }

    @Override
    public CheckDatastore setKey(java.lang.String key) {
      return (CheckDatastore) super.setKey(key);
    }

    @Override
    public CheckDatastore setOauthToken(java.lang.String oauthToken) {
      return (CheckDatastore) super.setOauthToken(oauthToken);
    }

    @Override
    public CheckDatastore setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (CheckDatastore) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public CheckDatastore setQuotaUser(java.lang.String quotaUser) {
      return (CheckDatastore) super.setQuotaUser(quotaUser);
    }

    @Override
    public CheckDatastore setUserIp(java.lang.String userIp) {
      return (CheckDatastore) super.setUserIp(userIp);
    }

    @Override
    public CheckDatastore set(String parameterName, Object value) {
      return (CheckDatastore) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "checkEmail".
   *
   * This request holds the parameters needed by the the metadataEndpoint server.  After setting any
   * optional parameters, call the {@link CheckEmail#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public CheckEmail checkEmail() throws java.io.IOException {
    // Same construct-then-initialize order as the other factories. Skipping initialize() drops the
    // client-wide request settings.
    CheckEmail result = new CheckEmail();
    initialize(result);
    return result;
  }

  /**
   * GET request to "checkEmail" with no parameters of its own, answered with a Message.
   */
  public class CheckEmail extends MetadataEndpointRequest<Message> {

    /**
     * Relative to the base URL. This constant alone decides the endpoint the request hits.
     */
    private static final String REST_PATH = "checkEmail";

    /**
     * Create a request for the method "checkEmail".
     *
     * This request holds the parameters needed by the the metadataEndpoint server.  After setting
     * any optional parameters, call the {@link CheckEmail#execute()} method to invoke the remote
     * operation. <p> {@link
     * MetadataEndpoint#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected CheckEmail() {
      super(MetadataEndpoint.this, "GET", REST_PATH, null, Message.class);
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
    public CheckEmail setAlt(java.lang.String alt) {
      return (CheckEmail) super.setAlt(alt);
    }

    @Override
    public CheckEmail setFields(java.lang.String fields) {
      return (CheckEmail) super.setFields(fields);
    }

    @Override
    public CheckEmail setKey(java.lang.String key) {
      return (CheckEmail) super.setKey(key);
    }

    @Override
    public CheckEmail setOauthToken(java.lang.String oauthToken) {
      return (CheckEmail) super.setOauthToken(oauthToken);
    }

    @Override
    public CheckEmail setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (CheckEmail) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public CheckEmail setQuotaUser(java.lang.String quotaUser) {
      return (CheckEmail) super.setQuotaUser(quotaUser);
    }

    @Override
    public CheckEmail setUserIp(java.lang.String userIp) {
      return (CheckEmail) super.setUserIp(userIp);
    }

    @Override
    public CheckEmail set(String parameterName, Object value) {
      return (CheckEmail) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "checkMcxMetadata".
   *
   * This request holds the parameters needed by the the metadataEndpoint server.  After setting any
   * optional parameters, call the {@link CheckMcxMetadata#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public CheckMcxMetadata checkMcxMetadata() throws java.io.IOException {
    // Same construct-then-initialize order as the other factories.
    CheckMcxMetadata result = new CheckMcxMetadata();
    initialize(result);
    return result;
  }

  /**
   * GET request to "checkMcxMetadata" with no parameters of its own, answered with a Message.
   */
  public class CheckMcxMetadata extends MetadataEndpointRequest<Message> {

    private static final String REST_PATH = "checkMcxMetadata";

    /**
     * Create a request for the method "checkMcxMetadata".
     *
     * This request holds the parameters needed by the the metadataEndpoint server.  After setting
     * any optional parameters, call the {@link CheckMcxMetadata#execute()} method to invoke the
     * remote operation. <p> {@link MetadataEndpoint#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected CheckMcxMetadata() {
      super(MetadataEndpoint.this, "GET", REST_PATH, null, Message.class);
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
    public CheckMcxMetadata setAlt(java.lang.String alt) {
      return (CheckMcxMetadata) super.setAlt(alt);
    }

    @Override
    public CheckMcxMetadata setFields(java.lang.String fields) {
      return (CheckMcxMetadata) super.setFields(fields);
    }

    @Override
    public CheckMcxMetadata setKey(java.lang.String key) {
      return (CheckMcxMetadata) super.setKey(key);
    }

    @Override
    public CheckMcxMetadata setOauthToken(java.lang.String oauthToken) {
      return (CheckMcxMetadata) super.setOauthToken(oauthToken);
    }

    @Override
    public CheckMcxMetadata setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (CheckMcxMetadata) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public CheckMcxMetadata setQuotaUser(java.lang.String quotaUser) {
      return (CheckMcxMetadata) super.setQuotaUser(quotaUser);
    }

    @Override
    public CheckMcxMetadata setUserIp(java.lang.String userIp) {
      return (CheckMcxMetadata) super.setUserIp(userIp);
    }

    @Override
    public CheckMcxMetadata set(String parameterName, Object value) {
      return (CheckMcxMetadata) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "checkMemcache".
   *
   * This request holds the parameters needed by the the metadataEndpoint server.  After setting any
   * optional parameters, call the {@link CheckMemcache#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public CheckMemcache checkMemcache() throws java.io.IOException {
    // Same construct-then-initialize order as the other factories.
    CheckMemcache result = new CheckMemcache();
    initialize(result);
    return result;
  }

  /**
   * GET request to "checkMemcache" with no parameters of its own, answered with a Message.
   */
  public class CheckMemcache extends MetadataEndpointRequest<Message> {

    private static final String REST_PATH = "checkMemcache";

    /**
     * Create a request for the method "checkMemcache".
     *
     * This request holds the parameters needed by the the metadataEndpoint server.  After setting
     * any optional parameters, call the {@link CheckMemcache#execute()} method to invoke the remote
     * operation. <p> {@link
     * MetadataEndpoint#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected CheckMemcache() {
      super(MetadataEndpoint.this, "GET", REST_PATH, null, Message.class);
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
    public CheckMemcache setAlt(java.lang.String alt) {
      return (CheckMemcache) super.setAlt(alt);
    }

    @Override
    public CheckMemcache setFields(java.lang.String fields) {
      return (CheckMemcache) super.setFields(fields);
    }

    @Override
    public CheckMemcache setKey(java.lang.String key) {
      return (CheckMemcache) super.setKey(key);
    }

    @Override
    public CheckMemcache setOauthToken(java.lang.String oauthToken) {
      return (CheckMemcache) super.setOauthToken(oauthToken);
    }

    @Override
    public CheckMemcache setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (CheckMemcache) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public CheckMemcache setQuotaUser(java.lang.String quotaUser) {
      return (CheckMemcache) super.setQuotaUser(quotaUser);
    }

    @Override
    public CheckMemcache setUserIp(java.lang.String userIp) {
      return (CheckMemcache) super.setUserIp(userIp);
    }

    @Override
    public CheckMemcache set(String parameterName, Object value) {
      return (CheckMemcache) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "checkPushNotifications".
   *
   * This request holds the parameters needed by the the metadataEndpoint server.  After setting any
   * optional parameters, call the {@link CheckPushNotifications#execute()} method to invoke the
   * remote operation.
   *
   * @return the request
   */
  public CheckPushNotifications checkPushNotifications() throws java.io.IOException {
    // Same construct-then-initialize order as the other factories.
    CheckPushNotifications result = new CheckPushNotifications();
    initialize(result);
    return result;
  }

  /**
   * GET request to "checkPushNotifications" with no parameters of its own, answered with a
   * Message.
   */
  public class CheckPushNotifications extends MetadataEndpointRequest<Message> {

    private static final String REST_PATH = "checkPushNotifications";

    /**
     * Create a request for the method "checkPushNotifications".
     *
     * This request holds the parameters needed by the the metadataEndpoint server.  After setting
     * any optional parameters, call the {@link CheckPushNotifications#execute()} method to invoke
     * the remote operation. <p> {@link
     * MetadataEndpoint#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected CheckPushNotifications() {
      super(MetadataEndpoint.this, "GET", REST_PATH, null, Message.class);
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
    public CheckPushNotifications setAlt(java.lang.String alt) {
      return (CheckPushNotifications) super.setAlt(alt);
    }

    @Override
    public CheckPushNotifications setFields(java.lang.String fields) {
      return (CheckPushNotifications) super.setFields(fields);
    }

    @Override
    public CheckPushNotifications setKey(java.lang.String key) {
      return (CheckPushNotifications) super.setKey(key);
    }

    @Override
    public CheckPushNotifications setOauthToken(java.lang.String oauthToken) {
      return (CheckPushNotifications) super.setOauthToken(oauthToken);
    }

    @Override
    public CheckPushNotifications setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (CheckPushNotifications) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public CheckPushNotifications setQuotaUser(java.lang.String quotaUser) {
      return (CheckPushNotifications) super.setQuotaUser(quotaUser);
    }

    @Override
    public CheckPushNotifications setUserIp(java.lang.String userIp) {
      return (CheckPushNotifications) super.setUserIp(userIp);
    }

    @Override
    public CheckPushNotifications set(String parameterName, Object value) {
      return (CheckPushNotifications) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "checkTaskApi".
   *
   * This request holds the parameters needed by the the metadataEndpoint server.  After setting any
   * optional parameters, call the {@link CheckTaskApi#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public CheckTaskApi checkTaskApi() throws java.io.IOException {
    // Same construct-then-initialize order as the other factories.
    CheckTaskApi result = new CheckTaskApi();
    initialize(result);
    return result;
  }

  /**
   * GET request to "checkTaskApi" with no parameters of its own, answered with a Message.
   */
  public class CheckTaskApi extends MetadataEndpointRequest<Message> {

    private static final String REST_PATH = "checkTaskApi";

    /**
     * Create a request for the method "checkTaskApi".
     *
     * This request holds the parameters needed by the the metadataEndpoint server.  After setting
     * any optional parameters, call the {@link CheckTaskApi#execute()} method to invoke the remote
     * operation. <p> {@link
     * MetadataEndpoint#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected CheckTaskApi() {
      super(MetadataEndpoint.this, "GET", REST_PATH, null, Message.class);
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
    public CheckTaskApi setAlt(java.lang.String alt) {
      return (CheckTaskApi) super.setAlt(alt);
    }

    @Override
    public CheckTaskApi setFields(java.lang.String fields) {
      return (CheckTaskApi) super.setFields(fields);
    }

    @Override
    public CheckTaskApi setKey(java.lang.String key) {
      return (CheckTaskApi) super.setKey(key);
    }

    @Override
    public CheckTaskApi setOauthToken(java.lang.String oauthToken) {
      return (CheckTaskApi) super.setOauthToken(oauthToken);
    }

    @Override
    public CheckTaskApi setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (CheckTaskApi) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public CheckTaskApi setQuotaUser(java.lang.String quotaUser) {
      return (CheckTaskApi) super.setQuotaUser(quotaUser);
    }

    @Override
    public CheckTaskApi setUserIp(java.lang.String userIp) {
      return (CheckTaskApi) super.setUserIp(userIp);
    }

    @Override
    public CheckTaskApi set(String parameterName, Object value) {
      return (CheckTaskApi) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "checkUrlFetch".
   *
   * This request holds the parameters needed by the the metadataEndpoint server.  After setting any
   * optional parameters, call the {@link CheckUrlFetch#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public CheckUrlFetch checkUrlFetch() throws java.io.IOException {
    // Same construct-then-initialize order as the other factories.
    CheckUrlFetch result = new CheckUrlFetch();
    initialize(result);
    return result;
  }

  /**
   * GET request to "checkUrlFetch" with no parameters of its own, answered with a Message.
   */
  public class CheckUrlFetch extends MetadataEndpointRequest<Message> {

    private static final String REST_PATH = "checkUrlFetch";

    /**
     * Create a request for the method "checkUrlFetch".
     *
     * This request holds the parameters needed by the the metadataEndpoint server.  After setting
     * any optional parameters, call the {@link CheckUrlFetch#execute()} method to invoke the remote
     * operation. <p> {@link
     * MetadataEndpoint#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected CheckUrlFetch() {
      super(MetadataEndpoint.this, "GET", REST_PATH, null, Message.class);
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
    public CheckUrlFetch setAlt(java.lang.String alt) {
      return (CheckUrlFetch) super.setAlt(alt);
    }

    @Override
    public CheckUrlFetch setFields(java.lang.String fields) {
      return (CheckUrlFetch) super.setFields(fields);
    }

    @Override
    public CheckUrlFetch setKey(java.lang.String key) {
      return (CheckUrlFetch) super.setKey(key);
    }

    @Override
    public CheckUrlFetch setOauthToken(java.lang.String oauthToken) {
      return (CheckUrlFetch) super.setOauthToken(oauthToken);
    }

    @Override
    public CheckUrlFetch setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (CheckUrlFetch) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public CheckUrlFetch setQuotaUser(java.lang.String quotaUser) {
      return (CheckUrlFetch) super.setQuotaUser(quotaUser);
    }

    @Override
    public CheckUrlFetch setUserIp(java.lang.String userIp) {
      return (CheckUrlFetch) super.setUserIp(userIp);
    }

    @Override
    public CheckUrlFetch set(String parameterName, Object value) {
      return (CheckUrlFetch) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "getAllSupportedCities".
   *
   * This request holds the parameters needed by the the metadataEndpoint server.  After setting any
   * optional parameters, call the {@link GetAllSupportedCities#execute()} method to invoke the
   * remote operation.
   *
   * @return the request
   */
  public GetAllSupportedCities getAllSupportedCities() throws java.io.IOException {
    // Same construct-then-initialize order as the other factories.
    GetAllSupportedCities result = new GetAllSupportedCities();
    initialize(result);
    return result;
  }

  /**
   * Unlike the Message-returning requests, this one parses its response into SupportedCities. The
   * type argument and the class passed to super must stay in step.
   */
  public class GetAllSupportedCities extends MetadataEndpointRequest<SupportedCities> {

    private static final String REST_PATH = "getAllSupportedCities";

    /**
     * Create a request for the method "getAllSupportedCities".
     *
     * This request holds the parameters needed by the the metadataEndpoint server.  After setting
     * any optional parameters, call the {@link GetAllSupportedCities#execute()} method to invoke the
     * remote operation. <p> {@link
     * MetadataEndpoint#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected GetAllSupportedCities() {
      // SupportedCities.class here must agree with the type argument of the class, or execute()
      // returns an object of the wrong shape.
      super(MetadataEndpoint.this, "GET", REST_PATH, null, SupportedCities.class);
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
    public GetAllSupportedCities setAlt(java.lang.String alt) {
      return (GetAllSupportedCities) super.setAlt(alt);
    }

    @Override
    public GetAllSupportedCities setFields(java.lang.String fields) {
      return (GetAllSupportedCities) super.setFields(fields);
    }

    @Override
    public GetAllSupportedCities setKey(java.lang.String key) {
      return (GetAllSupportedCities) super.setKey(key);
    }

    @Override
    public GetAllSupportedCities setOauthToken(java.lang.String oauthToken) {
      return (GetAllSupportedCities) super.setOauthToken(oauthToken);
    }

    @Override
    public GetAllSupportedCities setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetAllSupportedCities) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetAllSupportedCities setQuotaUser(java.lang.String quotaUser) {
      return (GetAllSupportedCities) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetAllSupportedCities setUserIp(java.lang.String userIp) {
      return (GetAllSupportedCities) super.setUserIp(userIp);
    }

    @Override
    public GetAllSupportedCities set(String parameterName, Object value) {
      return (GetAllSupportedCities) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "getKkyPrices".
   *
   * This request holds the parameters needed by the the metadataEndpoint server.  After setting any
   * optional parameters, call the {@link GetKkyPrices#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public GetKkyPrices getKkyPrices() throws java.io.IOException {
    // Same construct-then-initialize order as the other factories.
    GetKkyPrices result = new GetKkyPrices();
    initialize(result);
    return result;
  }

  /**
   * Parses its response into RealtimeGoldSilverPrices rather than Message. The type argument and
   * the class passed to super must agree.
   */
  public class GetKkyPrices extends MetadataEndpointRequest<RealtimeGoldSilverPrices> {

    private static final String REST_PATH = "getKkyPrices";

    /**
     * Create a request for the method "getKkyPrices".
     *
     * This request holds the parameters needed by the the metadataEndpoint server.  After setting
     * any optional parameters, call the {@link GetKkyPrices#execute()} method to invoke the remote
     * operation. <p> {@link MetadataEndpoint#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected GetKkyPrices() {
      // Response type must match the class's type argument, as above.
      super(MetadataEndpoint.this, "GET", REST_PATH, null, RealtimeGoldSilverPrices.class);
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
    public GetKkyPrices setAlt(java.lang.String alt) {
      return (GetKkyPrices) super.setAlt(alt);
    }

    @Override
    public GetKkyPrices setFields(java.lang.String fields) {
      return (GetKkyPrices) super.setFields(fields);
    }

    @Override
    public GetKkyPrices setKey(java.lang.String key) {
      return (GetKkyPrices) super.setKey(key);
    }

    @Override
    public GetKkyPrices setOauthToken(java.lang.String oauthToken) {
      return (GetKkyPrices) super.setOauthToken(oauthToken);
    }

    @Override
    public GetKkyPrices setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetKkyPrices) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetKkyPrices setQuotaUser(java.lang.String quotaUser) {
      return (GetKkyPrices) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetKkyPrices setUserIp(java.lang.String userIp) {
      return (GetKkyPrices) super.setUserIp(userIp);
    }

    @Override
    public GetKkyPrices set(String parameterName, Object value) {
      return (GetKkyPrices) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "getNearExpiryForSymbol".
   *
   * This request holds the parameters needed by the the metadataEndpoint server.  After setting any
   * optional parameters, call the {@link GetNearExpiryForSymbol#execute()} method to invoke the
   * remote operation.
   *
   * @return the request
   */
  public GetNearExpiryForSymbol getNearExpiryForSymbol(java.lang.String symbol) throws java.io.IOException {
    // The symbol is checked for null in the constructor, before initialize() runs. A null argument
    // therefore fails here with NullPointerException and no request is created.
    GetNearExpiryForSymbol result = new GetNearExpiryForSymbol(symbol);
    initialize(result);
    return result;
  }

  /**
   * GET request carrying one required query parameter, symbol, answered with a Message.
   */
  public class GetNearExpiryForSymbol extends MetadataEndpointRequest<Message> {

    private static final String REST_PATH = "getNearExpiryForSymbol";

    /**
     * Create a request for the method "getNearExpiryForSymbol".
     *
     * This request holds the parameters needed by the the metadataEndpoint server.  After setting
     * any optional parameters, call the {@link GetNearExpiryForSymbol#execute()} method to invoke
     * the remote operation. <p> {@link MetadataEndpoint#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected GetNearExpiryForSymbol(java.lang.String symbol) {
      // super must run before the field is assigned, because Java requires the superclass
      // constructor call to come first.
      super(MetadataEndpoint.this, "GET", REST_PATH, null, Message.class);
      // Rejects null up front with NullPointerException and the message shown. An empty string is
      // not rejected here.
      this.symbol = com.google.api.client.util.Preconditions.checkNotNull(symbol, "Required parameter symbol must be specified.");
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
    public GetNearExpiryForSymbol setAlt(java.lang.String alt) {
      return (GetNearExpiryForSymbol) super.setAlt(alt);
    }

    @Override
    public GetNearExpiryForSymbol setFields(java.lang.String fields) {
      return (GetNearExpiryForSymbol) super.setFields(fields);
    }

    @Override
    public GetNearExpiryForSymbol setKey(java.lang.String key) {
      return (GetNearExpiryForSymbol) super.setKey(key);
    }

    @Override
    public GetNearExpiryForSymbol setOauthToken(java.lang.String oauthToken) {
      return (GetNearExpiryForSymbol) super.setOauthToken(oauthToken);
    }

    @Override
    public GetNearExpiryForSymbol setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetNearExpiryForSymbol) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetNearExpiryForSymbol setQuotaUser(java.lang.String quotaUser) {
      return (GetNearExpiryForSymbol) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetNearExpiryForSymbol setUserIp(java.lang.String userIp) {
      return (GetNearExpiryForSymbol) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String symbol;

    public java.lang.String getSymbol() {
      return symbol;
    }

    /**
     * Unlike the constructor, this setter accepts null. It returns this so calls can be chained.
     */
    public GetNearExpiryForSymbol setSymbol(java.lang.String symbol) {
      this.symbol = symbol;
      return this;
    }

    @Override
    public GetNearExpiryForSymbol set(String parameterName, Object value) {
      return (GetNearExpiryForSymbol) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "kalyanPrices".
   *
   * This request holds the parameters needed by the the metadataEndpoint server.  After setting any
   * optional parameters, call the {@link KalyanPrices#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public KalyanPrices kalyanPrices() throws java.io.IOException {
    // Same construct-then-initialize order as the other factories.
    KalyanPrices result = new KalyanPrices();
    initialize(result);
    return result;
  }

  /**
   * GET request with no parameters of its own, answered with a Message.
   */
  public class KalyanPrices extends MetadataEndpointRequest<Message> {

    /**
     * The path starts with a capital letter while the factory method does not. The URL follows
     * this constant, not the method name, so renaming the method does not move the endpoint.
     */
    private static final String REST_PATH = "KalyanPrices";

    /**
     * Create a request for the method "kalyanPrices".
     *
     * This request holds the parameters needed by the the metadataEndpoint server.  After setting
     * any optional parameters, call the {@link KalyanPrices#execute()} method to invoke the remote
     * operation. <p> {@link
     * MetadataEndpoint#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected KalyanPrices() {
      super(MetadataEndpoint.this, "GET", REST_PATH, null, Message.class);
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
    public KalyanPrices setAlt(java.lang.String alt) {
      return (KalyanPrices) super.setAlt(alt);
    }

    @Override
    public KalyanPrices setFields(java.lang.String fields) {
      return (KalyanPrices) super.setFields(fields);
    }

    @Override
    public KalyanPrices setKey(java.lang.String key) {
      return (KalyanPrices) super.setKey(key);
    }

    @Override
    public KalyanPrices setOauthToken(java.lang.String oauthToken) {
      return (KalyanPrices) super.setOauthToken(oauthToken);
    }

    @Override
    public KalyanPrices setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (KalyanPrices) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public KalyanPrices setQuotaUser(java.lang.String quotaUser) {
      return (KalyanPrices) super.setQuotaUser(quotaUser);
    }

    @Override
    public KalyanPrices setUserIp(java.lang.String userIp) {
      return (KalyanPrices) super.setUserIp(userIp);
    }

    @Override
    public KalyanPrices set(String parameterName, Object value) {
      return (KalyanPrices) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "lalithaPrices".
   *
   * This request holds the parameters needed by the the metadataEndpoint server.  After setting any
   * optional parameters, call the {@link LalithaPrices#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public LalithaPrices lalithaPrices() throws java.io.IOException {
    // Same construct-then-initialize order as the other factories.
    LalithaPrices result = new LalithaPrices();
    initialize(result);
    return result;
  }

  /**
   * GET request with no parameters of its own, answered with a Message.
   */
  public class LalithaPrices extends MetadataEndpointRequest<Message> {

    /**
     * Capitalized path, independent of the factory method's name, as with KalyanPrices.
     */
    private static final String REST_PATH = "LalithaPrices";

    /**
     * Create a request for the method "lalithaPrices".
     *
     * This request holds the parameters needed by the the metadataEndpoint server.  After setting
     * any optional parameters, call the {@link LalithaPrices#execute()} method to invoke the remote
     * operation. <p> {@link
     * MetadataEndpoint#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected LalithaPrices() {
      super(MetadataEndpoint.this, "GET", REST_PATH, null, Message.class);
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
    public LalithaPrices setAlt(java.lang.String alt) {
      return (LalithaPrices) super.setAlt(alt);
    }

    @Override
    public LalithaPrices setFields(java.lang.String fields) {
      return (LalithaPrices) super.setFields(fields);
    }

    @Override
    public LalithaPrices setKey(java.lang.String key) {
      return (LalithaPrices) super.setKey(key);
    }

    @Override
    public LalithaPrices setOauthToken(java.lang.String oauthToken) {
      return (LalithaPrices) super.setOauthToken(oauthToken);
    }

    @Override
    public LalithaPrices setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (LalithaPrices) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public LalithaPrices setQuotaUser(java.lang.String quotaUser) {
      return (LalithaPrices) super.setQuotaUser(quotaUser);
    }

    @Override
    public LalithaPrices setUserIp(java.lang.String userIp) {
      return (LalithaPrices) super.setUserIp(userIp);
    }

    @Override
    public LalithaPrices set(String parameterName, Object value) {
      return (LalithaPrices) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "mCXPriceWalaPrices".
   *
   * This request holds the parameters needed by the the metadataEndpoint server.  After setting any
   * optional parameters, call the {@link MCXPriceWalaPrices#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public MCXPriceWalaPrices mCXPriceWalaPrices(java.lang.String symbol) throws java.io.IOException {
    // Null is checked in the constructor, so a null symbol fails here before initialize() runs.
    MCXPriceWalaPrices result = new MCXPriceWalaPrices(symbol);
    initialize(result);
    return result;
  }

  /**
   * GET request with one required query parameter, symbol, answered with a Message.
   */
  public class MCXPriceWalaPrices extends MetadataEndpointRequest<Message> {

    /**
     * The case of this path must match the server. It does not follow the factory method's
     * lower-case first letter.
     */
    private static final String REST_PATH = "MCXPriceWalaPrices";

    /**
     * Create a request for the method "mCXPriceWalaPrices".
     *
     * This request holds the parameters needed by the the metadataEndpoint server.  After setting
     * any optional parameters, call the {@link MCXPriceWalaPrices#execute()} method to invoke the
     * remote operation. <p> {@link
     * MetadataEndpoint#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected MCXPriceWalaPrices(java.lang.String symbol) {
      super(MetadataEndpoint.this, "GET", REST_PATH, null, Message.class);
      // Required parameter, enforced only here. Null throws NullPointerException with the message
      // shown.
      this.symbol = com.google.api.client.util.Preconditions.checkNotNull(symbol, "Required parameter symbol must be specified.");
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
    public MCXPriceWalaPrices setAlt(java.lang.String alt) {
      return (MCXPriceWalaPrices) super.setAlt(alt);
    }

    @Override
    public MCXPriceWalaPrices setFields(java.lang.String fields) {
      return (MCXPriceWalaPrices) super.setFields(fields);
    }

    @Override
    public MCXPriceWalaPrices setKey(java.lang.String key) {
      return (MCXPriceWalaPrices) super.setKey(key);
    }

    @Override
    public MCXPriceWalaPrices setOauthToken(java.lang.String oauthToken) {
      return (MCXPriceWalaPrices) super.setOauthToken(oauthToken);
    }

    @Override
    public MCXPriceWalaPrices setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (MCXPriceWalaPrices) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public MCXPriceWalaPrices setQuotaUser(java.lang.String quotaUser) {
      return (MCXPriceWalaPrices) super.setQuotaUser(quotaUser);
    }

    @Override
    public MCXPriceWalaPrices setUserIp(java.lang.String userIp) {
      return (MCXPriceWalaPrices) super.setUserIp(userIp);
    }

    /**
     * Sent as the query parameter "symbol". The field name is the wire name.
     */
    @com.google.api.client.util.Key
    private java.lang.String symbol;

    public java.lang.String getSymbol() {
      return symbol;
    }

    /**
     * No null check here, unlike the constructor. It returns this for chaining.
     */
    public MCXPriceWalaPrices setSymbol(java.lang.String symbol) {
      this.symbol = symbol;
      return this;
    }

    @Override
    public MCXPriceWalaPrices set(String parameterName, Object value) {
      return (MCXPriceWalaPrices) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "malabarPrices".
   *
   * This request holds the parameters needed by the the metadataEndpoint server.  After setting any
   * optional parameters, call the {@link MalabarPrices#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public MalabarPrices malabarPrices() throws java.io.IOException {
    // Same construct-then-initialize order as the other factories.
    MalabarPrices result = new MalabarPrices();
    initialize(result);
    return result;
  }

  /**
   * GET request with no parameters of its own, answered with a Message.
   */
  public class MalabarPrices extends MetadataEndpointRequest<Message> {

    /**
     * Capitalized path, taken from this constant rather than the method name.
     */
    private static final String REST_PATH = "MalabarPrices";

    /**
     * Create a request for the method "malabarPrices".
     *
     * This request holds the parameters needed by the the metadataEndpoint server.  After setting
     * any optional parameters, call the {@link MalabarPrices#execute()} method to invoke the remote
     * operation. <p> {@link
     * MetadataEndpoint#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected MalabarPrices() {
      super(MetadataEndpoint.this, "GET", REST_PATH, null, Message.class);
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
    public MalabarPrices setAlt(java.lang.String alt) {
      return (MalabarPrices) super.setAlt(alt);
    }

    @Override
    public MalabarPrices setFields(java.lang.String fields) {
      return (MalabarPrices) super.setFields(fields);
    }

    @Override
    public MalabarPrices setKey(java.lang.String key) {
      return (MalabarPrices) super.setKey(key);
    }

    @Override
    public MalabarPrices setOauthToken(java.lang.String oauthToken) {
      return (MalabarPrices) super.setOauthToken(oauthToken);
    }

    @Override
    public MalabarPrices setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (MalabarPrices) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public MalabarPrices setQuotaUser(java.lang.String quotaUser) {
      return (MalabarPrices) super.setQuotaUser(quotaUser);
    }

    @Override
    public MalabarPrices setUserIp(java.lang.String userIp) {
      return (MalabarPrices) super.setUserIp(userIp);
    }

    @Override
    public MalabarPrices set(String parameterName, Object value) {
      return (MalabarPrices) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "saveCacheMetrics".
   *
   * This request holds the parameters needed by the the metadataEndpoint server.  After setting any
   * optional parameters, call the {@link SaveCacheMetrics#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public SaveCacheMetrics saveCacheMetrics() throws java.io.IOException {
    // Same construct-then-initialize order as the other factories.
    SaveCacheMetrics result = new SaveCacheMetrics();
    initialize(result);
    return result;
  }

  /**
   * GET request with no parameters of its own, answered with a Message, even though the path names
   * a save.
   */
  public class SaveCacheMetrics extends MetadataEndpointRequest<Message> {

    private static final String REST_PATH = "saveCacheMetrics";

    /**
     * Create a request for the method "saveCacheMetrics".
     *
     * This request holds the parameters needed by the the metadataEndpoint server.  After setting
     * any optional parameters, call the {@link SaveCacheMetrics#execute()} method to invoke the
     * remote operation. <p> {@link
     * MetadataEndpoint#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected SaveCacheMetrics() {
      super(MetadataEndpoint.this, "GET", REST_PATH, null, Message.class);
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
    public SaveCacheMetrics setAlt(java.lang.String alt) {
      return (SaveCacheMetrics) super.setAlt(alt);
    }

    @Override
    public SaveCacheMetrics setFields(java.lang.String fields) {
      return (SaveCacheMetrics) super.setFields(fields);
    }

    @Override
    public SaveCacheMetrics setKey(java.lang.String key) {
      return (SaveCacheMetrics) super.setKey(key);
    }

    @Override
    public SaveCacheMetrics setOauthToken(java.lang.String oauthToken) {
      return (SaveCacheMetrics) super.setOauthToken(oauthToken);
    }

    @Override
    public SaveCacheMetrics setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (SaveCacheMetrics) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SaveCacheMetrics setQuotaUser(java.lang.String quotaUser) {
      return (SaveCacheMetrics) super.setQuotaUser(quotaUser);
    }

    @Override
    public SaveCacheMetrics setUserIp(java.lang.String userIp) {
      return (SaveCacheMetrics) super.setUserIp(userIp);
    }

    @Override
    public SaveCacheMetrics set(String parameterName, Object value) {
      return (SaveCacheMetrics) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "testAlerts".
   *
   * This request holds the parameters needed by the the metadataEndpoint server.  After setting any
   * optional parameters, call the {@link TestAlerts#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public TestAlerts testAlerts() throws java.io.IOException {
    // Same construct-then-initialize order as the other factories.
    TestAlerts result = new TestAlerts();
    initialize(result);
    return result;
  }

  /**
   * GET request with no parameters of its own, answered with a Message.
   */
  public class TestAlerts extends MetadataEndpointRequest<Message> {

    /**
     * Capitalized path. The factory method name differs in case.
     */
    private static final String REST_PATH = "TestAlerts";

    /**
     * Create a request for the method "testAlerts".
     *
     * This request holds the parameters needed by the the metadataEndpoint server.  After setting
     * any optional parameters, call the {@link TestAlerts#execute()} method to invoke the remote
     * operation. <p> {@link
     * MetadataEndpoint#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected TestAlerts() {
      super(MetadataEndpoint.this, "GET", REST_PATH, null, Message.class);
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
    public TestAlerts setAlt(java.lang.String alt) {
      return (TestAlerts) super.setAlt(alt);
    }

    @Override
    public TestAlerts setFields(java.lang.String fields) {
      return (TestAlerts) super.setFields(fields);
    }

    @Override
    public TestAlerts setKey(java.lang.String key) {
      return (TestAlerts) super.setKey(key);
    }

    @Override
    public TestAlerts setOauthToken(java.lang.String oauthToken) {
      return (TestAlerts) super.setOauthToken(oauthToken);
    }

    @Override
    public TestAlerts setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (TestAlerts) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public TestAlerts setQuotaUser(java.lang.String quotaUser) {
      return (TestAlerts) super.setQuotaUser(quotaUser);
    }

    @Override
    public TestAlerts setUserIp(java.lang.String userIp) {
      return (TestAlerts) super.setUserIp(userIp);
    }

    @Override
    public TestAlerts set(String parameterName, Object value) {
      return (TestAlerts) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "testMCXExpiry".
   *
   * This request holds the parameters needed by the the metadataEndpoint server.  After setting any
   * optional parameters, call the {@link TestMCXExpiry#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public TestMCXExpiry testMCXExpiry() throws java.io.IOException {
    // Same construct-then-initialize order as the other factories.
    TestMCXExpiry result = new TestMCXExpiry();
    initialize(result);
    return result;
  }

  /**
   * GET request with no parameters of its own, answered with a Message.
   */
  public class TestMCXExpiry extends MetadataEndpointRequest<Message> {

    private static final String REST_PATH = "testMCXExpiry";

    /**
     * Create a request for the method "testMCXExpiry".
     *
     * This request holds the parameters needed by the the metadataEndpoint server.  After setting
     * any optional parameters, call the {@link TestMCXExpiry#execute()} method to invoke the remote
     * operation. <p> {@link
     * MetadataEndpoint#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected TestMCXExpiry() {
      super(MetadataEndpoint.this, "GET", REST_PATH, null, Message.class);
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
    public TestMCXExpiry setAlt(java.lang.String alt) {
      return (TestMCXExpiry) super.setAlt(alt);
    }

    @Override
    public TestMCXExpiry setFields(java.lang.String fields) {
      return (TestMCXExpiry) super.setFields(fields);
    }

    @Override
    public TestMCXExpiry setKey(java.lang.String key) {
      return (TestMCXExpiry) super.setKey(key);
    }

    @Override
    public TestMCXExpiry setOauthToken(java.lang.String oauthToken) {
      return (TestMCXExpiry) super.setOauthToken(oauthToken);
    }

    @Override
    public TestMCXExpiry setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (TestMCXExpiry) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public TestMCXExpiry setQuotaUser(java.lang.String quotaUser) {
      return (TestMCXExpiry) super.setQuotaUser(quotaUser);
    }

    @Override
    public TestMCXExpiry setUserIp(java.lang.String userIp) {
      return (TestMCXExpiry) super.setUserIp(userIp);
    }

    @Override
    public TestMCXExpiry set(String parameterName, Object value) {
      return (TestMCXExpiry) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "todayInIST".
   *
   * This request holds the parameters needed by the the metadataEndpoint server.  After setting any
   * optional parameters, call the {@link TodayInIST#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public TodayInIST todayInIST() throws java.io.IOException {
    // Same construct-then-initialize order as the other factories.
    TodayInIST result = new TodayInIST();
    initialize(result);
    return result;
  }

  /**
   * GET request with no parameters of its own, answered with a Message.
   */
  public class TodayInIST extends MetadataEndpointRequest<Message> {

    /**
     * Capitalized path, independent of the method name.
     */
    private static final String REST_PATH = "TodayInIST";

    /**
     * Create a request for the method "todayInIST".
     *
     * This request holds the parameters needed by the the metadataEndpoint server.  After setting
     * any optional parameters, call the {@link TodayInIST#execute()} method to invoke the remote
     * operation. <p> {@link
     * MetadataEndpoint#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected TodayInIST() {
      super(MetadataEndpoint.this, "GET", REST_PATH, null, Message.class);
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
    public TodayInIST setAlt(java.lang.String alt) {
      return (TodayInIST) super.setAlt(alt);
    }

    @Override
    public TodayInIST setFields(java.lang.String fields) {
      return (TodayInIST) super.setFields(fields);
    }

    @Override
    public TodayInIST setKey(java.lang.String key) {
      return (TodayInIST) super.setKey(key);
    }

    @Override
    public TodayInIST setOauthToken(java.lang.String oauthToken) {
      return (TodayInIST) super.setOauthToken(oauthToken);
    }

    @Override
    public TodayInIST setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (TodayInIST) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public TodayInIST setQuotaUser(java.lang.String quotaUser) {
      return (TodayInIST) super.setQuotaUser(quotaUser);
    }

    @Override
    public TodayInIST setUserIp(java.lang.String userIp) {
      return (TodayInIST) super.setUserIp(userIp);
    }

    @Override
    public TodayInIST set(String parameterName, Object value) {
      return (TodayInIST) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "tradingHolidayInfo".
   *
   * This request holds the parameters needed by the the metadataEndpoint server.  After setting any
   * optional parameters, call the {@link TradingHolidayInfo#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public TradingHolidayInfo tradingHolidayInfo(java.lang.Long date) throws java.io.IOException {
    // The date is boxed, so null is possible. It is rejected in the constructor before
    // initialize() runs.
    TradingHolidayInfo result = new TradingHolidayInfo(date);
    initialize(result);
    return result;
  }

  /**
   * GET request with one required query parameter, date, a Long, answered with a Message.
   */
  public class TradingHolidayInfo extends MetadataEndpointRequest<Message> {

    /**
     * Capitalized path, independent of the method name.
     */
    private static final String REST_PATH = "TradingHolidayInfo";

    /**
     * Create a request for the method "tradingHolidayInfo".
     *
     * This request holds the parameters needed by the the metadataEndpoint server.  After setting
     * any optional parameters, call the {@link TradingHolidayInfo#execute()} method to invoke the
     * remote operation. <p> {@link
     * MetadataEndpoint#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected TradingHolidayInfo(java.lang.Long date) {
      super(MetadataEndpoint.this, "GET", REST_PATH, null, Message.class);
      // Null throws NullPointerException with the message shown. Zero and negative values pass,
      // and the value is sent exactly as given.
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
    public TradingHolidayInfo setAlt(java.lang.String alt) {
      return (TradingHolidayInfo) super.setAlt(alt);
    }

    @Override
    public TradingHolidayInfo setFields(java.lang.String fields) {
      return (TradingHolidayInfo) super.setFields(fields);
    }

    @Override
    public TradingHolidayInfo setKey(java.lang.String key) {
      return (TradingHolidayInfo) super.setKey(key);
    }

    @Override
    public TradingHolidayInfo setOauthToken(java.lang.String oauthToken) {
      return (TradingHolidayInfo) super.setOauthToken(oauthToken);
    }

    @Override
    public TradingHolidayInfo setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (TradingHolidayInfo) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public TradingHolidayInfo setQuotaUser(java.lang.String quotaUser) {
      return (TradingHolidayInfo) super.setQuotaUser(quotaUser);
    }

    @Override
    public TradingHolidayInfo setUserIp(java.lang.String userIp) {
      return (TradingHolidayInfo) super.setUserIp(userIp);
    }

    /**
     * Sent as the query parameter "date" in its decimal string form. The field name is the wire
     * name.
     */
    @com.google.api.client.util.Key
    private java.lang.Long date;

    public java.lang.Long getDate() {
      return date;
    }

    /**
     * Accepts null, unlike the constructor. It returns this for chaining.
     */
    public TradingHolidayInfo setDate(java.lang.Long date) {
      this.date = date;
      return this;
    }

    @Override
    public TradingHolidayInfo set(String parameterName, Object value) {
      return (TradingHolidayInfo) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link MetadataEndpoint}.
   */
  public static final class Builder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {

    /**
     * Returns an instance of a new builder.
     *
     * @param transport HTTP transport
     * @param jsonFactory JSON factory
     * @param httpRequestInitializer HTTP request initializer
     */
    public Builder(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
        com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      // The final false turns off the legacy data wrapper, so JSON responses are parsed from the
      // top-level object, not from a nested "data" member. The root URL and service path are kept
      // separately and joined to form the base URL.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
      // The batch path is resolved against the root URL, not the service path, so batched calls go
      // to "batch" directly under the root. This must run after super, because the base builder
      // starts with no batch path.
      setBatchPath(DEFAULT_BATCH_PATH);
    }

    /** Builds a new instance of {@link MetadataEndpoint}. */
    @Override
    public MetadataEndpoint build() {
      // Each call creates a new client from the builder's current settings, so one builder can
      // produce several clients.
      return new MetadataEndpoint(this);
    }

    /**
     * The base builder appends a trailing "/" when it is missing, so the later join with the
     * service path stays well formed. For example, "…/_ah/api" becomes "…/_ah/api/", and adding
     * "metadataEndpoint/v1/" gives "…/_ah/api/metadataEndpoint/v1/".
     */
    @Override
    public Builder setRootUrl(String rootUrl) {
      return (Builder) super.setRootUrl(rootUrl);
    }

    /**
     * The base builder normalizes this to end with "/" and not start with it, so the joined base
     * URL never has a doubled or missing slash.
     */
    @Override
    public Builder setServicePath(String servicePath) {
      return (Builder) super.setServicePath(servicePath);
    }

    /**
     * A batch path set here replaces the default set in the constructor.
     */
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

    /**
     * Turning this on skips regex checks on path parameters. No request in this client declares
     * such a pattern, so it has no visible effect here.
     */
    @Override
    public Builder setSuppressPatternChecks(boolean suppressPatternChecks) {
      return (Builder) super.setSuppressPatternChecks(suppressPatternChecks);
    }

    /**
     * Affects library-level required checks only. The null checks in the GetNearExpiryForSymbol,
     * MCXPriceWalaPrices and TradingHolidayInfo constructors run regardless.
     */
    @Override
    public Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
      return (Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
    }

    /**
     * Sets both suppression flags at once.
     */
    @Override
    public Builder setSuppressAllChecks(boolean suppressAllChecks) {
      return (Builder) super.setSuppressAllChecks(suppressAllChecks);
    }

    /**
     * Set the {@link MetadataEndpointRequestInitializer}.
     */
    public Builder setMetadataEndpointRequestInitializer(
        MetadataEndpointRequestInitializer metadataEndpointRequestInitializer) {
      // Writes the same single slot as setGoogleClientRequestInitializer, so whichever of the two
      // is called last wins. The cast is safe because the base setter returns this.
      return (Builder) super.setGoogleClientRequestInitializer(metadataEndpointRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      // Accepts any GoogleClientRequestInitializer. The chosen initializer runs through
      // initialize() on every request this client creates.
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
