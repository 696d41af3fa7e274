package com.appspot.indiangoldprices.getTodayGoldPrices;

/**
 * GetTodayGoldPrices request initializer for setting properties like key and userIp.
 *
 * <p>
 * The simplest usage is to use it to set the key parameter:
 * </p>
 *
 * <pre>
   public static final GoogleClientRequestInitializer KEY_INITIALIZER =
       new GetTodayGoldPricesRequestInitializer(KEY);
 * </pre>
 *
 * <p>
 * There is also a constructor to set both the key and userIp parameters:
 * </p>
 *
 * <pre>
   public static final GoogleClientRequestInitializer INITIALIZER =
       new GetTodayGoldPricesRequestInitializer(KEY, USER_IP);
 * </pre>
 *
 * <p>
 * If you want to implement custom logic, extend it like this:
 * </p>
 *
 * <pre>
   public static class MyRequestInitializer extends GetTodayGoldPricesRequestInitializer {
  {@literal @}Override
    public void initializeGetTodayGoldPricesRequest(GetTodayGoldPricesRequest<?> request) {
      // custom logic
    }
  }
 * </pre>
 *
 * <p>
 * Then specify an instance of the subclass within the
 * {@link GetTodayGoldPrices.Builder#setGetTodayGoldPricesRequestInitializer(GetTodayGoldPricesRequestInitializer)} method.
 * </p>
 */
public class GetTodayGoldPricesRequestInitializer extends
    com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer {

  /**
   * Initialize a getTodayGoldPrices request with null key and userIp.
   */
  public GetTodayGoldPricesRequestInitializer() {
  }

  /**
   * Initialize a getTodayGoldPrices request with {@code key} and a null userIp.
   */
  public GetTodayGoldPricesRequestInitializer(String key) {
    // The key is applied to every request this initializer sees. The no-argument form leaves key
    // and userIp null.
    super(key);
  }

  /**
   * Initialize a getTodayGoldPrices request with {@code key} and {@code userIp}.
   */
  public GetTodayGoldPricesRequestInitializer(
      String key, String userIp) {
    super(key, userIp);
  }

  /**
   * Final, so subclasses change behaviour only through initializeGetTodayGoldPricesRequest.
   */
  @Override
  public final void initializeJsonRequest(com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<?> request)
      throws java.io.IOException {
    // Key and userIp are set first, so the hook below can read or override them.
    super.initializeJsonRequest(request);
    // Assumes every request is a GetTodayGoldPricesRequest. One built by another API client throws
    // ClassCastException here.
    initializeGetTodayGoldPricesRequest((GetTodayGoldPricesRequest<?>) request);
  }

  /**
   * Initializes GetTodayGoldPrices request.
   */
  protected void initializeGetTodayGoldPricesRequest(
      GetTodayGoldPricesRequest<?> request) throws java.io.IOException {
  }

}
