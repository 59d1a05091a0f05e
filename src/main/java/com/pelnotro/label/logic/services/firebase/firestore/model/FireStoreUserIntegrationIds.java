/*
 * Nested holder for the user's integration_ids map; ticketing is null when that key is absent, and
 * other keys are ignored.
 */
package com.pelnotro.label.logic.services.firebase.firestore.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

/**
 * The user's ids in the integrated systems.
 */
@IgnoreExtraProperties
public class FireStoreUserIntegrationIds {

    @SerializedName("ticketing")
    public String ticketing;

    public String getTicketing() {
        return ticketing;
    }
}
