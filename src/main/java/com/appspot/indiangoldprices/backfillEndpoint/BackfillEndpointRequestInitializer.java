/*
 * Prepares each backfill request before sending: the library base applies the common settings
 * given to the constructor, then a protected hook receives the request as a
 * BackfillEndpointRequest, and subclasses override that hook because the entry method is final.
 */
package com.appspot.indiangoldprices.backfillEndpoint;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer;

import java.io.IOException;

/**
 * BackfillEndpointRequestInitializer which initializes the BackfillEndpoint
 * Request used to send request.
 */
public class BackfillEndpointRequestInitializer extends CommonGoogleJsonClientRequestInitializer {

  public BackfillEndpointRequestInitializer() {
    super();
  }

  public BackfillEndpointRequestInitializer(String key) {
    super(key);
  }

  public BackfillEndpointRequestInitializer(String key, String userIp) {
    super(key, userIp);
  }

  @Override
  public final void initializeJsonRequest(AbstractGoogleJsonClientRequest<?> abstractGoogleJsonClientRequest) throws IOException {
    super.initializeJsonRequest(abstractGoogleJsonClientRequest);
    // Runs after the base call, so the hook sees the common parameters already set; the cast
    // throws ClassCastException for any other request type.
    initializeBackfillEndpointRequest((BackfillEndpointRequest<?>) abstractGoogleJsonClientRequest);
  }

  /**
   * Initializes BackfillEndpoint request.
   *
   * <p>
   * Default implementation does nothing. Called from
   * {@link #initializeJsonRequest(AbstractGoogleJsonClientRequest)}.
   * </p>
   *
   */
  protected void initializeBackfillEndpointRequest(BackfillEndpointRequest<?> request) throws IOException {
  }

}
