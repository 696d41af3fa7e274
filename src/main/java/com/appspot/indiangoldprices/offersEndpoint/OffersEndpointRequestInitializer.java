package com.appspot.indiangoldprices.offersEndpoint;

/**
 * OffersEndpoint request initializer for setting properties like key and userIp.
 *
 * <p>
 * The simplest usage is to use it to set the key parameter:
 * </p>
 *
 * <pre>
   public static final GoogleClientRequestInitializer KEY_INITIALIZER =
       new OffersEndpointRequestInitializer(KEY);
 * </pre>
 *
 * <p>
 * There is also a constructor to set both the key and userIp parameters:
 * </p>
 *
 * <pre>
   public static final GoogleClientRequestInitializer INITIALIZER =
       new OffersEndpointRequestInitializer(KEY, USER_IP);
 * </pre>
 *
 * <p>
 * If you want to implement custom logic, extend it like this:
 * </p>
 *
 * <pre>
   public static class MyRequestInitializer extends OffersEndpointRequestInitializer {
  {@literal @}Override
    public void initializeOffersEndpointRequest(OffersEndpointRequest<?> request) {
      // custom logic
    }
  }
 * </pre>
 *
 * <p>
 * Then specify an instance of the subclass within the
 * {@link OffersEndpoint.Builder#setOffersEndpointRequestInitializer(OffersEndpointRequestInitializer)} method.
 * </p>
 */
public class OffersEndpointRequestInitializer extends
    com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer {

  /**
   * Initialize a offersEndpoint request with null key and userIp.
   */
  public OffersEndpointRequestInitializer() {
  }

  /**
   * Initialize a offersEndpoint request with {@code key} and a null userIp.
   */
  public OffersEndpointRequestInitializer(String key) {
    super(key);
  }

  /**
   * Initialize a offersEndpoint request with {@code key} and {@code userIp}.
   */
  public OffersEndpointRequestInitializer(
      String key, String userIp) {
    super(key, userIp);
  }

  @Override
  public final void initializeJsonRequest(com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<?> request)
      throws java.io.IOException {
    super.initializeJsonRequest(request);
    initializeOffersEndpointRequest((OffersEndpointRequest<?>) request);
  }

  /**
   * Initializes OffersEndpoint request.
   */
  protected void initializeOffersEndpointRequest(
      OffersEndpointRequest<?> request) throws java.io.IOException {
  }

}
