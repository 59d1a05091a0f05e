/*
 * Static helpers that build Android intents from app data and launch them: share sheets through
 * ACTION_SEND choosers, an email chooser through ShareCompat, a prefilled calendar event and a
 * store page. Most methods return silently on a null activity or data, wrap their work in a
 * try/catch that only logs, and post an analytics event through the tracker singleton once the
 * intent is started. Message text comes from string resources filled with String.format, plus the
 * GlobalOrganization and GlobalUser singletons. Stored strings pass through AppEncodeUtils.decode
 * before display. shareBitmap instead ties a temporary image file to a bottom sheet's create and
 * destroy callbacks.
 */
package com.pelnotro.label.utils.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import com.telranor.sdk.model.Attachment;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Post;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.AssetType;
import com.pelnotro.label.config.internal.SocialType;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.sheet.BaseBottomSheet;
import com.pelnotro.label.logic.manager.error.AppErrorManager;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.services.analitycs.AwsAnalyticsTracker;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsAction;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsType;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.logic.services.analitycs.types.AwsAnalyticAction;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.file.AppBitmapUtil;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;

import java.io.File;

import javax.annotation.Nullable;

public class AppShareInfo {

    /**
     * Share an invite message with Sharable intent
     */
    public static void inviteFriend(@Nullable AppCompatActivity activity) {
        // If the activity is null the call does nothing: nothing is shared and no analytics event
        // is sent.
        if (activity != null) {
            try {
                // Set share message
                String appName = activity.getString(R.string.app_name);
                String share_invite_friends_subject = activity.getResources().getString(R.string.share_invite_friend_subject);
                // The subject resource is a format string that takes the app name. For example, a
                // pattern "Join me on %s" with app name "X" gives "Join me on X".
                String sugar = String.format(share_invite_friends_subject, appName);

                // Getting builder ready
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, sugar);
                // getInviteMessage supplies the body and picks the logged-in or logged-out
                // template.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, getInviteMessage(activity));

                // Start the sharing process. A sheet will pop from the bottom of the screen
                activity.startActivity(Intent.createChooser(sharingIntent, activity.getResources().getString(R.string.share_invite_friend)));

                // Post to analytics
                AwsAnalyticsTracker.getInstance().createEvent(AwsAnalyticAction.ACTION.getEvent(
                        new AwsAnalyticsParams.Builder()
                                .withAction(AwsAnalyticsAction.SHARE)
                                .withType(AwsAnalyticsType.INVITE)
                                .build()));
            } catch (Exception e) {
                // Only the exception message is logged and callers get no result. If the analytics
                // call throws after startActivity, the chooser is already open but the event is
                // lost.
                LogUtils.e(e.getMessage());
            }
        }
    }

    /**
     * INVITE FRIENDS MESSAGE
     *
     * @return message based on log or unlogged
     */
    private static String getInviteMessage(@Nullable AppCompatActivity activity) {
        // This stays empty when the activity is null, and then becomes the share text unchanged.
        String share_invite_msg = "";

        if (activity != null) {
            // If user logged
            if (GlobalUser.getInstance().isLogged(false)) {
                String appName = activity.getString(R.string.app_name);
                String share_invite_msg_logged = activity.getString(R.string.share_invite_friends_message_logged);
                share_invite_msg = String.format(share_invite_msg_logged, GlobalUser.getInstance().getDisplayName(), appName,
                        "https://app.example/home");
            } else {
                String appName = activity.getString(R.string.app_name);
                String share_invite_msg_un_logged = activity.getString(R.string.share_invite_friends_message_un_logged);
                share_invite_msg = String.format(share_invite_msg_un_logged, appName, "https://app.example/home");
            }
        }
        return share_invite_msg;
    }

    /**
     * Share a Post via Share sheet
     */
    public static void sharePost(@Nullable AppCompatActivity activity, @Nullable Post post) {
        // Both arguments must be non-null, or nothing happens.
        if (activity != null && post != null) {
            String share_invite_msg;
            try {
                // Share message
                String app_store_link = activity.getApplicationContext().getPackageName();
                String share_invite_msg_un_logged = activity.getString(R.string.share_post_message);
                // The organization name is decoded before it goes into the template. The
                // template's arguments are the organization name, then the store link.
                share_invite_msg = String.format(share_invite_msg_un_logged, AppEncodeUtils.decode(GlobalOrganization.getInstance().getName()), "https://play.google.com/store/apps/details?id=" + app_store_link);

                // Share link
                String url = "";
                // Message
                String text = TextUtils.isEmpty(post.getMessage()) ? "" : post.getMessage();
                // This is read once here and used only by the LINK branch below, which compares it
                // with the YouTube social type.
                String from = post.getSocial();
                // Each attachment that yields a link overwrites url instead of adding to it, so
                // only the last such link survives. If an attachment yields nothing, url keeps its
                // earlier value and gets one more newline. For example, an image with HD thumbnail
                // "a" followed by an unrecognised attachment ends as "a\n\n".
                for (Attachment att : post.getAttachments()) {
                    // Image
                    if (att.getType().equals(AssetType.IMAGE.getStringType())) {
                        if (!TextUtils.isEmpty(att.getThumbnailHdUrl())) {
                            url = att.getThumbnailHdUrl();
                        } else if (!TextUtils.isEmpty(att.getThumbnailSdUrl())) {
                            url = att.getThumbnailSdUrl();
                        } else if (!TextUtils.isEmpty(att.getOriginalUrl())) {
                            url = att.getOriginalUrl();
                        }
                    }
                    // Video
                    if (att.getType().equals(AssetType.VIDEO.getStringType())) {
                        // If is youtube video we should include link to youtube
                        if (AppAssets.getInstance().isYoutubeVideo(att)) {
                            url = "https://www.youtube.com/watch?v=" + AppAssets.getInstance().getYoutubeVideoId(att);
                        } else {
                            url = att.getAssetUrl();
                        }
                    }
                    // Links
                    if (att.getType().equals(AssetType.LINK.getStringType())) {
                        // For links, the post's social source decides whether a YouTube watch link
                        // is built, not the attachment's own data.
                        if (from.equals(SocialType.YOUTUBE.getType())) {
                            url = "https://www.youtube.com/watch?v=" + AppAssets.getInstance().getYoutubeVideoId(att);
                        } else {
                            url = att.getAssetUrl();
                        }
                    }
                    // A newline is added after every non-empty url, so the link ends its own line
                    // in the body.
                    if (!TextUtils.isEmpty(url)) {
                        url = url + "\n";
                    }
                }

                // Getting builder ready
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // The decoded organization name serves as both the subject and the chooser title.
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, AppEncodeUtils.decode(GlobalOrganization.getInstance().getName()));
                // The body is the decoded message, a blank line, the link, a blank line, then the
                // store message. For example, text decoding to "Hi", url "u\n" and message "M"
                // give "Hi\n\nu\n\nM".
                sharingIntent.putExtra(Intent.EXTRA_TEXT, AppEncodeUtils.decode(text) + "\n\n" + url + "\n" + share_invite_msg);

                // Start the sharing process. A sheet will pop from the bottom of the screen
                activity.startActivity(Intent.createChooser(sharingIntent, AppEncodeUtils.decode(GlobalOrganization.getInstance().getName())));

                // Post to analytics
                AwsAnalyticsTracker.getInstance().createEvent(AwsAnalyticAction.ACTION.getEvent(
                        new AwsAnalyticsParams.Builder()
                                .withAction(AwsAnalyticsAction.SHARE)
                                .withId(post.getPostId())
                                .withType(AwsAnalyticsType.POST)
                                .build()));
            } catch (Exception e) {
                // The analytics event above carries the post id, unlike the invite and check-in
                // events.
                LogUtils.e(e.getMessage());
            }
        }
    }

    /**
     * Share when sharing check in
     */
    public static void shareCheckIn(@Nullable AppCompatActivity activity,
                                    @Nullable Event event) {
        // Unlike the other methods, this one also returns silently while the activity is
        // finishing.
        if (event != null && activity != null && !activity.isFinishing()) {
            try {
                // Set location name
                String location;
                // It uses the detailed location's name when that exists and is non-empty.
                // Otherwise it falls back to the plain location string, and both are decoded.
                if (event.getLocationDetailed() != null && !TextUtils.isEmpty(event.getLocationDetailed().getName())) {
                    location = AppEncodeUtils.decode(event.getLocationDetailed().getName());
                } else location = AppEncodeUtils.decode(event.getLocation());
                // The title is picked by AppTranslateUtil from the title translations and the
                // plain title, then decoded.
                String title = AppEncodeUtils.decode(AppTranslateUtil.getInstance().getTranslatedValue(event.getTitleTranslations(), event.getTitle()));

                // Set share message
                String share_event_location_mesage = activity.getString(R.string.share_event_location_message);
                // The template's arguments are the title first, then the location.
                String message = String.format(share_event_location_mesage, title, location);

                // Getting builder ready
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // One resource serves as both the subject and the chooser title.
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.share_event_location_title));
                sharingIntent.putExtra(Intent.EXTRA_TEXT, message);

                // Start the sharing process. A sheet will pop from the bottom of the screen
                activity.startActivity(Intent.createChooser(sharingIntent, activity.getString(R.string.share_event_location_title)));

                // Post to analytics
                AwsAnalyticsTracker.getInstance().createEvent(AwsAnalyticAction.ACTION.getEvent(
                        new AwsAnalyticsParams.Builder()
                                .withAction(AwsAnalyticsAction.SHARE)
                                .withType(AwsAnalyticsType.CHECKING)
                                .build()));
            } catch (Exception e) {
                // A failure here only logs the message, and no analytics event is posted.
                LogUtils.e(e.getMessage());
            }
        }
    }

    /**
     * Share a bitmap as a temporary image file while the sheet is open
     */
    public static void shareBitmap(BaseBottomSheet bottomSheet, @Nullable Bitmap bitmap) {
        // Only the sheet's context and the bitmap are checked. Nothing is written until the sheet
        // calls onCreate.
        if (bottomSheet.getContext() != null && bitmap != null) {
            // Clean up the file once shared
            final File[] sharedFile = new File[1];

            // Listen to sheet lifecycle for clean up
            bottomSheet.registerSheetLifecycleCallbacks(new BaseBottomSheet.SheetLifecycle() {
                // This runs when the sheet reports creation. AppBitmapUtil turns the bitmap into a
                // file and hands it back through FileCallback, and sharing happens only inside
                // that callback.
                @Override
                public void onCreate() {
                    // Create a temporary file on the system
                    AppBitmapUtil util = new AppBitmapUtil.Builder(bottomSheet.getContext()).build();
                    util.toFile(bitmap, new AppBitmapUtil.FileCallback() {
                        @Override
                        public void onFileReady(@Nullable File file) {
                            // A null or missing file is reported through AppErrorManager instead
                            // of being shared, and no analytics event is posted.
                            if (file != null && file.exists()) {
                                // The file is stored before sharing so that onDestroy can delete
                                // it later.
                                sharedFile[0] = file;
                                // FileProvider turns the file into a content URI under the given
                                // authority. That authority must match a provider declared in the
                                // manifest, and the file must lie in its configured paths, or
                                // getUriForFile throws.
                                Uri uri = FileProvider.getUriForFile(bottomSheet.getContext(),
                                        "com.example.sportsapp.prod.fileprovider", file);
                                // Share intent
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                // Temp access
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent.setType("image/jpeg");
                                intent.putExtra(Intent.EXTRA_STREAM, uri);
                                // The chooser is titled with the file name and started from the
                                // sheet's context. The PHOTO analytics event follows only on this
                                // path.
                                bottomSheet.getContext().startActivity(Intent.createChooser(intent, file.getName()));

                                // Post to analytics
                                AwsAnalyticsTracker.getInstance().createEvent(AwsAnalyticAction.ACTION.getEvent(
                                        new AwsAnalyticsParams.Builder()
                                                .withAction(AwsAnalyticsAction.SHARE)
                                                .withType(AwsAnalyticsType.PHOTO)
                                                .build()));
                            } else {
                                // The error text comes from the application context rather than
                                // the sheet's.
                                AppErrorManager.getInstance().errorManager(new Throwable(AppApplication.getContext().getString(R.string.picture_result_error)));
                            }
                        }
                    });
                }

                // When the sheet is destroyed, this deletes the temporary file, then asks the
                // system to scan the path so its media index drops the entry. If onFileReady never
                // stored a file, it does nothing.
                @Override
                public void onDestroy() {
                    // When the sheet is close we clean up
                    if (sharedFile[0] != null) {
                        FileUtils.delete(sharedFile[0]);
                        FileUtils.notifySystemToScan(sharedFile[0]);
                    }
                }
            });
        }
    }

    /**
     * Open an email chooser to contact support with app and device details
     */
    public static void contactInfo(@Nullable AppCompatActivity activity) {
        if (activity != null) {
            try {
                // Set share message
                String support_email = GlobalOrganization.getInstance().getSupportEmail();
                if (TextUtils.isEmpty(support_email)) {
                    support_email = activity.getString(R.string.bfan_sport_support);
                }
                String to = support_email;
                String cc = activity.getString(R.string.bfan_sport_support);

                // All the information of the app
                String body = "";
                // The body is one block between dashed lines: identity id, organization id, fixed
                // version name and code, device model and OS version name.
                boolean logged = GlobalUser.getInstance().isLogged(false);
                body += "\n--------------------\n";
                // The identity id is filled in only when isLogged(false) is true. Otherwise the
                // line reads "Identity_id: " with nothing after it.
                body += "Identity_id: " + (logged ? GlobalUser.getInstance().getIdentityId() : "") + "\n";
                body += "Org_id: " + GlobalOrganization.getInstance().getOrganizationId() + "\n";
                body += "Version: 5.3.96\n";
                body += "Version Code: 115\n";
                body += "Device Model: " + DeviceUtils.getModel() + "\n";
                body += "OS Version: " + DeviceUtils.getSDKVersionName();
                // After this closing line, ShareCompat builds an email with MIME type
                // message/rfc822, the To, the CC and this body, and opens a chooser of email apps.
                body += "\n--------------------\n";

                // Getting builder ready
                new ShareCompat.IntentBuilder(activity)
                        .setType("message/rfc822")
                        .addEmailTo(to)
                        .addEmailCc(cc)
                        .setText(body)
                        .startChooser();
                // Post to analytics
                AwsAnalyticsTracker.getInstance().createEvent(AwsAnalyticAction.ACTION.getEvent(
                        new AwsAnalyticsParams.Builder()
                                .withAction(AwsAnalyticsAction.SUPPORT)
                                .build()));
            } catch (Exception e) {
                // Failures, such as no app handling the email intent, are only logged, and the
                // SUPPORT analytics event is then skipped.
                LogUtils.e(e.getMessage());
            }
        }
    }

    /**
     * Add Event to calendar
     */
    public static void addEventToCalendar(@Nullable AppCompatActivity activity,
                                          @Nullable Event event) {
        if (activity != null && event != null) {
            try {
                // The title and description each come from their translations plus the plain
                // value, and are then decoded.
                String title = AppEncodeUtils.decode(AppTranslateUtil.getInstance().getTranslatedValue(event.getTitleTranslations(), event.getTitle()));
                String description = AppEncodeUtils.decode(AppTranslateUtil.getInstance().getTranslatedValue(event.getDescriptionTranslations(), event.getDescription()));
                // AppDateUtils turns the event's times into the long values sent as
                // EXTRA_EVENT_BEGIN_TIME and EXTRA_EVENT_END_TIME, which the calendar reads as
                // epoch milliseconds.
                long startTime = AppDateUtils.getCorrectDate(event.getStartsAt());
                long endTime = AppDateUtils.getCorrectDate(event.getEndsAt());

                // Create the intent
                Intent calendarIntent = new Intent(Intent.ACTION_EDIT);
                // ACTION_EDIT with the event item MIME type opens the calendar's new-event editor
                // with these fields filled in. The user still confirms, and nothing is inserted
                // directly.
                calendarIntent.setType("vnd.android.cursor.item/event");
                calendarIntent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime);
                calendarIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime);
                calendarIntent.putExtra(CalendarContract.Events.TITLE, title);
                calendarIntent.putExtra(CalendarContract.Events.DESCRIPTION, description);
                // The location here is the plain location string, not the detailed location name
                // that shareCheckIn prefers.
                calendarIntent.putExtra(CalendarContract.Events.EVENT_LOCATION, AppEncodeUtils.decode(event.getLocation()));

                // Launch native calendar
                activity.startActivity(calendarIntent);
            } catch (Exception e) {
                // The catch also covers ActivityNotFoundException when no calendar app handles the
                // intent. This method posts no analytics event.
                LogUtils.e(e.getMessage());
            }
        }
    }

    /**
     * Rate app opening play store app and if is not install it opens the web version
     */
    public static void rateApp(@Nullable AppCompatActivity activity) {
        if (activity != null) {
            try {
                // The market: scheme targets an installed store app, and the web URL below is used
                // only if no app resolves it.
                Uri uri = Uri.parse("market://details?id=com.example.sportsapp.prod");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                // Open as a separate task, kept out of history
                int flags = Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
                // NO_HISTORY keeps the store screen off the back stack once the user leaves it.
                // MULTIPLE_TASK with NEW_DOCUMENT opens it in its own task instead of on top of
                // this app's.
                intent.addFlags(flags);

                // resolveActivity confirms a handler exists before launching. The web fallback
                // intent gets none of the flags above.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                } else {
                    Intent webIntent = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=com.example.sportsapp.prod")
                    );

                    // If neither intent resolves, nothing opens, but the RATE analytics event
                    // below is still posted.
                    if (webIntent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(webIntent);
                    }
                }

                // Post to analytics
                AwsAnalyticsTracker.getInstance().createEvent(AwsAnalyticAction.ACTION.getEvent(
                        new AwsAnalyticsParams.Builder()
                                .withAction(AwsAnalyticsAction.RATE)
                                .build()));
            } catch (Exception e) {
                // Unlike the other methods, failures here go to AppExceptionManager instead of
                // LogUtils.
                AppExceptionManager.getInstance().logException(e);
            }
        }
    }
}
