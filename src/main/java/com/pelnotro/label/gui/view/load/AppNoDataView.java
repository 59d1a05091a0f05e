/*
 * Shows or hides an empty-state panel for a target given as a View, an AppCompatActivity or a
 * Fragment. The panel has four parts: content container, icon, title and message. showLoadNoData
 * finds these parts by id inside the target and sets the text colours. It then picks the icon,
 * title and message by testing the target's class against known screens, falling back to generic
 * resources. hideLoadNoData looks up only the content container and sets it GONE. The single
 * shared instance comes from getInstance.
 */
package com.pelnotro.label.gui.view.load;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.fragments.event.chat.EventChatFragment;
import com.pelnotro.label.gui.fragments.event.timeline.EventTimeLineFragment;
import com.pelnotro.label.gui.fragments.menu.nav_subscriber.SubscriberCardsFragment;
import com.pelnotro.label.gui.fragments.menu.nav_ticket.TicketsFragment;
import com.pelnotro.label.gui.screens.business.conversation.BusinessConversationScreen;
import com.pelnotro.label.gui.screens.business.profile.ProfileBusinessEditScreen;
import com.pelnotro.label.gui.screens.business.user.BusinessUserScreen;
import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.textview.MaterialTextView;

public class AppNoDataView {

    @NonNull
    public static AppNoDataView getInstance() {
        return AppNoDataView.Loader.INSTANCE;
    }

    private static class Loader {
        static volatile AppNoDataView INSTANCE = new AppNoDataView();
    }

    private AppNoDataView() {
    }

    /**
     * Any part missing from the target's layout stays null and is skipped, so a layout may hold
     * only some of the four parts. A target of any other type, or null, leaves every part null,
     * and the call does nothing.
     */
    public void showLoadNoData(Object objectView) {
        View view_no_data_content = null;
        AppCompatImageView view_no_data_icon = null;
        MaterialTextView view_no_data_title = null;
        MaterialTextView view_no_data_message = null;
        // The View branch applies the default neutral_700 title and neutral_500 message colours.
        // Screen-specific colours are chosen only in the Fragment branch.
        if (objectView instanceof View) {
            view_no_data_content = ((View) objectView).findViewById(R.id.no_data_content);
            view_no_data_icon = ((View) objectView).findViewById(R.id.no_data_icon);
            view_no_data_title = ((View) objectView).findViewById(R.id.no_data_title);
            view_no_data_message = ((View) objectView).findViewById(R.id.no_data_message);
            if (view_no_data_title != null) {
                view_no_data_title.setTextColor(ColorUtils.getColor(R.color.neutral_700));
            }
            if (view_no_data_message != null) {
                view_no_data_message.setTextColor(ColorUtils.getColor(R.color.neutral_500));
            }
        } else if (objectView instanceof AppCompatActivity) {
            view_no_data_content = ((AppCompatActivity) objectView).findViewById(R.id.no_data_content);
            view_no_data_icon = ((AppCompatActivity) objectView).findViewById(R.id.no_data_icon);
            view_no_data_title = ((AppCompatActivity) objectView).findViewById(R.id.no_data_title);
            view_no_data_message = ((AppCompatActivity) objectView).findViewById(R.id.no_data_message);
            if (view_no_data_title != null) {
                view_no_data_title.setTextColor(ColorUtils.getColor(R.color.neutral_700));
            }
            if (view_no_data_message != null) {
                view_no_data_message.setTextColor(ColorUtils.getColor(R.color.neutral_500));
            }
        } else if (objectView instanceof Fragment) {
            // A fragment whose view is null has no layout to search, so every part stays null and
            // nothing changes.
            if (((Fragment) objectView).getView() != null) {
                view_no_data_content = ((Fragment) objectView).getView().findViewById(R.id.no_data_content);
                view_no_data_icon = ((Fragment) objectView).getView().findViewById(R.id.no_data_icon);
                view_no_data_title = ((Fragment) objectView).getView().findViewById(R.id.no_data_title);
                view_no_data_message = ((Fragment) objectView).getView().findViewById(R.id.no_data_message);


                // SubscriberCardsFragment is the only target whose title and message are drawn in
                // white. Every other fragment gets the neutral colours.
                if (objectView instanceof SubscriberCardsFragment) {
                    if (view_no_data_title != null) {
                        view_no_data_title.setTextColor(Color.WHITE);
                    }
                    if (view_no_data_message != null) {
                        view_no_data_message.setTextColor(Color.WHITE);
                    }
                } else {
                    if (view_no_data_title != null) {
                        view_no_data_title.setTextColor(ColorUtils.getColor(R.color.neutral_700));
                    }
                    if (view_no_data_message != null) {
                        view_no_data_message.setTextColor(ColorUtils.getColor(R.color.neutral_500));
                    }
                }
            }
        }

        // The icon resource is set before its visibility is decided. A result of 0 hides the icon.
        // For example, a TicketsFragment gets 0 from getNoDataIcon, so setImageResource(0) leaves
        // no image and the icon becomes GONE.
        if (view_no_data_icon != null) {
            int noDataIcon = getNoDataIcon(objectView);
            view_no_data_icon.setImageResource(noDataIcon);
            if (noDataIcon != 0) {
                view_no_data_icon.setVisibility(View.VISIBLE);
            } else {
                view_no_data_icon.setVisibility(View.GONE);
            }
        }
        // Title and message text are set on every call, so a panel reused across screens always
        // shows the current target's wording.
        if (view_no_data_title != null) {
            view_no_data_title.setText(getNoDataTitle(objectView));
        }
        if (view_no_data_message != null) {
            view_no_data_message.setText(getNoDataMessage(objectView));
        }
        // The container is shown last, after its parts are filled, so it never appears with stale
        // content.
        if (view_no_data_content != null) {
            view_no_data_content.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Like showLoadNoData, accepts a View, an activity or a fragment; other types hide nothing.
     */
    public void hideLoadNoData(Object objectView) {
        View view_no_data_content = null;
        if (objectView instanceof View) {
            view_no_data_content = ((View) objectView).findViewById(R.id.no_data_content);
        } else if (objectView instanceof AppCompatActivity) {
            view_no_data_content = ((AppCompatActivity) objectView).findViewById(R.id.no_data_content);
        } else if (objectView instanceof Fragment) {
            // As in showLoadNoData, a fragment with no view yet has nothing to hide.
            if (((Fragment) objectView).getView() != null) {
                view_no_data_content = ((Fragment) objectView).getView().findViewById(R.id.no_data_content);
            }
        }

        if (view_no_data_content != null) {
            view_no_data_content.setVisibility(View.GONE);
        }
    }

    /**
     * The checks run in sequence, and each match overwrites the earlier result, so the last
     * matching class wins. For example, EventChatFragment gives no_data_chat,
     * EventTimeLineFragment gives no_data_time_line, and SubscriberCardsFragment or
     * TicketsFragment give 0, meaning no icon. Any other target keeps R.drawable.no_data.
     */
    private int getNoDataIcon(Object objectView) {
        int idRes = R.drawable.no_data;
        if (objectView instanceof EventChatFragment || objectView instanceof BusinessConversationScreen) {
            idRes = R.drawable.no_data_chat;
        }
        if (objectView instanceof EventTimeLineFragment) {
            idRes = R.drawable.no_data_time_line;
        }
        if (objectView instanceof SubscriberCardsFragment) {
            idRes = 0;
        }
        if (objectView instanceof TicketsFragment) {
            idRes = 0;
        }
        return idRes;
    }

    /**
     * Every string is read through the application context, not the target, so this works even for
     * a plain View. BusinessUserScreen and ProfileBusinessEditScreen share the goals title. As
     * with the icon, the last matching check decides the result.
     */
    private String getNoDataTitle(Object objectView) {
        String message = AppApplication.getContext().getString(R.string.no_data_title);
        if (objectView instanceof EventChatFragment || objectView instanceof BusinessConversationScreen) {
            message = AppApplication.getContext().getString(R.string.no_data_chat_title);
        }
        if (objectView instanceof EventTimeLineFragment) {
            message = AppApplication.getContext().getString(R.string.no_data_time_line_title);
        }
        if (objectView instanceof BusinessUserScreen) {
            message = AppApplication.getContext().getString(R.string.no_data_goals_title);
        }
        if (objectView instanceof ProfileBusinessEditScreen) {
            message = AppApplication.getContext().getString(R.string.no_data_goals_title);
        }
        if (objectView instanceof SubscriberCardsFragment) {
            message = AppApplication.getContext().getString(R.string.no_data_cards_title);
        }
        if (objectView instanceof TicketsFragment) {
            message = AppApplication.getContext().getString(R.string.no_data_tickets_title);
        }
        return message;
    }

    /**
     * This mirrors getNoDataTitle screen by screen. The one difference is that the tickets text
     * also depends on a runtime flag.
     */
    private String getNoDataMessage(Object objectView) {
        String message = AppApplication.getContext().getString(R.string.no_data_message);
        if (objectView instanceof EventChatFragment || objectView instanceof BusinessConversationScreen) {
            message = AppApplication.getContext().getString(R.string.no_data_chat_message);
        }
        if (objectView instanceof EventTimeLineFragment) {
            message = AppApplication.getContext().getString(R.string.no_data_time_line_message);
        }
        if (objectView instanceof BusinessUserScreen) {
            message = AppApplication.getContext().getString(R.string.no_data_goals_message);
        }
        if (objectView instanceof ProfileBusinessEditScreen) {
            message = AppApplication.getContext().getString(R.string.no_data_goals_message);
        }
        if (objectView instanceof SubscriberCardsFragment) {
            message = AppApplication.getContext().getString(R.string.no_data_cards_message);
        }
        if (objectView instanceof TicketsFragment) {
            // The SSO flag is read from GlobalOrganization on each call, so the message follows
            // the flag's current value. When ticketing does not work with SSO, the no_sso message
            // is used; otherwise the regular tickets message is shown.
            if (!GlobalOrganization.getInstance().isTicketingWorksWithSso()) {
                message = AppApplication.getContext().getString(R.string.no_data_tickets_no_sso_message);
            } else {
                message = AppApplication.getContext().getString(R.string.no_data_tickets_message);
            }
        }
        return message;
    }
}
