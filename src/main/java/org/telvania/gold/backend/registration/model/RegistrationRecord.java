/*
 * Wraps a single regId string as a JSON object, the element type of
 * CollectionResponseRegistrationRecord's items list; setRegId returns this, and set and clone
 * return this type without a cast.
 */
package org.telvania.gold.backend.registration.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class RegistrationRecord extends GenericJson {

    @Key
    private String regId;

    public String getRegId() {
        return regId;
    }

    public RegistrationRecord setRegId(String regId) {
        this.regId = regId;
        return this;
    }

    @Override
    public RegistrationRecord set(String fieldName, Object value) {
        return (RegistrationRecord) super.set(fieldName, value);
    }

    @Override
    public RegistrationRecord clone() {
        return (RegistrationRecord) super.clone();
    }

}
