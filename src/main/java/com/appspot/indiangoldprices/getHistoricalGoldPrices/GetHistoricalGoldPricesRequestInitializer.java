package com.appspot.indiangoldprices.getHistoricalGoldPrices;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer;

import java.io.IOException;

/**
 * GetHistoricalGoldPrices request initializer for setting properties like key and userIp.
 *
 * <p>
 * The simplest usage is to use it to set the key parameter:
 * </p>
 *
 * <pre>
      public static final GetHistoricalGoldPricesRequestInitializer KEY_INITIALIZER =
          new GetHistoricalGoldPricesRequestInitializer(KEY);
 * </pre>
 *
 * <p>
 * There is also a constructor to set both the key and userIp parameters:
 * </p>
 *
 * <pre>
      public static final GetHistoricalGoldPricesRequestInitializer INITIALIZER =
          new GetHistoricalGoldPricesRequestInitializer(KEY, USER_IP);
 * </pre>
 *
 * <p>
 * If you want to implement custom logic, extend this class and override the
 * {@link #initializeGetHistoricalGoldPricesRequest} method.
 * </p>
 */
public class GetHistoricalGoldPricesRequestInitializer extends CommonGoogleJsonClientRequestInitializer {

  /**
   * Sets neither key nor userIp, so only the per-request hook does anything.
   */
  public GetHistoricalGoldPricesRequestInitializer() {}

  public GetHistoricalGoldPricesRequestInitializer(String key) {
    super(key);
  }

  public GetHistoricalGoldPricesRequestInitializer(String key, String userIp) {
    super(key, userIp);
  }

  /**
   * Final so subclasses change behaviour only through initializeGetHistoricalGoldPricesRequest.
   */
  @Override
  public final void initializeJsonRequest(AbstractGoogleJsonClientRequest<?> request)
      throws IOException {
    // Common key and userIp are applied first, so the hook below sees them and can replace them.
    super.initializeJsonRequest(request);
    // Throws ClassCastException if this initializer is attached to a client whose requests do not
    // extend GetHistoricalGoldPricesRequest.
    initializeGetHistoricalGoldPricesRequest((GetHistoricalGoldPricesRequest<?>) request);
  }

  /**
   * Initializes GetHistoricalGoldPrices request.
   *
   * <p>
   * Default implementation does nothing. Override for custom logic.
   * </p>
   */
  protected void initializeGetHistoricalGoldPricesRequest(GetHistoricalGoldPricesRequest<?> request) throws IOException {}
}
