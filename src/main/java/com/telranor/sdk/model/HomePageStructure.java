/*
 * Home page layout: an ordered list of blocks plus a sponsor, tied to an id and an owning
 * organization. It is mapped from Gson JSON or Firestore, with extra Firestore fields ignored. The
 * id and org_id fields have only setters, while blocks and sponsor have both getters and setters.
 * The block list keeps the order it was parsed or set in.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Blocks of the home page and its sponsor.
 */
@IgnoreExtraProperties
public class HomePageStructure {

    @SerializedName("id")
    public String id;

    @SerializedName("org_id")
    public String org_id;

    @SerializedName("blocks")
    public List<HomePageStructureBlock> blocks;

    @SerializedName("sponsor")
    public PartnerSimple sponsor;

    public void setId(String id) {
        this.id = id;
    }

    public void setOrgId(String org_id) {
        this.org_id = org_id;
    }

    public List<HomePageStructureBlock> getBlocks() {
        return blocks;
    }

    public void setBlocks(List<HomePageStructureBlock> blocks) {
        this.blocks = blocks;
    }

    public PartnerSimple getSponsor() {
        return sponsor;
    }

    public void setSponsor(PartnerSimple sponsor) {
        this.sponsor = sponsor;
    }
}
