/*
 * When the Firebase instance token is refreshed, reads the new token and sends it to the
 * registration backend. The first time, it registers a new app user; afterwards it only updates
 * the token of the stored user.
 */
package org.telvania.gold;

import android.util.Log;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import java.io.IOException;

import org.telvania.gold.backend.registration.appUserRegistrationApi.AppUserRegistrationApi;
import org.telvania.gold.backend.registration.appUserRegistrationApi.model.AppUserRegistration;
import org.telvania.gold.registration.AppUserRegistrationUtils;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "GCM";

    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Refreshed token: " + refreshedToken);

        try {
            sendRegistrationToServer(refreshedToken);
        } catch (IOException e) {
            // The exception is swallowed here, so a failed upload is only logged and not retried.
            Log.w(TAG, "Could not send GCM token to server.");
        }
    }

    /**
     * Registers a new user with the token on the backend, or updates the token of an
     * already registered user.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(final String token) throws IOException {
        AppUserRegistration appUserRegistration = AppUserRegistrationUtils.readAppUserRegistration(this);
        AppUserRegistrationApi appUserRegistrationApiService =
                new AppUserRegistrationApi.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), null)
                        .setRootUrl("https://api-server.example/_ah/api")
                        .build();
        // A stored registration without an id means this device was never registered. The
        // registration returned by the backend is saved, so later refreshes take the update branch
        // with its id.
        if (appUserRegistration.getId() == null) {
            appUserRegistration =
                    appUserRegistrationApiService.registerNewUserWithGcmToken(token).execute();
            AppUserRegistrationUtils.saveAppUserRegistration(this, appUserRegistration);
        } else {
            appUserRegistrationApiService
                    .updateUserGcmToken(appUserRegistration.getId(), token).execute();
        }
    }
}
