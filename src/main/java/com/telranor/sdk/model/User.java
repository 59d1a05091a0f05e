/*
 * Central user model that Gson both reads from replies and writes into requests: identity and org
 * ids, names, contacts, postal address, profile images, consent data, segments, subscriber card,
 * integrations, business data and sign-in details. Most fields pair a getter with a setter that
 * stores the argument as is, lists included, so later changes to a list passed in or returned show
 * through. Several fields have a setter but no getter.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Fan or business user.
 */
public class User {

    @SerializedName("identity_id")
    public String identity_id;

    /**
     * Setter only: org_id can be filled for a request but has no getter here.
     */
    @SerializedName("org_id")
    public String org_id;

    @SerializedName("username")
    public String username;

    @SerializedName("display_name")
    public String display_name;

    /**
     * email holds a single address, while emails holds a list of UserEmailItem entries, each with
     * its own state and primary flag; nothing here keeps the two in step.
     */
    @SerializedName("email")
    public String email;

    @SerializedName("emails")
    public List<UserEmailItem> emails;

    @SerializedName("firstname")
    public String firstname;

    @SerializedName("lastname")
    public String lastname;

    @SerializedName("gender")
    public String gender;

    @SerializedName("birthdate")
    public String birthdate;

    @SerializedName("phone")
    public String phone;

    /**
     * street has only a setter, unlike address1 and address2, which also have getters; all address
     * parts are independent strings with no format check.
     */
    @SerializedName("street")
    public String street;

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

    /**
     * Boxed Boolean with a setter only, so it has three states: null, true and false.
     */
    @SerializedName("address_validated")
    public Boolean address_validated;

    @SerializedName("message")
    public String message;

    /**
     * The JSON key is "photoURL" in camel case, unlike the snake_case keys around it; the
     * annotation fixes that key even if the field is renamed.
     */
    @SerializedName("photoURL")
    public String photoURL;

    /**
     * avatar, points and consent are nested objects that Gson builds from their own JSON objects;
     * each stays null when its key is missing.
     */
    @SerializedName("avatar")
    public Avatar avatar;

    @SerializedName("points")
    public Points points;

    @SerializedName("consent")
    public ConsentData consent;

    /**
     * Boxed Integer; unboxing it to int throws NullPointerException when the reply leaves it out.
     */
    @SerializedName("consents_last_version")
    public Integer consents_last_version;

    @SerializedName("segmentation")
    public Segmentation segmentation;

    /**
     * subscriber_id has a setter only, while subscriber_card below has both accessors; nothing
     * links the id to the card's own id.
     */
    @SerializedName("subscriber_id")
    public String subscriber_id;

    @SerializedName("subscriber_card")
    public SubscriberCard subscriber_card;

    @SerializedName("current_ranking")
    public UserCurrentRanking current_ranking;

    /**
     * integration_ids and integrations are filled independently from separate JSON entries.
     */
    @SerializedName("integration_ids")
    public UserIntegrationIds integration_ids;

    @SerializedName("integrations")
    public List<UserIntegration> integrations;

    /**
     * business_org_ids lists org ids as plain strings; business_data holds the UserBusinessData
     * profile and is null when the JSON has none.
     */
    @SerializedName("business_org_ids")
    public List<String> business_org_ids;

    @SerializedName("business_data")
    public UserBusinessData business_data;

    /**
     * provider and external_provider are separate strings; neither is checked against or derived
     * from the other.
     */
    @SerializedName("provider")
    public String provider;

    @SerializedName("external_provider")
    public String external_provider;

    @SerializedName("identifier")
    public String identifier;

    /**
     * login_count and last_login are boxed Integers with setters only; a JSON number outside int
     * range cannot be read into them, and unset values stay null.
     */
    @SerializedName("login_count")
    public Integer login_count;

    @SerializedName("last_login")
    public Integer last_login;

    /**
     * Stored as plain strings separate from identity_id and username; nothing here relates them.
     */
    @SerializedName("cognito_sub")
    public String cognito_sub;

    @SerializedName("cognito_username")
    public String cognito_username;

    /**
     * auth_code and access_token are ordinary mapped fields with getters and setters, handled by
     * Gson like every other field of this object.
     */
    @SerializedName("auth_code")
    public String auth_code;

    @SerializedName("access_token")
    public String access_token;

    public String getIdentityId() {
        return identity_id;
    }

    public void setIdentityId(String identity_id) {
        this.identity_id = identity_id;
    }

    public void setOrgId(String org_id) {
        this.org_id = org_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDisplayName() {
        return display_name;
    }

    public void setDisplayName(String display_name) {
        this.display_name = display_name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Returns the stored list itself, so adding or removing entries changes this User.
     */
    public List<UserEmailItem> getEmails() {
        return emails;
    }

    /**
     * Stores the caller's list without copying; later changes to that list show up here.
     */
    public void setEmails(List<UserEmailItem> emails) {
        this.emails = emails;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setAddressValidated(Boolean address_validated) {
        this.address_validated = address_validated;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPhotoURL() {
        return photoURL;
    }

    public void setPhotoURL(String photoURL) {
        this.photoURL = photoURL;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    public Points getPoints() {
        return points;
    }

    public void setPoints(Points points) {
        this.points = points;
    }

    public ConsentData getConsent() {
        return consent;
    }

    public void setConsent(ConsentData consent) {
        this.consent = consent;
    }

    /**
     * Returns null rather than a number when the field is unset.
     */
    public Integer getConsentsLastVersion() {
        return consents_last_version;
    }

    public void setConsentsLastVersion(Integer consents_last_version) {
        this.consents_last_version = consents_last_version;
    }

    public Segmentation getSegmentation() {
        return segmentation;
    }

    public void setSegmentation(Segmentation segmentation) {
        this.segmentation = segmentation;
    }

    public void setSubscriberId(String subscriber_id) {
        this.subscriber_id = subscriber_id;
    }

    public SubscriberCard getSubscriberCard() {
        return subscriber_card;
    }

    public void setSubscriberCard(SubscriberCard subscriber_card) {
        this.subscriber_card = subscriber_card;
    }

    public UserCurrentRanking getCurrentRanking() {
        return current_ranking;
    }

    public void setCurrentRanking(UserCurrentRanking current_ranking) {
        this.current_ranking = current_ranking;
    }

    public UserIntegrationIds getIntegrationIds() {
        return integration_ids;
    }

    public void setIntegrationIds(UserIntegrationIds integration_ids) {
        this.integration_ids = integration_ids;
    }

    public List<UserIntegration> getIntegrations() {
        return integrations;
    }

    public void setIntegrations(List<UserIntegration> integrations) {
        this.integrations = integrations;
    }

    public List<String> getBusinessOrgIds() {
        return business_org_ids;
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setBusinessOrgIds(List<String> business_org_ids) {
        this.business_org_ids = business_org_ids;
    }

    public UserBusinessData getBusinessData() {
        return business_data;
    }

    public void setBusinessData(UserBusinessData business_data) {
        this.business_data = business_data;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getExternalProvider() {
        return external_provider;
    }

    public void setExternalProvider(String external_provider) {
        this.external_provider = external_provider;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setLoginCount(Integer login_count) {
        this.login_count = login_count;
    }

    public void setLastLogin(Integer last_login) {
        this.last_login = last_login;
    }

    public String getCognitoSub() {
        return cognito_sub;
    }

    public void setCognitoSub(String cognito_sub) {
        this.cognito_sub = cognito_sub;
    }

    public String getCognitoUsername() {
        return cognito_username;
    }

    public void setCognitoUsername(String cognito_username) {
        this.cognito_username = cognito_username;
    }

    public String getAuthCode() {
        return auth_code;
    }

    public void setAuthCode(String auth_code) {
        this.auth_code = auth_code;
    }

    public String getAccessToken() {
        return access_token;
    }

    public void setAccessToken(String access_token) {
        this.access_token = access_token;
    }
}
