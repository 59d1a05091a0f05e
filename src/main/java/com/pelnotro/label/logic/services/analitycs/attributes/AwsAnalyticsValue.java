/*
 * Turns one SDK model object into the display string logged as the "value" attribute of analytics
 * events. The builder captures any object, and the constructor computes the string once by
 * checking the object's runtime class. The reference is then dropped, so only the string stays on
 * the instance. Product and Partner titles go through the translation helper, while news, custom
 * link and simple partner names go through the decode helper; players become surname followed by
 * first name.
 */
package com.pelnotro.label.logic.services.analitycs.attributes;

import android.text.TextUtils;

import com.telranor.sdk.model.CustomLinks;
import com.telranor.sdk.model.FoodDrinkProduct;
import com.telranor.sdk.model.NewsPost;
import com.telranor.sdk.model.Partner;
import com.telranor.sdk.model.PartnerDetails;
import com.telranor.sdk.model.PartnerSimple;
import com.telranor.sdk.model.Player;
import com.telranor.sdk.model.PlayerPersonal;
import com.telranor.sdk.model.ShopProduct;
import com.telranor.tickets.sdk.model.TicketPartnerSimple;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.language.AppTranslateUtil;

import java.text.MessageFormat;

public class AwsAnalyticsValue {
    /**
     * Non-null only while the constructor runs; getPreparedValue reads it, so it must be assigned
     * before that call.
     */
    private Object obj;
    private final String value;

    public AwsAnalyticsValue(Builder builder) {
        obj = builder.obj;
        value = getPreparedValue();
        // Clearing the reference stops this instance from holding the model object once the value
        // has been computed.
        obj = null;
    }

    public String getValue() {
        return value;
    }

    private String getPreparedValue() {
        if (obj instanceof ShopProduct) {
            ShopProduct product = ((ShopProduct) obj);
            return AppTranslateUtil.getInstance().getTranslatedValue(product.getTitleTranslations(), product.getTitle());
        } else if (obj instanceof FoodDrinkProduct) {
            FoodDrinkProduct product = ((FoodDrinkProduct) obj);
            return AppTranslateUtil.getInstance().getTranslatedValue(product.getTitleTranslations(), product.getTitle());
        } else if (obj instanceof Player) {
            PlayerPersonal playerPersonalDataSet = ((Player) obj).getPersonal();
            // A leading run of digits followed by a hyphen and optional spaces is removed, then
            // one space is appended. Missing personal data or an empty name yields an empty part.
            String nameFrm = playerPersonalDataSet != null &&
                    !TextUtils.isEmpty(playerPersonalDataSet.getFirstName()) ?
                    playerPersonalDataSet.getFirstName().trim().replaceAll("^[0-9]+- *", "") + " " : "";
            String surnameFrm = playerPersonalDataSet != null &&
                    !TextUtils.isEmpty(playerPersonalDataSet.getLastName()) ?
                    playerPersonalDataSet.getLastName().trim().replaceAll("^[0-9]+- *", "") + " " : "";
            // Surname comes first and each part already ends in a space, so "Doe" and "John" give
            // "Doe " + " " + "John " = "Doe  John ". With both names empty the result is a single
            // space.
            return MessageFormat.format("{0} {1}", surnameFrm, nameFrm);
        } else if (obj instanceof Partner) {
            PartnerDetails details = ((Partner) obj).getDetails();
            return details != null ? AppTranslateUtil.getInstance().getTranslatedValue(
                    details.getNameTranslations(), details.getName()) : "";
        } else if (obj instanceof NewsPost) {
            NewsPost newsPost = ((NewsPost) obj);
            return AppEncodeUtils.decode(newsPost.getTitle());
        } else if (obj instanceof CustomLinks) {
            CustomLinks customLink = ((CustomLinks) obj);
            return AppEncodeUtils.decode(customLink.getName());
        } else if (obj instanceof PartnerSimple) {
            PartnerSimple partnerSimple = (PartnerSimple) obj;
            return partnerSimple.getDetails() != null ? AppEncodeUtils.decode(partnerSimple.getDetails().getName()) : "";
        } else if (obj instanceof TicketPartnerSimple) {
            TicketPartnerSimple ticketPartnerSimple = (TicketPartnerSimple) obj;
            return ticketPartnerSimple.getDetails() != null ?
                    AppEncodeUtils.decode(ticketPartnerSimple.getDetails().getName()) : "";
        }
        // A null object or any class not checked above gives an empty string, which the event
        // builders send as is.
        return "";
    }

    public static class Builder {
        private Object obj;

        public Builder withValue(Object obj) {
            this.obj = obj;
            return this;
        }

        public AwsAnalyticsValue build() {
            return new AwsAnalyticsValue(this);
        }
    }
}
