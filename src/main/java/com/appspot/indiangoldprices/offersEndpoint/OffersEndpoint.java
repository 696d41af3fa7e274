package com.appspot.indiangoldprices.offersEndpoint;

/**
 * Service definition for OffersEndpoint (v1).
 *
 * <p>
 * This service uses {@link OffersEndpointRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
@SuppressWarnings("javadoc")
public class OffersEndpoint extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient {

  static {
    com.google.api.client.util.Preconditions.checkState(
        com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
        com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15, "You are currently running with version %s of google-api-client. You need at least version 1.15 of google-api-client to run version 1.25.0 of the offersEndpoint library.",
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
  public static final String DEFAULT_SERVICE_PATH = "offersEndpoint/v1/";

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
  public OffersEndpoint(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  OffersEndpoint(Builder builder) {
    super(builder);
  }

  @Override
  protected void initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> httpClientRequest) throws java.io.IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * Create a request for the method "getOfferV2".
   *
   * This request holds the parameters needed by the offersEndpoint server.  After setting any optional
   * parameters, call the {@link GetOfferV2#execute()} method to invoke the remote operation.
   *
   * @return the request
   */
  public GetOfferV2 getOfferV2() throws java.io.IOException {
    GetOfferV2 result = new GetOfferV2();
    initialize(result);
    return result;
  }

  public class GetOfferV2 extends OffersEndpointRequest<com.appspot.indiangoldprices.offersEndpoint.model.OfferV2> {

    private static final String REST_PATH = "getOfferV2";

    /**
     * Create a request for the method "getOfferV2".
     *
     * This request holds the parameters needed by the the offersEndpoint server.  After setting any
     * optional parameters, call the {@link GetOfferV2#execute()} method to invoke the remote operation.
     * <p> {@link
     * GetOfferV2#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must be called
     * to initialize this instance immediately after invoking the constructor. </p>
     *
     */
    protected GetOfferV2() {
      super(OffersEndpoint.this, "GET", REST_PATH, null, com.appspot.indiangoldprices.offersEndpoint.model.OfferV2.class);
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
    public GetOfferV2 setAlt(java.lang.String alt) {
      return (GetOfferV2) super.setAlt(alt);
    }

    @Override
    public GetOfferV2 setFields(java.lang.String fields) {
      return (GetOfferV2) super.setFields(fields);
    }

    @Override
    public GetOfferV2 setKey(java.lang.String key) {
      return (GetOfferV2) super.setKey(key);
    }

    @Override
    public GetOfferV2 setOauthToken(java.lang.String oauthToken) {
      return (GetOfferV2) super.setOauthToken(oauthToken);
    }

    @Override
    public GetOfferV2 setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetOfferV2) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetOfferV2 setQuotaUser(java.lang.String quotaUser) {
      return (GetOfferV2) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetOfferV2 setUserIp(java.lang.String userIp) {
      return (GetOfferV2) super.setUserIp(userIp);
    }

    @Override
    public GetOfferV2 set(String parameterName, Object value) {
      return (GetOfferV2) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link OffersEndpoint}.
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

    /** Builds a new instance of {@link OffersEndpoint}. */
    @Override
    public OffersEndpoint build() {
      return new OffersEndpoint(this);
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
     * Set the {@link OffersEndpointRequestInitializer}.
     */
    public Builder setOffersEndpointRequestInitializer(
        OffersEndpointRequestInitializer offersEndpointRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(offersEndpointRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
