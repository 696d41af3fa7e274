package org.telvania.indiangoldprices.newsApi;

/**
 * Service definition for NewsApi (v1).
 *
 * <p>
 * This service uses {@link NewsApiRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
@SuppressWarnings("javadoc")
public class NewsApi extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient {

  static {
    com.google.api.client.util.Preconditions.checkState(
        com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
        com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15, "You are currently running with version %s of google-api-client. You need at least version 1.15 of google-api-client to run version 1.25.0 of the newsApi library.",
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
  public static final String DEFAULT_SERVICE_PATH = "newsApi/v1/";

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
  public NewsApi(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  NewsApi(Builder builder) {
    super(builder);
  }

  @Override
  protected void initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> httpClientRequest) throws java.io.IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * Create a request for the method "getNewsArticle".
   *
   * This request holds the parameters needed by the newsApi server.  After setting any optional
   * parameters, call the {@link GetNewsArticle#execute()} method to invoke the remote operation.
   *
   * @param articleId
   * @return the request
   */
  public GetNewsArticle getNewsArticle(java.lang.Long articleId) throws java.io.IOException {
    GetNewsArticle result = new GetNewsArticle(articleId);
    initialize(result);
    return result;
  }

  public class GetNewsArticle extends NewsApiRequest<org.telvania.indiangoldprices.newsApi.model.NewsArticleFull> {

    private static final String REST_PATH = "getNewsArticle";

    /**
     * Create a request for the method "getNewsArticle".
     *
     * This request holds the parameters needed by the the newsApi server.  After setting any
     * optional parameters, call the {@link GetNewsArticle#execute()} method to invoke the remote operation.
     * <p> {@link
     * GetNewsArticle#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must be called
     * to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param articleId
     */
    protected GetNewsArticle(java.lang.Long articleId) {
      super(NewsApi.this, "GET", REST_PATH, null, org.telvania.indiangoldprices.newsApi.model.NewsArticleFull.class);
      this.articleId = com.google.api.client.util.Preconditions.checkNotNull(articleId, "Required parameter articleId must be specified.");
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
    public GetNewsArticle setAlt(java.lang.String alt) {
      return (GetNewsArticle) super.setAlt(alt);
    }

    @Override
    public GetNewsArticle setFields(java.lang.String fields) {
      return (GetNewsArticle) super.setFields(fields);
    }

    @Override
    public GetNewsArticle setKey(java.lang.String key) {
      return (GetNewsArticle) super.setKey(key);
    }

    @Override
    public GetNewsArticle setOauthToken(java.lang.String oauthToken) {
      return (GetNewsArticle) super.setOauthToken(oauthToken);
    }

    @Override
    public GetNewsArticle setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetNewsArticle) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetNewsArticle setQuotaUser(java.lang.String quotaUser) {
      return (GetNewsArticle) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetNewsArticle setUserIp(java.lang.String userIp) {
      return (GetNewsArticle) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.Long articleId;

    /**
     * @return value or {@code null} for none
     */
    public java.lang.Long getArticleId() {
      return articleId;
    }

    public GetNewsArticle setArticleId(java.lang.Long articleId) {
      this.articleId = articleId;
      return this;
    }

    @Override
    public GetNewsArticle set(String parameterName, Object value) {
      return (GetNewsArticle) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "getNewsArticleSummaries".
   *
   * This request holds the parameters needed by the newsApi server.  After setting any optional
   * parameters, call the {@link GetNewsArticleSummaries#execute()} method to invoke the remote operation.
   *
   * @return the request
   */
  public GetNewsArticleSummaries getNewsArticleSummaries() throws java.io.IOException {
    GetNewsArticleSummaries result = new GetNewsArticleSummaries();
    initialize(result);
    return result;
  }

  public class GetNewsArticleSummaries extends NewsApiRequest<org.telvania.indiangoldprices.newsApi.model.NewsArticleSummaryListWrapper> {

    private static final String REST_PATH = "getNewsArticleSummaries";

    /**
     * Create a request for the method "getNewsArticleSummaries".
     *
     * This request holds the parameters needed by the the newsApi server.  After setting any
     * optional parameters, call the {@link GetNewsArticleSummaries#execute()} method to invoke the remote operation.
     * <p> {@link
     * GetNewsArticleSummaries#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must be called
     * to initialize this instance immediately after invoking the constructor. </p>
     *
     */
    protected GetNewsArticleSummaries() {
      super(NewsApi.this, "GET", REST_PATH, null, org.telvania.indiangoldprices.newsApi.model.NewsArticleSummaryListWrapper.class);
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
    public GetNewsArticleSummaries setAlt(java.lang.String alt) {
      return (GetNewsArticleSummaries) super.setAlt(alt);
    }

    @Override
    public GetNewsArticleSummaries setFields(java.lang.String fields) {
      return (GetNewsArticleSummaries) super.setFields(fields);
    }

    @Override
    public GetNewsArticleSummaries setKey(java.lang.String key) {
      return (GetNewsArticleSummaries) super.setKey(key);
    }

    @Override
    public GetNewsArticleSummaries setOauthToken(java.lang.String oauthToken) {
      return (GetNewsArticleSummaries) super.setOauthToken(oauthToken);
    }

    @Override
    public GetNewsArticleSummaries setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetNewsArticleSummaries) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetNewsArticleSummaries setQuotaUser(java.lang.String quotaUser) {
      return (GetNewsArticleSummaries) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetNewsArticleSummaries setUserIp(java.lang.String userIp) {
      return (GetNewsArticleSummaries) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String lang;

    /**
     * @return value or {@code null} for none
     */
    public java.lang.String getLang() {
      return lang;
    }

    public GetNewsArticleSummaries setLang(java.lang.String lang) {
      this.lang = lang;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.Integer offset;

    /**
     * @return value or {@code null} for none
     */
    public java.lang.Integer getOffset() {
      return offset;
    }

    public GetNewsArticleSummaries setOffset(java.lang.Integer offset) {
      this.offset = offset;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.Integer size;

    /**
     * @return value or {@code null} for none
     */
    public java.lang.Integer getSize() {
      return size;
    }

    public GetNewsArticleSummaries setSize(java.lang.Integer size) {
      this.size = size;
      return this;
    }

    @Override
    public GetNewsArticleSummaries set(String parameterName, Object value) {
      return (GetNewsArticleSummaries) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link NewsApi}.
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

    /** Builds a new instance of {@link NewsApi}. */
    @Override
    public NewsApi build() {
      return new NewsApi(this);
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
     * Set the {@link NewsApiRequestInitializer}.
     */
    public Builder setNewsApiRequestInitializer(
        NewsApiRequestInitializer newsApiRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(newsApiRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
