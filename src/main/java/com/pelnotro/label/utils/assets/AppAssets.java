/*
 * Maps model objects from the SDKs to remote image or video URLs and pulls YouTube video ids out
 * of links. getImageUrl runs a chain of independent instanceof checks, and each matching branch
 * overwrites the running result, so an object that matches no branch, or whose key is empty,
 * yields "". An Asset can instead get a presigned S3 URL through getSignedUrl, which is cached per
 * asset id and quality in a map held by the singleton. The video helpers read an Asset's video key
 * or an Attachment's asset URL, and the three YouTube helpers share one lookbehind regex.
 */
package com.pelnotro.label.utils.assets;

import android.text.TextUtils;

import com.telranor.sdk.model.Asset;
import com.telranor.sdk.model.Attachment;
import com.telranor.sdk.model.ComCardImage;
import com.telranor.sdk.model.CustomLinks;
import com.telranor.sdk.model.CustomLinksEventThumbnail;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.EventCustomLogo;
import com.telranor.sdk.model.EventHeader;
import com.telranor.sdk.model.EventLocationImage;
import com.telranor.sdk.model.EventMiniHeader;
import com.telranor.sdk.model.FoodDrinkProductImage;
import com.telranor.sdk.model.GameImage;
import com.telranor.sdk.model.ImageTranslationLangValue;
import com.telranor.sdk.model.NewsPostContent;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.PartnerLargeBanner;
import com.telranor.sdk.model.PartnerSimpleLargeBanner;
import com.telranor.sdk.model.PartnerSimpleThumbBanner;
import com.telranor.sdk.model.PartnerSimpleThumbSquare;
import com.telranor.sdk.model.PartnerThumbBanner;
import com.telranor.sdk.model.PartnerThumbSquare;
import com.telranor.sdk.model.PollImage;
import com.telranor.sdk.model.Redeem;
import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.RewardContactPhoto;
import com.telranor.sdk.model.RewardRedeemed;
import com.telranor.sdk.model.RewardThumbnail;
import com.telranor.sdk.model.SegmentImage;
import com.telranor.sdk.model.ShopProductImage;
import com.telranor.sdk.model.SubscriberCardBanner;
import com.telranor.sdk.model.Team;
import com.telranor.tickets.sdk.model.TicketPartnerSimpleLargeBanner;
import com.telranor.tickets.sdk.model.TicketPartnerSimpleThumbBanner;
import com.telranor.tickets.sdk.model.TicketPartnerSimpleThumbSquare;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.logic.base.EventCenter;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.services.amazon.AmazonSwitchManager;

import java.net.URL;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Process-wide singleton, so every caller shares the one signed-URL cache that this instance
 * holds.
 */
public class AppAssets {

    /**
     * Holder idiom: INSTANCE is built when Loader is first initialized, which happens on the first
     * getInstance call, and the JVM runs that class initialization only once even across threads.
     */
    private static class Loader {
        static volatile AppAssets INSTANCE = new AppAssets();
    }

    public static AppAssets getInstance() {
        return Loader.INSTANCE;
    }

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private AppAssets() {
    }

    /*********************************************************************************************************************************************************************
     * IMAGES REMOTE URL
     *********************************************************************************************************************************************************************/
    private final HashMap<String, String> cachedIcons = new HashMap<>();

    /**
     * For an Asset this builds a public CDN path from its thumbnail key, or uses its custom URL;
     * the other types go through the same chain as the signed variant.
     */
    public String getUnSignedImageUrl(Object object, boolean isHd) {
        return getImageUrl(object, false, isHd);
    }

    /**
     * Differs from the unsigned variant only for Asset, which gets a presigned S3 URL; every other
     * type yields the same result as getUnSignedImageUrl.
     */
    public String getSignedImageUrl(Object object, boolean isHd) {
        return getImageUrl(object, true, isHd);
    }

    /**
     * The checks are sequential ifs, not else-ifs, so a later branch can overwrite an earlier one.
     * A branch that finds an empty key leaves the value as it was, which is "" unless an earlier
     * branch matched.
     */
    private String getImageUrl(Object object, boolean isSigned, boolean isHd) {

        String eventOrgLogoUrl = "";

        // The Organization object's own fields are not read; the logo path is built from the
        // organization id held globally.
        if (object instanceof Organization) {
            eventOrgLogoUrl = "https://cdn.fanapp.example/uploads/" + GlobalOrganization.getInstance().getOrganizationId() + "/logo.png";
        }

        // For an Event the organization id is resolved by EventCenter from the event itself, so
        // each event can point at a different organization's logo.
        if (object instanceof Event) {
            eventOrgLogoUrl = "https://cdn.fanapp.example/uploads/" + EventCenter.getOrganizationId((Event) object) + "/logo.png";
        }

        if (object instanceof Asset) {

            Asset asset = (Asset) object;

            if (isSigned) {/* SIGNED */

                /* ADD CACHE CONTROLLER */
                String hdCheck = isHd ? "_HD" : "_SD";

                // Quality is part of the key, so HD and SD URLs are cached separately; for
                // example, asset id 42 with isHd true gives the key "42_HD". Nothing in this class
                // removes entries, so a stored URL is reused for the life of the singleton.
                String hashMapKey = asset.getId() + hdCheck;

                if (getCachedIcons().containsKey(hashMapKey)) {
                    eventOrgLogoUrl = getCachedIcons().get(hashMapKey);
                } else {
                    // The HD key is used only when HD is asked for and that key is non-null;
                    // otherwise the SD key is used, even if it is null. getSignedUrl returns ""
                    // for a missing key or a failed signing, and that "" is cached just like a
                    // real URL.
                    eventOrgLogoUrl = getSignedUrl("sportarchive-prod-eu-orgs", (isHd && asset.getThumbHdKey() != null) ? asset.getThumbHdKey() : asset.getThumbSdKey());
                    getCachedIcons().put(hashMapKey, eventOrgLogoUrl);
                }

            } else {/* NORMAL */

                // TextUtils.isEmpty treats null as empty, so the custom URL is used only when both
                // thumbnail keys are null or "". If the custom URL is itself null, the method
                // returns null.
                if (TextUtils.isEmpty(asset.getThumbHdKey()) && TextUtils.isEmpty(asset.getThumbSdKey())) {
                    eventOrgLogoUrl = asset.getCustomUrl();
                } else {
                    eventOrgLogoUrl = "https://cdn.fanapp.example/" + ((isHd && asset.getThumbHdKey() != null) ? asset.getThumbHdKey() : asset.getThumbSdKey());
                }
            }
        }


        // The partner banner and square types all build CDN paths the same way: the key is
        // appended only when it is non-empty.
        if (object instanceof PartnerLargeBanner) {

            PartnerLargeBanner partnerLargeBanner = (PartnerLargeBanner) object;

            if (!TextUtils.isEmpty(partnerLargeBanner.getKey())) {
                eventOrgLogoUrl = "https://cdn.fanapp.example/" + partnerLargeBanner.getKey();
            }

        }

        if (object instanceof PartnerThumbBanner) {

            PartnerThumbBanner partnerThumbBanner = (PartnerThumbBanner) object;

            if (!TextUtils.isEmpty(partnerThumbBanner.getKey())) {
                eventOrgLogoUrl = "https://cdn.fanapp.example/" + partnerThumbBanner.getKey();
            }

        }

        if (object instanceof PartnerThumbSquare) {

            PartnerThumbSquare partnerThumbSquare = (PartnerThumbSquare) object;

            if (!TextUtils.isEmpty(partnerThumbSquare.getKey())) {
                eventOrgLogoUrl = "https://cdn.fanapp.example/" + partnerThumbSquare.getKey();
            }

        }


        if (object instanceof PartnerSimpleLargeBanner) {

            PartnerSimpleLargeBanner partnerLargeBanner = (PartnerSimpleLargeBanner) object;

            if (!TextUtils.isEmpty(partnerLargeBanner.getKey())) {
                eventOrgLogoUrl = "https://cdn.fanapp.example/" + partnerLargeBanner.getKey();
            }

        }

        if (object instanceof PartnerSimpleThumbBanner) {

            PartnerSimpleThumbBanner partnerThumbBanner = (PartnerSimpleThumbBanner) object;

            if (!TextUtils.isEmpty(partnerThumbBanner.getKey())) {
                eventOrgLogoUrl = "https://cdn.fanapp.example/" + partnerThumbBanner.getKey();
            }

        }

        if (object instanceof PartnerSimpleThumbSquare) {

            PartnerSimpleThumbSquare partnerThumbSquare = (PartnerSimpleThumbSquare) object;

            if (!TextUtils.isEmpty(partnerThumbSquare.getKey())) {
                eventOrgLogoUrl = "https://cdn.fanapp.example/" + partnerThumbSquare.getKey();
            }

        }


        // The ticket SDK's partner types are separate classes, so they need their own checks even
        // though the logic matches the types above.
        if (object instanceof TicketPartnerSimpleLargeBanner) {

            TicketPartnerSimpleLargeBanner partnerLargeBanner = (TicketPartnerSimpleLargeBanner) object;

            if (!TextUtils.isEmpty(partnerLargeBanner.getKey())) {
                eventOrgLogoUrl = "https://cdn.fanapp.example/" + partnerLargeBanner.getKey();
            }

        }


        if (object instanceof TicketPartnerSimpleThumbBanner) {

            TicketPartnerSimpleThumbBanner partnerThumbBanner = (TicketPartnerSimpleThumbBanner) object;

            if (!TextUtils.isEmpty(partnerThumbBanner.getKey())) {
                eventOrgLogoUrl = "https://cdn.fanapp.example/" + partnerThumbBanner.getKey();
            }

        }


        if (object instanceof TicketPartnerSimpleThumbSquare) {

            TicketPartnerSimpleThumbSquare partnerThumbSquare = (TicketPartnerSimpleThumbSquare) object;

            if (!TextUtils.isEmpty(partnerThumbSquare.getKey())) {
                eventOrgLogoUrl = "https://cdn.fanapp.example/" + partnerThumbSquare.getKey();
            }

        }


        if (object instanceof Team) {

            Team team = (Team) object;

            if (!TextUtils.isEmpty(team.getKey())) {
                eventOrgLogoUrl = "https://cdn.fanapp.example/" + team.getKey();
            }

        }


        if (object instanceof Reward) {
            // As for Redeem below, a Reward without a thumbnail leaves the result "".
            if (((Reward) object).getThumbnail() != null) {
                // Only the thumbnail is null-checked, not its key, so a null key concatenates to
                // ".../null".
                eventOrgLogoUrl = "https://cdn.fanapp.example/" + ((Reward) object).getThumbnail().getKey();
            }
        }

        if (object instanceof Redeem) {

            Redeem redeem = (Redeem) object;

            // Both the reward and its thumbnail must be present; otherwise a Redeem leaves the
            // result as it was.
            if (redeem.getReward() != null && redeem.getReward().getThumbnail() != null) {
                eventOrgLogoUrl = "https://cdn.fanapp.example/" + redeem.getReward().getThumbnail().getKey();
            }

        }


        if (object instanceof RewardRedeemed) {
            // No emptiness check here, so a key of "" gives the bare CDN base and a null key gives
            // ".../null". The later RewardRedeemed block only rewrites the same value when the key
            // is non-empty.
            eventOrgLogoUrl = "https://cdn.fanapp.example/" + ((RewardRedeemed) object).getKey();
        }


        if (object instanceof RewardThumbnail) {
            eventOrgLogoUrl = "https://cdn.fanapp.example/" + ((RewardThumbnail) object).getKey();
        }


        // Custom link objects use the same non-empty key rule as the other single-key types.
        if (object instanceof CustomLinks) {

            CustomLinks customLinks = (CustomLinks) object;

            if (!TextUtils.isEmpty(customLinks.getKey())) {
                eventOrgLogoUrl = "https://cdn.fanapp.example/" + customLinks.getKey();
            }

        }


        if (object instanceof CustomLinksEventThumbnail) {

            CustomLinksEventThumbnail customLinks = (CustomLinksEventThumbnail) object;

            if (!TextUtils.isEmpty(customLinks.getKey())) {
                eventOrgLogoUrl = "https://cdn.fanapp.example/" + customLinks.getKey();
            }

        }


        if (object instanceof CustomLinks) {

            CustomLinks customLinks = (CustomLinks) object;

            if (!TextUtils.isEmpty(customLinks.getKey())) {
                eventOrgLogoUrl = "https://cdn.fanapp.example/" + customLinks.getKey();
            }

        }


        if (object instanceof NewsPostContent) {

            NewsPostContent newsPostContent = (NewsPostContent) object;

            if (!TextUtils.isEmpty(newsPostContent.getKey())) {
                eventOrgLogoUrl = "https://cdn.fanapp.example/" + newsPostContent.getKey();
            }

        }


        // Attachment fields already hold full URLs, so no CDN prefix is added.
        if (object instanceof Attachment) {

            Attachment item = (Attachment) object;

            // When both thumbnail URLs are null or "", the raw asset URL is used, which may itself
            // be null or "".
            if (TextUtils.isEmpty(item.getThumbnailHdUrl()) && TextUtils.isEmpty(item.getThumbnailSdUrl())) {
                eventOrgLogoUrl = item.getAssetUrl();
            } else {
                // As with Asset, the HD thumbnail is chosen only when HD is asked for and that URL
                // is non-null; otherwise the SD URL is returned, even if it is null.
                eventOrgLogoUrl = (isHd && item.getThumbnailHdUrl() != null) ? item.getThumbnailHdUrl() : item.getThumbnailSdUrl();
            }

        }


        // From here on, each image type follows the single-key rule: the CDN base plus the key
        // when the key is non-empty, and otherwise the value is left unchanged.
        if (object instanceof EventHeader) {

            EventHeader obj = (EventHeader) object;

            if (!TextUtils.isEmpty(obj.getKey())) {
                eventOrgLogoUrl = "https://cdn.fanapp.example/" + obj.getKey();
            }

        }


        if (object instanceof EventCustomLogo) {

            EventCustomLogo obj = (EventCustomLogo) object;

            if (!TextUtils.isEmpty(obj.getKey())) {
                eventOrgLogoUrl = "https://cdn.fanapp.example/" + obj.getKey();
            }

        }


        if (object instanceof EventMiniHeader) {

            EventMiniHeader obj = (EventMiniHeader) object;

            if (!TextUtils.isEmpty(obj.getKey())) {
                eventOrgLogoUrl = "https://cdn.fanapp.example/" + obj.getKey();
            }

        }


        if (object instanceof PollImage) {

            PollImage obj = (PollImage) object;

            if (!TextUtils.isEmpty(obj.getKey())) {
                eventOrgLogoUrl = "https://cdn.fanapp.example/" + obj.getKey();
            }

        }


        if (object instanceof RewardRedeemed) {

            RewardRedeemed obj = (RewardRedeemed) object;

            if (!TextUtils.isEmpty(obj.getKey())) {
                eventOrgLogoUrl = "https://cdn.fanapp.example/" + obj.getKey();
            }

        }


        if (object instanceof GameImage) {

            GameImage obj = (GameImage) object;

            if (!TextUtils.isEmpty(obj.getKey())) {
                eventOrgLogoUrl = "https://cdn.fanapp.example/" + obj.getKey();
            }

        }


        if (object instanceof FoodDrinkProductImage) {

            FoodDrinkProductImage obj = (FoodDrinkProductImage) object;

            if (!TextUtils.isEmpty(obj.getKey())) {
                eventOrgLogoUrl = "https://cdn.fanapp.example/" + obj.getKey();
            }

        }


        if (object instanceof ShopProductImage) {

            ShopProductImage obj = (ShopProductImage) object;

            if (!TextUtils.isEmpty(obj.getKey())) {
                eventOrgLogoUrl = "https://cdn.fanapp.example/" + obj.getKey();
            }

        }


        if (object instanceof ComCardImage) {

            ComCardImage obj = (ComCardImage) object;

            if (!TextUtils.isEmpty(obj.getKey())) {
                eventOrgLogoUrl = "https://cdn.fanapp.example/" + obj.getKey();
            }

        }


        if (object instanceof ImageTranslationLangValue) {

            ImageTranslationLangValue obj = (ImageTranslationLangValue) object;

            if (!TextUtils.isEmpty(obj.getKey())) {
                eventOrgLogoUrl = "https://cdn.fanapp.example/" + obj.getKey();
            }

        }


        if (object instanceof EventLocationImage) {

            EventLocationImage obj = (EventLocationImage) object;

            if (!TextUtils.isEmpty(obj.getKey())) {
                eventOrgLogoUrl = "https://cdn.fanapp.example/" + obj.getKey();
            }

        }


        if (object instanceof SegmentImage) {

            SegmentImage obj = (SegmentImage) object;

            if (!TextUtils.isEmpty(obj.getKey())) {
                eventOrgLogoUrl = "https://cdn.fanapp.example/" + obj.getKey();
            }

        }


        if (object instanceof RewardContactPhoto) {

            RewardContactPhoto obj = (RewardContactPhoto) object;

            if (!TextUtils.isEmpty(obj.getKey())) {
                eventOrgLogoUrl = "https://cdn.fanapp.example/" + obj.getKey();
            }

        }


        if (object instanceof SubscriberCardBanner) {

            SubscriberCardBanner obj = (SubscriberCardBanner) object;

            if (!TextUtils.isEmpty(obj.getKey())) {
                eventOrgLogoUrl = "https://cdn.fanapp.example/" + obj.getKey();
            }

        }


        // Returns "" when no branch applied. It can be null when an Asset's custom URL or an
        // Attachment's chosen URL is null.
        return eventOrgLogoUrl;
    }


    /*********************************************************************************************************************************************************************
     * VIDEOS REMOTE URL
     *********************************************************************************************************************************************************************/
    public String getVideoUrl(Object object) {

        // Only Asset and Attachment are handled; any other object, including null, yields "".
        String eventOrgLogoUrl = "";

        if (object instanceof Asset) {

            Asset asset = (Asset) object;

            // An Asset with no video key yields "", not a bare CDN base.
            if (!TextUtils.isEmpty(asset.getVideoKey())) {
                eventOrgLogoUrl = "https://cdn.fanapp.example/" + asset.getVideoKey();
            }

        }

        if (object instanceof Attachment) {
            Attachment attachment = (Attachment) object;
            // The asset URL is returned without any check, so it may be null or "".
            eventOrgLogoUrl = attachment.getAssetUrl();
        }

        return eventOrgLogoUrl;
    }

    /**
     * True only when the YouTube id regex finds a non-empty match in an Asset's video key or an
     * Attachment's asset URL.
     */
    public boolean isYoutubeVideo(Object object) {

        boolean isYoutubeVideo = false;

        if (object instanceof Asset) {

            Asset asset = (Asset) object;

            if (!TextUtils.isEmpty(asset.getVideoKey())) {
                // The lookbehind requires "watch?v=", "/videos/" or "embed/" right before the
                // match, and the match runs up to the first '#', '&' or '?'. For example,
                // "watch?v=abc123&t=5" yields "abc123". Any path containing "/videos/" also
                // matches, so "cdn/videos/clip.mp4" yields "clip.mp4".
                Pattern compiledPattern = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*");
                Matcher matcher = compiledPattern.matcher(asset.getVideoKey());
                // find() scans for the first match. A match of zero length, as in "watch?v=&x",
                // leaves the flag false.
                isYoutubeVideo = !TextUtils.isEmpty(matcher.find() ? matcher.group() : null);
            }

        }

        if (object instanceof Attachment) {
            Attachment attachment = (Attachment) object;

            if (!TextUtils.isEmpty(attachment.getAssetUrl())) {
                Pattern compiledPattern = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*");
                Matcher matcher = compiledPattern.matcher(attachment.getAssetUrl());
                isYoutubeVideo = !TextUtils.isEmpty(matcher.find() ? matcher.group() : null);
            }
        }

        return isYoutubeVideo;
    }

    /**
     * Applies the same regex as isYoutubeVideo and returns the first match, or "" when there is no
     * match or the type is unsupported.
     */
    public String getYoutubeVideoId(Object object) {

        String youtubeVideoId = "";

        if (object instanceof Asset) {

            Asset asset = (Asset) object;

            if (!TextUtils.isEmpty(asset.getVideoKey())) {
                Pattern compiledPattern = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*");
                Matcher matcher = compiledPattern.matcher(asset.getVideoKey());
                // Only the first occurrence is taken, so a URL carrying several markers returns
                // the id after the earliest one.
                if (matcher.find()) {
                    youtubeVideoId = matcher.group();
                }
            }

        }

        if (object instanceof Attachment) {
            Attachment attachment = (Attachment) object;

            if (!TextUtils.isEmpty(attachment.getAssetUrl())) {
                Pattern compiledPattern = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*");
                Matcher matcher = compiledPattern.matcher(attachment.getAssetUrl());
                if (matcher.find()) {
                    youtubeVideoId = matcher.group();
                }
            }
        }

        // A raw String is matched directly with no emptiness check; "" simply finds no match. A
        // null argument fails every instanceof check.
        if (object instanceof String) {
            String youtubeUrl = (String) object;
            Pattern compiledPattern = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*");
            Matcher matcher = compiledPattern.matcher(youtubeUrl);
            if (matcher.find()) {
                youtubeVideoId = matcher.group();
            }
        }

        return youtubeVideoId;
    }


    /**
     * GET SIGNED URL FROM AMAZON S3
     */
    public String getSignedUrl(String bucket, String key) {

        // A null or empty bucket or key short-circuits to "" without contacting S3.
        if (TextUtils.isEmpty(bucket) || TextUtils.isEmpty(key)) {
            return "";
        }

        try {

            // The S3 client and the expiration time are both fetched from AmazonSwitchManager on
            // every call, so whatever it currently holds decides the signing and the URL's
            // lifetime.
            URL object = AmazonSwitchManager.getInstance().getAmazonS3Client().generatePresignedUrl(bucket, key, AmazonSwitchManager.getInstance().getS3ExpirationTimeUrl());

            if (object != null) {
                return object.toString();
            }
        } catch (Exception e) {
            // Any failure is logged and swallowed, so callers see "" rather than an exception. For
            // an Asset, that "" is then cached by getImageUrl.
            AppExceptionManager.getInstance().logException(e);
        }

        return "";
    }


    /**
     * Returns the live map, not a copy, so callers read and change the same cache that getImageUrl
     * uses. HashMap itself does no synchronization.
     */
    public HashMap<String, String> getCachedIcons() {
        return cachedIcons;
    }
}
