/*
 * Builds the rows for one past-date section of the calendar. bind writes the date header and
 * clears the container. For each event it picks a row layout by EventType and appends an inflated
 * row, then a divider. Game, volley and tennis rows share one sequence: status-or-date text, team
 * logos, names and scores, and championship logo. They then emphasise the winner by comparing the
 * two scores, forward clicks and add the restricted-content overlay; volley and tennis rows also
 * fill their sets. Non-game rows show an image, title, status, date and hour. Every filling step
 * is delegated to inherited helpers such as addGameTeam1Logo, getTeam1Score and
 * addRestrictedContent.
 */
package com.pelnotro.label.gui.fragments.menu.nav_calendar.holder.past;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;

import com.telranor.sdk.model.Event;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.EventType;
import com.pelnotro.label.databinding.CalendarGameEndedBinding;
import com.pelnotro.label.databinding.CalendarGameTennisEndedBinding;
import com.pelnotro.label.databinding.CalendarGameVolleyEndedBinding;
import com.pelnotro.label.databinding.CalendarNonGameEndedBinding;
import com.pelnotro.label.databinding.CalendarPastContainerBinding;
import com.pelnotro.label.databinding.GeneralHorizontalDividerContentBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_calendar.adapter.CalendarPastAdapter;
import com.pelnotro.label.gui.fragments.menu.nav_calendar.holder.base.CalendarBaseHolder;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.general.AppUtils;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.blankj.utilcode.util.ColorUtils;

import java.util.List;

public class CalendarPastHolder extends CalendarBaseHolder<CalendarPastContainerBinding, CalendarPastAdapter> {

    /**
     * Hands the container binding and adapter to the base holder; this class keeps no further
     * state of its own.
     */
    public CalendarPastHolder(CalendarPastContainerBinding binding, CalendarPastAdapter adapter) {
        super(binding, adapter);
    }

    /**
     * Rebuilds the whole section from scratch on each call; the date string is shown exactly as
     * passed in, and an empty event list leaves only the header.
     */
    public void bind(String date, List<Event> events, OnItemClickListener<Event> listener) {
        getBinding().itemDate.setText(date);
        // The header background comes from the global primary color passed through
        // AppUtils.adjustAlpha, so it follows the organization's branding rather than a layout
        // value.
        getBinding().itemDate.setBackgroundColor(AppUtils.adjustAlpha(GlobalBRBinding.getPrimaryColor(), 230f));

        // bind can run again on the same binding; without this clear, rows from an earlier call
        // would stay and the new rows would be appended after them.
        getBinding().itemContainer.removeAllViews();
        for (Event event : events) {
            // Types other than the four handled below add no row, yet the divider step after the
            // chain still runs, so such an event yields a lone divider.
            EventType type = EventType.getType(event);

            if (type == EventType.GAME) {
                addEndedGameData(event, getBinding().itemContainer, listener);
            } else if (type == EventType.VOLLEY) {
                addEndedVolleyData(event, getBinding().itemContainer, listener);
            } else if (type == EventType.TENNIS) {
                addEndedTennisData(event, getBinding().itemContainer, listener);
            } else if (type == EventType.NON_GAME) {
                addEndedNonGameData(event, getBinding().itemContainer, listener);
            }

            // Inflated without attaching so the parent's layout params apply, then added
            // explicitly right after the row; this gives the order row, divider, row, divider,
            // including a trailing divider after the last event.
            GeneralHorizontalDividerContentBinding divider = DataBindingUtil.inflate(getInflater(), R.layout.general_horizontal_divider_content,
                                                                                     getBinding().itemContainer, false);
            // A fixed color literal overrides whatever divider color the layout defines, for every
            // divider.
            divider.itemDivider.setDividerColor(Color.parseColor("#F1F2F2"));
            getBinding().itemContainer.addView(divider.getRoot());
        }
    }

    /**
     * A null event adds nothing here, though bind still appends a divider for it.
     */
    private void addEndedGameData(Event event, LinearLayoutCompat container, OnItemClickListener<Event> listener) {
        if (event != null) {
            CalendarGameEndedBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.calendar_game_ended, container, false);
            // The layout reads the organization through data binding, so it must be set before the
            // binding renders.
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

            addDescription(event, binding.itemDescription);

            // Cancelled takes precedence over postponed, and only an event that is neither shows
            // its start date as "dd MMM yyyy"; an event flagged both cancelled and postponed shows
            // the canceled text.
            binding.itemDate.setText(
                    event.getIsCancelled() ? AppApplication.getContext().getString(R.string.event_status_canceled) :
                            (event.getIsPostponed() ? AppApplication.getContext().getString(R.string.event_status_postponed) :
                                    AppDateUtils.DATE.fromMilliseconds(event.getStartsAt(), "dd MMM yyyy")));

            // Each helper fills one view from the event; team 1 and team 2 go to matching slots in
            // the included teams layout.
            addGameTeam1Logo(event, binding.itemTeams.itemTeam1Logo);
            addGameTeam1Name(event, binding.itemTeams.itemTeam1Name);
            addGameTeam1Score(event, binding.itemTeam1Score);

            addGameTeam2Logo(event, binding.itemTeams.itemTeam2Logo);
            addGameTeam2Name(event, binding.itemTeams.itemTeam2Name);
            addGameTeam2Score(event, binding.itemTeam2Score);
            addChampionshipLogo(event, binding.itemChampionshipLogo);

            // The same scores the helpers display are read back as ints to decide which side to
            // emphasise.
            int teamA = getTeam1Score(event);
            int teamB = getTeam2Score(event);

            //region Scores colores
            boolean winA = false;
            boolean winB = false;

            // Only a strictly higher score wins. For 2–1 team 1 is the winner. For 1–1 neither
            // flag is set, so both sides get the muted color.
            if (teamA > teamB) {
                winA = true;
            } else if (teamB > teamA) {
                winB = true;
            }

            // The winner's score and name use neutral_700 and the other side neutral_500; with
            // 3–0, team 1 gets neutral_700 and team 2 neutral_500.
            binding.itemTeam1Score.setTextColor(winA ? ColorUtils.getColor(R.color.neutral_700) : ColorUtils.getColor(R.color.neutral_500));
            binding.itemTeam2Score.setTextColor(winB ? ColorUtils.getColor(R.color.neutral_700) : ColorUtils.getColor(R.color.neutral_500));
            binding.itemTeams.itemTeam1Name.setTextColor(winA ? ColorUtils.getColor(R.color.neutral_700) : ColorUtils.getColor(R.color.neutral_500));
            binding.itemTeams.itemTeam2Name.setTextColor(winB ? ColorUtils.getColor(R.color.neutral_700) : ColorUtils.getColor(R.color.neutral_500));
            //endregion

            binding.getRoot().setOnClickListener(view -> {
                // With a null listener the row still gets a click handler, but tapping it does
                // nothing.
                if (listener != null) {
                    listener.onItemClick(event);
                }
            });

            // The restricted-content overlay is applied to the row before it is placed in the
            // container.
            addRestrictedContent(event, binding.generalRestrictedContent.restrictedContent);

            // Adding last places the row after any row and divider already appended by earlier
            // loop passes.
            container.addView(binding.getRoot());
        }
    }

    /**
     * Same sequence as the game row but on the volley layout, with sets added; a null event adds
     * nothing.
     */
    private void addEndedVolleyData(Event event, LinearLayoutCompat container, OnItemClickListener<Event> listener) {
        if (event != null) {
            CalendarGameVolleyEndedBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.calendar_game_volley_ended, container, false);
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

            addDescription(event, binding.itemDescription);

            binding.itemDate.setText(
                    event.getIsCancelled() ? AppApplication.getContext().getString(R.string.event_status_canceled) :
                            (event.getIsPostponed() ? AppApplication.getContext().getString(R.string.event_status_postponed) :
                                    AppDateUtils.DATE.fromMilliseconds(event.getStartsAt(), "dd MMM yyyy")));

            addGameTeam1Logo(event, binding.itemTeams.itemTeam1Logo);
            addGameTeam1Name(event, binding.itemTeams.itemTeam1Name);
            addGameTeam1Score(event, binding.itemTeam1Score);

            addGameTeam2Logo(event, binding.itemTeams.itemTeam2Logo);
            addGameTeam2Name(event, binding.itemTeams.itemTeam2Name);
            addGameTeam2Score(event, binding.itemTeam2Score);
            addChampionshipLogo(event, binding.itemChampionshipLogo);
            // Sets are filled into their own view; the flag passed is true here and in the tennis
            // row alike.
            addGameSets(event, binding.itemSets, true);

            int teamA = getTeam1Score(event);
            int teamB = getTeam2Score(event);

            //region Scores colores
            boolean winA = false;
            boolean winB = false;

            // The winner is still decided by the two team scores, not by anything in the sets
            // view.
            if (teamA > teamB) {
                winA = true;
            } else if (teamB > teamA) {
                winB = true;
            }

            binding.itemTeam1Score.setTextColor(winA ? ColorUtils.getColor(R.color.neutral_700) : ColorUtils.getColor(R.color.neutral_500));
            binding.itemTeam2Score.setTextColor(winB ? ColorUtils.getColor(R.color.neutral_700) : ColorUtils.getColor(R.color.neutral_500));
            binding.itemTeams.itemTeam1Name.setTextColor(winA ? ColorUtils.getColor(R.color.neutral_700) : ColorUtils.getColor(R.color.neutral_500));
            binding.itemTeams.itemTeam2Name.setTextColor(winB ? ColorUtils.getColor(R.color.neutral_700) : ColorUtils.getColor(R.color.neutral_500));
            //endregion

            binding.getRoot().setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemClick(event);
                }
            });

            addRestrictedContent(event, binding.generalRestrictedContent.restrictedContent);

            container.addView(binding.getRoot());
        }
    }

    /**
     * Same sequence as the volley row but inflated from the tennis layout, including the sets
     * step; a null event adds nothing.
     */
    private void addEndedTennisData(Event event, LinearLayoutCompat container, OnItemClickListener<Event> listener) {
        if (event != null) {
            CalendarGameTennisEndedBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.calendar_game_tennis_ended, container, false);
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

            addDescription(event, binding.itemDescription);

            binding.itemDate.setText(
                    event.getIsCancelled() ? AppApplication.getContext().getString(R.string.event_status_canceled) :
                            (event.getIsPostponed() ? AppApplication.getContext().getString(R.string.event_status_postponed) :
                                    AppDateUtils.DATE.fromMilliseconds(event.getStartsAt(), "dd MMM yyyy")));

            addGameTeam1Logo(event, binding.itemTeams.itemTeam1Logo);
            addGameTeam1Name(event, binding.itemTeams.itemTeam1Name);
            addGameTeam1Score(event, binding.itemTeam1Score);

            addGameTeam2Logo(event, binding.itemTeams.itemTeam2Logo);
            addGameTeam2Name(event, binding.itemTeams.itemTeam2Name);
            addGameTeam2Score(event, binding.itemTeam2Score);
            addChampionshipLogo(event, binding.itemChampionshipLogo);
            addGameSets(event, binding.itemSets, true);

            int teamA = getTeam1Score(event);
            int teamB = getTeam2Score(event);

            //region Scores colores
            boolean winA = false;
            boolean winB = false;

            // Ties again leave both sides muted; only a strictly higher score gets neutral_700.
            if (teamA > teamB) {
                winA = true;
            } else if (teamB > teamA) {
                winB = true;
            }

            binding.itemTeam1Score.setTextColor(winA ? ColorUtils.getColor(R.color.neutral_700) : ColorUtils.getColor(R.color.neutral_500));
            binding.itemTeam2Score.setTextColor(winB ? ColorUtils.getColor(R.color.neutral_700) : ColorUtils.getColor(R.color.neutral_500));
            binding.itemTeams.itemTeam1Name.setTextColor(winA ? ColorUtils.getColor(R.color.neutral_700) : ColorUtils.getColor(R.color.neutral_500));
            binding.itemTeams.itemTeam2Name.setTextColor(winB ? ColorUtils.getColor(R.color.neutral_700) : ColorUtils.getColor(R.color.neutral_500));
            //endregion

            binding.getRoot().setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemClick(event);
                }
            });

            addRestrictedContent(event, binding.generalRestrictedContent.restrictedContent);

            container.addView(binding.getRoot());
        }
    }

    /**
     * Non-game rows have no teams or scores, so no winner logic applies; a null event adds
     * nothing.
     */
    private void addEndedNonGameData(Event event, LinearLayoutCompat container, OnItemClickListener<Event> listener) {
        if (event != null) {
            CalendarNonGameEndedBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.calendar_non_game_ended, container, false);
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());

            // Image and gradient get false here, matching each other; the helpers decide what that
            // flag changes.
            addEventImage(event, binding.itemImage, false);
            addEventImageGradient(binding.itemImageGradient, false);
            addDescription(event, binding.itemDescription);

            // The translated title is looked up with the plain title passed as fallback, and the
            // chosen string is then run through AppEncodeUtils.decode before display.
            binding.itemTitle.setText(AppEncodeUtils.decode(AppTranslateUtil.getInstance().getTranslatedValue(event.getTitleTranslations(), event.getTitle())));
            // Cancelled wins over postponed as in the game rows; when neither applies the text is
            // empty.
            binding.itemStatus.setText(
                    event.getIsCancelled() ? AppApplication.getContext().getString(R.string.event_status_canceled) :
                            (event.getIsPostponed() ? AppApplication.getContext().getString(R.string.event_status_postponed) : ""));
            // The status view is hidden with GONE rather than left blank, so the empty text takes
            // no space; its visibility uses the same two flags as its text.
            binding.itemStatus.setVisibility(event.getIsCancelled() || event.getIsPostponed() ? View.VISIBLE : View.GONE);

            // Unlike game rows, the date here is shown even for cancelled or postponed events. It
            // drops the year, and the hour is formatted separately in 24-hour "HH:mm", both from
            // startsAt.
            binding.itemDate.setText(AppDateUtils.DATE.fromMilliseconds(event.getStartsAt(), "dd MMM"));
            binding.itemHour.setText(AppDateUtils.TIME.fromMilliseconds(event.getStartsAt(), "HH:mm"));

            // Same click forwarding as the game rows: the event is passed to the listener, and a
            // null listener makes the tap do nothing.
            binding.getRoot().setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemClick(event);
                }
            });

            // Restricted-content overlay is applied last, just before the row joins the container.
            addRestrictedContent(event, binding.generalRestrictedContent.restrictedContent);

            container.addView(binding.getRoot());
        }
    }
}
