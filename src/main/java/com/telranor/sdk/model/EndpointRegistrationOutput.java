/*
 * Carries only the endpoint ARN, which Gson reads from or writes to the JSON key endpoint_arn.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

public class EndpointRegistrationOutput {
    @SerializedName("endpoint_arn")
    public String endpoint_arn;

    public String getEndpointArn() {
        return this.endpoint_arn;
    }

    public void setEndpointArn(String endpoint_arn) {
        this.endpoint_arn = endpoint_arn;
    }
}
