/*
 * Prepares each forecast request before sending: the library base applies the common settings
 * given to the constructor, then a protected hook receives the request as a
 * ForecastEndpointRequest, and subclasses override that hook because the entry method is final.
 */
package com.appspot.indiangoldprices.forecastEndpoint;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer;

import java.io.IOException;

/**
 * ForecastEndpointRequestInitializer which initializes the ForecastEndpoint
 * Request used to send request.
 */
public class ForecastEndpointRequestInitializer extends CommonGoogleJsonClientRequestInitializer {

  public ForecastEndpointRequestInitializer() {
    super();
  }

  public ForecastEndpointRequestInitializer(String key) {
    super(key);
  }

  public ForecastEndpointRequestInitializer(String key, String userIp) {
    super(key, userIp);
  }

  @Override
  public final void initializeJsonRequest(AbstractGoogleJsonClientRequest<?> abstractGoogleJsonClientRequest) throws IOException {
    super.initializeJsonRequest(abstractGoogleJsonClientRequest);
    // Runs after the base call, so the hook sees the common parameters already set; the cast
    // throws ClassCastException for any other request type.
    initializeForecastEndpointRequest((ForecastEndpointRequest<?>) abstractGoogleJsonClientRequest);
  }

  /**
   * Initializes ForecastEndpoint request.
   *
   * <p>
   * Default implementation does nothing. Called from
   * {@link #initializeJsonRequest(AbstractGoogleJsonClientRequest)}.
   * </p>
   *
   */
  protected void initializeForecastEndpointRequest(ForecastEndpointRequest<?> request) throws IOException {
  }

}
