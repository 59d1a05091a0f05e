/*
 * Immutable event object whose only state is the redeem passed to the constructor.
 */
package com.pelnotro.label.logic.models;

import com.telranor.sdk.model.Redeem;

/**
 * Bus event: a bought reward was activated; carries the redeem that the server returned.
 */
public class RewardWasActivated {
    private final Redeem redeem;

    public RewardWasActivated(Redeem redeem) {
        this.redeem = redeem;
    }
}
