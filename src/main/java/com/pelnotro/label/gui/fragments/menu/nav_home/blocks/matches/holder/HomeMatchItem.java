/*
 * Fills one match card and keeps it live. bind restyles the card, stops the holder's previous
 * real-time Firestore listener and starts one for the new event, registers it with the adapter
 * under the event id, and wires the card click. The callback draws the bound event on start and
 * redraws on later updates or errors, ignoring the first one after registration. addData writes
 * time or status, day, date, sponsor, team names and logos, championship logo, action buttons and
 * the restricted overlay. The protected helpers each check their data and view for null before
 * touching them.
 */
package com.pelnotro.label.gui.fragments.menu.nav_home.blocks.matches.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.TextViewCompat;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.HomePageStructureBlock;
import com.telranor.sdk.model.Team;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.HomeMatchItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.pelnotro.label.gui.fragments.menu.nav_home.blocks.matches.adapter.HomeMatchesAdapter;
import com.pelnotro.label.logic.base.EventCenter;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.listeners.FireStoreEventListener;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.firestore.ListenerRegistration;

public class HomeMatchItem extends HomeBase<HomeMatchItemBinding, HomeMatchesAdapter> {

    /**
     * Kept per holder so that when the holder is bound to another event, the listener for the
     * previous event can be stopped first.
     */
    private ListenerRegistration fireStoreEventListener;

    public HomeMatchItem(HomeMatchItemBinding binding, HomeMatchesAdapter adapter) {
        super(binding, adapter);
    }


    // ---------------------------- BIND BINDING -----------------------------------

    public void bind(HomePageStructureBlock block, final Event item,
                     final OnItemClickListener<Event> listener) {
        // Add item style
        addStyle(block);

        // A null item only restyles; the old listener, the click handler and the shown data stay
        // as they were.
        if (item != null) {
            // Check the firebase listeners
            FireStoreEventListener.getInstance()
                    .onStopListenerRegistration(fireStoreEventListener);
            // The new registration is stored so the next bind can stop it, and the adapter also
            // receives it under item.getId().
            fireStoreEventListener = FireStoreEventListener.getInstance()
                    .onAddRealTimeListener(item, new FireStoreCallback<Event>() {
                        // One flag per callback instance. onStart already drew the bound item, so
                        // the first onUpdate or onError is skipped; every later update redraws
                        // with the received event.
                        private boolean skipFirstTime = true;

                        @Override
                        public void onStart() {
                            // The theme is checked again on each call, using the block captured by
                            // this bind.
                            addData(item, isLightTheme(block));
                        }

                        @Override
                        public void onUpdate(Event event) {
                            if (!skipFirstTime) {
                                // Draws the event delivered by the listener, not the one passed to
                                // bind.
                                addData(event, isLightTheme(block));
                            }
                            // Cancel initial skip
                            skipFirstTime = false;
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            if (!skipFirstTime) {
                                // After the first call, an error redraws the item from bind,
                                // replacing any updated data shown so far.
                                addData(item, isLightTheme(block));
                            }

                            // Cancel initial skip
                            skipFirstTime = false;
                        }

                        @Override
                        public void onDone() {}
                    });

            // Add listener to manage the stop items
            getAdapter().addTrackListener(item.getId(), fireStoreEventListener);

            // Add on click listener
            getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener makes the tap do nothing; the item passed is the one from
                    // bind, not the latest update.
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                }
            });
        }
    }

    // ---------------------------- STYLE --------------------------------

    private void addStyle(HomePageStructureBlock block) {
        // addData sets the hour colour again after setTextAppearance, because applying a style can
        // replace the text colour set here.
        boolean isLightTheme = isLightTheme(block);

        // Match item
        addBlockItemBackground(block, getBinding().itemParent);

        // Texts
        getBinding().itemHour
                .setTextColor(isLightTheme ? ColorUtils.getColor(R.color.neutral_700) :
                                      Color.WHITE);
        getBinding().itemDay
                .setTextColor(isLightTheme ? ColorUtils.getColor(R.color.neutral_700) :
                                      Color.WHITE);
        // The date is the only text given the lighter neutral_500 in light theme; the others use
        // neutral_700.
        getBinding().itemDate
                .setTextColor(isLightTheme ? ColorUtils.getColor(R.color.neutral_500) :
                                      Color.WHITE);
        getBinding().itemTeam1Name
                .setTextColor(isLightTheme ? ColorUtils.getColor(R.color.neutral_700) :
                                      Color.WHITE);
        getBinding().itemTeam2Name
                .setTextColor(isLightTheme ? ColorUtils.getColor(R.color.neutral_700) :
                                      Color.WHITE);
    }

    // ---------------------------- DATA --------------------------------

    private void addData(Event item, boolean isLightTheme) {
        // Item data
        if (item != null) {
            // Hour
            getBinding().itemHour
                    .setText(AppDateUtils.TIME.fromMilliseconds(item.getStartsAt(), "HH:mm"));

            // Game status
            getBinding().itemHour
                    .setText((item.getIsCancelled()) ? getBaseScreen().getString(R.string.event_status_canceled) :
                                     (item.getIsPostponed()) ? getBaseScreen().getString(R.string.event_status_postponed) :
                                             AppDateUtils.TIME.fromMilliseconds(item.getStartsAt(), "HH:mm")
                    );

            // Style for the status
            TextViewCompat.setTextAppearance(getBinding().itemHour,
                                             (item.getIsCancelled() || item.getIsPostponed()) ?
                                                     R.style.Head_4_Bold :
                                                     R.style.Dis_1_Bold);
            // Status color
            getBinding().itemHour
                    .setTextColor(isLightTheme ? ColorUtils.getColor(R.color.neutral_700) :
                                          Color.WHITE);

            // Day
            getBinding().itemDay
                    .setText(AppDateUtils.TIME.fromMilliseconds(item.getStartsAt(), "EEEE"));
            // For a cancelled or postponed event the hour slot shows the status string in
            // Head_4_Bold. Day and date become INVISIBLE, keeping their space, for example when
            // getIsCancelled() is true.
            getBinding().itemDay
                    .setVisibility(!item.getIsCancelled() && !item.getIsPostponed() ?
                                           View.VISIBLE : View.INVISIBLE);
            // Date
            getBinding().itemDate
                    .setText(AppDateUtils.DATE.fromMilliseconds(item.getStartsAt(), "dd MMM yyyy"));
            getBinding().itemDate
                    .setVisibility(!item.getIsCancelled() && !item.getIsPostponed() ?
                                           View.VISIBLE : View.INVISIBLE);

            // Logo
            addPartnerLogo(item, getBinding().itemPartner);

            // Team 1
            addGameTeam1Logo(item, getBinding().itemTeam1Logo);
            // Names and logos are set only when the team exists; otherwise the view keeps whatever
            // text or image it already had.
            addGameTeam1Name(item, getBinding().itemTeam1Name);

            // Team 2
            addGameTeam2Logo(item, getBinding().itemTeam2Logo);
            addGameTeam2Name(item, getBinding().itemTeam2Name);

            // Championship logo
            addChampionshipTransparentLogo(item, getBinding().itemChampionshipLogo);

            // Actions
            getBinding().itemActionInfo
                    .setVisibility(GlobalOrganization.getInstance().isEventCenterEnabled() ?
                                           View.VISIBLE : View.INVISIBLE);
            // Tickets uses GONE and collapses its space when unavailable, while the info action
            // above uses INVISIBLE and keeps it.
            getBinding().itemActionTickets
                    .setVisibility(EventCenter.isTicketsActionAvailable(item) ?
                                           View.VISIBLE : View.GONE);
            // Each addData call sets a new listener that captures that call's event, so after a
            // live update the tickets link comes from the updated event.
            getBinding().itemActionTickets
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The URL is resolved at click time from the event's translated and
                            // plain ticket URLs through AppTranslateUtil, then opened in a custom
                            // tab.
                            String url = AppTranslateUtil.getInstance().getTranslatedValue(
                                    item.getLinks().getTicketUrlTranslations(),
                                    item.getLinks().getTicketUrl());
                            CustomTabs.getInstance().openCustomTab(url);
                        }
                    });

            // Restricted
            addRestrictedContent(
                    item,
                    getBinding().generalRestrictedContent.restrictedContent
            );
        }
    }

    /**
     * Shown only when the event has a sponsor, using the sponsor's square thumbnail; otherwise the
     * view is GONE.
     */
    protected void addPartnerLogo(Event item, AppCompatImageView itemPartner) {
        if (itemPartner != null) {
            if (item != null && item.getSponsor() != null) {

                String logoUrl = AppAssets.getInstance().getUnSignedImageUrl(item.getSponsor().getThumbSquare(), true);
                AppImageLoad.getInstance().imageWithoutPlaceholder(logoUrl, itemPartner, null, false);
                itemPartner.setVisibility(View.VISIBLE);
            } else {
                itemPartner.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads team 1's image through AppAssets without a placeholder; a missing game info or team
     * leaves the old image.
     */
    protected void addGameTeam1Logo(Event item, AppCompatImageView itemTeam1Logo) {
        if (item != null && item.getGameInfo() != null) {
            Team team1 = item.getGameInfo().getTeam1();

            if (team1 != null && itemTeam1Logo != null) {
                String logoUrl = AppAssets.getInstance().getUnSignedImageUrl(team1, false);

                AppImageLoad.getInstance().imageWithoutPlaceholder(logoUrl, itemTeam1Logo, null, false);
            }
        }
    }

    /**
     * Same as team 1, reading getTeam2().
     */
    protected void addGameTeam2Logo(Event item, AppCompatImageView itemTeam2Logo) {
        if (item != null && item.getGameInfo() != null) {
            Team team2 = item.getGameInfo().getTeam2();

            if (team2 != null && itemTeam2Logo != null) {
                String logoUrl = AppAssets.getInstance().getUnSignedImageUrl(team2, false);

                AppImageLoad.getInstance().imageWithoutPlaceholder(logoUrl, itemTeam2Logo, null, false);
            }
        }
    }

    protected void addGameTeam1Name(Event item, MaterialTextView itemTeam1Name) {
        if (item != null && item.getGameInfo() != null) {
            Team team1 = item.getGameInfo().getTeam1();

            if (team1 != null && itemTeam1Name != null) {
                itemTeam1Name.setText(team1.getName());
            }
        }
    }

    protected void addGameTeam2Name(Event item, MaterialTextView itemTeam2Name) {
        if (item != null && item.getGameInfo() != null) {
            Team team2 = item.getGameInfo().getTeam2();

            if (team2 != null && itemTeam2Name != null) {
                itemTeam2Name.setText(team2.getName());
            }
        }
    }

    /**
     * A logo needs both a non-empty championship id and a non-empty logo URL. Every "logo.png" in
     * the URL becomes "logo_transparent.png", so ".../logo.png" loads ".../logo_transparent.png".
     * In every other case the generic transparent drawable is set but the view is INVISIBLE,
     * keeping its space.
     */
    protected void addChampionshipTransparentLogo(Event item, AppCompatImageView itemChampionshipLogo) {
        if (itemChampionshipLogo != null) {
            if (item != null &&
                        item.getGameInfo() != null &&
                        !TextUtils.isEmpty(item.getGameInfo().getChampionshipId())) {

                String championshipLogo = item.getGameInfo().getChampionshipLogo();

                if (!TextUtils.isEmpty(championshipLogo)) {
                    championshipLogo = championshipLogo.replace("logo.png", "logo_transparent.png");
                    AppImageLoad.getInstance().imageWithoutPlaceholder(championshipLogo, itemChampionshipLogo, null, false);
                    itemChampionshipLogo.setVisibility(View.VISIBLE);
                } else {
                    // The id is present but the logo URL is empty, so the same hidden fallback is
                    // used as when no championship is set.
                    itemChampionshipLogo.setImageResource(R.drawable.calendar_generic_logo_transparent);
                    itemChampionshipLogo.setVisibility(View.INVISIBLE);
                }

            } else {
                itemChampionshipLogo.setImageResource(R.drawable.calendar_generic_logo_transparent);
                itemChampionshipLogo.setVisibility(View.INVISIBLE);
            }
        }
    }
}
