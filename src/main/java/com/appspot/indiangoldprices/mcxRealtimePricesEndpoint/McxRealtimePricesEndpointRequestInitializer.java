package com.appspot.indiangoldprices.mcxRealtimePricesEndpoint;

/**
 * McxRealtimePricesEndpoint request initializer for setting properties like key and userIp.
 *
 * <p>
 * The simplest usage is to use it to set the key parameter:
 * </p>
 *
 * <pre>
   public static final GoogleClientRequestInitializer KEY_INITIALIZER =
       new McxRealtimePricesEndpointRequestInitializer(KEY);
 * </pre>
 *
 * <p>
 * There is also a constructor to set both the key and userIp parameters:
 * </p>
 *
 * <pre>
   public static final GoogleClientRequestInitializer INITIALIZER =
       new McxRealtimePricesEndpointRequestInitializer(KEY, USER_IP);
 * </pre>
 *
 * <p>
 * If you want to implement custom logic, extend it like this:
 * </p>
 *
 * <pre>
   public static class MyRequestInitializer extends McxRealtimePricesEndpointRequestInitializer {
  {@literal @}Override
    public void initializeMcxRealtimePricesEndpointRequest(McxRealtimePricesEndpointRequest<?> request) {
      // custom logic
    }
  }
 * </pre>
 *
 * <p>
 * Then specify an instance of the subclass within the
 * {@link McxRealtimePricesEndpoint.Builder#setMcxRealtimePricesEndpointRequestInitializer(McxRealtimePricesEndpointRequestInitializer)} method.
 * </p>
 */
public class McxRealtimePricesEndpointRequestInitializer extends
    com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer {

  /**
   * Initialize a mcxRealtimePricesEndpoint request with null key and userIp.
   */
  public McxRealtimePricesEndpointRequestInitializer() {
  }

  /**
   * Initialize a mcxRealtimePricesEndpoint request with {@code key} and a null userIp.
   */
  public McxRealtimePricesEndpointRequestInitializer(String key) {
    super(key);
  }

  /**
   * Initialize a mcxRealtimePricesEndpoint request with {@code key} and {@code userIp}.
   */
  public McxRealtimePricesEndpointRequestInitializer(
      String key, String userIp) {
    super(key, userIp);
  }

  @Override
  public final void initializeJsonRequest(com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<?> request)
      throws java.io.IOException {
    super.initializeJsonRequest(request);
    initializeMcxRealtimePricesEndpointRequest((McxRealtimePricesEndpointRequest<?>) request);
  }

  /**
   * Initializes McxRealtimePricesEndpoint request.
   */
  protected void initializeMcxRealtimePricesEndpointRequest(
      McxRealtimePricesEndpointRequest<?> request) throws java.io.IOException {
  }

}
