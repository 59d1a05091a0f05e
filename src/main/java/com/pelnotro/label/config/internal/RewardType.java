/*
 * Ties each reward kind to its string key, localized label and icon. It also routes Reward and
 * Redeem objects to the matching detail, bought or status screen after a restricted-access check
 * through GlobalSegments. Lookups compare the details' type string with the constants' keys in the
 * order experience, voucher, order, eshop, so an unknown type opens nothing or yields an empty
 * string. The other helpers read the inventory, cost, code and date fields and compare dates with
 * the current time in milliseconds.
 */
package com.pelnotro.label.config.internal;

import android.text.TextUtils;

import com.telranor.sdk.model.Redeem;
import com.telranor.sdk.model.Reward;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalSegments;
import com.pelnotro.label.gui.screens.reward.status.RewardStatusScreen;
import com.pelnotro.label.gui.screens.reward.types.eshop.RewardEShopBoughtScreen;
import com.pelnotro.label.gui.screens.reward.types.eshop.RewardEShopScreen;
import com.pelnotro.label.gui.screens.reward.types.experience.RewardExperienceBoughtScreen;
import com.pelnotro.label.gui.screens.reward.types.experience.RewardExperienceScreen;
import com.pelnotro.label.gui.screens.reward.types.order.RewardOrderBoughtScreen;
import com.pelnotro.label.gui.screens.reward.types.order.RewardOrderScreen;
import com.pelnotro.label.gui.screens.reward.types.voucher.RewardVoucherBoughtScreen;
import com.pelnotro.label.gui.screens.reward.types.voucher.RewardVoucherScreen;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsSource;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsType;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.date.AppDateUtils;

public enum RewardType {

    EXPERIENCE {
        public String getType() {
            return "experience";
        }

        public String getTypeLabel() {
            return AppApplication.getContext().getString(R.string.reward_type_experience);
        }

        public int getTypeIcon() {
            return R.drawable.reward_type_experience;
        }
    },
    VOUCHER {
        public String getType() {
            return "voucher";
        }

        public String getTypeLabel() {
            return AppApplication.getContext().getString(R.string.reward_type_voucher);
        }

        public int getTypeIcon() {
            return R.drawable.reward_type_voucher;
        }
    },
    ORDER {
        public String getType() {
            return "order";
        }

        public String getTypeLabel() {
            return AppApplication.getContext().getString(R.string.reward_type_order);
        }

        public int getTypeIcon() {
            return R.drawable.reward_type_order;
        }
    },
    ESHOP {
        public String getType() {
            return "eshop";
        }

        public String getTypeLabel() {
            return AppApplication.getContext().getString(R.string.reward_type_eshop);
        }

        public int getTypeIcon() {
            return R.drawable.reward_type_eshop;
        }
    };

    /**
     * getType() is the key matched against the details' type string. The label is resolved through
     * the application context at call time.
     */
    public abstract String getType();
    public abstract String getTypeLabel();
    public abstract int getTypeIcon();

    /**
     * Does nothing for a null reward or when the restricted-access check fails. Otherwise it opens
     * the detail screen for the matching type and passes forceAvailable and analyticsParams on
     * unchanged. The details are read without a null check, so they must be present. A type
     * outside the four keys opens no screen.
     */
    public static void openReward(Reward myReward, boolean forceAvailable, AwsAnalyticsParams analyticsParams) {

        if (myReward == null) { return; }

        if (GlobalSegments.getInstance().isValidForRestrictedAccess(myReward, true)) {

            if (myReward.getDetails().getType().equals(EXPERIENCE.getType())) {
                RewardExperienceScreen.openScreen(myReward, forceAvailable, analyticsParams);
            } else if (myReward.getDetails().getType().equals(VOUCHER.getType())) {
                RewardVoucherScreen.openScreen(myReward, forceAvailable, analyticsParams);
            } else if (myReward.getDetails().getType().equals(ORDER.getType())) {
                RewardOrderScreen.openScreen(myReward, forceAvailable, analyticsParams);
            } else if (myReward.getDetails().getType().equals(ESHOP.getType())) {
                RewardEShopScreen.openScreen(myReward, forceAvailable, analyticsParams);
            }
        }
    }

    /**
     * Follows the same flow as the Reward overload, but for a bought Redeem, and opens the bought
     * screen of the matching type. A redeem without a reward passes the access check and then
     * opens nothing.
     */
    public static void openReward(Redeem myReward, AwsAnalyticsParams analyticsParams) {

        if (myReward == null) { return; }

        if (GlobalSegments.getInstance().isValidForRestrictedAccess(myReward, true)) {

            if (myReward.getReward() != null && myReward.getReward().getDetails().getType().equals(EXPERIENCE.getType())) {
                RewardExperienceBoughtScreen.openScreen(myReward, analyticsParams);
            } else if (myReward.getReward() != null && myReward.getReward().getDetails().getType().equals(VOUCHER.getType())) {
                RewardVoucherBoughtScreen.openScreen(myReward, analyticsParams);
            } else if (myReward.getReward() != null && myReward.getReward().getDetails().getType().equals(ORDER.getType())) {
                RewardOrderBoughtScreen.openScreen(myReward, analyticsParams);
            } else if (myReward.getReward() != null && myReward.getReward().getDetails().getType().equals(ESHOP.getType())) {
                RewardEShopBoughtScreen.openScreen(myReward, analyticsParams);
            }
        }
    }

    /**
     * Opens the status screen only when the redeem, its reward and the details are all present.
     * The type key picks the analytics type; an unknown key leaves it null, and that null is still
     * passed to withType.
     */
    public static void openRewardStatus(Redeem myReward) {
        if(myReward != null && myReward.getReward() != null && myReward.getReward().getDetails() != null) {
            String type = myReward.getReward().getDetails().getType();

            AwsAnalyticsType analyticsType =
                (type.equals(EXPERIENCE.getType())) ? AwsAnalyticsType.EXPERIENCE:
                (type.equals(VOUCHER.getType())) ? AwsAnalyticsType.VOUCHER:
                (type.equals(ORDER.getType())) ? AwsAnalyticsType.ORDER:
                (type.equals(ESHOP.getType())) ? AwsAnalyticsType.ESHOP: null;

            AwsAnalyticsParams.Builder analyticsParamsBuilder = new AwsAnalyticsParams.Builder()
                .withPage(AwsAnalyticsPage.REWARD_STATUS)
                .withSource(AwsAnalyticsSource.REWARDS)
                .withType(analyticsType);

            RewardStatusScreen.openScreen(myReward, analyticsParamsBuilder.build());
        }
    }

    public static boolean isRewardPerishable(Reward myReward) {
        // True only when a perishable time is set and the current time is strictly past the value
        // AppDateUtils.getCorrectDate gives for it. A missing time gives false.
        return myReward.getDetails().getPerishableTime() != null && (System.currentTimeMillis() > AppDateUtils.getCorrectDate(myReward.getDetails().getPerishableTime()));
    }

    public static boolean isRewardSoldOut(Reward myReward) {
        // Comparing with Integer.valueOf(0).equals avoids unboxing, so a null inventory gives
        // false. Only exactly 0 counts as sold out, so -1 does not.
        return Integer.valueOf(0).equals(myReward.getDetails().getInventory());
    }

    public static boolean isRewardFree(Reward myReward) {
        // A missing cost, -1 and 0 all count as free. The null test runs first, so the numeric
        // comparisons only see a present value.
        return (myReward.getDetails().getCost() == null || myReward.getDetails().getCost() == -1 || myReward.getDetails().getCost() == 0);
    }

    public static boolean isRewardUnlimited(Reward myReward) {
        // A null or -1 inventory means unlimited. An inventory of 0 is sold out, and any positive
        // count is limited stock.
        return (myReward.getDetails().getInventory() == null || myReward.getDetails().getInventory() == -1);
    }

    public static boolean isRewardExpired(Reward myReward) {
        // Uses the same strict comparison as isRewardPerishable, but on the expiry time, so a
        // reward with no expiry is never expired.
        return myReward.getDetails().getExpires() != null && (System.currentTimeMillis() > AppDateUtils.getCorrectDate(myReward.getDetails().getExpires()));
    }

    public static boolean isRewardAutoActivated(Reward myReward) {
        // Returns false for null details, but the reward itself must not be null.
        return myReward.getDetails() != null && myReward.getDetails().getAutoActivation();
    }

    /**
     * A null reward is not valid, and a missing or -1 activation time means no restriction.
     * Otherwise the check is inclusive: at exactly the converted activation instant it already
     * returns true, while the expiry check needs the time to be strictly past.
     */
    public static boolean isValidForActivation(Reward myReward) {
        if (myReward != null) {
            if (myReward.getDetails().getActivationTime() != null && myReward.getDetails().getActivationTime() != -1) {
                return System.currentTimeMillis() >= AppDateUtils.getCorrectDate(myReward.getDetails().getActivationTime());
            }

            return true;
        }

        return false;
    }

    public static boolean isNormalVoucher(Reward myReward) {
        // Each of the four voucher checks returns false for a null reward or null details.
        // TextUtils.isEmpty turns a null or empty field into false before the case-sensitive
        // match, here on the inventory type "normal".
        return (myReward != null && myReward.getDetails() != null && !TextUtils.isEmpty(myReward.getDetails().getInventoryType()) && myReward.getDetails().getInventoryType().equals("normal"));
    }

    public static boolean isCodeVoucher(Reward myReward) {
        // Matches the inventory type "code" instead of "normal".
        return (myReward != null && myReward.getDetails() != null && !TextUtils.isEmpty(myReward.getDetails().getInventoryType()) && myReward.getDetails().getInventoryType().equals("code"));
    }

    public static boolean isBarcodeVoucher(Reward myReward) {
        // This check and the next read the code type field, matching "barcode" here and "qrcode"
        // below.
        return (myReward != null && myReward.getDetails() != null && !TextUtils.isEmpty(myReward.getDetails().getCodeType()) && myReward.getDetails().getCodeType().equals("barcode"));
    }

    public static boolean isQRCodeVoucher(Reward myReward) {
        return (myReward != null && myReward.getDetails() != null && !TextUtils.isEmpty(myReward.getDetails().getCodeType()) && myReward.getDetails().getCodeType().equals("qrcode"));
    }

    /**
     * Returns the matching key, or an empty string for a null reward or an unknown type. A
     * non-null reward must have non-null details.
     */
    public static String getType(Reward myReward) {

        if (myReward != null && myReward.getDetails().getType().equals(EXPERIENCE.getType())) {
            return EXPERIENCE.getType();
        }

        if (myReward != null && myReward.getDetails().getType().equals(VOUCHER.getType())) {
            return VOUCHER.getType();
        }

        if (myReward != null && myReward.getDetails().getType().equals(ORDER.getType())) {
            return ORDER.getType();
        }

        if (myReward != null && myReward.getDetails().getType().equals(ESHOP.getType())) {
            return ESHOP.getType();
        }

        return "";
    }

    /**
     * A null redeem or a redeem without a reward gives an empty string. A present reward must have
     * details.
     */
    public static String getType(Redeem myReward) {

        if (myReward != null) {

            if (myReward.getReward() != null && myReward.getReward().getDetails().getType().equals(EXPERIENCE.getType())) {
                return EXPERIENCE.getType();
            }

            if (myReward.getReward() != null && myReward.getReward().getDetails().getType().equals(VOUCHER.getType())) {
                return VOUCHER.getType();
            }

            if (myReward.getReward() != null && myReward.getReward().getDetails().getType().equals(ORDER.getType())) {
                return ORDER.getType();
            }

            if (myReward.getReward() != null && myReward.getReward().getDetails().getType().equals(ESHOP.getType())) {
                return ESHOP.getType();
            }
        }

        return "";
    }
}
