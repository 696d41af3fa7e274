package com.appspot.indiangoldprices.websiteApi;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.util.Key;

/**
 * Base request for the Website API service.
 */
public abstract class WebsiteApiRequest<T> extends AbstractGoogleJsonClientRequest<T> {

  /**
   * Constructor.
   *
   * @param client Google client
   * @param method HTTP Method
   * @param uriTemplate URI template for the path relative to the base URL
   * @param content A POJO that can be serialized into JSON or {@code null} for none
   * @param responseClass response class to parse into
   */
  public WebsiteApiRequest(WebsiteApi client, String method, String uriTemplate,
      Object content, Class<T> responseClass) {
    // Only a WebsiteApi client is accepted, which is what lets getAbstractGoogleClient cast
    // without a check.
    super(client, method, uriTemplate, content, responseClass);
  }

  /** The "alt" system parameter. */
  @Key
  private String alt;

  public String getAlt() {
    return alt;
  }

  public WebsiteApiRequest<T> setAlt(String alt) {
    this.alt = alt;
    return this;
  }

  /** The "fields" system parameter. */
  @Key
  private String fields;

  public String getFields() {
    return fields;
  }

  public WebsiteApiRequest<T> setFields(String fields) {
    this.fields = fields;
    return this;
  }

  /** The "key" system parameter. */
  @Key
  private String key;

  public String getKey() {
    return key;
  }

  public WebsiteApiRequest<T> setKey(String key) {
    this.key = key;
    return this;
  }

  /** The "oauth_token" system parameter. */
  @Key("oauth_token")
  private String oauthToken;

  /**
   * The Java name differs from the wire name, so the key is spelled out as "oauth_token" on the
   * field.
   */
  public String getOauthToken() {
    return oauthToken;
  }

  public WebsiteApiRequest<T> setOauthToken(String oauthToken) {
    this.oauthToken = oauthToken;
    return this;
  }

  /** The "prettyPrint" system parameter. */
  @Key
  private Boolean prettyPrint;

  /**
   * A null value leaves the parameter out of the request entirely, which is not the same as
   * sending false.
   */
  public Boolean getPrettyPrint() {
    return prettyPrint;
  }

  public WebsiteApiRequest<T> setPrettyPrint(Boolean prettyPrint) {
    this.prettyPrint = prettyPrint;
    return this;
  }

  /** The "quotaUser" system parameter. */
  @Key
  private String quotaUser;

  public String getQuotaUser() {
    return quotaUser;
  }

  public WebsiteApiRequest<T> setQuotaUser(String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  /** The "userIp" system parameter. */
  @Key
  private String userIp;

  public String getUserIp() {
    return userIp;
  }

  public WebsiteApiRequest<T> setUserIp(String userIp) {
    this.userIp = userIp;
    return this;
  }

  /**
   * The constructor only takes a WebsiteApi, so this cast holds for every instance.
   */
  @Override
  public final WebsiteApi getAbstractGoogleClient() {
    return (WebsiteApi) super.getAbstractGoogleClient();
  }

  /**
   * These overrides only narrow the return type so that chained setters keep WebsiteApiRequest<T>.
   */
  @Override
  public WebsiteApiRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    return (WebsiteApiRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public WebsiteApiRequest<T> setRequestHeaders(HttpHeaders headers) {
    return (WebsiteApiRequest<T>) super.setRequestHeaders(headers);
  }

  @Override
  public WebsiteApiRequest<T> set(String parameterName, Object value) {
    return (WebsiteApiRequest<T>) super.set(parameterName, value);
  }
}
