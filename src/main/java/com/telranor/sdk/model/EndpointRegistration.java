/*
 * Models a registration record that Gson maps to and from JSON through snake_case keys. It groups
 * an endpoint ARN, an organization id, a token, a list of segments and a nested filters object. It
 * is plain, mutable data with no checks, so every field may be null until it is set.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EndpointRegistration {
    @SerializedName("endpoint_arn")
    public String endpoint_arn;
    @SerializedName("filters")
    public UserNotificationFilters filters;
    @SerializedName("org_id")
    public String org_id;
    /**
     * Holds the list exactly as given to the setter, with no copy, so later changes made through
     * either reference show up here.
     */
    @SerializedName("segments")
    public List<String> segments;
    @SerializedName("token")
    public String token;

    /**
     * Passes the stored value straight through and does no null check.
     */
    public String getEndpointArn() {
        return this.endpoint_arn;
    }

    public void setEndpointArn(String endpoint_arn) {
        this.endpoint_arn = endpoint_arn;
    }

    public UserNotificationFilters getFilters() {
        return this.filters;
    }

    public void setFilters(UserNotificationFilters filters) {
        this.filters = filters;
    }

    public String getOrgId() {
        return this.org_id;
    }

    public void setOrgId(String org_id) {
        this.org_id = org_id;
    }

    public List<String> getSegments() {
        return this.segments;
    }

    public void setSegments(List<String> segments) {
        this.segments = segments;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
