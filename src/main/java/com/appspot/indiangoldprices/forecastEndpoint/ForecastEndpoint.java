package com.appspot.indiangoldprices.forecastEndpoint;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;

/**
 * Service definition for ForecastEndpoint (v1).
 *
 * <p>
 * This service uses {@link ForecastEndpointRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
public class ForecastEndpoint extends AbstractGoogleJsonClient {

  static {
    // Checked once at class load: any google-api-client other than major version 1 with minor 15
    // or later, such as 1.14 or 2.0, throws IllegalStateException and makes this class unusable.
    com.google.api.client.util.Preconditions.checkState(
        com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
        com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.25.0 of the forecastEndpoint library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service. This is determined when the library is generated
   * and normally should not be changed.
   */
  public static final String DEFAULT_ROOT_URL = "https://api-host.example/_ah/api/";

  /**
   * The default encoded service path of the service. This is determined when the library is
   * generated and normally should not be changed.
   */
  public static final String DEFAULT_SERVICE_PATH = "forecastEndpoint/v1/";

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
   * @param transport HTTP transport
   * @param jsonFactory JSON factory
   * @param httpRequestInitializer HTTP request initializer or {@code null} for none
   */
  public ForecastEndpoint(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    // Always uses DEFAULT_ROOT_URL and DEFAULT_SERVICE_PATH; to target another host, build through
    // Builder and call setRootUrl.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  ForecastEndpoint(Builder builder) {
    // Package-private, so clients come only from the public constructor or Builder.build().
    super(builder);
  }

  @Override
  protected void initialize(AbstractGoogleClientRequest<?> httpClientRequest) throws java.io.IOException {
    // Delegates to the base class, which runs any request initializer set on the Builder against
    // each new request.
    super.initialize(httpClientRequest);
  }

  /**
   * Builds a new instance of {@link ForecastEndpoint}.
   * <p>
   * Use this class to configure any of the optional parameters of the service.
   * </p>
   * <p>
   * The following is an example showing how to create a {@link ForecastEndpoint} with the
   * required parameters
   * </p>
   *
   * {@code ForecastEndpoint forecastEndpoint =
   *    new ForecastEndpoint.Builder(transport, jsonFactory, httpRequestInitializer).build();
   * }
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
      // The final false turns off the legacy data wrapper, so responses are parsed as sent, not
      // unwrapped from a "data" field.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
      // Set after super, so batch calls go to the root URL plus "batch" unless setBatchPath is
      // called again.
      setBatchPath(DEFAULT_BATCH_PATH);
    }

    /** Builds a new instance of {@link ForecastEndpoint}. */
    @Override
    public ForecastEndpoint build() {
      return new ForecastEndpoint(this);
    }

    @Override
    public Builder setRootUrl(String rootUrl) {
      // Narrows the return type so Builder calls can be chained; the same applies to the setters
      // below.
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
     * Set the {@link ForecastEndpointRequestInitializer}.
     */
    public Builder setForecastEndpointRequestInitializer(
        ForecastEndpointRequestInitializer forecastEndpointRequestInitializer) {
      // Fills the same slot as setGoogleClientRequestInitializer, so whichever of the two is
      // called last wins.
      return (Builder) super.setGoogleClientRequestInitializer(forecastEndpointRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }

  /**
   * Creates and initializes a request for the method "getGoldForecast".
   *
   * @return the request
   */
  public GetGoldForecast getGoldForecast() throws java.io.IOException {
    // Initializing right after construction applies the client-wide initializer first, so values
    // the caller then sets on the request override it.
    GetGoldForecast result = new GetGoldForecast();
    initialize(result);
    return result;
  }

  /**
   * Request for the method "getGoldForecast".
   *
   * After setting any optional parameters, call the {@link GetGoldForecast#execute()} method to
   * invoke the remote operation.
   */
  public class GetGoldForecast extends ForecastEndpointRequest<com.appspot.indiangoldprices.forecastEndpoint.model.ForecastBeanListWrapper> {

    /**
     * Relative path; with the defaults the request goes to DEFAULT_BASE_URL plus
     * "getGoldForecast".
     */
    private static final String REST_PATH = "getGoldForecast";

    /**
     * Create a request for the method "getGoldForecast".
     *
     * {@link ForecastEndpoint#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor.
     */
    protected GetGoldForecast() {
      // A GET with null content sends no body; the response is parsed into
      // ForecastBeanListWrapper.
      super(ForecastEndpoint.this, "GET", REST_PATH, null, com.appspot.indiangoldprices.forecastEndpoint.model.ForecastBeanListWrapper.class);
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      // Overridden only to make HEAD public; per HTTP a HEAD response carries no body, so nothing
      // is parsed into the response class.
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetGoldForecast setAlt(java.lang.String alt) {
      // Narrows the return type so per-request setters chain on GetGoldForecast.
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
   * Creates and initializes a request for the method "getSilverForecast".
   *
   * @return the request
   */
  public GetSilverForecast getSilverForecast() throws java.io.IOException {
    // Initialized before returning for the same reason as getGoldForecast: initializer values
    // first, caller values after.
    GetSilverForecast result = new GetSilverForecast();
    initialize(result);
    return result;
  }

  /**
   * Request for the method "getSilverForecast".
   *
   * After setting any optional parameters, call the {@link GetSilverForecast#execute()} method to
   * invoke the remote operation.
   */
  public class GetSilverForecast extends ForecastEndpointRequest<com.appspot.indiangoldprices.forecastEndpoint.model.ForecastBeanListWrapper> {

    /**
     * With the defaults the request goes to DEFAULT_BASE_URL plus "getSilverForecast".
     */
    private static final String REST_PATH = "getSilverForecast";

    /**
     * Create a request for the method "getSilverForecast".
     *
     * {@link ForecastEndpoint#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor.
     */
    protected GetSilverForecast() {
      // Same GET with no body and the same response type as GetGoldForecast; only the path
      // differs.
      super(ForecastEndpoint.this, "GET", REST_PATH, null, com.appspot.indiangoldprices.forecastEndpoint.model.ForecastBeanListWrapper.class);
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      // Made public only; a HEAD response carries no body to parse.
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

}
