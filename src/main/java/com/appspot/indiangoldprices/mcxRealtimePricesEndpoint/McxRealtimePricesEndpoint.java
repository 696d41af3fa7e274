package com.appspot.indiangoldprices.mcxRealtimePricesEndpoint;

/**
 * Service definition for McxRealtimePricesEndpoint (v1).
 *
 * <p>
 * This service uses {@link McxRealtimePricesEndpointRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
@SuppressWarnings("javadoc")
public class McxRealtimePricesEndpoint extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient {

  static {
    com.google.api.client.util.Preconditions.checkState(
        com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
        com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15, "You are currently running with version %s of google-api-client. You need at least version 1.15 of google-api-client to run version 1.25.0 of the mcxRealtimePricesEndpoint library.",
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
  public static final String DEFAULT_SERVICE_PATH = "mcxRealtimePricesEndpoint/v1/";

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
  public McxRealtimePricesEndpoint(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  McxRealtimePricesEndpoint(Builder builder) {
    super(builder);
  }

  @Override
  protected void initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> httpClientRequest) throws java.io.IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * Create a request for the method "getMCXRealtimePrices".
   *
   * This request holds the parameters needed by the mcxRealtimePricesEndpoint server.  After setting any optional
   * parameters, call the {@link GetMCXRealtimePrices#execute()} method to invoke the remote operation.
   *
   * @return the request
   */
  public GetMCXRealtimePrices getMCXRealtimePrices() throws java.io.IOException {
    GetMCXRealtimePrices result = new GetMCXRealtimePrices();
    initialize(result);
    return result;
  }

  public class GetMCXRealtimePrices extends McxRealtimePricesEndpointRequest<com.appspot.indiangoldprices.mcxRealtimePricesEndpoint.model.MCXRealtimePricesList> {

    private static final String REST_PATH = "getMCXRealtimePrices";

    /**
     * Create a request for the method "getMCXRealtimePrices".
     *
     * This request holds the parameters needed by the the mcxRealtimePricesEndpoint server.  After setting any
     * optional parameters, call the {@link GetMCXRealtimePrices#execute()} method to invoke the remote operation.
     * <p> {@link
     * GetMCXRealtimePrices#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must be called
     * to initialize this instance immediately after invoking the constructor. </p>
     *
     */
    protected GetMCXRealtimePrices() {
      super(McxRealtimePricesEndpoint.this, "GET", REST_PATH, null, com.appspot.indiangoldprices.mcxRealtimePricesEndpoint.model.MCXRealtimePricesList.class);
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
   * Builder for {@link McxRealtimePricesEndpoint}.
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
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
      setBatchPath(DEFAULT_BATCH_PATH);
    }

    /** Builds a new instance of {@link McxRealtimePricesEndpoint}. */
    @Override
    public McxRealtimePricesEndpoint build() {
      return new McxRealtimePricesEndpoint(this);
    }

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
     * Set the {@link McxRealtimePricesEndpointRequestInitializer}.
     */
    public Builder setMcxRealtimePricesEndpointRequestInitializer(
        McxRealtimePricesEndpointRequestInitializer mcxRealtimePricesEndpointRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(mcxRealtimePricesEndpointRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
