/*
 * Classifies an Event or EventSimple by time: upcoming, ongoing, ended, recently ended, or within
 * some hours of starting. Each check converts start and end times through
 * AppDateUtils.getCorrectDate, compares them with System.currentTimeMillis() and also reads the
 * event's finished flag. The action checks for tickets, pictures, location check-in, mood rating
 * and stats combine these windows with event flags and with settings from the GlobalOrganization
 * singleton. Two view helpers write the translated, decoded title or description into a text view.
 * No state is kept, and every call reads the clock afresh, so two calls in a row can disagree near
 * a boundary.
 */
package com.pelnotro.label.logic.base;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import com.telranor.sdk.model.DataProviderConfig;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.EventSimple;
import com.telranor.sdk.model.OrganizationInfo;
import com.telranor.sdk.model.Team;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.language.AppTranslateUtil;

import java.util.concurrent.TimeUnit;

public class EventCenter {


    /**
     * Returns null when the event is null or its org id is null or empty, so callers never receive
     * an empty string.
     */
    public static String getOrganizationId(Event event) {
        String randomTeamOrganizationId = null;

        if (event != null && !TextUtils.isEmpty(event.getOrgId()))
            randomTeamOrganizationId = event.getOrgId();

        return randomTeamOrganizationId;
    }

    /**
     * Null when the event, its game info or the first team is missing; getTeam2 does the same for
     * the second team.
     */
    public static Team getTeam1(Event event) {
        if (event != null && event.getGameInfo() != null && event.getGameInfo().getTeam1() != null)
            return event.getGameInfo().getTeam1();

        return null;
    }

    public static Team getTeam2(Event event) {
        if (event != null && event.getGameInfo() != null && event.getGameInfo().getTeam2() != null)
            return event.getGameInfo().getTeam2();

        return null;
    }

    /**
     * Upcoming means the start lies strictly after now and the finished flag is clear. An object
     * that is neither Event nor EventSimple, including null, counts as upcoming here, while the
     * other classifiers return false for such input.
     */
    public static boolean eventIsUpcoming(Object event) {
        if (event instanceof Event) {
            long startDate = AppDateUtils.getCorrectDate(((Event) event).getStartsAt());
            boolean isStartDateBeforeNow = startDate > System.currentTimeMillis();
            boolean isFinished = ((Event) event).getFinished();

            return isStartDateBeforeNow && !isFinished;
        }

        if (event instanceof EventSimple) {
            long startDate = AppDateUtils.getCorrectDate(((EventSimple) event).getStartsAt());
            boolean isStartDateBeforeNow = startDate > System.currentTimeMillis();
            boolean isFinished = ((EventSimple) event).getFinished();

            return isStartDateBeforeNow && !isFinished;
        }

        return true;
    }

    /**
     * True from the given number of hours before the start until the start itself. Example with
     * hours 6 and a start at 20:00: at 15:00 the threshold is 14:00, now is past it and the start
     * is still ahead, so true. At 13:00 it is false, and from 20:00 on eventIsUpcoming fails
     * first.
     */
    public static boolean eventIsUpcomingLessHours(Object event, int hours) {
        if (event instanceof Event) {
            if (!eventIsUpcoming(event)) return false;

            // The start minus the window is the earliest moment this can pass; with hours 0 it
            // never passes, because upcoming already requires now before the start.
            long startDate = AppDateUtils.getCorrectDate(((Event) event).getStartsAt()) - TimeUnit.HOURS.toMillis(hours);
            boolean isStartDateBeforeNow = System.currentTimeMillis() >= startDate;
            boolean isFinished = ((Event) event).getFinished();

            return isStartDateBeforeNow && !isFinished;
        }

        if (event instanceof EventSimple) {
            if (!eventIsUpcoming(event)) return false;

            long startDate = AppDateUtils.getCorrectDate(((EventSimple) event).getStartsAt()) - TimeUnit.HOURS.toMillis(hours);
            boolean isStartDateBeforeNow = System.currentTimeMillis() >= startDate;
            boolean isFinished = ((EventSimple) event).getFinished();

            return isStartDateBeforeNow && !isFinished;
        }

        return false;
    }

    /**
     * Needs now strictly between start and end with the finished flag clear; a set flag ends the
     * ongoing state even before the end time.
     */
    public static boolean eventIsOngoing(Object event) {
        if (event instanceof Event) {
            long startDate = AppDateUtils.getCorrectDate(((Event) event).getStartsAt());
            long endDate = AppDateUtils.getCorrectDate(((Event) event).getEndsAt());

            boolean isBetweenStartAndEnd = System.currentTimeMillis() > startDate && System.currentTimeMillis() < endDate;
            boolean isFinished = ((Event) event).getFinished();

            return isBetweenStartAndEnd && !isFinished;
        }

        if (event instanceof EventSimple) {
            long startDate = AppDateUtils.getCorrectDate(((EventSimple) event).getStartsAt());
            long endDate = AppDateUtils.getCorrectDate(((EventSimple) event).getEndsAt());

            boolean isBetweenStartAndEnd = System.currentTimeMillis() > startDate && System.currentTimeMillis() < endDate;
            boolean isFinished = ((EventSimple) event).getFinished();

            return isBetweenStartAndEnd && !isFinished;
        }

        return false;
    }

    /**
     * A set finished flag counts as ended even while the end time is still ahead.
     */
    public static boolean eventIsEnded(Object event) {
        if (event instanceof Event) {
            long endDate = AppDateUtils.getCorrectDate(((Event) event).getEndsAt());

            boolean isEndDateReached = System.currentTimeMillis() >= endDate;
            boolean isFinished = ((Event) event).getFinished();

            return isEndDateReached || isFinished;
        }

        if (event instanceof EventSimple) {
            long endDate = AppDateUtils.getCorrectDate(((EventSimple) event).getEndsAt());

            boolean isEndDateReached = System.currentTimeMillis() >= endDate;
            boolean isFinished = ((EventSimple) event).getFinished();

            return isEndDateReached || isFinished;
        }

        return false;
    }

    /**
     * Judged on the end time alone, within the last given hours. Example with hours 1 and an end
     * at 18:00: at 18:30 the lower bound is 17:30 and 18:00 lies between it and now, so true; at
     * 19:10 it is false. An event ended only by its flag, with its end time still ahead, yields
     * false.
     */
    public static boolean eventIsEndedFewHoursAgoo(Object event, int hours) {
        if (event instanceof Event) {
            if (!eventIsEnded(event)) return false;

            long someHoursAgoo = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(hours);
            long now = System.currentTimeMillis();

            long endDate = AppDateUtils.getCorrectDate(((Event) event).getEndsAt());

            return endDate < now && endDate > someHoursAgoo;
        }

        if (event instanceof EventSimple) {
            if (!eventIsEnded(event)) return false;

            long someHoursAgoo = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(hours);
            long now = System.currentTimeMillis();

            long endDate = AppDateUtils.getCorrectDate(((EventSimple) event).getEndsAt());

            return endDate < now && endDate > someHoursAgoo;
        }

        return false;
    }

    /**
     * True once the end time has passed while the finished flag is still clear, the gap between
     * the scheduled end and the event being marked finished.
     */
    public static boolean eventIsAnalysis(Object event) {
        if (event instanceof Event) {
            long endDate = AppDateUtils.getCorrectDate(((Event) event).getEndsAt());

            boolean isEndDateAfterNow = System.currentTimeMillis() >= endDate;
            boolean isFinished = ((Event) event).getFinished();

            return isEndDateAfterNow && !isFinished;
        }

        if (event instanceof EventSimple) {
            long endDate = AppDateUtils.getCorrectDate(((EventSimple) event).getEndsAt());

            boolean isEndDateAfterNow = System.currentTimeMillis() >= endDate;
            boolean isFinished = ((EventSimple) event).getFinished();

            return isEndDateAfterNow && !isFinished;
        }

        return false;
    }

    /**
     * Among upcoming events, true only while now is earlier than the start minus the given hours.
     * With hours 6 and a start at 20:00 it holds until 14:00, the point where
     * eventIsUpcomingLessHours takes over.
     */
    public static boolean isUpcomingBeforeEvent(Object event, int hours) {
        if (event instanceof Event) {
            boolean isUpcoming = eventIsUpcoming(event);
            if (!isUpcoming) return false;

            long startDate = AppDateUtils.getCorrectDate(((Event) event).getStartsAt()) - TimeUnit.HOURS.toMillis(hours);

            boolean isStartDateBeforeNow = System.currentTimeMillis() < startDate;

            return isUpcoming && isStartDateBeforeNow;
        }

        if (event instanceof EventSimple) {
            boolean isUpcoming = eventIsUpcoming(event);
            if (!isUpcoming) return false;

            long startDate = AppDateUtils.getCorrectDate(((EventSimple) event).getStartsAt()) - TimeUnit.HOURS.toMillis(hours);

            boolean isStartDateBeforeNow = System.currentTimeMillis() < startDate;

            return isUpcoming && isStartDateBeforeNow;
        }

        return false;
    }

    /**
     * False without a team from getTeamForStats or without its config. Any non-empty actions,
     * calendar, compositions or results value enables stats at any time. A stats value alone
     * enables them only from six hours before the start onwards, ended events included.
     */
    public static boolean isStatsAvailable(Event event) {

        Team team = getTeamForStats(event);
        DataProviderConfig dataConfig = null;
        if (team != null) dataConfig = team.getDataConfig();

        // If nothing from config nothing enabled
        // If we have sport video stats enable it in Upcoming in 6 Hours
        // Ongoing
        // Ended then it is available
        return dataConfig != null && (
                !TextUtils.isEmpty(dataConfig.getActions()) ||
                        !TextUtils.isEmpty(dataConfig.getCalendar()) ||
                        !TextUtils.isEmpty(dataConfig.getCompositions()) ||
                        !TextUtils.isEmpty(dataConfig.getResults()) ||
                        (!TextUtils.isEmpty(dataConfig.getStats()) && (eventIsUpcomingLessHours(event, 6) || eventIsOngoing(event) || eventIsEnded(event)))
        );
    }

    /**
     * For an organization whose type selection is "competition", the first team is returned
     * outright. Otherwise the team whose org id equals the current organization's id is picked.
     * The first team is checked before the second, so it wins if both match. The result is null
     * when neither matches or game info is missing.
     */
    public static Team getTeamForStats(Event event) {
        OrganizationInfo info = GlobalOrganization.getInstance().getInfo();
        if (info != null && info.getOrgType() != null && info.getOrgType().getSelection() != null && info.getOrgType().getSelection().equals("competition"))
            return (event != null && event.getGameInfo() != null) ? event.getGameInfo().getTeam1() : null;

        String myOrganizationId = GlobalOrganization.getInstance().getOrganizationId();

        Team teamLeft = (event != null && event.getGameInfo() != null && event.getGameInfo().getTeam1() != null) ? event.getGameInfo().getTeam1() : null;
        Team teamRight = (event != null && event.getGameInfo() != null && event.getGameInfo().getTeam2() != null) ? event.getGameInfo().getTeam2() : null;

        Team resultTeam = null;

        if (teamLeft != null && teamLeft.getOrgId() != null && teamLeft.getOrgId().equals(myOrganizationId))
            resultTeam = teamLeft;
        else if (teamRight != null && teamRight.getOrgId() != null && teamRight.getOrgId().equals(myOrganizationId))
            resultTeam = teamRight;

        return resultTeam;
    }

    /**
     * Requires a non-empty ticket URL, and the event must be upcoming or ongoing, so the action
     * disappears once it ends.
     */
    public static boolean isTicketsActionAvailable(Event event) {
        return event != null && event.getLinks() != null && !TextUtils.isEmpty(event.getLinks().getTicketUrl()) && (eventIsUpcoming(event) || eventIsOngoing(event));
    }

    /**
     * Window runs from two hours before the start to one hour after the end; postponed or
     * cancelled events and a disabled organization switch rule it out.
     */
    public static boolean isPictureActionAvailable(Event event) {
        return GlobalOrganization.getInstance().isPictureEnabled() &&
                event != null && !event.getIsPostponed() && !event.getIsCancelled() &&
                (eventIsUpcomingLessHours(event, 2) || eventIsOngoing(event) || eventIsEndedFewHoursAgoo(event, 1)) && event.getPhotosEnabled();
    }

    /**
     * The window extends two hours past the end, one hour longer than for pictures and mood rates.
     */
    public static boolean isLocationActionAvailable(Event event) {

        // Feature enabled from Organization Settings
        return GlobalOrganization.getInstance().isLocationEnabled() &&
                // Event not cancelled / postponed
                event != null && !event.getIsPostponed() && !event.getIsCancelled() &&
                // Time status
                (eventIsUpcomingLessHours(event, 2) || eventIsOngoing(event) || eventIsEndedFewHoursAgoo(event, 2)) &&
                // Feature enabled from event
                event.getEnableCheckin();
    }

    /**
     * Same window as pictures but with no organization-level switch; only the event's flag gates
     * it.
     */
    public static boolean isMoodRateActionAvailable(Event event) {
        return event != null && !event.getIsPostponed() && !event.getIsCancelled() &&
                (eventIsUpcomingLessHours(event, 2) || eventIsOngoing(event) || eventIsEndedFewHoursAgoo(event, 1)) && event.getEnableMoodsRates();
    }

    /**
     * The resolved translation is passed through AppEncodeUtils.decode; a null or empty result
     * leaves the view's current text unchanged rather than clearing it.
     */
    public static void addTitle(AppCompatTextView title, Event event) {
        if (event == null || title == null) return;

        String eventTitle = AppTranslateUtil.getInstance().getTranslatedValue(event.getTitleTranslations(), event.getTitle());
        eventTitle = AppEncodeUtils.decode(eventTitle);
        if (!TextUtils.isEmpty(eventTitle))
            title.setText(eventTitle);
    }

    /**
     * Same steps as addTitle, applied to the description fields.
     */
    public static void addDescription(AppCompatTextView description, Event event) {
        if (event == null || description == null) return;

        String eventDescription = AppTranslateUtil.getInstance().getTranslatedValue(event.getDescriptionTranslations(), event.getDescription());
        eventDescription = AppEncodeUtils.decode(eventDescription);
        if (!TextUtils.isEmpty(eventDescription))
            description.setText(eventDescription);
    }


}
