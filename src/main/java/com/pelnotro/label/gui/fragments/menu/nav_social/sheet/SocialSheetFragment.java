/*
 * Shows one social-network post in a bottom sheet. newInstance stores the Post as JSON in the
 * fragment arguments, and onBundle parses it back into the post field. onViewCreated then reads
 * that field to set the network icon, date, share action, message and media list.
 * addSocialPostMedia hands each image, video or link attachment to a builder that inflates its own
 * item layout, wires its taps and returns the view. onViewCreated uses post without a null check,
 * so onBundle must have filled it before the view is set up.
 */
package com.pelnotro.label.gui.fragments.menu.nav_social.sheet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;

import com.telranor.sdk.model.Attachment;
import com.telranor.sdk.model.Post;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.AssetType;
import com.pelnotro.label.config.internal.SocialType;
import com.pelnotro.label.databinding.SocialBottomSheetFragmentBinding;
import com.pelnotro.label.databinding.SocialMediaImageItemBinding;
import com.pelnotro.label.databinding.SocialMediaLinkItemBinding;
import com.pelnotro.label.databinding.SocialMediaVideoItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.sheet.BaseBottomSheet;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.pelnotro.label.utils.date.AppPrettyTime;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.gson.AppGson;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.network.AppConnectionCheck;
import com.pelnotro.label.utils.share.AppShareInfo;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

public class SocialSheetFragment extends BaseBottomSheet {

    // Binding local
    private SocialBottomSheetFragmentBinding binding;

    // Local
    private Post post;

    // Instance
    public static SocialSheetFragment newInstance(Post post) {
        // The post travels as a JSON string under EXTRA_POST because a Bundle cannot hold the
        // model directly; onBundle reads the same key back.
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_POST", AppGson.getInstance().objectToJson(post));

        SocialSheetFragment socialPostDialogFragment = new SocialSheetFragment();
        socialPostDialogFragment.setArguments(bundle);
        return socialPostDialogFragment;
    }

    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            // When the key is absent the default empty string goes to Gson, which returns null for
            // empty input, so post stays null.
            String postJson = bundle.getString("EXTRA_POST", "");
            post = AppGson.getInstance().getGson().fromJson(postJson, Post.class);
        }
    }
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstance) {

        // Inflate layout
        binding = SocialBottomSheetFragmentBinding.inflate(inflater, container, false);

        // Set global data in local data layout
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

        // The root is returned without attaching it, because attachToParent was false and the
        // framework adds the view itself.
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The first matching network sets the icon; an unmatched or missing network leaves the
        // layout's default image.
        if (SocialType.FACEBOOK.getType().equals(post.getSocial())) {
            binding.socialPostType.setImageResource(SocialType.FACEBOOK.getIcon());
        } else if (SocialType.YOUTUBE.getType().equals(post.getSocial())) {
            binding.socialPostType.setImageResource(SocialType.YOUTUBE.getIcon());
        } else if (SocialType.TWITTER.getType().equals(post.getSocial())) {
            binding.socialPostType.setImageResource(SocialType.TWITTER.getIcon());
        } else if (SocialType.INSTAGRAM.getType().equals(post.getSocial())) {
            binding.socialPostType.setImageResource(SocialType.INSTAGRAM.getIcon());
        } else if (SocialType.DAILYMOTION.getType().equals(post.getSocial())) {
            binding.socialPostType.setImageResource(SocialType.DAILYMOTION.getIcon());
        }

        // The title always shows the app's name, not the post's author or network.
        binding.socialPostTitle.setText(getString(R.string.app_name));
        // getPrettyTime takes an int, so the boxed timestamp is narrowed with intValue before
        // formatting.
        binding.socialPostDate.setText(AppPrettyTime.getInstance().getPrettyTime(post.getTimestamp().intValue()));

        binding.socialPostShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The post field is read when the button is tapped, not when the listener is
                // created.
                AppShareInfo.sharePost(getCompactActivity(), post);
            }
        });

        // A null and an empty message are handled alike: GONE removes the view from layout so it
        // takes no space.
        if (!TextUtils.isEmpty(post.getMessage())) {

            binding.socialPostMessage.setOnObjectUse(post);
            binding.socialPostMessage.setAutoLinkText(AppEncodeUtils.decode(post.getMessage()));
            binding.socialPostMessage.setVisibility(View.VISIBLE);
        } else {
            binding.socialPostMessage.setVisibility(View.GONE);
        }

        // The media list is built into the container from the post's attachments after the text
        // fields are set.
        addSocialPostMedia(getCompactActivity(), post, binding.socialPostContainerMedia);
    }

    /**
     * Rebuilds the attachment list. It returns early if any argument is null and clears the
     * container first, so a repeated call does not duplicate items. For attachments [image,
     * unknown, link]: i=0 adds the image, then a separator because 0 < 2. i=1 matches no type, so
     * nothing is added. i=2 adds the link and no separator, since it is the last index.
     */
    private void addSocialPostMedia(AppCompatActivity activity, Post post, LinearLayoutCompat container) {
        if (activity == null || post == null || container == null) {
            return;
        }

        container.removeAllViews();
        List<Attachment> postAttachments = post.getAttachments();
        for (int i = 0; i < postAttachments.size(); i++) {
            View postAttachmentView = null;
            Attachment postAttachment = postAttachments.get(i);
            // Types are matched against the AssetType string forms. An attachment whose type
            // matches none of the three leaves postAttachmentView null and is skipped.
            if (postAttachment.getType().equals(AssetType.IMAGE.getStringType())) {
                postAttachmentView = addPostAttachmentImageAsset(activity, post, postAttachment);
            } else if (postAttachment.getType().equals(AssetType.VIDEO.getStringType())) {
                postAttachmentView = addPostAttachmentVideoAsset(activity, post, postAttachment);
            } else if (postAttachment.getType().equals(AssetType.LINK.getStringType())) {
                postAttachmentView = addPostAttachmentLinkAsset(activity, post, postAttachment);
            }
            if (postAttachmentView != null) {
                container.addView(postAttachmentView);

                // A separator follows an item only when that item is not at the last index of the
                // list.
                if (i < postAttachments.size() -1) {
                    View itemSeparator = new View(activity);
                    // Set width and Height
                    LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                            ConvertUtils.dp2px(8)
                    );
                    itemSeparator.setLayoutParams(layoutParams);
                    container.addView(itemSeparator);
                }
            }
        }
    }

    /**
     * Builds the view for an image attachment: a thumbnail that opens the post on its network when
     * tapped. It returns null if any argument is null, and the caller then adds nothing.
     */
    private View addPostAttachmentImageAsset(AppCompatActivity activity, Post post, Attachment postAttachment) {
        if (activity == null || post == null || postAttachment == null) {
            return null;
        }

        // Inflate layout
        SocialMediaImageItemBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.social_media_image_item, null, false);

        // Set global data
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

        View view = binding.getRoot();
        AppCompatImageView postImageMedia = view.findViewById(R.id.media);

        // The same URL helper supplies the thumbnail for image, video and link items.
        String imageUrl = AppAssets.getInstance().getUnSignedImageUrl(postAttachment, false);
        AppImageLoad.getInstance().image(imageUrl, postImageMedia, null, false);

        postImageMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing happens when there is no connection or the post has no network string.
                // The order of checks matters because the last branch has an extra condition.
                if (AppConnectionCheck.getInstance().hasInternetConnection(true, false) && post.getSocial() != null) {
                    if (post.getSocial().equals(SocialType.FACEBOOK.getType())) {
                        SocialType.FACEBOOK.openPost(activity, post);
                    } else if (post.getSocial().equals(SocialType.INSTAGRAM.getType())) {
                        SocialType.INSTAGRAM.openPost(activity, post);
                    } else if (post.getSocial().equals(SocialType.TWITTER.getType())) {
                        SocialType.TWITTER.openPost(activity, post);
                    } else if (post.getSocial().equals(SocialType.DAILYMOTION.getType())) {
                        SocialType.DAILYMOTION.openPost(activity, post);
                    } else if (post.getSocial().equals(SocialType.YOUTUBE.getType()) || AppAssets.getInstance().isYoutubeVideo(postAttachment)) {
                        SocialType.YOUTUBE.openPost(activity, post);
                    }
                }
            }
        });

        return view;
    }

    /**
     * Builds the view for a video attachment. Apart from the layout it inflates, it has the same
     * null guard, thumbnail loading and tap routing as the image builder.
     */
    private View addPostAttachmentVideoAsset(AppCompatActivity activity, Post post, Attachment postAttachment) {
        if (activity == null || post == null || postAttachment == null) {
            return null;
        }

        // Inflate layout
        SocialMediaVideoItemBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.social_media_video_item, null, false);

        // Set global data
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

        View view = binding.getRoot();
        AppCompatImageView postImageMedia = view.findViewById(R.id.media);

        String imageUrl = AppAssets.getInstance().getUnSignedImageUrl(postAttachment, false);
        AppImageLoad.getInstance().image(imageUrl, postImageMedia, null, false);

        postImageMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same connection check and network order as the image tap, including the
                // YouTube fallback on the attachment.
                if (AppConnectionCheck.getInstance().hasInternetConnection(true, false) && post.getSocial() != null) {
                    if (post.getSocial().equals(SocialType.FACEBOOK.getType())) {
                        SocialType.FACEBOOK.openPost(activity, post);
                    } else if (post.getSocial().equals(SocialType.INSTAGRAM.getType())) {
                        SocialType.INSTAGRAM.openPost(activity, post);
                    } else if (post.getSocial().equals(SocialType.TWITTER.getType())) {
                        SocialType.TWITTER.openPost(activity, post);
                    } else if (post.getSocial().equals(SocialType.DAILYMOTION.getType())) {
                        SocialType.DAILYMOTION.openPost(activity, post);
                    } else if (post.getSocial().equals(SocialType.YOUTUBE.getType()) || AppAssets.getInstance().isYoutubeVideo(postAttachment)) {
                        SocialType.YOUTUBE.openPost(activity, post);
                    }
                }
            }
        });

        return view;
    }

    /**
     * Builds the view for a link attachment. The raw asset URL is shown as text, and tapping the
     * text or the thumbnail opens that URL in a custom tab. Unlike the image and video items, no
     * connection check runs first.
     */
    private View addPostAttachmentLinkAsset(AppCompatActivity activity, Post post, Attachment postAttachment) {
        if (activity == null || post == null || postAttachment == null) {
            return null;
        }

        // Inflate layout
        SocialMediaLinkItemBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.social_media_link_item, null, false);

        // Set global data
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

        binding.itemLink.setText(postAttachment.getAssetUrl());
        binding.itemLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is read from the attachment when tapped; the thumbnail listener below
                // opens the same address.
                CustomTabs.getInstance().openCustomTab(postAttachment.getAssetUrl());
            }
        });

        String imageUrl = AppAssets.getInstance().getUnSignedImageUrl(postAttachment, false);
        AppImageLoad.getInstance().image(imageUrl, binding.itemMedia, null, false);
        binding.itemMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomTabs.getInstance().openCustomTab(postAttachment.getAssetUrl());
            }
        });

        // Returned unattached, like the other builders, so addSocialPostMedia decides where it
        // goes and adds any separator.
        return binding.getRoot();
    }
}
