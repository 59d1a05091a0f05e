/*
 * Holder that Firestore fills from the user document. Every field is an object or a wrapper type,
 * so a key missing from the document reads as null, not 0 or false. Getters return the stored maps
 * and lists themselves, not copies, so a caller that changes them changes this object. Nested
 * types come from the SDK except integration_ids.
 */
package com.pelnotro.label.logic.services.firebase.firestore.model;

import com.telranor.sdk.model.ConsentData;
import com.telranor.sdk.model.Points;
import com.telranor.sdk.model.Segmentation;
import com.telranor.sdk.model.UserBusinessData;
import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * The signed-in user's document. Keys match the API user's, except that points and subscriber ids
 * are kept per organization id, and login count and time are kept here only.
 */
@IgnoreExtraProperties
public class FireStoreUser {

    @SerializedName("firstname")
    public String firstname;

    @SerializedName("lastname")
    public String lastname;

    /**
     * Long rather than long, so a user document without this key gives null; unboxing it without a
     * check throws.
     */
    @SerializedName("login_count")
    public Long login_count;

    @SerializedName("last_login")
    public Long last_login;

    @SerializedName("photoURL")
    public String photoURL;

    @SerializedName("email")
    public String email;

    @SerializedName("display_name")
    public String display_name;

    @SerializedName("address1")
    public String address1;

    @SerializedName("address2")
    public String address2;

    @SerializedName("zip")
    public String zip;

    @SerializedName("city")
    public String city;

    @SerializedName("country")
    public String country;

    @SerializedName("message")
    public String message;

    @SerializedName("gender")
    public String gender;

    @SerializedName("birthdate")
    public String birthdate;

    @SerializedName("consent")
    public ConsentData consent;

    /**
     * Integer, so a document without this key gives null rather than 0.
     */
    @SerializedName("consents_last_version")
    public Integer consents_last_version;

    /**
     * Looked up with an organization id; an organization with no entry gives null from the map,
     * not zero points.
     */
    @SerializedName("points")
    public Map<String, Points> points;

    @SerializedName("segmentation")
    public Segmentation segmentation;

    /**
     * Two levels: the outer key picks the organization, and the inner string map for it is
     * returned as stored.
     */
    @SerializedName("subscriber_ids")
    public Map<String, Map<String, String>> subscriber_ids;

    @SerializedName("phone")
    public String phone;

    /**
     * Nested holder; null when the document has no integration_ids map.
     */
    @SerializedName("integration_ids")
    public FireStoreUserIntegrationIds integration_ids;

    /**
     * Null when the key is absent; an empty list means the key is present with no ids.
     */
    @SerializedName("business_org_ids")
    public List<String> business_org_ids;

    @SerializedName("business_data")
    public UserBusinessData business_data;

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public Long getLoginCount() {
        return login_count;
    }

    public Long getLastLogin() {
        return last_login;
    }

    public String getPhotoURL() {
        return photoURL;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return display_name;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getZip() {
        return zip;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getMessage() {
        return message;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public ConsentData getConsent() {
        return consent;
    }

    public Integer getConsentsLastVersion() {
        return consents_last_version;
    }

    public Map<String, Points> getPoints() {
        return points;
    }

    public Segmentation getSegmentation() {
        return segmentation;
    }

    public Map<String, Map<String, String>> getSubscriberIds() {
        return subscriber_ids;
    }

    public String getPhone() {
        return phone;
    }

    public FireStoreUserIntegrationIds getIntegrationIds() {
        return integration_ids;
    }

    public List<String> getBusinessOrgIds() {
        return business_org_ids;
    }

    public UserBusinessData getBusinessData() {
        return business_data;
    }
}
