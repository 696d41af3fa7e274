package com.appspot.indiangoldprices.metadataEndpoint;

/**
 * IndianGoldPrices Metadata API.
 *
 * <p>
 * Request initializer for the {@link com.appspot.indiangoldprices.metadataEndpoint.MetadataEndpoint} service.
 * </p>
 *
 */
public class MetadataEndpointRequestInitializer extends com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer {

  public MetadataEndpointRequestInitializer() {
    super();
  }

  /**
   * @param key API key or {@code null} to leave it unchanged
   */
  public MetadataEndpointRequestInitializer(String key) {
    // A null key leaves any key already on the request unchanged.
    super(key);
  }

  /**
   * @param key API key or {@code null} to leave it unchanged
   * @param userIp user IP or {@code null} to leave it unchanged
   */
  public MetadataEndpointRequestInitializer(String key, String userIp) {
    super(key, userIp);
  }

  /**
   * Final, so subclasses customize through initializeMetadataEndpointRequest instead.
   */
  @Override
  public final void initializeJsonRequest(com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<?> request) throws java.io.IOException {
    // The common key and userIp are applied first, so the hook below can see or override them.
    super.initializeJsonRequest(request);
    // Assumes this initializer is attached only to MetadataEndpoint requests. Any other request
    // type throws ClassCastException here.
    initializeMetadataEndpointRequest((MetadataEndpointRequest<?>) request);
  }

  /**
   * Initializes IndianGoldPrices Metadata request.
   *
   * <p>
   * Default implementation does nothing. Called from
   * {@link #initializeJsonRequest(com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest)}.
   * </p>
   *
   * @throws java.io.IOException I/O exception
   */
  protected void initializeMetadataEndpointRequest(MetadataEndpointRequest<?> request) throws java.io.IOException {
  }

}
