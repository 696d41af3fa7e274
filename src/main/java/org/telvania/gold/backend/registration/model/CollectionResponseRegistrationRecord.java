/*
 * Holds one page of RegistrationRecord items together with a nextPageToken string, both read from
 * and written to JSON through their @Key fields.
 */
package org.telvania.gold.backend.registration.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class CollectionResponseRegistrationRecord extends GenericJson {

    /**
     * The element type lets the parser build each array entry as a RegistrationRecord; when the
     * JSON has no items key the list stays null, not empty.
     */
    @Key
    private List<RegistrationRecord> items;

    @Key
    private String nextPageToken;

    public List<RegistrationRecord> getItems() {
        return items;
    }

    public CollectionResponseRegistrationRecord setItems(List<RegistrationRecord> items) {
        this.items = items;
        return this;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    public CollectionResponseRegistrationRecord setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
        return this;
    }

    /**
     * Overridden only to return this class, so chained calls keep their type without a cast.
     */
    @Override
    public CollectionResponseRegistrationRecord set(String fieldName, Object value) {
        return (CollectionResponseRegistrationRecord) super.set(fieldName, value);
    }

    @Override
    public CollectionResponseRegistrationRecord clone() {
        return (CollectionResponseRegistrationRecord) super.clone();
    }

}
