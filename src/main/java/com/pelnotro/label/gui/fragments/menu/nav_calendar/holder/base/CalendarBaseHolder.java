/*
 * Binds a calendar event's data into item views: team logos, names and scores, broadcaster,
 * championship title and logo, description, action cards, partner logo, header image, a colour
 * gradient and per-set score rows. Subclass holders call these protected helpers from their own
 * binding code, each time passing an Event and the target view. Most helpers return without
 * touching the view when the event or view is null, so the view keeps what it showed before.
 * Shared inputs are the branding colours and default header from GlobalBRBinding and the singleton
 * image loader, translator and custom-tab opener.
 */
package com.pelnotro.label.gui.fragments.menu.nav_calendar.holder.base;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ImageViewCompat;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.EventHeader;
import com.telranor.sdk.model.EventMiniHeader;
import com.telranor.sdk.model.GameInfo;
import com.telranor.sdk.model.Team;
import com.telranor.sdk.model.TeamSet;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.CalendarActionsContentBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.holder.BaseHolder;
import com.pelnotro.label.gui.fragments.menu.nav_ticket.TicketsFragment;
import com.pelnotro.label.gui.screens.general.GeneralScreen;
import com.pelnotro.label.logic.base.EventCenter;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsSource;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.general.AppUtils;
import com.pelnotro.label.utils.hardware.AppCameraCenter;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.pelnotro.label.utils.share.AppShareInfo;
import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.textview.MaterialTextView;

/**
 * ViewBinding and BaseAdapter here are type parameters, not the classes of those names, and are
 * passed unchanged to BaseHolder.
 */
public class CalendarBaseHolder<ViewBinding, BaseAdapter> extends BaseHolder<ViewBinding, BaseAdapter> {

    /**
     * Pattern strings for date formatting: two-digit day, abbreviated month name, four-digit year.
     * These are instance fields, so each holder carries its own copy.
     */
    protected final String FORMAT_DATE = "dd MMM yyyy";
    /**
     * Same as FORMAT_DATE without the year.
     */
    protected final String FORMAT_SHORT_DATE = "dd MMM";
    /**
     * HH is the hour of day on a 24-hour clock and mm is minutes.
     */
    protected final String FORMAT_HOUR = "HH:mm";
    /**
     * EEEE gives the full weekday name.
     */
    protected final String FORMAT_DAY = "EEEE";


    /**
     * Hands the binding and adapter straight to BaseHolder; this class adds no state of its own
     * beyond the format strings.
     */
    public CalendarBaseHolder(ViewBinding viewBinding, BaseAdapter baseAdapter) {
        super(viewBinding, baseAdapter);
    }


    /**
     * The logo of team 1 from game info
     * @param event Event
     * @param appCompatImageView AppCompatImageView
     */
    protected void addGameTeam1Logo(Event event, final AppCompatImageView appCompatImageView) {
        // Nothing is loaded if the event, its game info, team 1 or the view is null, and the view
        // keeps its previous image.
        if(event != null && event.getGameInfo() != null){
            Team team_1 = event.getGameInfo().getTeam1();
            if(team_1 != null && appCompatImageView != null){
                // The URL comes from AppAssets.getUnSignedImageUrl for the Team object, with false
                // as its flag. It is loaded without a placeholder, so the old image stays until
                // the new one arrives.
                AppImageLoad.getInstance().imageWithoutPlaceholder(AppAssets.getInstance().getUnSignedImageUrl(team_1, false), appCompatImageView, null, false);
            }
        }
    }


    /**
     * The logo of team 2 from game info
     * @param event Event
     * @param appCompatImageView AppCompatImageView
     */
    protected void addGameTeam2Logo(Event event, final AppCompatImageView appCompatImageView) {
        // Same as addGameTeam1Logo, but reads team 2.
        if(event != null && event.getGameInfo() != null){
            Team team = event.getGameInfo().getTeam2();
            if(team != null && appCompatImageView != null){
                AppImageLoad.getInstance().imageWithoutPlaceholder(AppAssets.getInstance().getUnSignedImageUrl(team, false), appCompatImageView, null, false);
            }
        }
    }


    /**
     * The name of team 1
     * @param event Event
     * @param materialTextView MaterialTextView
     */
    protected void addGameTeam1Name(Event event, final MaterialTextView materialTextView) {
        // The text is set only when the event, game info, team 1 and the view are all present.
        if(event != null && event.getGameInfo() != null){
            Team team = event.getGameInfo().getTeam1();
            if(team != null && materialTextView != null){
                materialTextView.setText(team.getName());
            }
        }
    }


    /**
     * The name of team 2
     * @param event Event
     * @param materialTextView MaterialTextView
     */
    protected void addGameTeam2Name(Event event, final MaterialTextView materialTextView) {
        // Same as addGameTeam1Name, but reads team 2.
        if(event != null && event.getGameInfo() != null){
            Team team = event.getGameInfo().getTeam2();
            if(team != null && materialTextView != null){
                materialTextView.setText(team.getName());
            }
        }
    }


    /**
     * The score of team 1, 0 when missing
     * @param event Event
     * @param materialTextView MaterialTextView
     */
    protected void addGameTeam1Score(Event event, final MaterialTextView materialTextView) {
        // The view is checked before the game info. With no game info the text stays unchanged,
        // but a missing team or score writes "0".
        if(event != null && materialTextView != null){
            GameInfo gameInfo = event.getGameInfo();
            if(gameInfo != null){
                Team team = gameInfo.getTeam1();
                // getScore returns a boxed value, hence the null test. A null score shows "0" and
                // a score of 3 shows "3".
                materialTextView.setText(String.valueOf((team != null && team.getScore() != null) ? team.getScore() : 0));
            }
        }
    }


    /**
     * The score of team 2, 0 when missing
     * @param event Event
     * @param materialTextView MaterialTextView
     */
    protected void addGameTeam2Score(Event event, final MaterialTextView materialTextView) {
        // Same rule as addGameTeam1Score, but for team 2.
        if(event != null && materialTextView != null){
            GameInfo gameInfo = event.getGameInfo();
            if(gameInfo != null){
                Team team = gameInfo.getTeam2();
                materialTextView.setText(String.valueOf((team != null && team.getScore() != null) ? team.getScore() : 0));
            }
        }
    }


    /**
     * The score of team 1, 0 when missing
     * @param event Event
     */
    protected int getTeam1Score(Event event) {
        // Returns the same number that addGameTeam1Score would display. A returned 0 can mean
        // either a real zero or missing data.
        if(event != null){
            GameInfo gameInfo = event.getGameInfo();
            if(gameInfo != null){
                Team team = gameInfo.getTeam1();
                return (team != null && team.getScore() != null) ? team.getScore() : 0;
            }
        }
        return 0;
    }


    /**
     * The score of team 2, 0 when missing
     * @param event Event
     */
    protected int getTeam2Score(Event event) {
        // Same fallback chain as getTeam1Score, but for team 2.
        if(event != null){
            GameInfo gameInfo = event.getGameInfo();
            if(gameInfo != null){
                Team team = gameInfo.getTeam2();
                return (team != null && team.getScore() != null) ? team.getScore() : 0;
            }
        }
        return 0;
    }


    /**
     * Add broadcaster image
     * @param event Event
     * @param appCompatImageView AppCompatImageView
     */
    protected void addBroadcaster(final Event event, final AppCompatImageView appCompatImageView) {
        // Unlike the other helpers, the view is not null-checked and is used in both branches, so
        // callers must pass a non-null view. Without a broadcast image the view is GONE, which
        // removes its layout space.
        if(event == null || event.getLinks() == null || event.getLinks().getBroadcast() == null || TextUtils.isEmpty(event.getLinks().getBroadcast().getImage()))
            appCompatImageView.setVisibility(View.GONE);
        else {
            appCompatImageView.setVisibility(View.VISIBLE);
            // The image URL goes through getTranslatedValue, which receives the per-language image
            // translations and the plain image value.
            String image = AppTranslateUtil.getInstance().getTranslatedValue(event.getLinks().getBroadcast().getImageTranslations(), event.getLinks().getBroadcast().getImage());
            AppImageLoad.getInstance().imageWithoutPlaceholder(image, appCompatImageView, null, false);
            // The listener is only attached in the visible branch. The link is resolved when
            // clicked, not when bound, again through getTranslatedValue with the link translations
            // and the plain link.
            appCompatImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String link = AppTranslateUtil.getInstance().getTranslatedValue(event.getLinks().getBroadcast().getLinkTranslations(), event.getLinks().getBroadcast().getLink());
                    CustomTabs.getInstance().openCustomTab(link);
                }
            });
        }
    }


    /**
     * The championshipId may be empty
     * @param event Event
     * @param textView MaterialTextView
     */
    protected void addChampionshipName(Event event, MaterialTextView textView){
        // With a championship id, the championship name is used, falling back to the match or
        // event string when the name is empty. Without an id, the name is ignored. For example, id
        // present, empty name and getGame() true shows calendar_match.
        if(event != null && textView != null){
            if(event.getGameInfo() != null && !TextUtils.isEmpty(event.getGameInfo().getChampionshipId())){
                String title = event.getGameInfo().getChampionshipName();
                if(TextUtils.isEmpty(title)){
                    if(event.getGame()){
                        title = AppApplication.getContext().getString(R.string.calendar_match);
                    } else {
                        title = AppApplication.getContext().getString(R.string.calendar_event);
                    }
                }
                textView.setText(title);
            } else {
                textView.setText((event.getGame()) ? AppApplication.getContext().getString(R.string.calendar_match) : AppApplication.getContext().getString(R.string.calendar_event));
            }
        }
    }


    /**
     * The championshipId may be empty
     * @param event Event
     * @param appCompatImageView AppCompatImageView
     */
    protected void addChampionshipTransparentLogo(Event event, final AppCompatImageView appCompatImageView) {
        // INVISIBLE keeps the view's space in the layout, unlike GONE in addBroadcaster, so rows
        // stay aligned whether or not a logo exists.
        if(appCompatImageView != null){
            if(event == null || event.getGameInfo() == null || TextUtils.isEmpty(event.getGameInfo().getChampionshipId()))
                appCompatImageView.setVisibility(View.INVISIBLE);
            else {
                String image = event.getGameInfo().getChampionshipLogo();
                if(!TextUtils.isEmpty(image)){
                    // String.replace swaps every occurrence. For example, ".../logo.png" becomes
                    // ".../logo_transparent.png", while a URL without that substring is loaded
                    // unchanged.
                    image = image.replace("logo.png", "logo_transparent.png");
                    AppImageLoad.getInstance().imageWithoutPlaceholder(image, appCompatImageView, null, false);
                    appCompatImageView.setVisibility(View.VISIBLE);
                } else {
                    appCompatImageView.setVisibility(View.INVISIBLE);
                }

            }
        }
    }


    /**
     * The championshipId may be empty
     * @param event Event
     * @param appCompatImageView AppCompatImageView
     */
    protected void addChampionshipLogo(Event event, final AppCompatImageView appCompatImageView) {
        // Unlike addChampionshipTransparentLogo, an empty logo string is still handed to the
        // loader and the view is made visible.
        if(appCompatImageView != null){
            if(event == null || event.getGameInfo() == null || TextUtils.isEmpty(event.getGameInfo().getChampionshipId()))
                appCompatImageView.setVisibility(View.INVISIBLE);
            else {
                String image = event.getGameInfo().getChampionshipLogo();
                AppImageLoad.getInstance().imageWithoutPlaceholder(image, appCompatImageView, null, false);
                appCompatImageView.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * The description of the event
     * @param event Event
     * @param textView MaterialTextView
     */
    protected void addDescription(Event event, MaterialTextView textView) {
        if(event != null && textView != null){
            // The text is first picked by getTranslatedValue from the translations and plain
            // description, then decoded by AppEncodeUtils.
            String description = AppEncodeUtils.decode(AppTranslateUtil.getInstance().getTranslatedValue(event.getDescriptionTranslations(), event.getDescription()));
            // An empty result leaves the previous text in the view rather than clearing it.
            if(!TextUtils.isEmpty(description))
                textView.setText(description);
        }

    }


    /**
     * Actions for today games list
     * @param event Event
     * @param actionBinding CalendarActionsContentBinding
     * @param isHeader boolean
     */
    protected void addActions(final Event event, CalendarActionsContentBinding actionBinding, boolean isHeader){
        // Camera
        actionBinding.itemActionCamera.setVisibility(EventCenter.isPictureActionAvailable(event) ? View.VISIBLE : View.GONE);
        // All four action cards get the same styling. The stroke is always the secondary colour.
        // In a header the card is filled with the secondary colour and the icon tinted white;
        // elsewhere the card is white and the icon secondary, so the icon always contrasts with
        // its background.
        actionBinding.itemActionCamera.setStrokeColor(GlobalBRBinding.getSecondaryColor());
        actionBinding.itemActionCamera.setCardBackgroundColor(isHeader ? GlobalBRBinding.getSecondaryColor() : Color.WHITE);
        // Precondition: each card's first child must be an ImageView, or this cast throws
        // ClassCastException.
        ImageViewCompat.setImageTintList(
                (ImageView) actionBinding.itemActionCamera.getChildAt(0),
                isHeader ? ColorStateList.valueOf(Color.WHITE) : ColorStateList.valueOf(GlobalBRBinding.getSecondaryColor())
        );
        actionBinding.itemActionCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the photo flow for this event, tagging analytics with the CAMERA page and
                // CALENDAR source.
                AppCameraCenter.getInstance().onTakePhoto(event,
                        new AwsAnalyticsParams.Builder()
                                .withPage(AwsAnalyticsPage.CAMERA)
                                .withSource(AwsAnalyticsSource.CALENDAR)
                                .build()
                );
            }
        });


        // Calendar
        actionBinding.itemActionCalendar.setVisibility(EventCenter.eventIsUpcoming(event) ? View.VISIBLE : View.GONE);
        actionBinding.itemActionCalendar.setStrokeColor(GlobalBRBinding.getSecondaryColor());
        actionBinding.itemActionCalendar.setCardBackgroundColor(isHeader ? GlobalBRBinding.getSecondaryColor() : Color.WHITE);
        ImageViewCompat.setImageTintList(
                (ImageView) actionBinding.itemActionCalendar.getChildAt(0),
                isHeader ? ColorStateList.valueOf(Color.WHITE) : ColorStateList.valueOf(GlobalBRBinding.getSecondaryColor())
        );
        actionBinding.itemActionCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception from adding the event to the device calendar is logged through
                // AppExceptionManager and not rethrown, so the click handler ends normally.
                try {
                    AppShareInfo.addEventToCalendar(AppApplication.getCompactActivity(), event);
                } catch (Exception e) {
                    AppExceptionManager.getInstance().logException(e);
                }
            }
        });


        // Extern tickets
        actionBinding.itemActionTickets.setVisibility(EventCenter.isTicketsActionAvailable(event) ? View.VISIBLE : View.GONE);
        actionBinding.itemActionTickets.setStrokeColor(GlobalBRBinding.getSecondaryColor());
        actionBinding.itemActionTickets.setCardBackgroundColor(isHeader ? GlobalBRBinding.getSecondaryColor() : Color.WHITE);
        ImageViewCompat.setImageTintList(
                (ImageView) actionBinding.itemActionTickets.getChildAt(0),
                isHeader ? ColorStateList.valueOf(Color.WHITE) : ColorStateList.valueOf(GlobalBRBinding.getSecondaryColor())
        );
        actionBinding.itemActionTickets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whether the card is visible is decided by EventCenter.isTicketsActionAvailable.
                // Here only the event is checked before the ticket URL is resolved from its
                // translations at click time.
                if(event != null){
                    CustomTabs.getInstance().openCustomTab(
                            AppTranslateUtil.getInstance().getTranslatedValue(event.getLinks().getTicketUrlTranslations(), event.getLinks().getTicketUrl())
                    );
                }
            }
        });


        // In-app tickets
        actionBinding.itemActionMTickets.setVisibility(GlobalOrganization.getInstance().isTicketingAvailable() ? View.VISIBLE : View.GONE);
        // Visibility of the in-app ticket card comes from an organisation-wide flag, not from the
        // event, so it is the same for every row.
        actionBinding.itemActionMTickets.setStrokeColor(GlobalBRBinding.getSecondaryColor());
        actionBinding.itemActionMTickets.setCardBackgroundColor(isHeader ? GlobalBRBinding.getSecondaryColor() : Color.WHITE);
        ImageViewCompat.setImageTintList(
                (ImageView) actionBinding.itemActionMTickets.getChildAt(0),
                isHeader ? ColorStateList.valueOf(Color.WHITE) : ColorStateList.valueOf(GlobalBRBinding.getSecondaryColor())
        );
        actionBinding.itemActionMTickets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tickets screen opens only when isLogged(true) returns true; otherwise the
                // click does nothing here.
                if(GlobalUser.getInstance().isLogged(true)){
                    GeneralScreen.openScreen(TicketsFragment.newInstance(
                            new AwsAnalyticsParams.Builder()
                                    .withPage(AwsAnalyticsPage.TICKETS)
                                    .build()
                    ));
                }
            }
        });
    }


    /**
     * Partner logo
     * @param event Event
     * @param appCompatImageView AppCompatImageView
     */
    protected void addPartnerLogo(final Event event, final AppCompatImageView appCompatImageView) {
        // A null view skips everything. A missing sponsor hides the logo but keeps its space
        // (INVISIBLE).
        if(appCompatImageView != null){
            if(event == null || event.getSponsor() == null){
                appCompatImageView.setVisibility(View.INVISIBLE);
            } else {
                appCompatImageView.setVisibility(View.VISIBLE);
                // The square thumbnail from the sponsor goes through AppAssets.getUnSignedImageUrl
                // with false as its flag.
                AppImageLoad.getInstance().imageWithoutPlaceholder(
                        AppAssets.getInstance().getUnSignedImageUrl(event.getSponsor().getThumbSquare(), false),
                        appCompatImageView, null, false
                );
                appCompatImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clicking opens the sponsor site only when sponsor details exist;
                        // otherwise the click does nothing.
                        if(event.getSponsor().getDetails() != null)
                            CustomTabs.getInstance().openCustomTab(event.getSponsor().getDetails().getSite());
                    }
                });
            }
        }
    }


    /**
     * Event image (header like order)
     * @param event Event
     * @param appCompatImageView AppCompatImageView
     * @param isEventInfo boolean
     */
    protected void addEventImage(Event event, final AppCompatImageView appCompatImageView, boolean isEventInfo){
        // Image priority for event info is: event header key, then the branding default. For list
        // items it is: mini header key, then event header key, then the default. If every source
        // is empty, nothing is loaded and the view keeps its old image.
        if(event != null && appCompatImageView != null){
            EventMiniHeader eventMiniHeader = event.getMiniHeader();
            EventHeader eventHeader = event.getEventHeader();
            // The branding default header is read once and reused by whichever branch needs the
            // fallback.
            String defaultEventHeader = GlobalBRBinding.BR_getEventHeader();
            if(isEventInfo){
                if(eventHeader == null || TextUtils.isEmpty(eventHeader.getKey())){
                    if(!TextUtils.isEmpty(defaultEventHeader)){
                        AppImageLoad.getInstance().imageWithoutPlaceholder(defaultEventHeader, appCompatImageView, null, false);
                    }
                } else {
                    AppImageLoad.getInstance().imageWithoutPlaceholder(AppAssets.getInstance().getUnSignedImageUrl(eventHeader, false), appCompatImageView, null, false);
                }
            } else {
                if(eventMiniHeader == null || TextUtils.isEmpty(eventMiniHeader.getKey())){
                    if(eventHeader == null || TextUtils.isEmpty(eventHeader.getKey())){
                        if(!TextUtils.isEmpty(defaultEventHeader)){
                            AppImageLoad.getInstance().imageWithoutPlaceholder(defaultEventHeader, appCompatImageView, null, false);
                        }
                    } else {
                        AppImageLoad.getInstance().imageWithoutPlaceholder(AppAssets.getInstance().getUnSignedImageUrl(eventHeader, false), appCompatImageView, null, false);
                    }
                } else {
                    AppImageLoad.getInstance().imageWithoutPlaceholder(AppAssets.getInstance().getUnSignedImageUrl(eventMiniHeader, false), appCompatImageView, null, false);
                }
            }
        }
    }


    /**
     * Overlay with the primary color fading to transparent
     * @param view View
     * @param isEventInfo boolean
     */
    protected void addEventImageGradient(View view, boolean isEventInfo) {
        // Skipped entirely for event-info views, which keep their existing background.
        if(view != null && !isEventInfo) {
            // GradientDrawable draws the first colour at the bottom with BOTTOM_TOP. The primary
            // colour therefore fades from 0.8 alpha at the bottom through 0.6, 0.4 and 0.2 to
            // fully transparent at the top.
            GradientDrawable gradientDrawable_Records = new GradientDrawable(
                    GradientDrawable.Orientation.BOTTOM_TOP,
                    new int[]{
                            AppUtils.adjustAlpha(GlobalBRBinding.getPrimaryColor(), (float) 0.8),
                            AppUtils.adjustAlpha(GlobalBRBinding.getPrimaryColor(), (float) 0.6),
                            AppUtils.adjustAlpha(GlobalBRBinding.getPrimaryColor(), (float) 0.4),
                            AppUtils.adjustAlpha(GlobalBRBinding.getPrimaryColor(), (float) 0.2),
                            AppUtils.adjustAlpha(GlobalBRBinding.getPrimaryColor(), (float) 0)
                    });
            // Replaces any background the view had.
            view.setBackground(gradientDrawable_Records);
        }
    }


    /**
     * Game sets result
     * @param event Event
     * @param linearLayout LinearLayoutCompat
     * @param isHeader boolean
     */
    protected void addGameSets(Event event, LinearLayoutCompat linearLayout, boolean isHeader){
        if(event != null && linearLayout != null){
            GameInfo gameInfo = event.getGameInfo();
            // Set rows are built only when both teams have a non-empty set list.
            if(gameInfo != null && gameInfo.getTeam1() != null && gameInfo.getTeam2() != null && gameInfo.getTeam1().getSets() != null && gameInfo.getTeam2().getSets() != null && !gameInfo.getTeam1().getSets().isEmpty() && !gameInfo.getTeam2().getSets().isEmpty()){
                Team team1 = gameInfo.getTeam1();
                Team team2 = gameInfo.getTeam2();
                // Clearing first means rebinding the same layout does not stack duplicate rows.
                linearLayout.removeAllViews();
                // The loop runs over team 1's sets and reads team 2's sets at the same index. Team
                // 2 must therefore have at least as many sets, or get(i) throws
                // IndexOutOfBoundsException.
                for(int i = 0; i < team1.getSets().size(); i++){
                    // The row is inflated with the layout's parameters but not attached (false);
                    // it is added at the end of the iteration.
                    View view = getInflater().inflate(R.layout.calendar_set_content, linearLayout, false);
                    MaterialTextView materialTextView_sender = view.findViewById(R.id.team_1_set_value);
                    MaterialTextView materialTextView_final = view.findViewById(R.id.team_2_set_value);
                    TeamSet teamSet1 = team1.getSets().get(i);
                    TeamSet teamSet2 = team2.getSets().get(i);
                    materialTextView_sender.setText(String.valueOf(teamSet1.getPoints()));
                    materialTextView_final.setText(String.valueOf(teamSet2.getPoints()));
                    // getPoints returns a boxed number, so intValue() compares values rather than
                    // object references. The > and < branches unbox, so points must be non-null.
                    // For a tie, both values are normal weight at 0.6 alpha.
                    if(teamSet1.getPoints().intValue() == teamSet2.getPoints().intValue()){
                        materialTextView_sender.setTypeface(materialTextView_sender.getTypeface(), Typeface.NORMAL);
                        materialTextView_sender.setAlpha(0.6f);
                        // The text is neutral_700 inside a header and white elsewhere. The colour
                        // is the same in every branch; only weight and alpha change.
                        materialTextView_sender.setTextColor((isHeader) ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
                        materialTextView_final.setTypeface(materialTextView_final.getTypeface(), Typeface.NORMAL);
                        materialTextView_final.setAlpha(0.6f);
                        materialTextView_final.setTextColor((isHeader) ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
                    } else if(teamSet1.getPoints() > teamSet2.getPoints()){
                        materialTextView_sender.setTypeface(materialTextView_sender.getTypeface(), Typeface.BOLD);
                        materialTextView_sender.setAlpha(1.0f);
                        materialTextView_sender.setTextColor((isHeader) ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
                        materialTextView_final.setTypeface(materialTextView_final.getTypeface(), Typeface.NORMAL);
                        materialTextView_final.setAlpha(0.6f);
                        materialTextView_final.setTextColor((isHeader) ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
                    } else if(teamSet1.getPoints() < teamSet2.getPoints()){
                        materialTextView_sender.setTypeface(materialTextView_sender.getTypeface(), Typeface.NORMAL);
                        materialTextView_sender.setAlpha(0.6f);
                        materialTextView_sender.setTextColor((isHeader) ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
                        materialTextView_final.setTypeface(materialTextView_final.getTypeface(), Typeface.BOLD);
                        materialTextView_final.setAlpha(1.0f);
                        materialTextView_final.setTextColor((isHeader) ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
                    }
                    // The last set of an ongoing event is the set still being played. Both values
                    // are made bold at 0.6 alpha, overriding the winner styling set just above.
                    if(i == team1.getSets().size() - 1){ // Current set of a live game
                        if(EventCenter.eventIsOngoing(event)){
                            materialTextView_sender.setTypeface(materialTextView_sender.getTypeface(), Typeface.BOLD);
                            materialTextView_sender.setAlpha(0.6f);
                            materialTextView_sender.setTextColor((isHeader) ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
                            materialTextView_final.setTypeface(materialTextView_final.getTypeface(), Typeface.BOLD);
                            materialTextView_final.setAlpha(0.6f);
                            materialTextView_final.setTextColor((isHeader) ? ColorUtils.getColor(R.color.neutral_700) : Color.WHITE);
                        }
                    }
                    // The row is attached only after its styling is complete.
                    linearLayout.addView(view);
                }
            }
            // Runs whether or not rows were rebuilt. Cancelled or postponed events hide the whole
            // set area; otherwise it is shown, even if it kept rows from a previous bind.
            linearLayout.setVisibility((event.getIsCancelled() || event.getIsPostponed()) ? View.GONE : View.VISIBLE);
        }
    }
}
