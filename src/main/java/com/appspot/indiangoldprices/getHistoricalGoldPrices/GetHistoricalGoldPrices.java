package com.appspot.indiangoldprices.getHistoricalGoldPrices;

import com.appspot.indiangoldprices.getHistoricalGoldPrices.model.HistoricalGoldSilverPrices;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.util.Key;

import java.io.IOException;

/**
 * Service definition for GetHistoricalGoldPrices (v1).
 *
 * <p>
 * This service uses {@link GetHistoricalGoldPricesRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
public class GetHistoricalGoldPrices extends AbstractGoogleJsonClient {

  static {
    // Class loading fails with IllegalStateException unless google-api-client is major version 1
    // with minor version 15 or higher. For example, 1.14 and 2.0 are both rejected.
    com.google.api.client.util.Preconditions.checkState(
        com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
        com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.25.0 of the getHistoricalGoldPrices library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service.
   */
  public static final String DEFAULT_ROOT_URL = "https://metals-service.example/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
  public static final String DEFAULT_SERVICE_PATH = "getHistoricalGoldPrices/v1/pricesByCityAndMode/";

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
   * @param httpRequestInitializer HTTP request initializer or {@code null} for none
   */
  public GetHistoricalGoldPrices(HttpTransport transport, JsonFactory jsonFactory,
      HttpRequestInitializer httpRequestInitializer) {
    // Goes through Builder so the default root URL, service path and batch path are applied in one
    // place.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  GetHistoricalGoldPrices(Builder builder) {
    // Package-private, so clients are made only through this class's constructors or
    // Builder.build.
    super(builder);
  }

  @Override
  protected void initialize(AbstractGoogleClientRequest<?> httpClientRequest) throws IOException {
    // Applies client-wide settings, including any request initializer given to the Builder, to
    // each request before it is returned.
    super.initialize(httpClientRequest);
  }

  /**
   * Create a request for the method "pricesByCityAndMode".
   *
   * This request holds the parameters needed by the getHistoricalGoldPrices server.  After setting
   * any optional parameters, call the {@link PricesByCityAndMode#execute()} method to invoke the remote
   * operation.
   *
   * @param city city to look up
   * @param mode mode to look up
   * @return the request
   */
  public PricesByCityAndMode pricesByCityAndMode(String city, String mode) throws IOException {
    PricesByCityAndMode result = new PricesByCityAndMode(city, mode);
    // Must run right after construction. Without it, initializer parameters such as key never
    // reach the request.
    initialize(result);
    return result;
  }

  /**
   * GET request on {city}/{mode} under the base URL. The response body is parsed into
   * HistoricalGoldSilverPrices.
   */
  public class PricesByCityAndMode extends GetHistoricalGoldPricesRequest<HistoricalGoldSilverPrices> {

    /**
     * The placeholders are filled from the city and mode fields of the same names. With city "c"
     * and mode "m" the URL is DEFAULT_BASE_URL followed by "c/m".
     */
    private static final String REST_PATH = "{city}/{mode}";

    /**
     * Create a request for the method "pricesByCityAndMode".
     *
     * This request holds the parameters needed by the getHistoricalGoldPrices server.  After
     * setting any optional parameters, call the {@link PricesByCityAndMode#execute()} method to invoke
     * the remote operation. <p> {@link GetHistoricalGoldPrices#initialize(com.google.api.client.googleapis
     * .services.AbstractGoogleClientRequest)} must be called to initialize this instance immediately
     * after invoking the constructor. </p>
     *
     * @param city city to look up
     * @param mode mode to look up
     */
    protected PricesByCityAndMode(String city, String mode) {
      // Content is null because a GET carries no body.
      super(GetHistoricalGoldPrices.this, "GET", REST_PATH, null, HistoricalGoldSilverPrices.class);
      // A null city or mode fails here with NullPointerException, at construction rather than at
      // execute.
      this.city = com.google.api.client.util.Preconditions.checkNotNull(city, "Required parameter city must be specified.");
      this.mode = com.google.api.client.util.Preconditions.checkNotNull(mode, "Required parameter mode must be specified.");
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      // Exposes the HEAD form of this request from the request's own type.
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public PricesByCityAndMode setAlt(java.lang.String alt) {
      // Covariant overrides keep the concrete request type so chained setters need no cast.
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

    @Key
    private String city;

    public String getCity() {
      return city;
    }

    public PricesByCityAndMode setCity(String city) {
      // Unlike the constructor, this setter accepts null.
      this.city = city;
      return this;
    }

    @Key
    private String mode;

    public String getMode() {
      return mode;
    }

    public PricesByCityAndMode setMode(String mode) {
      this.mode = mode;
      return this;
    }

    @Override
    public PricesByCityAndMode set(String parameterName, Object value) {
      return (PricesByCityAndMode) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link GetHistoricalGoldPrices}.
   */
  public static final class Builder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {

    /**
     * Returns an instance of a new builder.
     *
     * @param transport HTTP transport
     * @param jsonFactory JSON factory
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public Builder(HttpTransport transport, JsonFactory jsonFactory,
        HttpRequestInitializer httpRequestInitializer) {
      // The false flag means responses are not expected inside a legacy "data" wrapper object.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
      // The parent constructor takes no batch path, so it is set afterwards. Batch calls then go
      // to the root URL followed by "batch".
      setBatchPath(DEFAULT_BATCH_PATH);
    }

    /** Builds a new instance of {@link GetHistoricalGoldPrices}. */
    @Override
    public GetHistoricalGoldPrices build() {
      return new GetHistoricalGoldPrices(this);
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
    public Builder setHttpRequestInitializer(HttpRequestInitializer httpRequestInitializer) {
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
     * Set the {@link GetHistoricalGoldPricesRequestInitializer}.
     */
    public Builder setGetHistoricalGoldPricesRequestInitializer(
        GetHistoricalGoldPricesRequestInitializer gethistoricalgoldpricesRequestInitializer) {
      // Uses the same slot as setGoogleClientRequestInitializer, so whichever of the two is called
      // last wins.
      return (Builder) super.setGoogleClientRequestInitializer(gethistoricalgoldpricesRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
