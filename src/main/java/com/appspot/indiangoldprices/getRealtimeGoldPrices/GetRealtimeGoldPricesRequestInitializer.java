package com.appspot.indiangoldprices.getRealtimeGoldPrices;

/**
 * Extension of {@link com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer} for
 * GetRealtimeGoldPrices.
 */
@SuppressWarnings("javadoc")
public class GetRealtimeGoldPricesRequestInitializer extends com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer {

  /**
   * Sets neither key nor userIp, so only the common initialization runs.
   */
  public GetRealtimeGoldPricesRequestInitializer() {
    super();
  }

  /**
   * @param key API key or {@code null} to leave it unchanged
   */
  public GetRealtimeGoldPricesRequestInitializer(String key) {
    super(key);
  }

  /**
   * @param key API key or {@code null} to leave it unchanged
   * @param userIp user IP or {@code null} to leave it unchanged
   */
  public GetRealtimeGoldPricesRequestInitializer(String key, String userIp) {
    super(key, userIp);
  }

  @Override
  public final void initializeJsonRequest(com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<?> request) throws java.io.IOException {
    // Common parameters are applied first, so the service-specific hook below sees them and can
    // override them.
    super.initializeJsonRequest(request);
    // Assumes every request comes from GetRealtimeGoldPrices. Registered on another client, this
    // cast throws ClassCastException.
    initializeGetRealtimeGoldPricesRequest((GetRealtimeGoldPricesRequest<?>) request);
  }

  /**
   * Initializes GetRealtimeGoldPrices request.
   *
   * <p>
   * Default implementation does nothing. Called from
   * {@link #initializeJsonRequest(com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest)}.
   * </p>
   *
   * @throws java.io.IOException I/O exception
   */
  protected void initializeGetRealtimeGoldPricesRequest(GetRealtimeGoldPricesRequest<?> request) throws java.io.IOException {
  }

}
