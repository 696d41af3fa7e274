package org.telvania.indiangoldprices.newsApi;

/**
 * NewsApi request initializer for setting properties like key and userIp.
 *
 * <p>
 * The simplest usage is to use it to set the key parameter:
 * </p>
 *
 * <pre>
   public static final GoogleClientRequestInitializer KEY_INITIALIZER =
       new NewsApiRequestInitializer(KEY);
 * </pre>
 *
 * <p>
 * There is also a constructor to set both the key and userIp parameters:
 * </p>
 *
 * <pre>
   public static final GoogleClientRequestInitializer INITIALIZER =
       new NewsApiRequestInitializer(KEY, USER_IP);
 * </pre>
 *
 * <p>
 * If you want to implement custom logic, extend it like this:
 * </p>
 *
 * <pre>
   public static class MyRequestInitializer extends NewsApiRequestInitializer {
  {@literal @}Override
    public void initializeNewsApiRequest(NewsApiRequest<?> request) {
      // custom logic
    }
  }
 * </pre>
 *
 * <p>
 * Then specify an instance of the subclass within the
 * {@link NewsApi.Builder#setNewsApiRequestInitializer(NewsApiRequestInitializer)} method.
 * </p>
 */
public class NewsApiRequestInitializer extends
    com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer {

  /**
   * Initialize a newsApi request with null key and userIp.
   */
  public NewsApiRequestInitializer() {
  }

  /**
   * Initialize a newsApi request with {@code key} and a null userIp.
   */
  public NewsApiRequestInitializer(String key) {
    super(key);
  }

  /**
   * Initialize a newsApi request with {@code key} and {@code userIp}.
   */
  public NewsApiRequestInitializer(
      String key, String userIp) {
    super(key, userIp);
  }

  @Override
  public final void initializeJsonRequest(com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<?> request)
      throws java.io.IOException {
    super.initializeJsonRequest(request);
    initializeNewsApiRequest((NewsApiRequest<?>) request);
  }

  /**
   * Initializes NewsApi request.
   */
  protected void initializeNewsApiRequest(
      NewsApiRequest<?> request) throws java.io.IOException {
  }

}
