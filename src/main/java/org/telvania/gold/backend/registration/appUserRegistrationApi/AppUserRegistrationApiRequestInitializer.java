package org.telvania.gold.backend.registration.appUserRegistrationApi;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer;

import java.io.IOException;

/**
 * AppUserRegistrationApi request initializer for setting properties like key and userIp.
 */
public class AppUserRegistrationApiRequestInitializer extends CommonGoogleJsonClientRequestInitializer {

    /**
     * Leaves both key and userIp unchanged on every request, so only the hook below can alter
     * them.
     */
    public AppUserRegistrationApiRequestInitializer() {
        super();
    }

    /**
   * @param key API key or {@code null} to leave it unchanged
   */
    public AppUserRegistrationApiRequestInitializer(String key) {
        super(key);
    }

  /**
   * @param key API key or {@code null} to leave it unchanged
   * @param userIp user IP or {@code null} to leave it unchanged
   */
    public AppUserRegistrationApiRequestInitializer(String key, String userIp) {
        super(key, userIp);
    }

    /**
     * Final, so the library's key and userIp handling always runs. Subclasses customise through
     * the protected hook instead.
     */
    @Override
    public final void initializeJsonRequest(AbstractGoogleJsonClientRequest<?> request) throws IOException
    {
        super.initializeJsonRequest(request);
        // The common settings are applied before the hook, so the hook sees them and can override
        // them. The cast throws ClassCastException if this initializer is attached to a client
        // whose requests are not AppUserRegistrationApiRequest.
        initializeAppUserRegistrationApiRequest((AppUserRegistrationApiRequest<?>) request);
    }

    /**
   * Initializes AppUserRegistrationApi request.
   *
   * <p>
   * Default implementation does nothing. Called from
   * {@link #initializeJsonRequest(AbstractGoogleJsonClientRequest)}.
   * </p>
   *
   * @throws IOException I/O exception
   */
    protected void initializeAppUserRegistrationApiRequest(AppUserRegistrationApiRequest<?> request) throws IOException {
    }

}
