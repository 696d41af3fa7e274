package com.appspot.indiangoldprices.streamingGoldPriceEndpoint;

import com.google.api.client.googleapis.GoogleUtils;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.util.Preconditions;

/**
 * Service definition for StreamingGoldPriceEndpoint (v1).
 *
 * <p>
 * Global request parameters can be set with a {@link StreamingGoldPriceEndpointRequestInitializer} via
 * its {@link Builder}.
 * </p>
 */
public class StreamingGoldPriceEndpoint extends AbstractGoogleJsonClient {

  // Fails fast when the google-api-client on the classpath is too old.
  static {
    // The check accepts only major version 1 with minor 15 or higher. For example 1.14 fails, 1.15
    // and 1.25 pass, and any 2.x also fails because the major version must equal 1. It runs once
    // when the class loads. A failed check throws IllegalStateException, which Java wraps in
    // ExceptionInInitializerError, so an unsupported library stops every use of this class before
    // a client can exist.
    Preconditions.checkState(
        GoogleUtils.MAJOR_VERSION == 1 &&
        (GoogleUtils.MINOR_VERSION >= 15
         ),
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.25.0 of the streamingGoldPriceEndpoint library.", GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service.
   */
  public static final String DEFAULT_ROOT_URL = "https://rates-api.example/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
  public static final String DEFAULT_SERVICE_PATH = "streamingGoldPriceEndpoint/v1/";

  /**
   * The default encoded batch path of the service.
   */
  public static final String DEFAULT_BATCH_PATH = "batch";

  /**
   * The default encoded base URL of the service.
   */
  public static final String DEFAULT_BASE_URL = DEFAULT_ROOT_URL + DEFAULT_SERVICE_PATH;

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
  public StreamingGoldPriceEndpoint(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    // Delegates to Builder so this shortcut gets the same default root URL, service path and batch
    // path as a built client. Use Builder to change any of them.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  StreamingGoldPriceEndpoint(Builder builder) {
    super(builder);
  }

  /**
   * Every factory method calls this before returning its request. The superclass applies the
   * client's request initializer here, so any setup added to this method must keep the super call.
   */
  @Override
  protected void initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> httpClientRequest) throws java.io.IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * Creates and initializes a request for the method "readMCXLiveDataPrices".
   *
   * @return the request
   * @throws java.io.IOException if an error was encountered
   */
  public ReadMCXLiveDataPrices readMCXLiveDataPrices() throws java.io.IOException {
    ReadMCXLiveDataPrices result = new ReadMCXLiveDataPrices();
    // Applies the client-wide request initializer before the caller sees the request, for example
    // a default API key. Values the caller sets afterwards override it.
    initialize(result);
    return result;
  }

  /**
   * Non-static inner class, so each request is bound through StreamingGoldPriceEndpoint.this to
   * the client that created it. It uses that client's transport, URLs and initializer, and its
   * response is parsed into StreamingGoldPriceEndpointResponse.
   */
  public class ReadMCXLiveDataPrices extends StreamingGoldPriceEndpointRequest<com.appspot.indiangoldprices.streamingGoldPriceEndpoint.model.StreamingGoldPriceEndpointResponse> {

    /**
     * Appended to the base URL. With the defaults the request goes to the root URL, then the
     * service path, then this name. It must match the server method name exactly, including case.
     */
    private static final String REST_PATH = "readMCXLiveDataPrices";

    /**
     * Create a GET request for the method "readMCXLiveDataPrices".
     */
    protected ReadMCXLiveDataPrices() {
      // GET with no content. Only the common parameters from the base request are sent.
      super(StreamingGoldPriceEndpoint.this, "GET", REST_PATH, null, com.appspot.indiangoldprices.streamingGoldPriceEndpoint.model.StreamingGoldPriceEndpointResponse.class);
    }

    /**
     * HEAD is exposed only on this request because the library accepts HEAD only for requests
     * created with GET. The save requests are POST and do not offer it.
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
    public ReadMCXLiveDataPrices setAlt(java.lang.String alt) {
      // The superclass returns this same object, so the cast only narrows the type and keeps
      // chained calls on this request class.
      return (ReadMCXLiveDataPrices) super.setAlt(alt);
    }

    @Override
    public ReadMCXLiveDataPrices setFields(java.lang.String fields) {
      return (ReadMCXLiveDataPrices) super.setFields(fields);
    }

    @Override
    public ReadMCXLiveDataPrices setKey(java.lang.String key) {
      return (ReadMCXLiveDataPrices) super.setKey(key);
    }

    @Override
    public ReadMCXLiveDataPrices setOauthToken(java.lang.String oauthToken) {
      return (ReadMCXLiveDataPrices) super.setOauthToken(oauthToken);
    }

    @Override
    public ReadMCXLiveDataPrices setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (ReadMCXLiveDataPrices) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public ReadMCXLiveDataPrices setQuotaUser(java.lang.String quotaUser) {
      return (ReadMCXLiveDataPrices) super.setQuotaUser(quotaUser);
    }

    @Override
    public ReadMCXLiveDataPrices setUserIp(java.lang.String userIp) {
      return (ReadMCXLiveDataPrices) super.setUserIp(userIp);
    }

    @Override
    public ReadMCXLiveDataPrices set(String parameterName, Object value) {
      return (ReadMCXLiveDataPrices) super.set(parameterName, value);
    }
  }

  /**
   * Creates and initializes a request for the method "saveAaravRealtimeGoldSilverPrice".
   *
   * @param snapshotJson snapshot JSON, must not be {@code null}
   * @return the request
   * @throws java.io.IOException if an error was encountered
   */
  public SaveAaravRealtimeGoldSilverPrice saveAaravRealtimeGoldSilverPrice(java.lang.String snapshotJson) throws java.io.IOException {
    SaveAaravRealtimeGoldSilverPrice result = new SaveAaravRealtimeGoldSilverPrice(snapshotJson);
    // Same step as in readMCXLiveDataPrices, so the client-wide initializer runs before the caller
    // adds its own values.
    initialize(result);
    return result;
  }

  /**
   * POST request whose one required parameter, snapshotJson, is sent as a query parameter.
   */
  public class SaveAaravRealtimeGoldSilverPrice extends StreamingGoldPriceEndpointRequest<com.appspot.indiangoldprices.streamingGoldPriceEndpoint.model.StreamingGoldPriceEndpointResponse> {

    private static final String REST_PATH = "saveAaravRealtimeGoldSilverPrice";

    /**
     * Create a POST request for the method "saveAaravRealtimeGoldSilverPrice".
     *
     * @param snapshotJson snapshot JSON, must not be {@code null}
     */
    protected SaveAaravRealtimeGoldSilverPrice(java.lang.String snapshotJson) {
      // Content is null, so snapshotJson goes out as a URL query parameter through its @Key field,
      // not in the body. The library URL-encodes it there.
      super(StreamingGoldPriceEndpoint.this, "POST", REST_PATH, null, com.appspot.indiangoldprices.streamingGoldPriceEndpoint.model.StreamingGoldPriceEndpointResponse.class);
      // Rejects null at construction with a NullPointerException carrying this message, so a
      // request without a snapshot is never created.
      this.snapshotJson = com.google.api.client.util.Preconditions.checkNotNull(snapshotJson, "Required parameter snapshotJson must be specified.");
    }

    @Override
    public SaveAaravRealtimeGoldSilverPrice setAlt(java.lang.String alt) {
      return (SaveAaravRealtimeGoldSilverPrice) super.setAlt(alt);
    }

    @Override
    public SaveAaravRealtimeGoldSilverPrice setFields(java.lang.String fields) {
      return (SaveAaravRealtimeGoldSilverPrice) super.setFields(fields);
    }

    @Override
    public SaveAaravRealtimeGoldSilverPrice setKey(java.lang.String key) {
      return (SaveAaravRealtimeGoldSilverPrice) super.setKey(key);
    }

    @Override
    public SaveAaravRealtimeGoldSilverPrice setOauthToken(java.lang.String oauthToken) {
      return (SaveAaravRealtimeGoldSilverPrice) super.setOauthToken(oauthToken);
    }

    @Override
    public SaveAaravRealtimeGoldSilverPrice setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (SaveAaravRealtimeGoldSilverPrice) super.setPrettyPrint(prettyPrint);
    }

    /** Snapshot JSON request parameter. */
    @com.google.api.client.util.Key
    private java.lang.String snapshotJson;

    /** Snapshot JSON request parameter. */
    public java.lang.String getSnapshotJson() {
      return snapshotJson;
    }

    /** Snapshot JSON request parameter. */
    public SaveAaravRealtimeGoldSilverPrice setSnapshotJson(java.lang.String snapshotJson) {
      // Accepts null, which leaves the parameter out of the URL. Only the constructor insists on a
      // value.
      this.snapshotJson = snapshotJson;
      return this;
    }

    @Override
    public SaveAaravRealtimeGoldSilverPrice setQuotaUser(java.lang.String quotaUser) {
      return (SaveAaravRealtimeGoldSilverPrice) super.setQuotaUser(quotaUser);
    }

    @Override
    public SaveAaravRealtimeGoldSilverPrice setUserIp(java.lang.String userIp) {
      return (SaveAaravRealtimeGoldSilverPrice) super.setUserIp(userIp);
    }

    @Override
    public SaveAaravRealtimeGoldSilverPrice set(String parameterName, Object value) {
      return (SaveAaravRealtimeGoldSilverPrice) super.set(parameterName, value);
    }
  }

  /**
   * Creates and initializes a request for the method "saveAaravWebRealtimeGoldSilverPrice".
   *
   * @param goldSnapshot gold snapshot, must not be {@code null}
   * @param silverSnapshot silver snapshot, must not be {@code null}
   * @return the request
   * @throws java.io.IOException if an error was encountered
   */
  public SaveAaravWebRealtimeGoldSilverPrice saveAaravWebRealtimeGoldSilverPrice(java.lang.String goldSnapshot, java.lang.String silverSnapshot) throws java.io.IOException {
    SaveAaravWebRealtimeGoldSilverPrice result = new SaveAaravWebRealtimeGoldSilverPrice(goldSnapshot, silverSnapshot);
    initialize(result);
    return result;
  }

  /**
   * Both snapshots are required. They are sent as two separate query parameters named goldSnapshot
   * and silverSnapshot.
   */
  public class SaveAaravWebRealtimeGoldSilverPrice extends StreamingGoldPriceEndpointRequest<com.appspot.indiangoldprices.streamingGoldPriceEndpoint.model.StreamingGoldPriceEndpointResponse> {

    private static final String REST_PATH = "saveAaravWebRealtimeGoldSilverPrice";

    /**
     * Create a POST request for the method "saveAaravWebRealtimeGoldSilverPrice".
     *
     * @param goldSnapshot gold snapshot, must not be {@code null}
     * @param silverSnapshot silver snapshot, must not be {@code null}
     */
    protected SaveAaravWebRealtimeGoldSilverPrice(java.lang.String goldSnapshot, java.lang.String silverSnapshot) {
      // Same POST shape as the single-snapshot requests, with no body content.
      super(StreamingGoldPriceEndpoint.this, "POST", REST_PATH, null, com.appspot.indiangoldprices.streamingGoldPriceEndpoint.model.StreamingGoldPriceEndpointResponse.class);
      // The two checks run in order, so gold is checked first. If both snapshots are null, the
      // exception names goldSnapshot.
      this.goldSnapshot = com.google.api.client.util.Preconditions.checkNotNull(goldSnapshot, "Required parameter goldSnapshot must be specified.");
      this.silverSnapshot = com.google.api.client.util.Preconditions.checkNotNull(silverSnapshot, "Required parameter silverSnapshot must be specified.");
    }

    @Override
    public SaveAaravWebRealtimeGoldSilverPrice setAlt(java.lang.String alt) {
      return (SaveAaravWebRealtimeGoldSilverPrice) super.setAlt(alt);
    }

    @Override
    public SaveAaravWebRealtimeGoldSilverPrice setFields(java.lang.String fields) {
      return (SaveAaravWebRealtimeGoldSilverPrice) super.setFields(fields);
    }

    @Override
    public SaveAaravWebRealtimeGoldSilverPrice setKey(java.lang.String key) {
      return (SaveAaravWebRealtimeGoldSilverPrice) super.setKey(key);
    }

    @Override
    public SaveAaravWebRealtimeGoldSilverPrice setOauthToken(java.lang.String oauthToken) {
      return (SaveAaravWebRealtimeGoldSilverPrice) super.setOauthToken(oauthToken);
    }

    @Override
    public SaveAaravWebRealtimeGoldSilverPrice setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (SaveAaravWebRealtimeGoldSilverPrice) super.setPrettyPrint(prettyPrint);
    }

    /** Gold snapshot request parameter. */
    @com.google.api.client.util.Key
    private java.lang.String goldSnapshot;

    /** Gold snapshot request parameter. */
    public java.lang.String getGoldSnapshot() {
      return goldSnapshot;
    }

    /** Gold snapshot request parameter. */
    public SaveAaravWebRealtimeGoldSilverPrice setGoldSnapshot(java.lang.String goldSnapshot) {
      // Accepts null, which drops goldSnapshot from the URL. Only the constructor enforces it.
      this.goldSnapshot = goldSnapshot;
      return this;
    }

    /** Silver snapshot request parameter. */
    @com.google.api.client.util.Key
    private java.lang.String silverSnapshot;

    /** Silver snapshot request parameter. */
    public java.lang.String getSilverSnapshot() {
      return silverSnapshot;
    }

    /** Silver snapshot request parameter. */
    public SaveAaravWebRealtimeGoldSilverPrice setSilverSnapshot(java.lang.String silverSnapshot) {
      // Accepts null, which drops silverSnapshot from the URL. Only the constructor enforces it.
      this.silverSnapshot = silverSnapshot;
      return this;
    }

    @Override
    public SaveAaravWebRealtimeGoldSilverPrice setQuotaUser(java.lang.String quotaUser) {
      return (SaveAaravWebRealtimeGoldSilverPrice) super.setQuotaUser(quotaUser);
    }

    @Override
    public SaveAaravWebRealtimeGoldSilverPrice setUserIp(java.lang.String userIp) {
      return (SaveAaravWebRealtimeGoldSilverPrice) super.setUserIp(userIp);
    }

    @Override
    public SaveAaravWebRealtimeGoldSilverPrice set(String parameterName, Object value) {
      return (SaveAaravWebRealtimeGoldSilverPrice) super.set(parameterName, value);
    }
  }

  /**
   * Creates and initializes a request for the method "saveMCXLiveDataPrices".
   *
   * @param snapshotJson snapshot JSON, must not be {@code null}
   * @return the request
   * @throws java.io.IOException if an error was encountered
   */
  public SaveMCXLiveDataPrices saveMCXLiveDataPrices(java.lang.String snapshotJson) throws java.io.IOException {
    SaveMCXLiveDataPrices result = new SaveMCXLiveDataPrices(snapshotJson);
    initialize(result);
    return result;
  }

  /**
   * Same shape as SaveAaravRealtimeGoldSilverPrice, with one required snapshotJson parameter. Only
   * REST_PATH differs.
   */
  public class SaveMCXLiveDataPrices extends StreamingGoldPriceEndpointRequest<com.appspot.indiangoldprices.streamingGoldPriceEndpoint.model.StreamingGoldPriceEndpointResponse> {

    private static final String REST_PATH = "saveMCXLiveDataPrices";

    /**
     * Create a POST request for the method "saveMCXLiveDataPrices".
     *
     * @param snapshotJson snapshot JSON, must not be {@code null}
     */
    protected SaveMCXLiveDataPrices(java.lang.String snapshotJson) {
      super(StreamingGoldPriceEndpoint.this, "POST", REST_PATH, null, com.appspot.indiangoldprices.streamingGoldPriceEndpoint.model.StreamingGoldPriceEndpointResponse.class);
      this.snapshotJson = com.google.api.client.util.Preconditions.checkNotNull(snapshotJson, "Required parameter snapshotJson must be specified.");
    }

    @Override
    public SaveMCXLiveDataPrices setAlt(java.lang.String alt) {
      return (SaveMCXLiveDataPrices) super.setAlt(alt);
    }

    @Override
    public SaveMCXLiveDataPrices setFields(java.lang.String fields) {
      return (SaveMCXLiveDataPrices) super.setFields(fields);
    }

    @Override
    public SaveMCXLiveDataPrices setKey(java.lang.String key) {
      return (SaveMCXLiveDataPrices) super.setKey(key);
    }

    @Override
    public SaveMCXLiveDataPrices setOauthToken(java.lang.String oauthToken) {
      return (SaveMCXLiveDataPrices) super.setOauthToken(oauthToken);
    }

    @Override
    public SaveMCXLiveDataPrices setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (SaveMCXLiveDataPrices) super.setPrettyPrint(prettyPrint);
    }

    /** Snapshot JSON request parameter. */
    @com.google.api.client.util.Key
    private java.lang.String snapshotJson;

    /** Snapshot JSON request parameter. */
    public java.lang.String getSnapshotJson() {
      return snapshotJson;
    }

    /** Snapshot JSON request parameter. */
    public SaveMCXLiveDataPrices setSnapshotJson(java.lang.String snapshotJson) {
      this.snapshotJson = snapshotJson;
      return this;
    }

    @Override
    public SaveMCXLiveDataPrices setQuotaUser(java.lang.String quotaUser) {
      return (SaveMCXLiveDataPrices) super.setQuotaUser(quotaUser);
    }

    @Override
    public SaveMCXLiveDataPrices setUserIp(java.lang.String userIp) {
      return (SaveMCXLiveDataPrices) super.setUserIp(userIp);
    }

    @Override
    public SaveMCXLiveDataPrices set(String parameterName, Object value) {
      return (SaveMCXLiveDataPrices) super.set(parameterName, value);
    }
  }

  /**
   * Creates and initializes a request for the method "saveMCXLiveRatesPrices".
   *
   * @param snapshotJson snapshot JSON, must not be {@code null}
   * @return the request
   * @throws java.io.IOException if an error was encountered
   */
  public SaveMCXLiveRatesPrices saveMCXLiveRatesPrices(java.lang.String snapshotJson) throws java.io.IOException {
    SaveMCXLiveRatesPrices result = new SaveMCXLiveRatesPrices(snapshotJson);
    initialize(result);
    return result;
  }

  /**
   * Same shape as SaveMCXLiveDataPrices. Only REST_PATH differs, so the two paths must stay
   * distinct.
   */
  public class SaveMCXLiveRatesPrices extends StreamingGoldPriceEndpointRequest<com.appspot.indiangoldprices.streamingGoldPriceEndpoint.model.StreamingGoldPriceEndpointResponse> {

    private static final String REST_PATH = "saveMCXLiveRatesPrices";

    /**
     * Create a POST request for the method "saveMCXLiveRatesPrices".
     *
     * @param snapshotJson snapshot JSON, must not be {@code null}
     */
    protected SaveMCXLiveRatesPrices(java.lang.String snapshotJson) {
      super(StreamingGoldPriceEndpoint.this, "POST", REST_PATH, null, com.appspot.indiangoldprices.streamingGoldPriceEndpoint.model.StreamingGoldPriceEndpointResponse.class);
      this.snapshotJson = com.google.api.client.util.Preconditions.checkNotNull(snapshotJson, "Required parameter snapshotJson must be specified.");
    }

    @Override
    public SaveMCXLiveRatesPrices setAlt(java.lang.String alt) {
      return (SaveMCXLiveRatesPrices) super.setAlt(alt);
    }

    @Override
    public SaveMCXLiveRatesPrices setFields(java.lang.String fields) {
      return (SaveMCXLiveRatesPrices) super.setFields(fields);
    }

    @Override
    public SaveMCXLiveRatesPrices setKey(java.lang.String key) {
      return (SaveMCXLiveRatesPrices) super.setKey(key);
    }

    @Override
    public SaveMCXLiveRatesPrices setOauthToken(java.lang.String oauthToken) {
      return (SaveMCXLiveRatesPrices) super.setOauthToken(oauthToken);
    }

    @Override
    public SaveMCXLiveRatesPrices setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (SaveMCXLiveRatesPrices) super.setPrettyPrint(prettyPrint);
    }

    /** Snapshot JSON request parameter. */
    @com.google.api.client.util.Key
    private java.lang.String snapshotJson;

    /** Snapshot JSON request parameter. */
    public java.lang.String getSnapshotJson() {
      return snapshotJson;
    }

    /** Snapshot JSON request parameter. */
    public SaveMCXLiveRatesPrices setSnapshotJson(java.lang.String snapshotJson) {
      this.snapshotJson = snapshotJson;
      return this;
    }

    @Override
    public SaveMCXLiveRatesPrices setQuotaUser(java.lang.String quotaUser) {
      return (SaveMCXLiveRatesPrices) super.setQuotaUser(quotaUser);
    }

    @Override
    public SaveMCXLiveRatesPrices setUserIp(java.lang.String userIp) {
      return (SaveMCXLiveRatesPrices) super.setUserIp(userIp);
    }

    @Override
    public SaveMCXLiveRatesPrices set(String parameterName, Object value) {
      return (SaveMCXLiveRatesPrices) super.set(parameterName, value);
    }
  }

  /**
   * Creates and initializes a request for the method "saveSPNGoldRealtimeGoldSilverPrice".
   *
   * @param snapshotJson snapshot JSON, must not be {@code null}
   * @return the request
   * @throws java.io.IOException if an error was encountered
   */
  public SaveSPNGoldRealtimeGoldSilverPrice saveSPNGoldRealtimeGoldSilverPrice(java.lang.String snapshotJson) throws java.io.IOException {
    SaveSPNGoldRealtimeGoldSilverPrice result = new SaveSPNGoldRealtimeGoldSilverPrice(snapshotJson);
    initialize(result);
    return result;
  }

  /**
   * Same single-snapshot POST shape. REST_PATH alone selects the server method.
   */
  public class SaveSPNGoldRealtimeGoldSilverPrice extends StreamingGoldPriceEndpointRequest<com.appspot.indiangoldprices.streamingGoldPriceEndpoint.model.StreamingGoldPriceEndpointResponse> {

    private static final String REST_PATH = "saveSPNGoldRealtimeGoldSilverPrice";

    /**
     * Create a POST request for the method "saveSPNGoldRealtimeGoldSilverPrice".
     *
     * @param snapshotJson snapshot JSON, must not be {@code null}
     */
    protected SaveSPNGoldRealtimeGoldSilverPrice(java.lang.String snapshotJson) {
      super(StreamingGoldPriceEndpoint.this, "POST", REST_PATH, null, com.appspot.indiangoldprices.streamingGoldPriceEndpoint.model.StreamingGoldPriceEndpointResponse.class);
      this.snapshotJson = com.google.api.client.util.Preconditions.checkNotNull(snapshotJson, "Required parameter snapshotJson must be specified.");
    }

    @Override
    public SaveSPNGoldRealtimeGoldSilverPrice setAlt(java.lang.String alt) {
      return (SaveSPNGoldRealtimeGoldSilverPrice) super.setAlt(alt);
    }

    @Override
    public SaveSPNGoldRealtimeGoldSilverPrice setFields(java.lang.String fields) {
      return (SaveSPNGoldRealtimeGoldSilverPrice) super.setFields(fields);
    }

    @Override
    public SaveSPNGoldRealtimeGoldSilverPrice setKey(java.lang.String key) {
      return (SaveSPNGoldRealtimeGoldSilverPrice) super.setKey(key);
    }

    @Override
    public SaveSPNGoldRealtimeGoldSilverPrice setOauthToken(java.lang.String oauthToken) {
      return (SaveSPNGoldRealtimeGoldSilverPrice) super.setOauthToken(oauthToken);
    }

    @Override
    public SaveSPNGoldRealtimeGoldSilverPrice setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (SaveSPNGoldRealtimeGoldSilverPrice) super.setPrettyPrint(prettyPrint);
    }

    /** Snapshot JSON request parameter. */
    @com.google.api.client.util.Key
    private java.lang.String snapshotJson;

    /** Snapshot JSON request parameter. */
    public java.lang.String getSnapshotJson() {
      return snapshotJson;
    }

    /** Snapshot JSON request parameter. */
    public SaveSPNGoldRealtimeGoldSilverPrice setSnapshotJson(java.lang.String snapshotJson) {
      this.snapshotJson = snapshotJson;
      return this;
    }

    @Override
    public SaveSPNGoldRealtimeGoldSilverPrice setQuotaUser(java.lang.String quotaUser) {
      return (SaveSPNGoldRealtimeGoldSilverPrice) super.setQuotaUser(quotaUser);
    }

    @Override
    public SaveSPNGoldRealtimeGoldSilverPrice setUserIp(java.lang.String userIp) {
      return (SaveSPNGoldRealtimeGoldSilverPrice) super.setUserIp(userIp);
    }

    @Override
    public SaveSPNGoldRealtimeGoldSilverPrice set(String parameterName, Object value) {
      return (SaveSPNGoldRealtimeGoldSilverPrice) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link StreamingGoldPriceEndpoint}.
   */
  public static final class Builder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {

    /**
     * Returns an instance of a new builder using the default root URL, service path and batch path.
     *
     * @param transport HTTP transport
     * @param jsonFactory JSON factory
     * @param httpRequestInitializer HTTP request initializer
     */
    public Builder(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
        com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      // The last argument false turns off the legacy data wrapper. Responses are then parsed as
      // they arrive instead of being unwrapped from an outer "data" object.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
      // Batch requests go to the root URL plus this path, not under the service path, so changing
      // the service path leaves the batch URL unchanged.
      setBatchPath(DEFAULT_BATCH_PATH);
    }

    /** Builds a new instance of {@link StreamingGoldPriceEndpoint}. */
    @Override
    public StreamingGoldPriceEndpoint build() {
      // Each call creates a new client from the builder's current settings. Later builder changes
      // do not reach clients already built.
      return new StreamingGoldPriceEndpoint(this);
    }

    @Override
    public Builder setRootUrl(String rootUrl) {
      // The root URL and service path are joined by plain concatenation, as in DEFAULT_BASE_URL. A
      // root URL given here should keep its trailing slash so the two join with one separator.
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

    /**
     * This flag does not affect the constructors' checkNotNull calls, which run unconditionally. A
     * null required snapshot is rejected either way.
     */
    @Override
    public Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
      return (Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
    }

    /**
     * Sets both the pattern and the required-parameter flags at once.
     */
    @Override
    public Builder setSuppressAllChecks(boolean suppressAllChecks) {
      return (Builder) super.setSuppressAllChecks(suppressAllChecks);
    }

    /**
     * Set the {@link StreamingGoldPriceEndpointRequestInitializer}.
     */
    public Builder setStreamingGoldPriceEndpointRequestInitializer(
        StreamingGoldPriceEndpointRequestInitializer streamingGoldPriceEndpointRequestInitializer) {
      // This fills the same slot as setGoogleClientRequestInitializer. Whichever of the two is
      // called last replaces the other.
      return (Builder) super.setGoogleClientRequestInitializer(streamingGoldPriceEndpointRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
