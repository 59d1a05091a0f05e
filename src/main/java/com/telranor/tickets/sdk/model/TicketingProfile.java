/*
 * Groups a profile's summary blocks and view blocks, two lists that Gson fills from their JSON
 * keys. Summary blocks are flat entries, while view blocks can nest further view blocks through
 * their block_data list. Both getters return the lists as parsed, so either can be null.
 */
package com.telranor.tickets.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketingProfile {

    @SerializedName("profile_summary_blocks")
    public List<TicketingProfileSummaryBlocks> profile_summary_blocks;

    @SerializedName("profile_view_blocks")
    public List<TicketingProfileViewBlocks> profile_view_blocks;

    public List<TicketingProfileSummaryBlocks> getProfileSummaryBlocks() {
        return profile_summary_blocks;
    }

    public void setProfileSummaryBlocks(List<TicketingProfileSummaryBlocks> value) {
        this.profile_summary_blocks = value;
    }

    public List<TicketingProfileViewBlocks> getProfileViewBlocks() {
        return profile_view_blocks;
    }

    public void setProfileViewBlocks(List<TicketingProfileViewBlocks> value) {
        this.profile_view_blocks = value;
    }

}
