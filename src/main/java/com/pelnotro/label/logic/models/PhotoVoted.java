/*
 * Immutable holder whose only field is the asset passed in when the vote happened.
 */
package com.pelnotro.label.logic.models;

import com.telranor.sdk.model.Asset;

/**
 * Bus event: the user voted for a photo; carries the asset as updated.
 */
public class PhotoVoted {
    private final Asset asset;

    public PhotoVoted(Asset asset) {
        this.asset = asset;
    }

    public Asset getAsset() {
        return asset;
    }
}
