/*
 * Pairs the invited user's data, which the setter can replace, with a goals list fixed at
 * construction.
 */
package com.pelnotro.label.logic.models;

import com.telranor.sdk.model.BusinessGoalsList;
import com.telranor.sdk.model.UserBusinessInvitedData;

/**
 * What a business invitation code brings: the invited user's data and the goals to choose from.
 */
public class BusinessConnectData {
    /**
     * Not final, so the invited data can be swapped later while the goals stay the same.
     */
    private UserBusinessInvitedData userBusinessInvitedData;
    /**
     * Final reference set once. The list object is kept as passed, not copied.
     */
    private final BusinessGoalsList businessGoalsList;

    public BusinessConnectData(UserBusinessInvitedData userBusinessInvitedData, BusinessGoalsList businessGoalsList) {
        this.userBusinessInvitedData = userBusinessInvitedData;
        this.businessGoalsList = businessGoalsList;
    }

    public UserBusinessInvitedData getUserBusinessInvitedData() {
        return userBusinessInvitedData;
    }

    public void setUserBusinessInvitedData(UserBusinessInvitedData userBusinessInvitedData) {
        this.userBusinessInvitedData = userBusinessInvitedData;
    }

    public BusinessGoalsList getBusinessGoalsList() {
        return businessGoalsList;
    }
}
