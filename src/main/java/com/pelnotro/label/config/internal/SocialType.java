/*
 * Defines one constant per social source, each bundling a display title, an icon, a type key and a
 * web URL builder with three actions for opening a hashtag, a mention or a post. Titles are read
 * from the application context on every call instead of being stored. Facebook, Instagram and
 * Twitter first try a deep link or an intent pinned to the service's app. When startActivity
 * throws because nothing handles it, they open a web URL in a custom tab instead, while
 * Dailymotion and YouTube posts open in-app video screens. Every non-empty openPost checks
 * GlobalSegments.isValidForRestrictedAccess before opening anything.
 */
package com.pelnotro.label.config.internal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.telranor.sdk.model.Post;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalSegments;
import com.pelnotro.label.gui.screens.video.VideoDailyMotionScreen;
import com.pelnotro.label.gui.screens.video.VideoYoutubeScreen;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.blankj.utilcode.util.ActivityUtils;

public enum SocialType {

    /**
     * Dailymotion entries are only opened as videos; the hashtag and mention actions are left
     * empty for this source.
     */
    DAILYMOTION {
        @Override
        public String getUrl(String code) {
            return "https://www.dailymotion.com/video/" + code;
        }

        @Override
        public String getTitle() {
            return AppApplication.getContext().getString(R.string.social_dailymotion);
        }

        @Override
        public int getIcon() {
            return R.drawable.social_dailymotion;
        }

        @Override
        public String getType() {
            return "dailymotion";
        }

        @Override
        public void openHasTag(Context activity, String hastag) {

        }

        @Override
        public void openMentioned(Context activity, String mentioned) {

        }

        @Override
        public void openPost(AppCompatActivity activity, Post post) {
            // Nothing happens unless activity and post are non-null and the restricted-access
            // check passes for this post.
            if (activity != null && post != null && GlobalSegments.getInstance().isValidForRestrictedAccess(post, true)) {
                // Opens the in-app Dailymotion screen with the raw post id and analytics params
                // tagged with the VIDEO_DAILYMOTION page.
                VideoDailyMotionScreen.openScreen(post.getPostId(), new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.VIDEO_DAILYMOTION).build());
            }
        }
    },

    FACEBOOK {
        @Override
        public String getUrl(String code) {
            return "https://www.facebook.com/" + code;
        }

        @Override
        public String getTitle() {
            return AppApplication.getContext().getString(R.string.social_facebook);
        }

        @Override
        public int getIcon() {
            return R.drawable.social_facebook;
        }

        @Override
        public String getType() {
            return "facebook";
        }

        @Override
        public void openHasTag(Context activity, String hastag) {
            // TextUtils.isEmpty covers both null and "", so either input is ignored.
            if (activity != null && !TextUtils.isEmpty(hastag)) {
                // Every '#' is removed, not only a leading one, and then whitespace is trimmed:
                // "#Goal " becomes "Goal", and the URL ends in q=%23Goal, where %23 is the
                // percent-encoded hash.
                String newEndpoint = hastag.replace("#", "");
                newEndpoint = newEndpoint.trim();
                CustomTabs.getInstance().openCustomTab("https://www.facebook.com/search?q=%23" + newEndpoint);
            }
        }

        @Override
        public void openMentioned(Context activity, String mentioned) {
            if (activity != null && !TextUtils.isEmpty(mentioned)) {
                // Builds the same hashtag search as openHasTag; only '#' characters are stripped
                // here.
                String newEndpoint = mentioned.replace("#", "");
                newEndpoint = newEndpoint.trim();
                CustomTabs.getInstance().openCustomTab("https://www.facebook.com/search?q=%23" + newEndpoint);
            }
        }

        @Override
        public void openPost(AppCompatActivity activity, Post post) {
            if (activity != null && post != null && GlobalSegments.getInstance().isValidForRestrictedAccess(post, true)) {
                try {
                    Uri uri = Uri.parse("fb://facewebmodal/f?href=" + FACEBOOK.getUrl(post.getPostId()));

                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                    activity.startActivity(intent);
                } catch (Exception e) {
                    // The fallback opens the plain web post URL in a custom tab.
                    CustomTabs.getInstance().openCustomTab(FACEBOOK.getUrl(post.getPostId()));
                }
            }
        }
    },

    INSTAGRAM {
        @Override
        public String getUrl(String code) {
            return "https://www.instagram.com/p/" + code;
        }

        @Override
        public String getTitle() {
            return AppApplication.getContext().getString(R.string.social_instagram);
        }

        @Override
        public int getIcon() {
            return R.drawable.social_instagram;
        }

        @Override
        public String getType() {
            return "instagram";
        }

        @Override
        public void openHasTag(Context activity, String hastag) {
            if (activity != null && !TextUtils.isEmpty(hastag)) {
                try {
                    String newEndpoint = hastag.replace("#", "");
                    newEndpoint = newEndpoint.trim();

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://www.instagram.com/explore/tags/" + newEndpoint));
                    // Pinning the intent to the Instagram app makes startActivity throw when that
                    // app is missing, instead of letting a browser take the link.
                    intent.setPackage("com.instagram.android");
                    activity.startActivity(intent);
                } catch (Exception e) {
                    // The endpoint is rebuilt here because newEndpoint is scoped to the try block;
                    // the custom tab opens the same tag page.
                    String finalEndpoint = hastag.replace("#", "");
                    finalEndpoint = finalEndpoint.trim();
                    CustomTabs.getInstance().openCustomTab("https://www.instagram.com/explore/tags/" + finalEndpoint);
                }
            }
        }

        @Override
        public void openMentioned(Context activity, String mentioned) {
            if (activity != null && !TextUtils.isEmpty(mentioned)) {
                try {
                    // Every '@' is removed, so "@club" opens the profile path instagram.com/club.
                    String newEndpoint = mentioned.replace("@", "");
                    newEndpoint = newEndpoint.trim();

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://www.instagram.com/" + newEndpoint));
                    intent.setPackage("com.instagram.android");
                    activity.startActivity(intent);
                } catch (Exception e) {
                    String finalEndpoint = mentioned.replace("@", "");
                    finalEndpoint = finalEndpoint.trim();
                    CustomTabs.getInstance().openCustomTab("https://www.instagram.com/" + finalEndpoint);
                }
            }
        }

        @Override
        public void openPost(AppCompatActivity activity, Post post) {
            if (activity != null && post != null && GlobalSegments.getInstance().isValidForRestrictedAccess(post, true)) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);

                    // Instagram posts use the post's origin URL directly rather than getUrl, so
                    // the post id is not consulted.
                    intent.setData(Uri.parse(post.getOriginUrl()));
                    intent.setPackage("com.instagram.android");

                    activity.startActivity(intent);
                } catch (Exception e) {
                    CustomTabs.getInstance().openCustomTab(post.getOriginUrl());
                }
            }
        }
    },

    TWITTER {
        @Override
        public String getUrl(String code) {
            return "https://www.twitter.com/exampleclub/statuses/" + code;
        }

        @Override
        public String getTitle() {
            return AppApplication.getContext().getString(R.string.social_twitter);
        }

        @Override
        public int getIcon() {
            return R.drawable.social_twitter;
        }

        @Override
        public String getType() {
            return "twitter";
        }

        @Override
        public void openHasTag(Context activity, String hastag) {
            if (activity != null && !TextUtils.isEmpty(hastag)) {
                try {
                    String newEndpoint = hastag.replace("#", "");
                    newEndpoint = newEndpoint.trim();

                    // Tries the Twitter app's search deep link first; the web fallback below also
                    // adds f=realtime to the search.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://search?query=%23" + newEndpoint));
                    intent.setPackage("com.twitter.android");
                    activity.startActivity(intent);
                } catch (Exception e) {
                    String finalEndpoint = hastag.replace("#", "");
                    finalEndpoint = finalEndpoint.trim();
                    CustomTabs.getInstance().openCustomTab("https://twitter.com/search?f=realtime&q=%23" + finalEndpoint);
                }
            }
        }

        @Override
        public void openMentioned(Context activity, String mentioned) {
            if (activity != null && !TextUtils.isEmpty(mentioned)) {
                try {
                    String newEndpoint = mentioned.replace("@", "");
                    newEndpoint = newEndpoint.trim();

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Opens the profile by screen name in the app, or falls back to
                    // twitter.com/<name> in a custom tab.
                    intent.setData(Uri.parse("twitter://user?screen_name=" + newEndpoint));
                    intent.setPackage("com.twitter.android");
                    activity.startActivity(intent);
                } catch (Exception e) {
                    String finalEndpoint = mentioned.replace("@", "");
                    finalEndpoint = finalEndpoint.trim();
                    CustomTabs.getInstance().openCustomTab("https://twitter.com/" + finalEndpoint);
                }
            }
        }

        @Override
        public void openPost(AppCompatActivity activity, Post post) {
            // activity is not checked here; the intent is started through
            // ActivityUtils.startActivity rather than through the passed activity.
            if (post != null && GlobalSegments.getInstance().isValidForRestrictedAccess(post, true)) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(TWITTER.getUrl(post.getPostId())));
                    intent.setPackage("com.twitter.android");
                    ActivityUtils.startActivity(intent);
                } catch (Exception e) {
                    CustomTabs.getInstance().openCustomTab(TWITTER.getUrl(post.getPostId()));
                }
            }
        }
    },

    YOUTUBE {
        @Override
        public String getUrl(String code) {
            return "https://www.youtube.com/watch?v=" + code;
        }

        @Override
        public String getTitle() {
            return AppApplication.getContext().getString(R.string.social_youtube);
        }

        @Override
        public int getIcon() {
            return R.drawable.social_youtube;
        }

        @Override
        public String getType() {
            return "youtube";
        }

        @Override
        public void openHasTag(Context activity, String hastag) {

        }

        @Override
        public void openMentioned(Context activity, String mentioned) {

        }

        @Override
        public void openPost(AppCompatActivity activity, Post post) {
            if (post != null && GlobalSegments.getInstance().isValidForRestrictedAccess(post, true)) {
                // The post id is converted by AppAssets.getYoutubeVideoId before the in-app
                // YouTube screen opens; activity is not checked.
                VideoYoutubeScreen.openScreen(AppAssets.getInstance().getYoutubeVideoId(post.getPostId()), new AwsAnalyticsParams.Builder().withPage(AwsAnalyticsPage.VIDEO_YOUTUBE).build());
            }
        }
    },

    /**
     * This source has an empty URL and every open action is empty; only its title, icon and type
     * carry content.
     */
    BFAN {
        @Override
        public String getUrl(String code) {
            return "";
        }

        @Override
        public String getTitle() {
            return AppApplication.getContext().getString(R.string.social_bfan);
        }

        @Override
        public int getIcon() {
            return R.drawable.social_bfan;
        }

        @Override
        public String getType() {
            // This key differs from the constant name, so name() and getType() are not
            // interchangeable for this entry.
            return "sportarchive";
        }

        @Override
        public void openHasTag(Context activity, String hastag) {

        }

        @Override
        public void openMentioned(Context activity, String mentioned) {

        }

        @Override
        public void openPost(AppCompatActivity activity, Post post) {

        }
    },

    /**
     * Has an empty URL and type, icon 0 rather than a drawable id, and no-op actions; only the
     * title carries content.
     */
    ALL {
        @Override
        public String getUrl(String code) {
            return "";
        }

        @Override
        public String getTitle() {
            return AppApplication.getContext().getString(R.string.social_all);
        }

        @Override
        public int getIcon() {
            return 0;
        }

        @Override
        public String getType() {
            return "";
        }

        @Override
        public void openHasTag(Context activity, String hastag) {

        }

        @Override
        public void openMentioned(Context activity, String mentioned) {

        }

        @Override
        public void openPost(AppCompatActivity activity, Post post) {

        }
    };

    /**
     * Implementations append code to a base address without URL-encoding it; BFAN and ALL ignore
     * code and return "".
     */
    public abstract String getUrl(String code);

    public abstract String getTitle();

    public abstract int getIcon();

    public abstract String getType();

    /**
     * The implementations that act ignore a null activity or a null or empty tag; the tag may
     * still carry its '#' prefix, which they strip.
     */
    public abstract void openHasTag(Context activity, String hastag);

    public abstract void openMentioned(Context activity, String mentioned);

    /**
     * Each non-empty implementation does nothing when
     * GlobalSegments.isValidForRestrictedAccess(post, true) returns false.
     */
    public abstract void openPost(AppCompatActivity activity, Post post);
}
