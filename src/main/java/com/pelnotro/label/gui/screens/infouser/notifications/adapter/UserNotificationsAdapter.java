/*
 * Binds each notification to a list row and handles the two ways a user can act on it. A row shows
 * a decoded title and body, a read marker that fades for items older than the saved last read
 * time, a private marker, and a link button when the item has a link URL or deep link data. The
 * button and a tap on the row both prefer the link URL, which opens in a custom tab. Otherwise the
 * deep link data is rebuilt into a URI and resolved to an intent, and if no intent comes back, the
 * deep link's own URL opens in a custom tab. A row tap first shows a dialog with the title and
 * body.
 */
package com.pelnotro.label.gui.screens.infouser.notifications.adapter;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Notification;
import com.telranor.sdk.model.NotificationDeeplinkData;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.DeepLinkType;
import com.pelnotro.label.databinding.UserNotificationItemBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.base.screen.BaseScreen;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.logic.preferences.AppPreferences;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

/**********************************************************************************************
 * User notification adapter class
 **********************************************************************************************/

public class UserNotificationsAdapter extends BaseAdapter<Notification> {
    public UserNotificationsAdapter(BaseScreen<?> activity, List<Notification> items) {
        super(activity, items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The organization is set once for each created view, not on each bind.
        UserNotificationItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.user_notification_item, parent, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        return new NotificationHolder(binding, this);
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates NotificationHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((NotificationHolder) holder).bind(getItems().get(position));
    }

    /**
     * The row-tap listener is set again on each non-null bind and captures that bind's item; the
     * link button listener is set again only when the button is shown.
     */
    public static class NotificationHolder extends BaseHolder<UserNotificationItemBinding, UserNotificationsAdapter> {
        // Notifications newer than the last read time are shown fully opaque,
        // older ones are faded
        private final long lastTimeReadMessages = AppPreferences.getInstance().getUserNewMessages().getLastTimeReadMessages();

        /**
         * lastTimeReadMessages is read from preferences once, when the holder is built, so a
         * holder keeps that value even after the screen's back handler saves a newer one.
         */
        NotificationHolder(UserNotificationItemBinding binding, UserNotificationsAdapter adapter) {
            super(binding, adapter);
        }

        /**
         * A null item leaves the row's views and listeners as the previous bind left them.
         */
        public void bind(Notification item) {
            if (item != null) {
                addReadIndicator(item, getBinding().itemReadIndicator, lastTimeReadMessages);
                addTitle(item, getBinding().itemTitle);
                addMessage(item, getBinding().itemMessage);
                addPrivateIndicator(item, getBinding().itemPrivateIndicator);
                addOpenLink(item, getBinding().itemOpenLink);
                addOpenNotification(item, getItemView());
            }
        }

        private void addReadIndicator(Notification item, AppCompatImageView imageView, long lastTimeReadMessages) {
            if (item != null) {
                // A value of -1 skips the fade and leaves the alpha unchanged. Example: with the
                // last read time at 1000, an item whose converted timestamp is 1500 gets an opaque
                // marker (1f), and one at 900 drops to 0.2f. The timestamp is narrowed to int
                // before getCorrectDate converts it.
                if (lastTimeReadMessages != -1) {
                    imageView.setAlpha(AppDateUtils.getCorrectDate(item.getTimestamp().intValue()) > lastTimeReadMessages ? 1f : 0.2f);
                }
            }
        }

        private void addTitle(Notification item, MaterialTextView textView) {
            if (item != null) {
                // An empty title hides the view so it takes no space; otherwise the text passes
                // through AppEncodeUtils.decode before it is shown.
                if (!TextUtils.isEmpty(item.getTitle())) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(AppEncodeUtils.decode(item.getTitle()));
                } else {
                    textView.setVisibility(View.GONE);
                }
            }
        }

        private void addMessage(Notification item, MaterialTextView textView) {
            if (item != null) {
                // Follows the same rule as the title, applied to the body.
                if (!TextUtils.isEmpty(item.getBody())) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(AppEncodeUtils.decode(item.getBody()));
                } else {
                    textView.setVisibility(View.GONE);
                }
            }
        }

        private void addPrivateIndicator(Notification item, MaterialTextView textView) {
            if (item != null) {
                // Shown only when the item carries a non-empty identity id.
                textView.setVisibility(!TextUtils.isEmpty(item.getIdentityId()) ? View.VISIBLE : View.GONE);
            }
        }

        private void addOpenLink(Notification item, MaterialButton button) {
            if (item != null) {
                // Uses the same two conditions as the row tap, in the same order, so the link URL
                // wins over deep link data when an item has both.
                if (!TextUtils.isEmpty(item.getLinkUrl()) || (item.getDeeplink() != null && item.getDeeplink().getData() != null)) {
                    button.setVisibility(View.VISIBLE);
                    // The button is tinted with the secondary color on every bind where it is
                    // shown.
                    button.setBackgroundTintList(ColorStateList.valueOf(GlobalBRBinding.getSecondaryColor()));
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!TextUtils.isEmpty(item.getLinkUrl())) {
                                CustomTabs.getInstance().openCustomTab(item.getLinkUrl());
                            } else if (item.getDeeplink() != null && item.getDeeplink().getData() != null) {
                                // The deep link data is turned into a URI and resolved through a
                                // callback. A null intent means no in-app destination, so the deep
                                // link's URL opens in a custom tab if it is non-empty; otherwise
                                // nothing happens.
                                DeepLinkType.getOpenIntent(getBuiltDeeplinkUri(item), new DeepLinkType.OnDestinationCallback() {
                                    @Override
                                    public void onOpenIntent(Intent intent) {
                                        if (intent != null) {
                                            AppApplication.getCompactActivity().startActivity(intent);
                                        } else if (!TextUtils.isEmpty(item.getDeeplink().getUrl())) {
                                            CustomTabs.getInstance().openCustomTab(item.getDeeplink().getUrl());
                                        }
                                    }
                                });
                            }
                        }
                    });
                } else {
                    button.setVisibility(View.GONE);
                }
            }
        }

        private void addOpenNotification(Notification item, View view) {
            if (item != null && view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Three cases, checked in order: link URL, deep link data, neither. The
                        // first two offer an open button and a dismiss button; the last offers
                        // only an OK button.
                        if (!TextUtils.isEmpty(item.getLinkUrl())) {
                            AppDialogs.getInstance()
                                    .general(AppEncodeUtils.decode(item.getTitle()), AppEncodeUtils.decode(item.getBody()))
                                    .withPositiveButtonListener(AppApplication.getContext().getString(R.string.user_notifications_open_link), new AppDialogs.OnButtonClickListener() {
                                        @Override
                                        public void onClick() {
                                            CustomTabs.getInstance().openCustomTab(item.getLinkUrl());
                                        }
                                    })
                                    .withNegativeButtonListener(AppApplication.getContext().getString(R.string.button_dismiss), null)
                                    .show();
                        } else if (item.getDeeplink() != null && item.getDeeplink().getData() != null) {
                            AppDialogs.getInstance()
                                    .general(AppEncodeUtils.decode(item.getTitle()), AppEncodeUtils.decode(item.getBody()))
                                    .withPositiveButtonListener(AppApplication.getContext().getString(R.string.user_notifications_open_link), new AppDialogs.OnButtonClickListener() {
                                        @Override
                                        public void onClick() {
                                            // The deep link is resolved only after the user
                                            // confirms, with the same fallback to the deep link
                                            // URL as the link button.
                                            DeepLinkType.getOpenIntent(getBuiltDeeplinkUri(item), new DeepLinkType.OnDestinationCallback() {
                                                @Override
                                                public void onOpenIntent(Intent intent) {
                                                    if (intent != null) {
                                                        AppApplication.getCompactActivity().startActivity(intent);
                                                    } else if (!TextUtils.isEmpty(item.getDeeplink().getUrl())) {
                                                        CustomTabs.getInstance().openCustomTab(item.getDeeplink().getUrl());
                                                    }
                                                }
                                            });
                                        }
                                    })
                                    .withNegativeButtonListener(AppApplication.getContext().getString(R.string.button_dismiss), null)
                                    .show();
                        } else {
                            AppDialogs.getInstance()
                                    .general(AppEncodeUtils.decode(item.getTitle()), AppEncodeUtils.decode(item.getBody()))
                                    .withPositiveButtonListener(AppApplication.getContext().getString(R.string.button_ok), null)
                                    .show();
                        }
                    }
                });
            }
        }

        /**
         * Builds an https URI that carries the deep link fields as query parameters in a fixed
         * order, and it is handed to DeepLinkType.getOpenIntent. With no deep link data the URI
         * has no query at all. Uri.Builder percent-encodes each key and value.
         */
        private Uri getBuiltDeeplinkUri(Notification item) {
            Uri.Builder builder = new Uri.Builder();
            builder.scheme("https");
            builder.authority("links.example");

            if (item != null && item.getDeeplink() != null && item.getDeeplink().getData() != null) {
                NotificationDeeplinkData data = item.getDeeplink().getData();
                builder.appendQueryParameter("id", data.getId());
                builder.appendQueryParameter("type", data.getType());
                builder.appendQueryParameter("status", data.getStatus());
                builder.appendQueryParameter("section", data.getSection());
                builder.appendQueryParameter("category", data.getCategory());
                builder.appendQueryParameter("tab", data.getTab());
                builder.appendQueryParameter("group", data.getGroup());
                builder.appendQueryParameter("provider", data.getProvider());
                // The deep link's own URL is appended last, after the data fields.
                builder.appendQueryParameter("url", item.getDeeplink().getUrl());
            }

            return builder.build();
        }
    }
}
