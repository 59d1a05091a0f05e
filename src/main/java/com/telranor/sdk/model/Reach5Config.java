/*
 * Holds sign-in settings: a domain, a url, a client id and the name of a ticketing id field. Gson
 * reads them by snake_case keys, and Firestore mapping skips document fields not declared here.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

/**
 * Reach5 sign-in configuration.
 */
@IgnoreExtraProperties
public class Reach5Config {

    @SerializedName("domain")
    public String domain;

    @SerializedName("url")
    public String url;

    @SerializedName("client_id")
    public String client_id;

    @SerializedName("ticketing_id_fieldname")
    public String ticketing_id_fieldname;

    public String getDomain() {
        return domain;
    }

    public String getUrl() {
        return url;
    }

    public String getClientId() {
        return client_id;
    }

    public String getTicketingIdFieldname() {
        return ticketing_id_fieldname;
    }
}
