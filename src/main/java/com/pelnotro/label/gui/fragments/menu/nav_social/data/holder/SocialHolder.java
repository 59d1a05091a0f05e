/*
 * Fills one social post row with a network icon, relative time, share button, decoded message and
 * a preview of up to three media attachments, and handles taps on the row. bind runs each filling
 * step and then sets the row's click listener to the adapter-supplied callback. Tapping the
 * message text triggers that same row click. The media preview is rebuilt on every bind from the
 * post's non-link attachments, using one, two or three slots. Tapping the preview either opens the
 * post in its network or shows a sheet for the post.
 */
package com.pelnotro.label.gui.fragments.menu.nav_social.data.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;

import com.telranor.sdk.model.Attachment;
import com.telranor.sdk.model.Post;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.AssetType;
import com.pelnotro.label.config.internal.SocialType;
import com.pelnotro.label.databinding.SocialItemBinding;
import com.pelnotro.label.databinding.SocialMediaPreviewContentBinding;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_social.data.adapter.SocialsAdapter;
import com.pelnotro.label.gui.fragments.menu.nav_social.sheet.SocialSheetFragment;
import com.pelnotro.label.gui.view.textview.AppAutoLinkTextView;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.date.AppPrettyTime;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.network.AppConnectionCheck;
import com.pelnotro.label.utils.share.AppShareInfo;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The Class SocialHolder.
 */
public class SocialHolder extends BaseHolder<SocialItemBinding, SocialsAdapter> {


    /**
     * Instantiates a new Social holder.
     *
     * @param binding SocialItemBinding
     * @param parent  the adapter
     */
    public SocialHolder(SocialItemBinding binding, SocialsAdapter parent) {
        super(binding, parent);
    }

    /**
     * Bind[Post , Callback]
     *
     * @param post     the post [Post]
     * @param listener the listener [OnItemClickListener<Post>]
     */
    public void bind(Post post,OnItemClickListener<Post> listener) {
        // The steps only fill separate child views, so their order matters only in that the row
        // click listener is set last.
        addSocialPostTypeIcon(post, getBinding().socialPostType);
        addSocialPostDate(post, getBinding().socialPostDate);
        addSocialPostShare(post, getBinding().socialPostShare);
        addSocialPostMessage(post, getBinding().socialPostMessage);
        // The host activity is needed to inflate the preview and to show the sheet; without it no
        // preview is built.
        addSocialPostPreviewMedia(getBaseScreen(), post, getBinding().socialPostContainerMedia);

        // This listener is also what the message text triggers through callOnClick.
        getItemView().setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(post);
            }
        });
    }


    /**
     * Add social post type icon[Post,  AppCompatImageView]
     *
     * @param post      the post [Post]
     * @param imageView the image view [AppCompatImageView]
     */
    private void addSocialPostTypeIcon(Post post, AppCompatImageView imageView) {
        // The icon is chosen by matching the network string against each social type; any other
        // value leaves the image view untouched.
        if (post != null && post.getSocial() != null) {
            if (post.getSocial().equals(SocialType.FACEBOOK.getType())) {
                imageView.setImageResource(SocialType.FACEBOOK.getIcon());
            } else if (post.getSocial().equals(SocialType.YOUTUBE.getType())) {
                imageView.setImageResource(SocialType.YOUTUBE.getIcon());
            } else if (post.getSocial().equals(SocialType.TWITTER.getType())) {
                imageView.setImageResource(SocialType.TWITTER.getIcon());
            } else if (post.getSocial().equals(SocialType.INSTAGRAM.getType())) {
                imageView.setImageResource(SocialType.INSTAGRAM.getIcon());
            } else if (post.getSocial().equals(SocialType.DAILYMOTION.getType())) {
                imageView.setImageResource(SocialType.DAILYMOTION.getIcon());
            }
        }
    }

    /**
     * Add social post date[Post,  MaterialTextView]
     *
     * @param post     the post [Post]
     * @param textView the text view [MaterialTextView]
     */
    private void addSocialPostDate(Post post, MaterialTextView textView) {
        if (post != null) {
            // The timestamp is narrowed to int before it is turned into relative text such as an
            // elapsed-time label.
            textView.setText(AppPrettyTime.getInstance().getPrettyTime(post.getTimestamp().intValue()));
        }
    }

    /**
     * Add social post share[Post,  AppCompatImageView]
     *
     * @param post     the post [Post]
     * @param imageView the image view [AppCompatImageView]
     */
    private void addSocialPostShare(Post post, AppCompatImageView imageView) {
        if (post != null) {
            // Sharing uses the host activity and the post bound at this moment; the listener is
            // replaced on each bind.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppShareInfo.sharePost(getBaseScreen(), post);
                }
            });
        }
    }

    /**
     * Add social post message[Post,  AppAutoLinkTextView]
     *
     * @param post     the post [Post]
     * @param textView the text view [AppAutoLinkTextView]
     */
    private void addSocialPostMessage(Post post, AppAutoLinkTextView textView) {
        if (post != null) {
            // A null or empty message hides the text view, so the row has no blank gap.
            if (!TextUtils.isEmpty(post.getMessage())) {
                textView.setOnObjectUse(post);
                // The stored message is decoded before link detection; the post is also handed to
                // the view for its link handling.
                textView.setAutoLinkText(AppEncodeUtils.decode(post.getMessage()));
                textView.setVisibility(View.VISIBLE);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Forwards the tap to the row, so tapping the text acts like tapping the
                        // post and does not only hit links.
                        getItemView().callOnClick();
                    }
                });
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Add social post preview media[AppCompatActivity, Post,  LinearLayoutCompat]
     *
     * @param activity         the activity [AppCompatActivity]
     * @param post             the post [Post]
     * @param linearLayoutCompat the media container [LinearLayoutCompat]
     */
    private void addSocialPostPreviewMedia(AppCompatActivity activity, Post post, LinearLayoutCompat linearLayoutCompat) {
        if (activity != null && post != null) {
            List<Attachment> attachments = addGetAttachements(post);
            // Clearing first is required because holders are reused; without it, previews from
            // earlier binds would pile up in the container.
            linearLayoutCompat.removeAllViews();
            if (!attachments.isEmpty()) {
                linearLayoutCompat.setVisibility(View.VISIBLE);

                // Inflated without attaching so the slot setup below finishes before the view is
                // added once at the end.
                SocialMediaPreviewContentBinding previewContentBinding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                        R.layout.social_media_preview_content, linearLayoutCompat, false);


                // One attachment fills only the first slot; its play mark shows when its type is
                // the video string.
                if (attachments.size() == 1) {
                    previewContentBinding.itemContainerImageOne.setVisibility(View.VISIBLE);
                    previewContentBinding.itemContainerImageTwo.setVisibility(View.GONE);
                    previewContentBinding.itemContainerImageThree.setVisibility(View.GONE);

                    String image = AppAssets.getInstance().getUnSignedImageUrl(attachments.get(0),true);
                    AppImageLoad.getInstance().image(image, previewContentBinding.itemImageOne, null, false);
                    previewContentBinding.itemImageOnePlay.setVisibility(attachments.get(0).getType().equals(AssetType.VIDEO.getStringType())
                            ? View.VISIBLE : View.GONE);

                } else if (attachments.size() == 2) {

                    // Two attachments fill the first two slots and hide the third.
                    previewContentBinding.itemContainerImageOne.setVisibility(View.VISIBLE);
                    previewContentBinding.itemContainerImageTwo.setVisibility(View.VISIBLE);
                    previewContentBinding.itemContainerImageThree.setVisibility(View.GONE);

                    String image = AppAssets.getInstance().getUnSignedImageUrl(attachments.get(0),true);
                    AppImageLoad.getInstance().image(image, previewContentBinding.itemImageOne, null, false);

                    image = AppAssets.getInstance().getUnSignedImageUrl(attachments.get(1),true);
                    AppImageLoad.getInstance().image(image, previewContentBinding.itemImageTwo, null, false);

                    previewContentBinding.itemImageOnePlay.setVisibility(attachments.get(0).getType().equals(AssetType.VIDEO.getStringType())
                            ? View.VISIBLE : View.GONE);
                    previewContentBinding.itemImageTwoPlay.setVisibility(attachments.get(1).getType().equals(AssetType.VIDEO.getStringType())
                            ? View.VISIBLE : View.GONE);

                } else if (attachments.size() >= 3) {

                    // Three or more attachments fill all three slots; any beyond the third are
                    // shown only through the count label.
                    previewContentBinding.itemContainerImageOne.setVisibility(View.VISIBLE);
                    previewContentBinding.itemContainerImageTwo.setVisibility(View.VISIBLE);
                    previewContentBinding.itemContainerImageThree.setVisibility(View.VISIBLE);

                    String image = AppAssets.getInstance().getUnSignedImageUrl(attachments.get(0),true);
                    AppImageLoad.getInstance().image(image, previewContentBinding.itemImageOne, null, false);

                    image = AppAssets.getInstance().getUnSignedImageUrl(attachments.get(1),true);
                    AppImageLoad.getInstance().image(image, previewContentBinding.itemImageTwo, null, false);

                    image = AppAssets.getInstance().getUnSignedImageUrl(attachments.get(2),true);
                    AppImageLoad.getInstance().image(image, previewContentBinding.itemImageThree, null, false);

                    // The label counts every attachment beyond the first two, including the one
                    // shown in the third slot. For example, five attachments show "+3".
                    previewContentBinding.itemImageThreeCount.setText(String.format(Locale.getDefault(), "+%d", attachments.size() - 2));
                    previewContentBinding.itemImageThreeCount.setTextColor(Color.WHITE);
                    previewContentBinding.itemImageThreeCountInfo.setTextColor(Color.WHITE);

                    previewContentBinding.itemImageOnePlay.setVisibility(attachments.get(0).getType().equals(AssetType.VIDEO.getStringType())
                            ? View.VISIBLE : View.GONE);
                    previewContentBinding.itemImageTwoPlay.setVisibility(attachments.get(1).getType().equals(AssetType.VIDEO.getStringType())
                            ? View.VISIBLE : View.GONE);
                    previewContentBinding.itemImageThreePlay.setVisibility(attachments.get(2).getType().equals(AssetType.VIDEO.getStringType())
                            ? View.VISIBLE : View.GONE);
                }

                previewContentBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This checks the post's full attachment list, links included, not the
                        // filtered one. For example, an image plus a link shows a single-slot
                        // preview, but the raw size is 2, so the sheet opens.
                        if (post.getAttachments() != null && post.getAttachments().size() == 1) {
                            // Opening in the network needs the connection check to pass and a
                            // network string. Otherwise a single-attachment tap does nothing.
                            if (AppConnectionCheck.getInstance().hasInternetConnection(true, false) && post.getSocial() != null) {
                                if (post.getSocial().equals(SocialType.FACEBOOK.getType())) {
                                    SocialType.FACEBOOK.openPost(activity, post);
                                } else if (post.getSocial().equals(SocialType.INSTAGRAM.getType())) {
                                    SocialType.INSTAGRAM.openPost(activity, post);
                                } else if (post.getSocial().equals(SocialType.TWITTER.getType())) {
                                    SocialType.TWITTER.openPost(activity, post);
                                } else if (post.getSocial().equals(SocialType.DAILYMOTION.getType())) {
                                    SocialType.DAILYMOTION.openPost(activity, post);
                                } else if (post.getSocial().equals(SocialType.YOUTUBE.getType())) {
                                    SocialType.YOUTUBE.openPost(activity, post);
                                }
                            }
                        } else {
                            // For any other count, including a null attachment list, the sheet is
                            // shown on the activity's fragment manager.
                            SocialSheetFragment socialSheetFragment = SocialSheetFragment.newInstance(post);
                            socialSheetFragment.show(activity.getSupportFragmentManager(), socialSheetFragment.getTag());
                        }
                    }
                });

                linearLayoutCompat.addView(previewContentBinding.getRoot());
            } else {
                // With no non-link attachments the container is hidden, not left as empty space.
                linearLayoutCompat.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Add get attachements [Post]
     *
     * @param post the post [Post]
     * @return the attachments list
     */
    private List<Attachment> addGetAttachements(Post post) {
        // Returns a new list of the post's attachments whose type is not the link string, in their
        // original order; a null post or attachment list gives an empty list.
        List<Attachment> attachments = new ArrayList<>();
        if (post != null && post.getAttachments() != null) {
            for (Attachment attachment : post.getAttachments()) {
                if (!attachment.getType().equals(AssetType.LINK.getStringType())) {
                    attachments.add(attachment);
                }
            }
        }
        return attachments;
    }
}
