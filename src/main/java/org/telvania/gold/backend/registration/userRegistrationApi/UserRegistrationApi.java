package org.telvania.gold.backend.registration.userRegistrationApi;

import com.google.api.client.googleapis.GoogleUtils;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.util.Preconditions;

import java.io.IOException;

/**
 * Loading this class runs the version check in the static block. google-api-client must be major
 * version 1 with minor version at least 15. Both 1.14 and 2.0 fail with IllegalStateException at
 * class load, before any instance can exist.
 */
public class UserRegistrationApi extends AbstractGoogleJsonClient {

    static {
        // Ensure that the Google Client library used by the Cloud Endpoints framework is
        // compatible.

        Preconditions.checkState(
                GoogleUtils.MAJOR_VERSION == 1 && GoogleUtils.MINOR_VERSION >= 15,
                "You are currently running with version %s of google-api-client. " +
                        "You need at least version 1.15 of google-api-client to run version " +
                        "1.25.0 of the userRegistrationApi library.", GoogleUtils.VERSION);
    }

    /**
   * The default encoded root URL of the service.
   */
    public static final String DEFAULT_ROOT_URL = "https://registration-backend.example/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
    public static final String DEFAULT_SERVICE_PATH = "userRegistrationApi/v1/";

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
    public UserRegistrationApi(HttpTransport transport, JsonFactory jsonFactory,
    HttpRequestInitializer httpRequestInitializer) {
        // Same as building with the Builder defaults: default root URL, service path and batch
        // path, and no request initializer.
        this(new Builder(transport, jsonFactory, httpRequestInitializer));
    }

    /**
   * @param builder builder
   */
    UserRegistrationApi(Builder builder) {
        // Package-private, so outside code gets instances only through the public constructor or
        // Builder.build().
        super(builder);
    }

    /**
     * Runs for every request created by this client. super must still be called, because it
     * applies the configured GoogleClientRequestInitializer.
     */
    @Override
    protected void initialize(AbstractGoogleClientRequest<?> httpClientRequest) throws IOException
    {
        super.initialize(httpClientRequest);
    }

  /**
   * Create a request for the method "insert".
   *
   * This request holds the parameters needed by the userRegistrationApi server.  After setting any
   * optional parameters, call the {@link Insert#execute()} method to invoke the remote operation.
   *
   *
   * @param content the {@link org.telvania.gold.backend.registration.userRegistrationApi.model.UserRegistration}
   * @return the request
   */
    public UserRegistrationApi.Insert insert(org.telvania.gold.backend.registration.userRegistrationApi.model.UserRegistration content) throws IOException {
        UserRegistrationApi.Insert result = new UserRegistrationApi.Insert(content);
        // The initializer runs before the request is handed out, so its key and userIp act as
        // defaults. Setters called by the caller afterwards overwrite them.
        initialize(result);
        return result;
    }

    /**
   * Builder for {@link UserRegistrationApi}.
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
        public Builder(HttpTransport transport, JsonFactory jsonFactory,
            HttpRequestInitializer httpRequestInitializer) {
            // false turns off legacy data wrapping, so bodies are sent and parsed as the bare JSON
            // object. The rootUrl and servicePath defaults can be replaced later with the setters
            // below.
            super(
                    transport,
                    jsonFactory,
                    DEFAULT_ROOT_URL,
                    DEFAULT_SERVICE_PATH,
                    httpRequestInitializer,
                    false);
            // The super constructor takes no batch path, so it is set here. A later setBatchPath
            // call replaces it.
            setBatchPath(DEFAULT_BATCH_PATH);
        }

        /** Builds a new instance of {@link UserRegistrationApi}. */
        @Override
        public UserRegistrationApi build() {
            // Each call makes a new client from the builder's current settings. The builder is not
            // thread-safe, so share it across threads only with outside locking.
            return new UserRegistrationApi(this);
        }

        /**
         * These overrides only narrow the return type so chained builder calls stay typed. The
         * superclass returns this same builder, so the casts hold.
         */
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
     * Set the {@link UserRegistrationApiRequestInitializer}.
     */
        public Builder setUserRegistrationApiRequestInitializer(
                UserRegistrationApiRequestInitializer userRegistrationapiRequestInitializer) {
            // Stores the initializer through the general setter. Whichever of this or
            // setGoogleClientRequestInitializer is called last wins.
            return (Builder) super.setGoogleClientRequestInitializer(userRegistrationapiRequestInitializer);
        }

        @Override
        public Builder setGoogleClientRequestInitializer(
                GoogleClientRequestInitializer googleClientRequestInitializer) {
            return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
        }
    }

    /**
     * Inner, not static, class: a request can only be created from a client instance, and it stays
     * bound to that client through UserRegistrationApi.this.
     */
    public class Insert extends UserRegistrationApiRequest<org.telvania.gold.backend.registration.userRegistrationApi.model.UserRegistration> {

        /**
         * Relative to the base URL: the request goes to DEFAULT_BASE_URL followed by
         * "userRegistration", unless the root URL or service path was changed on the builder.
         */
        private static final String REST_PATH = "userRegistration";

        /**
     * Create a request for the method "insert".
     *
     * @param content the {@link org.telvania.gold.backend.registration.userRegistrationApi.model.UserRegistration}
     */
        protected Insert(org.telvania.gold.backend.registration.userRegistrationApi.model.UserRegistration content) {
            // POST with content as the JSON body. The reply is parsed back into a
            // UserRegistration.
            super(UserRegistrationApi.this, "POST", REST_PATH, content, org.telvania.gold.backend.registration.userRegistrationApi.model.UserRegistration.class);
        }

        /**
         * These overrides only narrow the return type to Insert. The base setters return this same
         * object.
         */
        @Override
        public Insert setAlt(String alt) {
            return (Insert) super.setAlt(alt);
        }

        @Override
        public Insert setFields(String fields) {
            return (Insert) super.setFields(fields);
        }

        @Override
        public Insert setKey(String key) {
            return (Insert) super.setKey(key);
        }

        @Override
        public Insert setOauthToken(String oauthToken) {
            return (Insert) super.setOauthToken(oauthToken);
        }

        @Override
        public Insert setPrettyPrint(Boolean prettyPrint) {
            return (Insert) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public Insert setQuotaUser(String quotaUser) {
            return (Insert) super.setQuotaUser(quotaUser);
        }

        @Override
        public Insert setUserIp(String userIp) {
            return (Insert) super.setUserIp(userIp);
        }

        @Override
        public Insert set(String parameterName, Object value) {
            return (Insert) super.set(parameterName, value);
        }
    }

}
