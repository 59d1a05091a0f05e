/*
 * Gson reads the reply's "message" string; getMessage returns it, null when the reply has none.
 */
package com.telranor.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of an operation that returns no data.
 */
public class Success {

    @SerializedName("message")
    public String message;

    public String getMessage() {
        return message;
    }
}
