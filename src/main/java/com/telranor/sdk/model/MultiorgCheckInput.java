/*
 * Request body holding a single org_id, which Gson writes under the key org_id and which stays
 * null unless set.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

public class MultiorgCheckInput {

    @SerializedName("org_id")
    public String org_id;

    public MultiorgCheckInput() {
    }

    public String getOrgId() {
        return org_id;
    }

    public void setOrgId(String org_id) {
        this.org_id = org_id;
    }

}
