/*
 * Extra data of a game, holding its sponsor. It is mapped from JSON or Firestore, with unknown
 * Firestore fields ignored.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

/**
 * Extra data of a game.
 */
@IgnoreExtraProperties
public class GameMetadata {

    @SerializedName("sponsor")
    public PartnerSimple sponsor;

    public PartnerSimple getSponsor() {
        return sponsor;
    }
}
