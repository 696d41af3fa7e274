package com.appspot.indiangoldprices.management;

/**
 * Management request initializer for setting properties like key and userIp.
 *
 * <p>
 * The simplest usage is to use it to set the key parameter:
 * </p>
 *
 * <pre>
 *  public static final GoogleClientRequestInitializer KEY_INITIALIZER =
 *      new ManagementRequestInitializer(KEY);
 * </pre>
 *
 * <p>
 * There is also a constructor to set both the key and userIp parameters:
 * </p>
 *
 * <pre>
 *  public static final GoogleClientRequestInitializer INITIALIZER =
 *      new ManagementRequestInitializer(KEY, USER_IP);
 * </pre>
 *
 * <p>
 * If you want to implement custom logic, extend it like this:
 * </p>
 *
 * <pre>
 *  public static class MyRequestInitializer extends ManagementRequestInitializer {
 *
 *    &#64;Override
 *    public void initializeManagementRequest(ManagementRequest<?> request) {
 *      // custom logic
 *    }
 *  }
 * </pre>
 *
 * <p>
 * Finally, to set the key and userIp parameters and insert custom logic, extend it like this:
 * </p>
 *
 * <pre>
 *  public static class MyKeyRequestInitializer extends ManagementRequestInitializer {
 *
 *    public MyKeyRequestInitializer() {
 *      super(KEY, USER_IP);
 *    }
 *
 *    &#64;Override
 *    public void initializeManagementRequest(ManagementRequest<?> request) {
 *      // custom logic
 *    }
 *  }
 * </pre>
 */
public class ManagementRequestInitializer extends com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer {

  /**
   * With no key and no userIp, the parent adds neither parameter. Only initializeManagementRequest
   * can then change requests.
   */
  public ManagementRequestInitializer() {
    super();
  }

  public ManagementRequestInitializer(String key) {
    super(key);
  }

  public ManagementRequestInitializer(String key, String userIp) {
    super(key, userIp);
  }

  /**
   * final so subclasses cannot skip the key and userIp step. Custom logic goes in
   * initializeManagementRequest instead.
   */
  @Override
  public final void initializeJsonRequest(com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<?> request) throws java.io.IOException {
    // Runs first, so initializeManagementRequest sees key and userIp already set and can overwrite
    // them.
    super.initializeJsonRequest(request);
    // Assumes every request is a ManagementRequest. Installed on a client of another API, this
    // throws ClassCastException.
    initializeManagementRequest((ManagementRequest<?>) request);
  }

  /**
   * Initializes Management request.
   *
   * <p>
   * Default implementation does nothing. Subclasses may override.
   * </p>
   */
  protected void initializeManagementRequest(ManagementRequest<?> request) throws java.io.IOException {
  }

}
