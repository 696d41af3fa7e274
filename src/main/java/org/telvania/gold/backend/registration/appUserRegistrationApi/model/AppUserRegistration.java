/*
 * Holds one app user's registration as a JSON object that the google-http-client parser fills and
 * the serializer writes, with each @Key field bound to the JSON key of the same name. Every setter
 * returns this, so a record can be built in one chained expression, and a field never set stays
 * null.
 */
package org.telvania.gold.backend.registration.appUserRegistrationApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

public final class AppUserRegistration extends GenericJson {

    @Key
    private String googleUserId;

    @JsonString
    @Key
    private Long id;

    /**
     * Read and written as RFC 3339 date-time text by the library's DateTime type.
     */
    @Key
    private DateTime lastUpdatedTime;

    /**
     * A Boolean object rather than a primitive, so a missing key reads as null and stays distinct
     * from false.
     */
    @Key
    private Boolean softDeleted;

    @Key
    private String userCity;

    @Key
    private String userEmail;

    @Key
    private String userGcmToken;

    @Key
    private String userName;

    @Key
    private String userPhoneNumber;

    @Key
    private String userType;

    public String getGoogleUserId() {
        return googleUserId;
    }

    public AppUserRegistration setGoogleUserId(String googleUserId) {
        this.googleUserId = googleUserId;
        return this;
    }

    public Long getId() {
        return id;
    }

    public AppUserRegistration setId(Long id) {
        this.id = id;
        return this;
    }

    public DateTime getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public AppUserRegistration setLastUpdatedTime(DateTime lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
        return this;
    }

    public Boolean getSoftDeleted() {
        return softDeleted;
    }

    public AppUserRegistration setSoftDeleted(Boolean softDeleted) {
        this.softDeleted = softDeleted;
        return this;
    }

    public String getUserCity() {
        return userCity;
    }

    public AppUserRegistration setUserCity(String userCity) {
        this.userCity = userCity;
        return this;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public AppUserRegistration setUserEmail(String userEmail) {
        this.userEmail = userEmail;
        return this;
    }

    public String getUserGcmToken() {
        return userGcmToken;
    }

    public AppUserRegistration setUserGcmToken(String userGcmToken) {
        this.userGcmToken = userGcmToken;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public AppUserRegistration setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getUserPhoneNumber() {
        return userPhoneNumber;
    }

    public AppUserRegistration setUserPhoneNumber(String userPhoneNumber) {
        this.userPhoneNumber = userPhoneNumber;
        return this;
    }

    public String getUserType() {
        return userType;
    }

    public AppUserRegistration setUserType(String userType) {
        this.userType = userType;
        return this;
    }

    @Override
    public AppUserRegistration set(String fieldName, Object value) {
        return (AppUserRegistration) super.set(fieldName, value);
    }

    @Override
    public AppUserRegistration clone() {
        return (AppUserRegistration) super.clone();
    }

}
