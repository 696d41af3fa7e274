/*
 * Carries the single message string of a status response as a JSON object; setMessage returns this
 * for chaining, and set and clone are overridden only so they return this type.
 */
package org.telvania.gold.backend.registration.appUserRegistrationApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class AppUserRegistrationEndpointStatus extends GenericJson {

    @Key
    private String message;

    public String getMessage() {
        return message;
    }

    public AppUserRegistrationEndpointStatus setMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    public AppUserRegistrationEndpointStatus set(String fieldName, Object value) {
        return (AppUserRegistrationEndpointStatus) super.set(fieldName, value);
    }

    @Override
    public AppUserRegistrationEndpointStatus clone() {
        return (AppUserRegistrationEndpointStatus) super.clone();
    }

}
