/*
 * Groups an organization's font settings: one FontMain under "main" and a list of FontItem entries
 * under "detailed". Both values pass through untouched and are null when their key is absent.
 */
package com.telranor.sdk.model;

import com.google.firebase.firestore.IgnoreExtraProperties;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@IgnoreExtraProperties
public class OrganizationBrandingFonts {

    @SerializedName("main")
    public FontMain main;

    @SerializedName("detailed")
    public List<FontItem> detailed;

    public FontMain getMain() { return main; }

    public void setMain(FontMain main) { this.main = main; }

    public List<FontItem> getDetailed() { return detailed; }

    public void setDetailed(List<FontItem> detailed) {this.detailed = detailed;}
}
