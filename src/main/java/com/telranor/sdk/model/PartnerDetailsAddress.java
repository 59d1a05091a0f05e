/*
 * Holds a partner location: a name, a preformatted address string and a Coordinates object, each
 * returned unchanged and null when its key is absent.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

/**
 * Address of a partner.
 */
@IgnoreExtraProperties
public class PartnerDetailsAddress {

    @SerializedName("name")
    public String name;

    @SerializedName("formatted_address")
    public String formatted_address;

    /**
     * Nested object; check it for null before reading its values.
     */
    @SerializedName("coordinates")
    public Coordinates coordinates;

    public String getName() {
        return name;
    }

    public String getFormattedAddress() {
        return formatted_address;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }
}
