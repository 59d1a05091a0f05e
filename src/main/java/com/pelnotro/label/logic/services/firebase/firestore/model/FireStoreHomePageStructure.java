/*
 * Data holder that Firestore fills from the home page document, with the same keys given to Gson
 * through SerializedName. Fields are public so the mapper can set them directly; a key absent from
 * the document leaves its field null, and @IgnoreExtraProperties makes unknown keys be dropped
 * instead of failing or warning.
 */
package com.pelnotro.label.logic.services.firebase.firestore.model;

import com.telranor.sdk.model.Partner;
import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The home page layout document: its sponsor and its blocks, in order.
 */
@IgnoreExtraProperties
public class FireStoreHomePageStructure {

    @SerializedName("id")
    public String id;

    @SerializedName("org_id")
    public String org_id;

    @SerializedName("sponsor")
    public Partner sponsor;

    @SerializedName("blocks")
    public List<FireStoreHomePageStructureBlock> blocks;

    public String getId() {
        return id;
    }

    public String getOrgId() {
        return org_id;
    }

    public Partner getSponsor() {
        return sponsor;
    }

    public List<FireStoreHomePageStructureBlock> getBlocks() {
        return blocks;
    }
}
