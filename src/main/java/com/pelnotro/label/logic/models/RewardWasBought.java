/*
 * Immutable event object whose only state is the redeem passed to the constructor when it is
 * posted.
 */
package com.pelnotro.label.logic.models;

import com.telranor.sdk.model.Redeem;

/**
 * Bus event: a reward was bought; carries the redeem that the server returned.
 */
public class RewardWasBought {
    private final Redeem redeem;

    public RewardWasBought(Redeem redeem) {
        this.redeem = redeem;
    }
}
