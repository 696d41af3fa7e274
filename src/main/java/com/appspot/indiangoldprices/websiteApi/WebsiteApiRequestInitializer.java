package com.appspot.indiangoldprices.websiteApi;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer;

import java.io.IOException;

/**
 * This class implements an initializer for {@link WebsiteApiRequest WebsiteApi requests}.
 */
public class WebsiteApiRequestInitializer
    extends CommonGoogleJsonClientRequestInitializer {

  /**
   * No key or userIp is set; only the hook below can add per-request values.
   */
  public WebsiteApiRequestInitializer() {}

  public WebsiteApiRequestInitializer(String key) {
    super(key);
  }

  public WebsiteApiRequestInitializer(String key, String userIp) {
    super(key, userIp);
  }

  /**
   * This is final so the common key and userIp are always applied before the hook runs. The cast
   * throws ClassCastException if this initializer serves requests that are not WebsiteApiRequest.
   */
  @Override
  public final void initializeJsonRequest(AbstractGoogleJsonClientRequest<?> request)
      throws IOException {
    super.initializeJsonRequest(request);
    initializeWebsiteApiRequest((WebsiteApiRequest<?>) request);
  }

  /**
   * Initializes WebsiteApi request.
   *
   * <p>
   * Default implementation does nothing. Called from
   * {@link #initializeJsonRequest(AbstractGoogleJsonClientRequest)}.
   * </p>
   *
   * @throws IOException I/O exception
   */
  protected void initializeWebsiteApiRequest(WebsiteApiRequest<?> request) throws IOException {
  }
}
