package com.appspot.indiangoldprices.healthCheckEndpoint;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer;

import java.io.IOException;

/**
 * HealthCheckEndpoint request initializer for setting properties like key and userIp.
 *
 * <p>
 * To set other parameters, override
 * {@link #initializeHealthCheckEndpointRequest(HealthCheckEndpointRequest)} in a sub-class.
 * </p>
 *
 */
public class HealthCheckEndpointRequestInitializer extends CommonGoogleJsonClientRequestInitializer {

  /**
   * Without a key or userIp, requests are sent without those parameters.
   */
  public HealthCheckEndpointRequestInitializer() {
  }

  public HealthCheckEndpointRequestInitializer(String key) {
    super(key);
  }

  public HealthCheckEndpointRequestInitializer(String key, String userIp) {
    super(key, userIp);
  }

  /**
   * Final so that subclasses cannot skip the common parameters. They customise requests through
   * the hook below instead.
   */
  @Override
  public final void initializeJsonRequest(AbstractGoogleJsonClientRequest<?> request) throws IOException {
    // Key and userIp are applied first, so the hook runs afterwards and can overwrite them.
    super.initializeJsonRequest(request);
    // This initializer must only be installed on a HealthCheckEndpoint client. Any other request
    // type fails the cast with ClassCastException.
    initializeHealthCheckEndpointRequest((HealthCheckEndpointRequest<?>) request);
  }

  /**
   * Initializes HealthCheckEndpoint request.
   *
   * <p>
   * Default implementation does nothing. Called from
   * {@link #initializeJsonRequest(AbstractGoogleJsonClientRequest)}.
   * </p>
   *
   * @throws IOException I/O exception
   */
  protected void initializeHealthCheckEndpointRequest(HealthCheckEndpointRequest<?> request) throws IOException {
  }

}
