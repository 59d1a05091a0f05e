/*
 * Bundles an org_id, the nested notification filters and an endpoint_arn into one Gson-mapped
 * object.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")

public class UserNotificationFiltersInput {

    @SerializedName("org_id")
    public String org_id;

    /**
     * Serialised as a nested object under the filters key; it stays null unless set, and then no
     * filter sections are present.
     */
    @SerializedName("filters")
    public UserNotificationFilters filters;

    @SerializedName("endpoint_arn")
    public String endpoint_arn;

    public String getOrgId() {
        return org_id;
    }
    public void setOrgId(String value) {
        this.org_id = value;
    }

    public UserNotificationFilters getFilters() {
        return filters;
    }
    public void setFilters(UserNotificationFilters value) {
        this.filters = value;
    }

    public String getEndpointArn() {
        return endpoint_arn;
    }
    public void setEndpointArn(String value) {
        this.endpoint_arn = value;
    }
}
