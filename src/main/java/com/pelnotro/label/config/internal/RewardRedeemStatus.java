/*
 * Holds the redeem status keys and two checks on a Redeem: whether it belongs in the purchased
 * tab, and whether its status counts as used. Both checks return false unless the redeem, its
 * reward and the reward's details are all non-null.
 */
package com.pelnotro.label.config.internal;

import com.telranor.sdk.model.Redeem;

public enum RewardRedeemStatus {

    ACTIVE {
        public String getStatus() {
            return "active";
        }
    },
    ACTIVATABLE {
        public String getStatus() {
            return "activatable";
        }
    },
    PENDING {
        public String getStatus() {
            return "pending";
        }
    },
    PROCESSED {
        public String getStatus() {
            return "processed";
        }
    },
    RECEIVED {
        public String getStatus() {
            return "received";
        }
    };

    public abstract String getStatus();


    public static boolean shouldBeInPurchased(Redeem redeem) {

        if(redeem != null && redeem.getReward() != null && redeem.getReward().getDetails() != null) {
            // This is an exact, case-sensitive match on the tab name.
            return redeem.getTab().equals("purchased");
        }

        return false;
    }

    public static boolean isRedeemUsed(Redeem redeem) {

        if(redeem != null && redeem.getReward() != null && redeem.getReward().getDetails() != null) {
            // Active, received and processed count as used. Activatable, pending and any other
            // status string give false.
            return redeem.getStatus().equals(ACTIVE.getStatus()) || redeem.getStatus().equals(RECEIVED.getStatus()) || redeem.getStatus().equals(PROCESSED.getStatus());
        }

        return false;
    }
}
