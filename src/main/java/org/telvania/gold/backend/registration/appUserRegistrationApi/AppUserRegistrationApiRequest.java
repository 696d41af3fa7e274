package org.telvania.gold.backend.registration.appUserRegistrationApi;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.util.Key;

/**
 * AppUserRegistrationApiRequest is the base class for all requests.
 */
public abstract class AppUserRegistrationApiRequest<T> extends AbstractGoogleJsonClientRequest<T> {

    @Key
    private java.lang.String alt;

    @Key
    private java.lang.String fields;

    /**
     * Sent as the "key" query parameter. An initializer built with a non-null key writes this on
     * every request, and a caller may overwrite it afterwards.
     */
    @Key
    private java.lang.String key;

    /** OAuth 2.0 token for the current user. */
    @Key("oauth_token")
    private java.lang.String oauthToken;

    /** Returns response with indentations and line breaks. */
    @Key
    private java.lang.Boolean prettyPrint;

  /** Quota user string sent with the request. */
    @Key
    private java.lang.String quotaUser;

  /** IP address of the site where the request originates. */
    @Key
    private java.lang.String userIp;

    /**
     * @param client Google client
     * @param requestMethod HTTP Method
     * @param uriTemplate Path for the method
     * @param content HTTP content or {@code null} for none
     * @param responseClass response class to parse into
     */
    public AppUserRegistrationApiRequest(AppUserRegistrationApi client, String requestMethod, String uriTemplate, Object content, Class<T> responseClass) {
        // uriTemplate is resolved against the client's base URL. content, if not null, becomes the
        // JSON body, and the reply is parsed into responseClass.
        super(client, requestMethod, uriTemplate, content, responseClass);
    }


/**
   * Data format for the response.
   */
    public String getAlt() {
        return alt;
    }

    /**
   * Data format for the response.
   */
    public AppUserRegistrationApiRequest<T> setAlt(String alt) {
        this.alt = alt;
        return this;
    }

    /**
   * Selector specifying which fields to include in a partial response.
   *
   */
    public String getFields() {
        return fields;
    }

    /**
   * Selector specifying which fields to include in a partial response.
   *
   */
    public AppUserRegistrationApiRequest<T> setFields(String fields) {
        this.fields = fields;
        return this;
    }

    /**
   * API key.
   */
    public String getKey() {
        return key;
    }

    /**
   * API key.
   */
    public AppUserRegistrationApiRequest<T> setKey(String key) {
        this.key = key;
        return this;
    }

    /** OAuth 2.0 token for the current user. */
    public String getOauthToken() {
        return oauthToken;
    }

    /** OAuth 2.0 token for the current user. */
    public AppUserRegistrationApiRequest<T> setOauthToken(String oauthToken) {
        this.oauthToken = oauthToken;
        return this;
    }

    /** Returns response with indentations and line breaks. */
    public java.lang.Boolean getPrettyPrint() {
        return prettyPrint;
    }

    /** Returns response with indentations and line breaks. */
    public AppUserRegistrationApiRequest<T> setPrettyPrint(java.lang.Boolean prettyPrint) {
        this.prettyPrint = prettyPrint;
        return this;
    }

  /** Quota user string sent with the request. */
    public java.lang.String getQuotaUser() {
        return quotaUser;
    }

  /** Quota user string sent with the request. */
    public AppUserRegistrationApiRequest<T> setQuotaUser(java.lang.String quotaUser) {
        this.quotaUser = quotaUser;
        return this;
    }

  /** IP address of the site where the request originates. */
    public java.lang.String getUserIp() {
        return userIp;
    }

  /** IP address of the site where the request originates. */
    public AppUserRegistrationApiRequest<T> setUserIp(java.lang.String userIp) {
        this.userIp = userIp;
        return this;
    }

    /**
     * The cast cannot fail, because the constructor only accepts an AppUserRegistrationApi. The
     * method is final so subclasses keep this typed view of the client.
     */
    @Override
    public final AppUserRegistrationApi getAbstractGoogleClient() {
        return (AppUserRegistrationApi) super.getAbstractGoogleClient();
    }

    /**
     * Each override here only narrows the return type. The superclass returns this same object, so
     * the cast holds and chained calls keep this request type.
     */
    @Override
    public AppUserRegistrationApiRequest<T> setDisableGZipContent(boolean disableGZipContent) {
        return (AppUserRegistrationApiRequest<T>) super.setDisableGZipContent(disableGZipContent);
    }

    @Override
    public AppUserRegistrationApiRequest<T> setRequestHeaders(HttpHeaders headers) {
        return (AppUserRegistrationApiRequest<T>) super.setRequestHeaders(headers);
    }

    @Override
    public AppUserRegistrationApiRequest<T> set(String parameterName, Object value) {
        return (AppUserRegistrationApiRequest<T>) super.set(parameterName, value);
    }

}
