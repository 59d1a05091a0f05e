/*
 * Classifies the running app as fan-only, fan-and-business or business-only by comparing the
 * organization type string from GlobalOrganization with each constant's getType() value, and
 * answers UI questions from that. The private checks isFanAndBusinessApp and isBusinessApp add a
 * beta gate: when the organization modules carry the business club beta flag, a type match counts
 * only in a build whose BETA equals 1. Business mode combines that result with the user's login
 * state and a locally stored switch in AppPreferences, which setLocalBusinessModEnabled writes.
 */
package com.pelnotro.label.config.internal;

import com.telranor.sdk.model.OrganizationModules;
import com.pelnotro.label.BuildConfig;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.logic.preferences.AppPreferences;

public enum BusinessType {

    FANS {
        @Override
        public String getType() {
            return "fans";
        }
    },

    FANS_AND_BUSINESS {
        @Override
        public String getType() {
            return "fans_business";
        }
    },

    BUSINESS {
        @Override
        public String getType() {
            return "business";
        }
    };

    /**
     * The button appears only for fan-and-business apps that pass the beta gate; business-only
     * apps do not get it.
     */
    public static boolean shouldShowBusinessButton() {
        return isFanAndBusinessApp();
    }

    /**
     * True when business mode is off and the user is not yet a registered business user, e.g. a
     * fan-and-business app with the local switch off and an unregistered user.
     */
    public static boolean shouldTriggerBusinessLoginProcess() {
        return !isBusinessModeEnabled() && !GlobalUser.getInstance().isAlreadyRegisteredAsBusinessUser();
    }

    /**
     * Business mode holds in two cases: a fan-and-business app with a logged user
     * (isLogged(false)) and the local switch on, or a business-only app regardless of login or
     * switch.
     */
    public static boolean isBusinessModeEnabled() {
        return (isFanAndBusinessApp() && GlobalUser.getInstance().isLogged(false) && isLocalBusinessModEnabled()) || isBusinessApp();
    }

    /**
     * Yields only "business" or "fans", never "fans_business"; a fan-and-business app in fan mode
     * reports "fans".
     */
    public static String getBusinessType() {
        BusinessType type = isBusinessModeEnabled() ? BUSINESS : FANS;
        return type.getType();
    }

    public static boolean isOnlyBusiness() {
        return isBusinessApp();
    }

    /**
     * Unlike the private helpers, this check and isFanAndBusiness compare the raw type without the
     * beta gate. So with the beta flag set in a build whose BETA is not 1, isFanAndBusiness can be
     * true while isFanAndBusinessApp is false.
     */
    public static boolean isOnlyFan() {
        return GlobalOrganization.getInstance().getOrganizationType().equals(FANS.getType());
    }

    public static boolean isFanAndBusiness() {
        return GlobalOrganization.getInstance().getOrganizationType().equals(FANS_AND_BUSINESS.getType());
    }

    private static boolean isFanAndBusinessApp() {

        String organizationType = GlobalOrganization.getInstance().getOrganizationType();
        OrganizationModules organizationModules = GlobalOrganization.getInstance().getModules();

        // Null modules count as no beta flag, so the plain type match decides. Example: type
        // "fans_business", beta flag true, BETA 0 gives false.
        if (organizationModules != null ? organizationModules.getBusinessClubBeta() : false) {
            return organizationType.equals(FANS_AND_BUSINESS.getType()) && BuildConfig.BETA == 1;
        } else {
            return organizationType.equals(FANS_AND_BUSINESS.getType());
        }
    }

    private static boolean isBusinessApp() {

        String organizationType = GlobalOrganization.getInstance().getOrganizationType();
        OrganizationModules organizationModules = GlobalOrganization.getInstance().getModules();

        if (organizationModules != null ? organizationModules.getBusinessClubBeta() : false) {
            return organizationType.equals(BUSINESS.getType()) && BuildConfig.BETA == 1;
        } else {
            return organizationType.equals(BUSINESS.getType());
        }
    }

    private static boolean isLocalBusinessModEnabled() {
        return AppPreferences.getInstance().isLocalBusinessModEnabled();
    }

    /**
     * Writes the switch read by isBusinessModeEnabled; it only changes the result for
     * fan-and-business apps.
     */
    public static void setLocalBusinessModEnabled(boolean value) {
        AppPreferences.getInstance().setLocalBusinessModEnabled(value);
    }

    public abstract String getType();
}
