/*
 * Request body listing segments to add to and remove from one device endpoint in an organization.
 * Setters store the given lists themselves, not copies, so later changes to them change what is
 * sent; a list never set stays null rather than empty.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body that adds and removes segments of the user's device.
 */
public class UsersSegmentsPut {

    @SerializedName("org_id")
    public String org_id;

    @SerializedName("endpoint_arn")
    public String endpoint_arn;

    @SerializedName("add")
    public List<String> add;

    @SerializedName("remove")
    public List<String> remove;

    public void setOrgId(String org_id) {
        this.org_id = org_id;
    }

    public String getEndpointArn() {
        return endpoint_arn;
    }

    public void setEndpointArn(String endpoint_arn) {
        this.endpoint_arn = endpoint_arn;
    }

    public void setAdd(List<String> add) {
        this.add = add;
    }

    public void setRemove(List<String> remove) {
        this.remove = remove;
    }
}
