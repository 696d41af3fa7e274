package org.telvania.gold.backend.registration.appUserRegistrationApi;

import com.google.api.client.googleapis.GoogleUtils;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.util.Key;
import com.google.api.client.util.Preconditions;

import java.io.IOException;

import org.telvania.gold.backend.registration.appUserRegistrationApi.model.AppUserRegistration;
import org.telvania.gold.backend.registration.appUserRegistrationApi.model.AppUserRegistrationEndpointStatus;

/**
 * Service definition for AppUserRegistrationApi (v1).
 *
 * <p>
 * This service uses {@link AppUserRegistrationApiRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
public class AppUserRegistrationApi extends AbstractGoogleJsonClient {

  static {
    // Class initialization fails with IllegalStateException unless google-api-client is 1.x with
    // minor version 15 or higher. A 2.x major version fails this check too, so every use of this
    // class throws until the check is relaxed.
    com.google.api.client.util.Preconditions.checkState(
        GoogleUtils.MAJOR_VERSION == 1 && GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.25.0 of the appUserRegistrationApi library.", GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service.
   */
  public static final String DEFAULT_ROOT_URL = "https://registration-backend.example/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
  public static final String DEFAULT_SERVICE_PATH = "appUserRegistrationApi/v1/";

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
   * @param transport HTTP transport, which should normally be:
   *        <ul>
   *        <li>Google App Engine:
   *        {@code com.google.api.client.extensions.appengine.http.UrlFetchTransport}</li> <li>Android:
   *        {@code newCompatibleTransport} from
   *        {@code com.google.api.client.extensions.android.http.AndroidHttp}</li>
   *        <li>Java: {@link com.google.api.client.googleapis.javanet.GoogleNetHttpTransport#newTrustedTransport()}
   *        </li>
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
  public AppUserRegistrationApi(HttpTransport transport, JsonFactory jsonFactory,
      HttpRequestInitializer httpRequestInitializer) {
    // Delegates to the Builder so the default root URL, service path and batch path apply; use the
    // Builder directly to change any of them.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  AppUserRegistrationApi(Builder builder) {
    // The Builder reads this configuration through build(); the public constructor also routes
    // through a new Builder.
    super(builder);
  }

  @Override
  protected void initialize(AbstractGoogleClientRequest<?> httpClientRequest) throws IOException {
    // The base implementation applies the request initializer set on the builder, if any. Every
    // factory method below depends on this call to add global parameters such as key or quotaUser.
    super.initialize(httpClientRequest);
  }

  /**
   * Create a request for the method "deleteUser".
   *
   * This request holds the parameters needed by the appUserRegistrationApi server.  After setting any
   * optional parameters, call the {@link DeleteUser#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public DeleteUser deleteUser(Long userId) throws IOException {
    DeleteUser result = new DeleteUser(userId);
    // Initialization must run after construction and before the request is returned. A request
    // built with the constructor alone would skip the builder's request initializer.
    initialize(result);
    return result;
  }

  public class DeleteUser extends AppUserRegistrationApiRequest<AppUserRegistrationEndpointStatus> {

    /**
     * The path is relative to the service path, so the request goes to
     * ".../appUserRegistrationApi/v1/deleteUser".
     */
    private static final String REST_PATH = "deleteUser";

    /**
     * Create a request for the method "deleteUser".
     *
     * This request holds the parameters needed by the the appUserRegistrationApi server.  After setting
     * any optional parameters, call the {@link DeleteUser#execute()} method to invoke the remote
     * operation. <p> {@link DeleteUser#initialize(com.google.api.client.googleapis.services.
     * AbstractGoogleClientRequest)} must be called to initialize this instance immediately after
     * invoking the constructor. </p>
     */
    protected DeleteUser(Long userId) {
      // Content is null, so this POST has no JSON body. The @Key fields below are sent as query
      // parameters on the "deleteUser" path instead.
      super(AppUserRegistrationApi.this, "POST", REST_PATH, null, AppUserRegistrationEndpointStatus.class);
      // A missing userId fails here with NullPointerException before any network call. Only the
      // constructor enforces this; setUserId below accepts any value.
      this.userId = Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
    }

    /**
     * The standard-parameter setters override the base versions only to narrow the return type, so
     * calls can be chained without casting. Each setter returns this same request.
     */
    @Override
    public DeleteUser setAlt(String alt) {
      return (DeleteUser) super.setAlt(alt);
    }

    @Override
    public DeleteUser setFields(String fields) {
      return (DeleteUser) super.setFields(fields);
    }

    @Override
    public DeleteUser setKey(String key) {
      return (DeleteUser) super.setKey(key);
    }

    @Override
    public DeleteUser setOauthToken(String oauthToken) {
      return (DeleteUser) super.setOauthToken(oauthToken);
    }

    @Override
    public DeleteUser setPrettyPrint(Boolean prettyPrint) {
      return (DeleteUser) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public DeleteUser setQuotaUser(String quotaUser) {
      return (DeleteUser) super.setQuotaUser(quotaUser);
    }

    @Override
    public DeleteUser setUserIp(String userIp) {
      return (DeleteUser) super.setUserIp(userIp);
    }

    @Key
    private Long userId;

    public Long getUserId() {
      return userId;
    }

    public DeleteUser setUserId(Long userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public DeleteUser set(String parameterName, Object value) {
      // set writes into the same parameter map that holds the @Key fields, so set("userId", value)
      // and setUserId(value) target the same parameter. The cast keeps chained calls typed as
      // DeleteUser.
      return (DeleteUser) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "deleteUserByPhone".
   *
   * This request holds the parameters needed by the appUserRegistrationApi server.  After setting any
   * optional parameters, call the {@link DeleteUserByPhone#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public DeleteUserByPhone deleteUserByPhone(String userPhoneNumber, String userName) throws IOException {
    DeleteUserByPhone result = new DeleteUserByPhone(userPhoneNumber, userName);
    initialize(result);
    return result;
  }

  public class DeleteUserByPhone extends AppUserRegistrationApiRequest<AppUserRegistrationEndpointStatus> {

    private static final String REST_PATH = "deleteUserByPhone";

    /**
     * Create a request for the method "deleteUserByPhone".
     *
     * This request holds the parameters needed by the the appUserRegistrationApi server.  After setting
     * any optional parameters, call the {@link DeleteUserByPhone#execute()} method to invoke the remote
     * operation. <p> {@link DeleteUserByPhone#initialize(com.google.api.client.googleapis
     * .services.AbstractGoogleClientRequest)} must be called to initialize this instance
     * immediately after invoking the constructor. </p>
     */
    protected DeleteUserByPhone(String userPhoneNumber, String userName) {
      // Content is null here too, so userPhoneNumber and userName both travel as query parameters
      // on a bodyless POST.
      super(AppUserRegistrationApi.this, "POST", REST_PATH, null, AppUserRegistrationEndpointStatus.class);
      // The phone number is checked before the name, so when both are null the exception message
      // names userPhoneNumber.
      this.userPhoneNumber = Preconditions.checkNotNull(userPhoneNumber, "Required parameter userPhoneNumber must be specified.");
      this.userName = Preconditions.checkNotNull(userName, "Required parameter userName must be specified.");
    }

    @Override
    public DeleteUserByPhone setAlt(String alt) {
      return (DeleteUserByPhone) super.setAlt(alt);
    }

    @Override
    public DeleteUserByPhone setFields(String fields) {
      return (DeleteUserByPhone) super.setFields(fields);
    }

    @Override
    public DeleteUserByPhone setKey(String key) {
      return (DeleteUserByPhone) super.setKey(key);
    }

    @Override
    public DeleteUserByPhone setOauthToken(String oauthToken) {
      return (DeleteUserByPhone) super.setOauthToken(oauthToken);
    }

    @Override
    public DeleteUserByPhone setPrettyPrint(Boolean prettyPrint) {
      return (DeleteUserByPhone) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public DeleteUserByPhone setQuotaUser(String quotaUser) {
      return (DeleteUserByPhone) super.setQuotaUser(quotaUser);
    }

    @Override
    public DeleteUserByPhone setUserIp(String userIp) {
      return (DeleteUserByPhone) super.setUserIp(userIp);
    }

    /**
     * Sent under the wire name "userPhoneNumber"; the constructor requires it, but
     * setUserPhoneNumber does not check for null.
     */
    @Key
    private String userPhoneNumber;

    public String getUserPhoneNumber() {
      return userPhoneNumber;
    }

    public DeleteUserByPhone setUserPhoneNumber(String userPhoneNumber) {
      this.userPhoneNumber = userPhoneNumber;
      return this;
    }

    /**
     * Sent under the wire name "userName" alongside the phone number; both values go in the same
     * request.
     */
    @Key
    private String userName;

    public String getUserName() {
      return userName;
    }

    public DeleteUserByPhone setUserName(String userName) {
      this.userName = userName;
      return this;
    }

    @Override
    public DeleteUserByPhone set(String parameterName, Object value) {
      return (DeleteUserByPhone) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "registerNewUserWithGcmToken".
   *
   * This request holds the parameters needed by the appUserRegistrationApi server.  After setting any
   * optional parameters, call the {@link RegisterNewUserWithGcmToken#execute()} method to invoke the
   * remote operation.
   *
   * @return the request
   */
  public RegisterNewUserWithGcmToken registerNewUserWithGcmToken(String gcmToken) throws IOException {
    RegisterNewUserWithGcmToken result = new RegisterNewUserWithGcmToken(gcmToken);
    initialize(result);
    return result;
  }

  public class RegisterNewUserWithGcmToken extends AppUserRegistrationApiRequest<AppUserRegistration> {

    private static final String REST_PATH = "registerNewUserWithGcmToken";

    /**
     * Create a request for the method "registerNewUserWithGcmToken".
     *
     * This request holds the parameters needed by the the appUserRegistrationApi server.  After setting
     * any optional parameters, call the {@link RegisterNewUserWithGcmToken#execute()} method to invoke
     * the remote operation. <p> {@link RegisterNewUserWithGcmToken#initialize(com.google.api.client.
     * googleapis.services.AbstractGoogleClientRequest)} must be called to initialize this instance
     * immediately after invoking the constructor. </p>
     */
    protected RegisterNewUserWithGcmToken(String gcmToken) {
      // Unlike the delete calls, this response is parsed as AppUserRegistration rather than
      // AppUserRegistrationEndpointStatus.
      super(AppUserRegistrationApi.this, "POST", REST_PATH, null, AppUserRegistration.class);
      // A null gcmToken fails here with NullPointerException; setGcmToken below performs no check.
      this.gcmToken = Preconditions.checkNotNull(gcmToken, "Required parameter gcmToken must be specified.");
    }

    @Override
    public RegisterNewUserWithGcmToken setAlt(String alt) {
      return (RegisterNewUserWithGcmToken) super.setAlt(alt);
    }

    @Override
    public RegisterNewUserWithGcmToken setFields(String fields) {
      return (RegisterNewUserWithGcmToken) super.setFields(fields);
    }

    @Override
    public RegisterNewUserWithGcmToken setKey(String key) {
      return (RegisterNewUserWithGcmToken) super.setKey(key);
    }

    @Override
    public RegisterNewUserWithGcmToken setOauthToken(String oauthToken) {
      return (RegisterNewUserWithGcmToken) super.setOauthToken(oauthToken);
    }

    @Override
    public RegisterNewUserWithGcmToken setPrettyPrint(Boolean prettyPrint) {
      return (RegisterNewUserWithGcmToken) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public RegisterNewUserWithGcmToken setQuotaUser(String quotaUser) {
      return (RegisterNewUserWithGcmToken) super.setQuotaUser(quotaUser);
    }

    @Override
    public RegisterNewUserWithGcmToken setUserIp(String userIp) {
      return (RegisterNewUserWithGcmToken) super.setUserIp(userIp);
    }

    /**
     * Sent under the wire name "gcmToken" as a query parameter, not in a body.
     */
    @Key
    private String gcmToken;

    public String getGcmToken() {
      return gcmToken;
    }

    public RegisterNewUserWithGcmToken setGcmToken(String gcmToken) {
      this.gcmToken = gcmToken;
      return this;
    }

    @Override
    public RegisterNewUserWithGcmToken set(String parameterName, Object value) {
      return (RegisterNewUserWithGcmToken) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "registerNewUserWithGoogleAuth".
   *
   * This request holds the parameters needed by the appUserRegistrationApi server.  After setting any
   * optional parameters, call the {@link RegisterNewUserWithGoogleAuth#execute()} method to invoke the
   * remote operation.
   *
   * @return the request
   */
  public RegisterNewUserWithGoogleAuth registerNewUserWithGoogleAuth(String googleUserId, String emailId) throws IOException {
    RegisterNewUserWithGoogleAuth result = new RegisterNewUserWithGoogleAuth(googleUserId, emailId);
    initialize(result);
    return result;
  }

  public class RegisterNewUserWithGoogleAuth extends AppUserRegistrationApiRequest<AppUserRegistration> {

    private static final String REST_PATH = "registerNewUserWithGoogleAuth";

    /**
     * Create a request for the method "registerNewUserWithGoogleAuth".
     *
     * This request holds the parameters needed by the the appUserRegistrationApi server.  After setting
     * any optional parameters, call the {@link RegisterNewUserWithGoogleAuth#execute()} method to
     * invoke the remote operation. <p> {@link RegisterNewUserWithGoogleAuth#initialize(com.google.api
     * .client.googleapis.services.AbstractGoogleClientRequest)} must be called to initialize this
     * instance immediately after invoking the constructor. </p>
     */
    protected RegisterNewUserWithGoogleAuth(String googleUserId, String emailId) {
      // Both values go in the query string of a bodyless POST, and the response is parsed as
      // AppUserRegistration.
      super(AppUserRegistrationApi.this, "POST", REST_PATH, null, AppUserRegistration.class);
      // googleUserId is checked before emailId, so when both are null the exception message names
      // googleUserId.
      this.googleUserId = Preconditions.checkNotNull(googleUserId, "Required parameter googleUserId must be specified.");
      this.emailId = Preconditions.checkNotNull(emailId, "Required parameter emailId must be specified.");
    }

    @Override
    public RegisterNewUserWithGoogleAuth setAlt(String alt) {
      return (RegisterNewUserWithGoogleAuth) super.setAlt(alt);
    }

    @Override
    public RegisterNewUserWithGoogleAuth setFields(String fields) {
      return (RegisterNewUserWithGoogleAuth) super.setFields(fields);
    }

    @Override
    public RegisterNewUserWithGoogleAuth setKey(String key) {
      return (RegisterNewUserWithGoogleAuth) super.setKey(key);
    }

    @Override
    public RegisterNewUserWithGoogleAuth setOauthToken(String oauthToken) {
      return (RegisterNewUserWithGoogleAuth) super.setOauthToken(oauthToken);
    }

    @Override
    public RegisterNewUserWithGoogleAuth setPrettyPrint(Boolean prettyPrint) {
      return (RegisterNewUserWithGoogleAuth) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public RegisterNewUserWithGoogleAuth setQuotaUser(String quotaUser) {
      return (RegisterNewUserWithGoogleAuth) super.setQuotaUser(quotaUser);
    }

    @Override
    public RegisterNewUserWithGoogleAuth setUserIp(String userIp) {
      return (RegisterNewUserWithGoogleAuth) super.setUserIp(userIp);
    }

    @Key
    private String googleUserId;

    public String getGoogleUserId() {
      return googleUserId;
    }

    public RegisterNewUserWithGoogleAuth setGoogleUserId(String googleUserId) {
      this.googleUserId = googleUserId;
      return this;
    }

    @Key
    private String emailId;

    public String getEmailId() {
      return emailId;
    }

    public RegisterNewUserWithGoogleAuth setEmailId(String emailId) {
      this.emailId = emailId;
      return this;
    }

    @Override
    public RegisterNewUserWithGoogleAuth set(String parameterName, Object value) {
      return (RegisterNewUserWithGoogleAuth) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "registerUser".
   *
   * This request holds the parameters needed by the appUserRegistrationApi server.  After setting any
   * optional parameters, call the {@link RegisterUser#execute()} method to invoke the remote
   * operation.
   *
   * @param content the {@link org.telvania.gold.backend.registration.appUserRegistrationApi.model.AppUserRegistration}
   * @return the request
   */
  public RegisterUser registerUser(AppUserRegistration content) throws IOException {
    RegisterUser result = new RegisterUser(content);
    initialize(result);
    return result;
  }

  public class RegisterUser extends AppUserRegistrationApiRequest<AppUserRegistration> {

    private static final String REST_PATH = "registerUser";

    /**
     * Create a request for the method "registerUser".
     *
     * This request holds the parameters needed by the the appUserRegistrationApi server.  After setting
     * any optional parameters, call the {@link RegisterUser#execute()} method to invoke the remote
     * operation. <p> {@link RegisterUser#initialize(com.google.api.client.googleapis.services
     * .AbstractGoogleClientRequest)} must be called to initialize this instance immediately after
     * invoking the constructor. </p>
     *
     * @param content the {@link org.telvania.gold.backend.registration.appUserRegistrationApi.model.AppUserRegistration}
     */
    protected RegisterUser(AppUserRegistration content) {
      // The AppUserRegistration is serialized as the JSON body of the POST. Unlike the scalar
      // parameters elsewhere, content is not null-checked here.
      super(AppUserRegistrationApi.this, "POST", REST_PATH, content, AppUserRegistration.class);
    }

    @Override
    public RegisterUser setAlt(String alt) {
      return (RegisterUser) super.setAlt(alt);
    }

    @Override
    public RegisterUser setFields(String fields) {
      return (RegisterUser) super.setFields(fields);
    }

    @Override
    public RegisterUser setKey(String key) {
      return (RegisterUser) super.setKey(key);
    }

    @Override
    public RegisterUser setOauthToken(String oauthToken) {
      return (RegisterUser) super.setOauthToken(oauthToken);
    }

    @Override
    public RegisterUser setPrettyPrint(Boolean prettyPrint) {
      return (RegisterUser) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public RegisterUser setQuotaUser(String quotaUser) {
      return (RegisterUser) super.setQuotaUser(quotaUser);
    }

    @Override
    public RegisterUser setUserIp(String userIp) {
      return (RegisterUser) super.setUserIp(userIp);
    }

    @Override
    public RegisterUser set(String parameterName, Object value) {
      return (RegisterUser) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "updateUserDetails".
   *
   * This request holds the parameters needed by the appUserRegistrationApi server.  After setting any
   * optional parameters, call the {@link UpdateUserDetails#execute()} method to invoke the remote
   * operation.
   *
   * @param content the {@link org.telvania.gold.backend.registration.appUserRegistrationApi.model.AppUserRegistration}
   * @return the request
   */
  public UpdateUserDetails updateUserDetails(AppUserRegistration content) throws IOException {
    UpdateUserDetails result = new UpdateUserDetails(content);
    initialize(result);
    return result;
  }

  public class UpdateUserDetails extends AppUserRegistrationApiRequest<AppUserRegistration> {

    private static final String REST_PATH = "updateUserDetails";

    /**
     * Create a request for the method "updateUserDetails".
     *
     * This request holds the parameters needed by the the appUserRegistrationApi server.  After setting
     * any optional parameters, call the {@link UpdateUserDetails#execute()} method to invoke the
     * remote operation. <p> {@link UpdateUserDetails#initialize(com.google.api.client.googleapis
     * .services.AbstractGoogleClientRequest)} must be called to initialize this instance
     * immediately after invoking the constructor. </p>
     *
     * @param content the {@link org.telvania.gold.backend.registration.appUserRegistrationApi.model.AppUserRegistration}
     */
    protected UpdateUserDetails(AppUserRegistration content) {
      // This takes the same body type and returns the same type as registerUser and differs only
      // in the REST path "updateUserDetails". Swapping the two paths would silently call the other
      // server method.
      super(AppUserRegistrationApi.this, "POST", REST_PATH, content, AppUserRegistration.class);
    }

    @Override
    public UpdateUserDetails setAlt(String alt) {
      return (UpdateUserDetails) super.setAlt(alt);
    }

    @Override
    public UpdateUserDetails setFields(String fields) {
      return (UpdateUserDetails) super.setFields(fields);
    }

    @Override
    public UpdateUserDetails setKey(String key) {
      return (UpdateUserDetails) super.setKey(key);
    }

    @Override
    public UpdateUserDetails setOauthToken(String oauthToken) {
      return (UpdateUserDetails) super.setOauthToken(oauthToken);
    }

    @Override
    public UpdateUserDetails setPrettyPrint(Boolean prettyPrint) {
      return (UpdateUserDetails) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public UpdateUserDetails setQuotaUser(String quotaUser) {
      return (UpdateUserDetails) super.setQuotaUser(quotaUser);
    }

    @Override
    public UpdateUserDetails setUserIp(String userIp) {
      return (UpdateUserDetails) super.setUserIp(userIp);
    }

    @Override
    public UpdateUserDetails set(String parameterName, Object value) {
      return (UpdateUserDetails) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "updateUserDetailsWithGoogleAuth".
   *
   * This request holds the parameters needed by the appUserRegistrationApi server.  After setting any
   * optional parameters, call the {@link UpdateUserDetailsWithGoogleAuth#execute()} method to invoke
   * the remote operation.
   *
   * @return the request
   */
  public UpdateUserDetailsWithGoogleAuth updateUserDetailsWithGoogleAuth(Long userId, String googleUserId, String emailId) throws IOException {
    UpdateUserDetailsWithGoogleAuth result = new UpdateUserDetailsWithGoogleAuth(userId, googleUserId, emailId);
    initialize(result);
    return result;
  }

  public class UpdateUserDetailsWithGoogleAuth extends AppUserRegistrationApiRequest<AppUserRegistration> {

    private static final String REST_PATH = "updateUserDetailsWithGoogleAuth";

    /**
     * Create a request for the method "updateUserDetailsWithGoogleAuth".
     *
     * This request holds the parameters needed by the the appUserRegistrationApi server.  After setting
     * any optional parameters, call the {@link UpdateUserDetailsWithGoogleAuth#execute()} method to
     * invoke the remote operation. <p> {@link UpdateUserDetailsWithGoogleAuth#initialize(com.google
     * .api.client.googleapis.services.AbstractGoogleClientRequest)} must be called to initialize this
     * instance immediately after invoking the constructor. </p>
     */
    protected UpdateUserDetailsWithGoogleAuth(Long userId, String googleUserId, String emailId) {
      // Content is null, so userId, googleUserId and emailId are all sent as query parameters on a
      // bodyless POST.
      super(AppUserRegistrationApi.this, "POST", REST_PATH, null, AppUserRegistration.class);
      // The checks run in the order userId, googleUserId, emailId, so the first null in that order
      // determines the exception message.
      this.userId = Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
      this.googleUserId = Preconditions.checkNotNull(googleUserId, "Required parameter googleUserId must be specified.");
      this.emailId = Preconditions.checkNotNull(emailId, "Required parameter emailId must be specified.");
    }

    @Override
    public UpdateUserDetailsWithGoogleAuth setAlt(String alt) {
      return (UpdateUserDetailsWithGoogleAuth) super.setAlt(alt);
    }

    @Override
    public UpdateUserDetailsWithGoogleAuth setFields(String fields) {
      return (UpdateUserDetailsWithGoogleAuth) super.setFields(fields);
    }

    @Override
    public UpdateUserDetailsWithGoogleAuth setKey(String key) {
      return (UpdateUserDetailsWithGoogleAuth) super.setKey(key);
    }

    @Override
    public UpdateUserDetailsWithGoogleAuth setOauthToken(String oauthToken) {
      return (UpdateUserDetailsWithGoogleAuth) super.setOauthToken(oauthToken);
    }

    @Override
    public UpdateUserDetailsWithGoogleAuth setPrettyPrint(Boolean prettyPrint) {
      return (UpdateUserDetailsWithGoogleAuth) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public UpdateUserDetailsWithGoogleAuth setQuotaUser(String quotaUser) {
      return (UpdateUserDetailsWithGoogleAuth) super.setQuotaUser(quotaUser);
    }

    @Override
    public UpdateUserDetailsWithGoogleAuth setUserIp(String userIp) {
      return (UpdateUserDetailsWithGoogleAuth) super.setUserIp(userIp);
    }

    /**
     * userId is sent as a Long in the query string, while googleUserId and emailId below are
     * strings.
     */
    @Key
    private Long userId;

    public Long getUserId() {
      return userId;
    }

    public UpdateUserDetailsWithGoogleAuth setUserId(Long userId) {
      this.userId = userId;
      return this;
    }

    @Key
    private String googleUserId;

    public String getGoogleUserId() {
      return googleUserId;
    }

    public UpdateUserDetailsWithGoogleAuth setGoogleUserId(String googleUserId) {
      this.googleUserId = googleUserId;
      return this;
    }

    @Key
    private String emailId;

    public String getEmailId() {
      return emailId;
    }

    public UpdateUserDetailsWithGoogleAuth setEmailId(String emailId) {
      this.emailId = emailId;
      return this;
    }

    @Override
    public UpdateUserDetailsWithGoogleAuth set(String parameterName, Object value) {
      return (UpdateUserDetailsWithGoogleAuth) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "updateUserGcmToken".
   *
   * This request holds the parameters needed by the appUserRegistrationApi server.  After setting any
   * optional parameters, call the {@link UpdateUserGcmToken#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public UpdateUserGcmToken updateUserGcmToken(Long userId, String gcmToken) throws IOException {
    UpdateUserGcmToken result = new UpdateUserGcmToken(userId, gcmToken);
    // The same construct-then-initialize order as the other factory methods applies here; the
    // request initializer runs before the caller sees the request.
    initialize(result);
    return result;
  }

  public class UpdateUserGcmToken extends AppUserRegistrationApiRequest<AppUserRegistrationEndpointStatus> {

    private static final String REST_PATH = "updateUserGcmToken";

    /**
     * Create a request for the method "updateUserGcmToken".
     *
     * This request holds the parameters needed by the the appUserRegistrationApi server.  After setting
     * any optional parameters, call the {@link UpdateUserGcmToken#execute()} method to invoke the
     * remote operation. <p> {@link UpdateUserGcmToken#initialize(com.google.api.client.googleapis
     * .services.AbstractGoogleClientRequest)} must be called to initialize this instance
     * immediately after invoking the constructor. </p>
     */
    protected UpdateUserGcmToken(Long userId, String gcmToken) {
      // This update returns AppUserRegistrationEndpointStatus, not the updated
      // AppUserRegistration.
      super(AppUserRegistrationApi.this, "POST", REST_PATH, null, AppUserRegistrationEndpointStatus.class);
      // userId is checked before gcmToken, so when both are null the exception message names
      // userId.
      this.userId = Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
      this.gcmToken = Preconditions.checkNotNull(gcmToken, "Required parameter gcmToken must be specified.");
    }

    @Override
    public UpdateUserGcmToken setAlt(String alt) {
      return (UpdateUserGcmToken) super.setAlt(alt);
    }

    @Override
    public UpdateUserGcmToken setFields(String fields) {
      return (UpdateUserGcmToken) super.setFields(fields);
    }

    @Override
    public UpdateUserGcmToken setKey(String key) {
      return (UpdateUserGcmToken) super.setKey(key);
    }

    @Override
    public UpdateUserGcmToken setOauthToken(String oauthToken) {
      return (UpdateUserGcmToken) super.setOauthToken(oauthToken);
    }

    @Override
    public UpdateUserGcmToken setPrettyPrint(Boolean prettyPrint) {
      return (UpdateUserGcmToken) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public UpdateUserGcmToken setQuotaUser(String quotaUser) {
      // quotaUser is a standard parameter handled by the base request and sent as a query
      // parameter next to userId and gcmToken.
      return (UpdateUserGcmToken) super.setQuotaUser(quotaUser);
    }

    @Override
    public UpdateUserGcmToken setUserIp(String userIp) {
      return (UpdateUserGcmToken) super.setUserIp(userIp);
    }

    @Key
    private Long userId;

    public Long getUserId() {
      return userId;
    }

    public UpdateUserGcmToken setUserId(Long userId) {
      this.userId = userId;
      return this;
    }

    @Key
    private String gcmToken;

    public String getGcmToken() {
      return gcmToken;
    }

    public UpdateUserGcmToken setGcmToken(String gcmToken) {
      this.gcmToken = gcmToken;
      return this;
    }

    @Override
    public UpdateUserGcmToken set(String parameterName, Object value) {
      // set("gcmToken", value) and setGcmToken(value) update the same parameter, so the last call
      // wins.
      return (UpdateUserGcmToken) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link AppUserRegistrationApi}.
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
     *        <li>Java: {@link com.google.api.client.googleapis.javanet.GoogleNetHttpTransport#newTrustedTransport()}
     *        </li>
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
    public Builder(HttpTransport transport, JsonFactory jsonFactory,
        HttpRequestInitializer httpRequestInitializer) {
      // The final false disables the legacy data wrapper, so response JSON is parsed as the result
      // object directly rather than from inside a "data" envelope. The base URL is the root URL
      // followed directly by the service path, ending in "/_ah/api/appUserRegistrationApi/v1/".
      // The root URL must therefore keep its trailing slash.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
      // The base builder constructor takes no batch path, so it is set here afterwards; batch
      // requests go to "batch" under the root URL.
      setBatchPath(DEFAULT_BATCH_PATH);
    }

    /** Builds a new instance of {@link AppUserRegistrationApi}. */
    @Override
    public AppUserRegistrationApi build() {
      // Each call creates a new client from this builder's current settings.
      return new AppUserRegistrationApi(this);
    }

    @Override
    public Builder setRootUrl(String rootUrl) {
      // The root URL replaces the default and is combined with the service path to form the base
      // URL, so it should end with "/".
      return (Builder) super.setRootUrl(rootUrl);
    }

    @Override
    public Builder setServicePath(String servicePath) {
      // The service path is appended to the root URL and each request's REST path is appended to
      // the result. A value without a trailing slash would join directly onto the method name.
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

    /**
     * Suppresses the library's parameter pattern checks; the declared parameters here carry no
     * patterns of their own.
     */
    @Override
    public Builder setSuppressPatternChecks(boolean suppressPatternChecks) {
      return (Builder) super.setSuppressPatternChecks(suppressPatternChecks);
    }

    /**
     * The constructors of the request classes call Preconditions.checkNotNull directly, so
     * suppressing required-parameter checks here does not let a null userId, gcmToken,
     * googleUserId, emailId, userName or userPhoneNumber through.
     */
    @Override
    public Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
      return (Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
    }

    /**
     * Suppressing all checks still leaves the constructor null checks in place, because those
     * checks do not consult the builder.
     */
    @Override
    public Builder setSuppressAllChecks(boolean suppressAllChecks) {
      return (Builder) super.setSuppressAllChecks(suppressAllChecks);
    }

    /**
     * Set the {@link AppUserRegistrationApiRequestInitializer}.
     */
    public Builder setAppUserRegistrationApiRequestInitializer(
        AppUserRegistrationApiRequestInitializer appUserRegistrationApiRequestInitializer) {
      // This calls the same base setter as setGoogleClientRequestInitializer below. The builder
      // holds only one initializer, so whichever of the two is called last wins.
      return (Builder) super.setGoogleClientRequestInitializer(appUserRegistrationApiRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        GoogleClientRequestInitializer googleClientRequestInitializer) {
      // Accepts any GoogleClientRequestInitializer, not only
      // AppUserRegistrationApiRequestInitializer. The initializer runs for every request this
      // client creates.
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
