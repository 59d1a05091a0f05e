/*
 * Renders an event's RSVP block and keeps it current: the user's status line, the free-spot and
 * waiting-list counts, an add-to-calendar button, stacked participant avatars, a countdown to
 * registration opening or closing, and a book or leave button. bind paints the block at once from
 * the given event and status, then listens for realtime changes to the event; each later change
 * fetches the user's status from the server and repaints. addData is the single repaint path, and
 * every add step classifies the user and the registration window with the same ordered predicates.
 * A book or leave click sends an answer, fetches the new status, adjusts the local participant
 * count by one and repaints. The countdown timer and the listener registration are the block's
 * shared state, and each is replaced, never stacked, when a new one is made.
 */
package com.pelnotro.label.gui.fragments.event.overview.blocks.rsvp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ImageViewCompat;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.RsvpAnswerInput;
import com.telranor.sdk.model.RsvpAnswerResponse;
import com.telranor.sdk.model.RsvpStatusResponse;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.EventOverviewRsvpParticipateBinding;
import com.pelnotro.label.global.GlobalBRBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.dialogs.AppDialogs;
import com.pelnotro.label.gui.dialogs.AppLoader;
import com.pelnotro.label.gui.fragments.event.overview.adapter.EventOverviewAdapter;
import com.pelnotro.label.gui.fragments.event.overview.blocks.base.EventOverviewBase;
import com.pelnotro.label.gui.fragments.rsvp.RsvpParticipantsFragment;
import com.pelnotro.label.gui.screens.general.GeneralScreen;
import com.pelnotro.label.logic.base.EventCenter;
import com.pelnotro.label.logic.manager.error.AppErrorManager;
import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.pelnotro.label.logic.server.observers.BaseObs.BaseObsCallback;
import com.pelnotro.label.logic.server.observers.api.bfan.RsvpParticipateObserver;
import com.pelnotro.label.logic.server.observers.api.bfan.RsvpStatusObserver;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.listeners.FireStoreEventListener;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.decode.AppEncodeUtils;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.pelnotro.label.utils.language.AppTranslateUtil;
import com.pelnotro.label.utils.network.AppConnectionCheck;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Binds into EventOverviewRsvpParticipateBinding, and reaches the screen, inflater and
 * EventOverviewAdapter through the base class; the adapter is asked to update when a countdown
 * ends.
 */
public class EventOverviewRsvpParticipate
    extends EventOverviewBase<EventOverviewRsvpParticipateBinding, EventOverviewAdapter> {

  /**
   * At most one timer is referenced here; addCounter cancels it before assigning a new one, so two
   * timers never write itemTime at once.
   */
  private CountDownTimer countDownTimer;
  /**
   * Registration returned by the last bind; it is kept so the next bind can stop it, and it is
   * also handed to the adapter.
   */
  private ListenerRegistration fireStoreEventListener;

  public EventOverviewRsvpParticipate(EventOverviewRsvpParticipateBinding binding, EventOverviewAdapter adapter) {
    super(binding, adapter);
  }

  /**
   * ////////////////////////////////////////////////////////////////////////////
   * DATA BINDING (POPULATE UI)
   * ////////////////////////////////////////////////////////////////////////////
   */

  public void bind(Event event, RsvpStatusResponse rsvpStatusResponse) {

    // Ends the registration left by an earlier bind before the field is overwritten, so a rebound
    // block does not keep reacting to the previous event.
    FireStoreEventListener.getInstance().onStopListenerRegistration(fireStoreEventListener);
    fireStoreEventListener = FireStoreEventListener.getInstance().onAddRealTimeListener(
        event,
        new FireStoreCallback<Event>() {

          // The first onUpdate is dropped because onStart has already painted the block from the
          // bind arguments; each later update triggers a status refetch.
          boolean skipFirstTime = true;

          @Override
          public void onStart() {
            // Paints immediately from the event and status passed to bind, before any realtime
            // data arrives.
            addData(event, rsvpStatusResponse);
          }

          @Override
          public void onUpdate(Event updatedValue) {
            // The updated event is used, but the bind-time status stays as the fallback if the
            // refetch fails.
            if (!skipFirstTime) addGetRsvpStatus(updatedValue, rsvpStatusResponse);
            skipFirstTime = false;
          }

          @Override
          public void onError(Throwable throwable) {
            // Clearing the flag on error means the next update is not skipped, and the block is
            // still painted once from the bind arguments.
            skipFirstTime = false;
            addData(event, rsvpStatusResponse);
          }

          @Override
          public void onDone() {}
        }
    );
    // The key combines the event id with a fixed suffix, so this block's registration is stored
    // under its own entry per event.
    getAdapter().addTrackListener(event.getId() + "_RsvpParticipate", fireStoreEventListener);
  }

  /**
   * Refetches the current user's RSVP status for the given event and repaints with it; on failure
   * it repaints with the older status instead, so the event's new counts still show.
   */
  private void addGetRsvpStatus(Event event, RsvpStatusResponse rsvpStatusResponse) {

    RsvpStatusObserver rsvpStatusObserver = new RsvpStatusObserver(
        event.getId(),
        new BaseObsCallback<RsvpStatusResponse>() {
          @Override
          public void onStart() {}

          @Override
          public void onSuccess(RsvpStatusResponse body) {
            addData(event, body);
          }

          @Override
          public void onFailure(Throwable t) {
            addData(event, rsvpStatusResponse);
          }

          @Override
          public void onDone() {}
        }
    );
    // The request is tied to the screen's lifecycle.
    rsvpStatusObserver.start(getBaseScreen().getLifecycle());
  }

  @SuppressLint("SetTextI18n")
  private void addData(Event event, RsvpStatusResponse rsvpStatusResponse)
  {
    // Each step reads the same event and status, so the status line, counts and button always
    // agree; addCounter also restarts the countdown on every repaint.
    addStatus(event, rsvpStatusResponse);
    addSpots(event, rsvpStatusResponse);
    addWaiting(event, rsvpStatusResponse);
    addCalendar(event, rsvpStatusResponse);
    addParticipants(event);
    addCounter(event);
    addParticipate(event, rsvpStatusResponse);
  }

  /**
   * Branch order sets precedence: the user's own state (participating, then waiting) wins over the
   * registration window (upcoming, ongoing, ended).
   */
  private void addStatus(Event event, RsvpStatusResponse rsvpStatusResponse)
  {
    // Get the user status for this event
    boolean isParticipating = isParticipating(event, rsvpStatusResponse);
    boolean isWaiting = isWaiting(event, rsvpStatusResponse);
    boolean pastEvent = EventCenter.eventIsEnded(event);

    if (isParticipating) {
      // A participating user sees present tense before the event ends and past tense after.
      getBinding().itemSubTitle.setText(!pastEvent ? getBaseScreen().getString(R.string.rsvp_status_participate) : getBaseScreen().getString(R.string.rsvp_status_participated));
      getBinding().itemSubTitle.setTextColor(Color.parseColor("#61D265"));
      getBinding().itemSubTitle.setVectorDrawableStart(R.drawable.rsvp_check_icon);
      getBinding().itemSubTitle.setIconColor(Color.parseColor("#61D265"));
    } else if (isWaiting) {
      // A waiting user whose event has ended sees the "ended" text in neutral grey instead of the
      // orange waiting label.
      getBinding().itemSubTitle.setText(!pastEvent ? getBaseScreen().getString(R.string.rsvp_status_waiting) : getBaseScreen().getString(R.string.rsvp_status_ended));
      getBinding().itemSubTitle.setTextColor(!pastEvent ? Color.parseColor("#F28A2D") : ColorUtils.getColor(R.color.neutral_500));
      getBinding().itemSubTitle.setVectorDrawableStart(0);
      getBinding().itemSubTitle.setIconColor(Color.parseColor("#F28A2D"));
    } else if (isRegistrationUpcoming(event)) {
      getBinding().itemSubTitle.setText(getBaseScreen().getString(R.string.rsvp_status_upcoming));
      getBinding().itemSubTitle.setTextColor(ColorUtils.getColor(R.color.neutral_500));
      getBinding().itemSubTitle.setVectorDrawableStart(0);
      getBinding().itemSubTitle.setIconColor(ColorUtils.getColor(R.color.neutral_500));
    } else if (isRegistrationOngoing(event)) {
      // While registration is open, the text tells whether spots remain, using isSpotsAvailable,
      // so an unlimited event always reads as having free spots.
      getBinding().itemSubTitle.setText(isSpotsAvailable(event) ? getBaseScreen().getString(R.string.rsvp_status_free_spots) : getBaseScreen().getString(R.string.rsvp_status_no_spots));
      getBinding().itemSubTitle.setTextColor(ColorUtils.getColor(R.color.neutral_500));
      getBinding().itemSubTitle.setVectorDrawableStart(0);
      getBinding().itemSubTitle.setIconColor(ColorUtils.getColor(R.color.neutral_500));
    } else if (isRegistrationEnded(event)) {
      // With registration closed, the text distinguishes an event that has itself ended from one
      // that is still to come.
      getBinding().itemSubTitle.setText(pastEvent ? getBaseScreen().getString(R.string.rsvp_status_event_ended) : getBaseScreen().getString(R.string.rsvp_status_ended));
      getBinding().itemSubTitle.setTextColor(ColorUtils.getColor(R.color.neutral_500));
      getBinding().itemSubTitle.setVectorDrawableStart(0);
      getBinding().itemSubTitle.setIconColor(ColorUtils.getColor(R.color.neutral_500));
    }
  }

  private void addSpots(Event event, RsvpStatusResponse rsvpStatusResponse)
  {
    boolean isParticipating = isParticipating(event, rsvpStatusResponse);
    boolean isWaiting = isWaiting(event, rsvpStatusResponse);

    // Free spots are limit minus participants; with no limit the count is 0. Example: limit 20 and
    // 23 participants gives -3, which the next line shows as "0"; a limit of 0 also yields a
    // negative number and "0".
    int count = event.getRsvpParticipantsLimit() != null ? event.getRsvpParticipantsLimit() - event.getRsvpParticipantsCount() : 0;
    getBinding().itemSpotsCount.setText(count >= 0 ? String.valueOf(count) : "0");

    ColorStateList iconColor;
    int valueColor;

    // Only colours change per state: the count stays dark while the user holds a spot, and greys
    // out when no spots remain or registration has not opened.
    if (isParticipating) {
      iconColor = ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_700));
      valueColor = ColorUtils.getColor(R.color.neutral_700);
    } else if (isWaiting) {
      iconColor = ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_700));
      valueColor = isSpotsAvailable(event) ? ColorUtils.getColor(R.color.neutral_700) : ColorUtils.getColor(R.color.neutral_500);
    } else if (isRegistrationUpcoming(event)) {
      iconColor = ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_700));
      valueColor = ColorUtils.getColor(R.color.neutral_500);
    } else if (isRegistrationOngoing(event)) {
      iconColor = ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_700));
      valueColor = isSpotsAvailable(event) ? ColorUtils.getColor(R.color.neutral_700) : ColorUtils.getColor(R.color.neutral_500);
    } else if (isRegistrationEnded(event)) {
      // After registration ends both the icon and the count are dimmed.
      iconColor = ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_300));
      valueColor = ColorUtils.getColor(R.color.neutral_500);
    } else {
      iconColor = ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_300));
      valueColor = ColorUtils.getColor(R.color.neutral_500);
    }

    ImageViewCompat.setImageTintList(getBinding().itemSpotsIcon, iconColor);
    getBinding().itemSpotsCount.setTextColor(valueColor);
  }

  private void addWaiting(Event event, RsvpStatusResponse rsvpStatusResponse)
  {
    boolean isParticipating = isParticipating(event, rsvpStatusResponse);
    boolean isWaiting = isWaiting(event, rsvpStatusResponse);

    // Waiting-list size is participants beyond the limit. Example: 23 participants with limit 20
    // gives 3; 15 participants gives -5, shown as "0".
    int count = event.getRsvpParticipantsLimit() != null ? event.getRsvpParticipantsCount() - event.getRsvpParticipantsLimit() : 0;
    getBinding().itemWaitingCount.setText(count >= 0 ? String.valueOf(count) : "0");

    ColorStateList iconColor;
    int valueColor;

    // The waiting count stays dark in every state except when registration has ended.
    if (isParticipating) {
      iconColor = ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_700));
      valueColor = ColorUtils.getColor(R.color.neutral_700);
    } else if (isWaiting) {
      iconColor = ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_700));
      valueColor = ColorUtils.getColor(R.color.neutral_700);
    } else if (isRegistrationUpcoming(event)) {
      iconColor = ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_700));
      valueColor = ColorUtils.getColor(R.color.neutral_700);
    } else if (isRegistrationOngoing(event)) {
      iconColor = ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_700));
      valueColor = ColorUtils.getColor(R.color.neutral_700);
    } else if (isRegistrationEnded(event)) {
      iconColor = ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_300));
      valueColor = ColorUtils.getColor(R.color.neutral_500);
    } else {
      iconColor = ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_300));
      valueColor = ColorUtils.getColor(R.color.neutral_500);
    }

    ImageViewCompat.setImageTintList(getBinding().itemWaitingIcon, iconColor);
    getBinding().itemWaitingCount.setTextColor(valueColor);
  }

  private void addCalendar(Event event, RsvpStatusResponse rsvpStatusResponse)
  {
    boolean isParticipating = isParticipating(event, rsvpStatusResponse);
    boolean pastEvent = EventCenter.eventIsEnded(event);

    // Visible only to a participant of an event that has not ended; enabled only while
    // registration is also open.
    getBinding().itemCalendar.setVisibility(isParticipating && !pastEvent ? View.VISIBLE : View.GONE);
    getBinding().itemCalendar.setEnabled(isParticipating && isRegistrationOngoing(event));
    // The listener is reinstalled on every repaint, so it always captures the latest event object.
    getBinding().itemCalendar.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        try {
          // Title and long description prefer the translation for the current language and fall
          // back to the base text, then are decoded.
          String eventTitle = AppEncodeUtils.decode(AppTranslateUtil.getInstance().getTranslatedValue(event.getTitleTranslations(), event.getTitle()));
          String eventDescription = AppEncodeUtils.decode(AppTranslateUtil.getInstance().getTranslatedValue(event.getDescriptionLongTranslations(), event.getDescriptionLong()));
          // The calendar entry spans the RSVP opening to closing times, each converted by
          // getCorrectDate; a missing bound falls back to the current time.
          long startTime = AppDateUtils.getCorrectDate(event.getRsvpOpeningTime() != null ? event.getRsvpOpeningTime() : System.currentTimeMillis());
          long endTime = AppDateUtils.getCorrectDate(event.getRsvpClosingTime() != null ? event.getRsvpClosingTime() : System.currentTimeMillis());

          // An ACTION_EDIT intent with the calendar event item type, using the standard calendar
          // extra keys for begin, end, title, description and location.
          Intent intent = new Intent(Intent.ACTION_EDIT);
          intent.setType("vnd.android.cursor.item/event");
          intent.putExtra("beginTime", startTime);
          intent.putExtra("endTime", endTime);
          intent.putExtra("title", eventTitle);
          intent.putExtra("description", eventDescription);
          intent.putExtra("eventLocation", AppEncodeUtils.decode(event.getLocation()));
          getBaseScreen().startActivity(intent);
        } catch (Exception ex) {
          AppExceptionManager.getInstance().logException(ex);
        }
      }
    });
  }

  private void addParticipants(Event event)
  {
    // Cleared first because addData runs on every update, and avatars would otherwise accumulate.
    getBinding().itemParticipantsContainer.removeAllViews();

    if (event.getRsvpParticipantsPreview() == null || event.getRsvpParticipantsPreview().isEmpty()) {
      // With no preview list, three placeholder avatars are shown.
      for (int i = 0; i < 3; i++) {
        // Inflated without a parent; the layout params are supplied at addView instead.
        View iconView = getInflater().inflate(R.layout.rsvp_small_user_icon, null);

        AppCompatImageView icon = iconView.findViewById(R.id.item_image);
        icon.setImageResource(R.drawable.business_user_placeholder);

        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Every avatar after the first gets a negative start margin of 16 dp, so they overlap into
        // a stack.
        layoutParams.setMarginStart(-ConvertUtils.dp2px(i != 0 ? 16 : 0));

        getBinding().itemParticipantsContainer.addView(iconView, layoutParams);
      }
    } else {
      int index = 0;
      for (String value : event.getRsvpParticipantsPreview()) {
        View iconView = getInflater().inflate(R.layout.rsvp_small_user_icon, null);

        AppCompatImageView icon = iconView.findViewById(R.id.item_image);
        // Each preview value is passed to the image loader as the user image reference for one
        // avatar.
        AppImageLoad.getInstance().businessUser(value, icon, AppImageLoad.USER_DEFAULT_SIZE, true);

        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMarginStart(-ConvertUtils.dp2px(index != 0 ? 16 : 0));

        getBinding().itemParticipantsContainer.addView(iconView, layoutParams);
        index++;

        // Show at most as many previews as the participants limit, when one is set
        if (event.getRsvpParticipantsLimit() != null && event.getRsvpParticipantsLimit() > 0 && index >= event.getRsvpParticipantsLimit())
          break;
      }
    }

    // The shown participant count is capped at a positive limit. Example: limit 20 and 23
    // participants shows 20; with limit null or 0 the raw count is shown.
    Integer limit = event.getRsvpParticipantsLimit();
    int count = event.getRsvpParticipantsCount();
    int value = (limit == null || limit == 0 || count <= limit) ? count : limit;

    // Singular label only when the shown value is exactly 1; 0 uses the plural.
    getBinding().itemParticipantsLabel.setText(value == 1 ? getBaseScreen().getString(R.string.rsvp_participant) : getBaseScreen().getString(R.string.rsvp_participants));
    getBinding().itemParticipantsCount.setText(String.valueOf(value));

    ((View) getBinding().itemParticipantsContainer.getParent()).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Tapping the avatar row's parent opens the participants list for this event, tagged with
        // the participants analytics page and an empty title.
        GeneralScreen.openScreen(
            RsvpParticipantsFragment.newInstance(
                event,
                new AwsAnalyticsParams.Builder()
                    .withPage(AwsAnalyticsPage.RSVP_PARTICIPANTS)
                    .build()
            ),
            ""
        );
      }
    });
  }

  private void addCounter(Event event)
  {
    // Label and time view are shown only when there is a moment to count down to: opening while
    // upcoming, or closing while open and a closing time exists.
    if (isRegistrationUpcoming(event)) {
      getBinding().itemTimeInfo.setText(getBaseScreen().getString(R.string.rsvp_open_in));
      getBinding().itemTimeInfo.setVisibility(View.VISIBLE);
      getBinding().itemTime.setVisibility(View.VISIBLE);
    } else if (isRegistrationOngoing(event)) {
      if (event.getRsvpClosingTime() != null) {
        getBinding().itemTimeInfo.setText(getBaseScreen().getString(R.string.rsvp_close_in));
        getBinding().itemTimeInfo.setVisibility(View.VISIBLE);
        getBinding().itemTime.setVisibility(View.VISIBLE);
      } else {
        getBinding().itemTimeInfo.setVisibility(View.GONE);
        getBinding().itemTime.setVisibility(View.GONE);
      }
    } else {
      getBinding().itemTimeInfo.setVisibility(View.GONE);
      getBinding().itemTime.setVisibility(View.GONE);
    }

    // Cancels the running timer before any new one, so a repaint never leaves two timers updating
    // itemTime.
    stopCountDown(getCountDownTimer());

    // Same condition as the visibility branch above; when it is false no timer runs and the views
    // stay hidden.
    if (isRegistrationUpcoming(event) || (isRegistrationOngoing(event) && event.getRsvpClosingTime() != null)) {
      long currentTime = System.currentTimeMillis();
      // Counts down to opening while upcoming, otherwise to closing; each is non-null here because
      // the condition checked it.
      long futureTime = AppDateUtils.getCorrectDate(isRegistrationUpcoming(event) ? event.getRsvpOpeningTime() : event.getRsvpClosingTime());
      long timeDiff = futureTime - currentTime;
      // Ticks once per second, starting from the difference between the target and now.
      countDownTimer = new CountDownTimer(timeDiff, 1000) {
        @SuppressLint("SetTextI18n")
        public void onTick(long millisUntilFinished) {
          // Splits the remainder into days, hours, minutes and seconds by subtracting each unit.
          // Example: 90,061,000 ms gives 1d, 1h, 1m, 1s, shown as "1d 1h 1m 1s"; 45,000 ms shows
          // "45s".
          long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
          millisUntilFinished -= TimeUnit.DAYS.toMillis(days);

          long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
          millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);

          long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
          millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);

          long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

          // Leading zero units are dropped, so the text shortens as the target nears.
          if (days > 0)
            getBinding().itemTime.setText(String.format(Locale.getDefault(), "%dd %dh %dm %ds", days, hours, minutes, seconds));
          else if (hours > 0)
            getBinding().itemTime.setText(String.format(Locale.getDefault(), "%dh %dm %ds", hours, minutes, seconds));
          else if (minutes > 0)
            getBinding().itemTime.setText(String.format(Locale.getDefault(), "%dm %ds", minutes, seconds));
          else
            getBinding().itemTime.setText(String.format(Locale.getDefault(), "%ds", seconds));
        }

        public void onFinish() {
          // When the target passes, the adapter is asked to update so the block can be repainted
          // for the new registration state.
          getAdapter().onUpdate();
        }
      }.start();
    }
  }

  @SuppressLint("SetTextI18n")
  private void addParticipate(Event event, RsvpStatusResponse rsvpStatusResponse)
  {
    // The state is classified once here and captured by the click listener below, so a click acts
    // on the state of the last repaint.
    boolean isParticipating = isParticipating(event, rsvpStatusResponse);
    boolean isWaiting = isWaiting(event, rsvpStatusResponse);
    boolean pastEvent = EventCenter.eventIsEnded(event);

    // While participating before the event ends, the button is primary-coloured with a leave icon
    // and offers to cancel the spot; afterwards it is a grey, iconless past-event label.
    if (isParticipating) {
      getBinding().itemParticipate.setBackgroundTintList(ColorStateList.valueOf(!pastEvent ? GlobalBRBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_50)));
      getBinding().itemParticipate.setStrokeColor(ColorStateList.valueOf(!pastEvent ? GlobalBRBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_50)));
      getBinding().itemParticipate.setIcon(!pastEvent ? AppCompatResources.getDrawable(getBaseScreen(), R.drawable.rsvp_leave_icon) : null);
      getBinding().itemParticipate.setIconTint(ColorStateList.valueOf(!pastEvent ? Color.WHITE : ColorUtils.getColor(R.color.neutral_700)));
      getBinding().itemParticipate.setTextColor(!pastEvent ? Color.WHITE : ColorUtils.getColor(R.color.neutral_500));
      getBinding().itemParticipate.setText(!pastEvent ? getBaseScreen().getString(R.string.rsvp_cancel_spot) : getBaseScreen().getString(R.string.rsvp_event_past));
    } else if (isWaiting) {
      // A waiting user gets the same primary styling, but the text offers to leave the waiting
      // list.
      getBinding().itemParticipate.setBackgroundTintList(ColorStateList.valueOf(!pastEvent ? GlobalBRBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_50)));
      getBinding().itemParticipate.setIcon(!pastEvent ? AppCompatResources.getDrawable(getBaseScreen(), R.drawable.rsvp_leave_icon) : null);
      getBinding().itemParticipate.setIconTint(ColorStateList.valueOf(!pastEvent ? Color.WHITE : ColorUtils.getColor(R.color.neutral_700)));
      getBinding().itemParticipate.setTextColor(!pastEvent ? Color.WHITE : ColorUtils.getColor(R.color.neutral_500));
      getBinding().itemParticipate.setText(!pastEvent ? getBaseScreen().getString(R.string.rsvp_cancel_waiting) : getBaseScreen().getString(R.string.rsvp_event_past));
    } else if (isRegistrationUpcoming(event)) {
      // Before registration opens the button is a flat, iconless "come back" label.
      getBinding().itemParticipate.setBackgroundTintList(ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_50)));
      getBinding().itemParticipate.setStrokeColor(ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_50)));
      getBinding().itemParticipate.setIcon(null);
      getBinding().itemParticipate.setTextColor(ColorUtils.getColor(R.color.neutral_500));
      getBinding().itemParticipate.setText(getBaseScreen().getString(R.string.rsvp_come_back));
    } else if (isRegistrationOngoing(event)) {
      getBinding().itemParticipate.setBackgroundTintList(ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_50)));
      getBinding().itemParticipate.setStrokeColor(ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_300)));
      // While open, the icon and text depend on isSpotsAvailable: book a spot when one is free,
      // otherwise join the waiting list.
      getBinding().itemParticipate.setIcon(isSpotsAvailable(event) ? AppCompatResources.getDrawable(getBaseScreen(), R.drawable.rsvp_check_icon) : AppCompatResources.getDrawable(getBaseScreen(), R.drawable.rsvp_waiting_icon));
      getBinding().itemParticipate.setIconTint(ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_700)));
      getBinding().itemParticipate.setTextColor(ColorUtils.getColor(R.color.neutral_700));
      getBinding().itemParticipate.setText(isSpotsAvailable(event) ? getBaseScreen().getString(R.string.rsvp_book_spot) : getBaseScreen().getString(R.string.rsvp_book_waiting));
    } else if (isRegistrationEnded(event)) {
      getBinding().itemParticipate.setBackgroundTintList(ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_50)));
      getBinding().itemParticipate.setStrokeColor(ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_50)));
      getBinding().itemParticipate.setIcon(null);
      getBinding().itemParticipate.setTextColor(ColorUtils.getColor(R.color.neutral_500));
      // After registration closes the text says booking is closed, or that the event is past once
      // it has ended.
      getBinding().itemParticipate.setText(!pastEvent ? getBaseScreen().getString(R.string.rsvp_book_closed) : getBaseScreen().getString(R.string.rsvp_event_past));
    }

    // Enabled while registration is open, or while the user holds a spot or waiting place and the
    // event has not ended, so they can still leave after registration closes.
    getBinding().itemParticipate.setEnabled(isRegistrationOngoing(event) || ((isParticipating || isWaiting) && !pastEvent));
    getBinding().itemParticipate.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        // All three checks must pass: a connection, a logged-in user and organization
        // notifications; otherwise the click does nothing more here.
        if (AppConnectionCheck.getInstance().hasInternetConnection(true, false) &&
            GlobalUser.getInstance().isLogged(true) &&
            GlobalOrganization.getInstance().areNotificationsEnabled(true)
        ) {
          if (isParticipating) {
            RsvpAnswerInput body = new RsvpAnswerInput();
            body.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
            body.setEventId(event.getId());
            // accept false withdraws the answer; a confirmation dialog comes first because the
            // spot is given up.
            body.setAccept(false);

            // The confirmation wording depends on whether registration is still open.
            String message = isRegistrationOngoing(event) ? getBaseScreen().getString(R.string.rsvp_leave_spot_message_rsvp_ongoing) : getBaseScreen().getString(R.string.rsvp_leave_spot_message_rsvp_ended);
            AppDialogs.getInstance().general(
                    getBaseScreen().getString(R.string.rsvp_leave_spot_title),
                    message
                )
                .withNegativeButtonListener(getBaseScreen().getString(R.string.button_cancel), new AppDialogs.OnButtonClickListener() {
                  @Override
                  public void onClick() {}
                })
                .withPositiveButtonListener(getBaseScreen().getString(R.string.button_confirm), new AppDialogs.OnButtonClickListener() {
                  @Override
                  public void onClick() {
                    addParticipateProcess(event, body);
                    // Disabled after confirming so the answer cannot be sent twice; the next
                    // repaint sets the enabled state again.
                    getBinding().itemParticipate.setEnabled(false);
                  }
                })
                .show();
          } else if (isWaiting) {
            RsvpAnswerInput body = new RsvpAnswerInput();
            body.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
            body.setEventId(event.getId());
            // Leaving the waiting list uses the same withdrawal answer as leaving a spot.
            body.setAccept(false);

            String message = isRegistrationOngoing(event) ? getBaseScreen().getString(R.string.rsvp_leave_waiting_message_rsvp_ongoing) : getBaseScreen().getString(R.string.rsvp_leave_waiting_message_rsvp_ended);
            AppDialogs.getInstance().general(
                    getBaseScreen().getString(R.string.rsvp_leave_waiting_title),
                    message
                )
                .withNegativeButtonListener(getBaseScreen().getString(R.string.button_cancel), new AppDialogs.OnButtonClickListener() {
                  @Override
                  public void onClick() {}
                })
                .withPositiveButtonListener(getBaseScreen().getString(R.string.button_confirm), new AppDialogs.OnButtonClickListener() {
                  @Override
                  public void onClick() {
                    addParticipateProcess(event, body);
                    getBinding().itemParticipate.setEnabled(false);
                  }
                })
                .show();
          } else {
            // Any other enabled state books: accept true, sent without confirmation; whether a
            // spot or a waiting place results is shown by the status refetched afterwards.
            RsvpAnswerInput body = new RsvpAnswerInput();
            body.setOrgId(GlobalOrganization.getInstance().getOrganizationId());
            body.setEventId(event.getId());
            body.setAccept(true);

            addParticipateProcess(event, body);
            getBinding().itemParticipate.setEnabled(false);
          }
        }
      }
    });
  }

  /**
   * Sends the RSVP answer while a loader is shown; on success it fetches the user's new status,
   * adjusts the local participant count and repaints.
   */
  private void addParticipateProcess(Event event, RsvpAnswerInput body)
  {
    RsvpParticipateObserver rsvpParticipateObserver = new RsvpParticipateObserver(
        body,
        new BaseObsCallback<RsvpAnswerResponse>() {

          // One loader instance per request, shared by both nested calls so the same dialog is
          // closed.
          final AppLoader loader = AppLoader.getInstance().getLoader();

          @Override
          public void onStart() {
            loader.show();
          }

          @Override
          public void onSuccess(RsvpAnswerResponse resp) {
            // The status fetch is nested in the answer's success, so the repaint reflects the
            // server's new position for this user.
            new RsvpStatusObserver(event.getId(), new BaseObsCallback<RsvpStatusResponse>() {
              @Override
              public void onStart() {}

              @Override
              public void onSuccess(RsvpStatusResponse statusResponse) {
                // The event object is not refetched, so its count is adjusted locally by one.
                // Example: 7 participants becomes 8 after accepting, or 6 after withdrawing.
                int count = event.getRsvpParticipantsCount();
                if (body.getAccept()) {
                  event.setRsvpParticipantsCount(count + 1);
                } else {
                  event.setRsvpParticipantsCount(count - 1);
                }
                addData(event, statusResponse);
              }

              @Override
              public void onFailure(Throwable t) {
                // Closed on failure of either call; on success the status call's onDone closes it,
                // while the answer's onDone leaves it open for the status fetch.
                loader.close();
                AppErrorManager.getInstance().errorManager(t);
              }

              @Override
              public void onDone() {
                loader.close();
              }
            }).start(getBaseScreen().getLifecycle());
          }

          @Override
          public void onFailure(Throwable t) {
            loader.close();
            AppErrorManager.getInstance().errorManager(t);
          }

          @Override
          public void onDone() {}
        }
    );
    rsvpParticipateObserver.start(getBaseScreen().getLifecycle());
  }

  /**
   * Check if event has availability
   */
  private boolean isSpotsAvailable(Event event)
  {
    // A null or 0 limit means unlimited. Example: limit 10 with 9 participants is available, with
    // 10 it is not.
    return event.getRsvpParticipantsLimit() == null || event.getRsvpParticipantsLimit() == 0 || event.getRsvpParticipantsLimit() > event.getRsvpParticipantsCount();
  }

  /**
   * Check if RSVP registration is not open yet (opening time is in the future)
   */
  private boolean isRegistrationUpcoming(Event event)
  {
    // Without an opening time registration is never upcoming.
    if (event.getRsvpOpeningTime() == null) return false;

    long currentTime = System.currentTimeMillis();
    long futureTime = AppDateUtils.getCorrectDate(event.getRsvpOpeningTime());

    return currentTime < futureTime;
  }

  /**
   * Check if RSVP registration is open (in present, between open and close)
   */
  private boolean isRegistrationOngoing(Event event)
  {
    // If either bound is missing registration counts as open, so an event without RSVP times is
    // always bookable.
    if (event.getRsvpOpeningTime() == null || event.getRsvpClosingTime() == null) return true;

    long currentTime = System.currentTimeMillis();
    long openingTime = AppDateUtils.getCorrectDate(event.getRsvpOpeningTime());
    long closingTime = AppDateUtils.getCorrectDate(event.getRsvpClosingTime());

    // Both bounds are inclusive: at exactly the opening or closing instant registration is open.
    return (currentTime >= openingTime && currentTime <= closingTime);
  }

  /**
   * Check if RSVP registration is ended
   */
  private boolean isRegistrationEnded(Event event)
  {
    // Without a closing time registration never ends.
    if (event.getRsvpClosingTime() == null) return false;

    long currentTime = System.currentTimeMillis();
    long futureTime = AppDateUtils.getCorrectDate(event.getRsvpClosingTime());

    // Strictly after closing, so the closing instant itself still counts as open.
    return currentTime > futureTime;
  }

  /**
   * Check if the current user is participating to the event
   */
  protected boolean isParticipating(Event event, RsvpStatusResponse rsvpStatusResponse) {
    // A returned position within the limit, or any position when the limit is null or 0. Example:
    // limit 10, position 10 is participating; position 12 is not.
    return rsvpStatusResponse != null &&
        rsvpStatusResponse.getPosition() != null &&
        (event.getRsvpParticipantsLimit() == null || event.getRsvpParticipantsLimit() == 0 || rsvpStatusResponse.getPosition() <= event.getRsvpParticipantsLimit());
  }

  /**
   * Check if the current user is waiting in the event waiting list
   */
  protected boolean isWaiting(Event event, RsvpStatusResponse rsvpStatusResponse) {
    // Position above a non-null limit. Example: limit 10, position 12 is waiting. With limit 0 any
    // position qualifies and isParticipating is also true, which is why every branch chain tests
    // participating first.
    return rsvpStatusResponse != null &&
        rsvpStatusResponse.getPosition() != null &&
        event.getRsvpParticipantsLimit() != null &&
        rsvpStatusResponse.getPosition() > event.getRsvpParticipantsLimit();
  }

  /**
   * ////////////////////////////////////////////////////////////////////////////
   * UTILS
   * ////////////////////////////////////////////////////////////////////////////
   */

  /**
   * Stop a specific countdown
   */
  private void stopCountDown(CountDownTimer timer)
  {
    // Null-safe, since no timer exists before the first countdown starts.
    if (timer != null) timer.cancel();
  }

  /**
   * Reads the single timer field that addCounter replaces.
   */
  private CountDownTimer getCountDownTimer()
  {
    return countDownTimer;
  }
}
