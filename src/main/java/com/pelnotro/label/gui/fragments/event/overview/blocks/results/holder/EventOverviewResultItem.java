/*
 * Shows one event as a card: the date, a match-day or status line, both teams' logos, names and
 * scores, the championship logo and a restricted-content overlay. bind styles the card, stops the
 * Firestore real-time registration of the event shown before, and opens one for the new event. It
 * then records that registration with the adapter by event id and sets the click handler. Every
 * redraw goes through addData, which reads the event through the null-tolerant team helpers.
 * Because holders are recycled, the registration field is what ties a view to the event it
 * currently shows.
 */
package com.pelnotro.label.gui.fragments.event.overview.blocks.results.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.TextViewCompat;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.GameInfo;
import com.telranor.sdk.model.Team;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.EventOverviewResultItemBinding;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.event.overview.blocks.base.EventOverviewBase;
import com.pelnotro.label.gui.fragments.event.overview.blocks.results.adapter.EventOverviewResultsAdapter;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.listeners.FireStoreEventListener;
import com.pelnotro.label.utils.assets.AppAssets;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.image.load.AppImageLoad;
import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.Locale;

public class EventOverviewResultItem extends EventOverviewBase<EventOverviewResultItemBinding, EventOverviewResultsAdapter> {

  // Firestore real time data
  private ListenerRegistration fireStoreEventListener;

  public EventOverviewResultItem(EventOverviewResultItemBinding binding, EventOverviewResultsAdapter adapter) {
    super(binding, adapter);
  }

  /**
   * Styling is applied before the null check, so a null event still resets the colours and
   * backgrounds on a recycled view, while its old texts and images stay.
   */
  public void bind(Event item, OnItemClickListener<Event> listener) {
    // Add view background style
    addStyle();
    if (item == null)
      return;
    // Remove listener
    FireStoreEventListener.getInstance().onStopListenerRegistration(fireStoreEventListener);
    // Add listening for data updates (real time)
    fireStoreEventListener = FireStoreEventListener.getInstance().onAddRealTimeListener(item, new FireStoreCallback<Event>() {

      // The first response after registering is skipped; the item is already shown in onStart
      private boolean skipFirstTime = true;

      @Override
      public void onStart() {
        // Add data to view
        addData(item);
      }

      @Override
      public void onUpdate(Event event) {
        // Skip if it's first response
        if (!skipFirstTime)
          // Add data to view
          addData(event);
        // From now on we will not skip event updates
        skipFirstTime = false;
      }

      @Override
      public void onError(Throwable throwable) {
        // Skip if it's first response
        if (!skipFirstTime)
          // Add data to view
          addData(item);
        skipFirstTime = false;
      }

      @Override
      public void onDone() {

      }
    });
    // Insert listener to Adapter so the listener can be tracked by item id
    getAdapter().addTrackListener(item.getId(), fireStoreEventListener);
    // Tell the Adapter how to react to click on item
    getItemView().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // With a null listener the card still takes the click, but no callback is made.
        if (listener != null)
          listener.onItemClick(item);
      }
    });
  }

  private void addStyle() {
    // Item parent
    addBlockItemBackground(null, getBinding().itemParent);
    // Day date
    getBinding().itemDate.setTextColor(ColorUtils.getColor(R.color.neutral_700));
    getBinding().itemDay.setTextColor(ColorUtils.getColor(R.color.neutral_500));
    // Team names text color
    getBinding().itemTeam1Name.setTextColor(ColorUtils.getColor(R.color.neutral_700));
    getBinding().itemTeam2Name.setTextColor(ColorUtils.getColor(R.color.neutral_700));
    // Team score background color
    ((MaterialCardView) getBinding().itemTeam1Score.getParent()).setCardBackgroundColor(ColorUtils.getColor(R.color.neutral_50));
    ((MaterialCardView) getBinding().itemTeam2Score.getParent()).setCardBackgroundColor(ColorUtils.getColor(R.color.neutral_50));
  }

  private void addData(Event item) {
    if (item == null)
      return;

    // Both date texts come from the same start time in milliseconds. "EEE dd MMM" gives a short
    // weekday, day and month, and "dd" gives only the two-digit day.
    getBinding().itemDate.setText(AppDateUtils.TIME.fromMilliseconds(item.getStartsAt(), "EEE dd MMM"));
    String matchDay = AppDateUtils.TIME.fromMilliseconds(item.getStartsAt(), "dd");
    // Event canceled
    getBinding().itemDay.setText(item.getIsCancelled()
                                 ? AppApplication.getContext().getString(R.string.event_status_canceled)
                                 // Event postponed
                                 : item.getIsPostponed()
                                   ? AppApplication.getContext().getString(R.string.event_status_postponed)
                                   : String.format(Locale.getDefault(), getBaseScreen().getString(R.string.event_center_results_matchday), matchDay));

    addGameTeam1Logo(item, getBinding().itemTeam1Logo);

    addGameTeam1Name(item, getBinding().itemTeam1Name);

    addGameTeam2Logo(item, getBinding().itemTeam2Logo);

    addGameTeam2Name(item, getBinding().itemTeam2Name);
    // Add Championship
    if (item.getGameInfo() != null && !TextUtils.isEmpty(item.getGameInfo().getChampionshipLogo())) {
      String url = item.getGameInfo().getChampionshipLogo();
      AppImageLoad.getInstance().imageWithoutPlaceholder(url, getBinding().itemChampionship, null, false);
      getBinding().itemChampionshipParent.setVisibility(View.VISIBLE);
    } else getBinding().itemChampionshipParent.setVisibility(View.INVISIBLE);
    // Add restricted content
    addRestrictedContent(item, getBinding().generalRestrictedContent.restrictedContent);
    // Add team scores & style
    int homeScore = getTeam1Score(item);
    int visitorScore = getTeam2Score(item);
    // Winner
    TextViewCompat.setTextAppearance(getBinding().itemTeam1Score, homeScore > visitorScore ? R.style.Head_4_Bold : R.style.Head_4_Medium);
    getBinding().itemTeam1Score.setText(String.valueOf(homeScore));
    // Winner
    TextViewCompat.setTextAppearance(getBinding().itemTeam2Score, visitorScore > homeScore ? R.style.Head_4_Bold : R.style.Head_4_Medium);
    getBinding().itemTeam2Score.setText(String.valueOf(visitorScore));
    // Team score colours
    getBinding().itemTeam1Score.setTextColor(homeScore > visitorScore ? ColorUtils.getColor(R.color.neutral_700) : ColorUtils.getColor(R.color.neutral_500));
    getBinding().itemTeam2Score.setTextColor(visitorScore > homeScore ? ColorUtils.getColor(R.color.neutral_700) : ColorUtils.getColor(R.color.neutral_500));
  }

  /**
   * Each of the four team helpers writes only when the event, its game info, the team and the
   * target view are all non-null; otherwise the view keeps whatever an earlier bind put there.
   */
  protected void addGameTeam1Logo(Event event, AppCompatImageView gameTeam1Image) {
    if (event != null && event.getGameInfo() != null) {
      Team team = event.getGameInfo().getTeam1();
      if (team != null && gameTeam1Image != null) {
        String url = AppAssets.getInstance().getUnSignedImageUrl(team, false);
        // Add home team logo
        AppImageLoad.getInstance().imageWithoutPlaceholder(url, gameTeam1Image, null, false);
      }
    }
  }

  protected void addGameTeam2Logo(Event event, AppCompatImageView gameTeam2Image) {
    if (event != null && event.getGameInfo() != null) {
      Team team = event.getGameInfo().getTeam2();
      if (team != null && gameTeam2Image != null) {
        String url = AppAssets.getInstance().getUnSignedImageUrl(team, false);
        // Add visitor team logo
        AppImageLoad.getInstance().imageWithoutPlaceholder(url, gameTeam2Image, null, false);
      }
    }
  }

  protected void addGameTeam1Name(Event event, MaterialTextView gameTeam1) {
    if (event != null && event.getGameInfo() != null) {
      Team team = event.getGameInfo().getTeam1();
      if (team != null && gameTeam1 != null) {
        gameTeam1.setText(team.getName());
      }
    }
  }

  protected void addGameTeam2Name(Event event, MaterialTextView gameTeam2) {
    if (event != null && event.getGameInfo() != null) {
      Team team = event.getGameInfo().getTeam2();
      if (team != null && gameTeam2 != null) {
        gameTeam2.setText(team.getName());
      }
    }
  }

  /**
   * Returns team 1's score unboxed, or 0 when the event, its game info, team 1 or its score is
   * null; getTeam2Score does the same for team 2.
   */
  protected int getTeam1Score(Event event) {
    if (event != null) {
      GameInfo gameInfo = event.getGameInfo();
      if (gameInfo != null) {
        Team team = gameInfo.getTeam1();
        if (team != null && team.getScore() != null) return team.getScore();
      }
    }
    return 0;
  }

  protected int getTeam2Score(Event event) {
    if (event != null) {
      GameInfo gameInfo = event.getGameInfo();
      if (gameInfo != null) {
        Team team = gameInfo.getTeam2();
        if (team != null && team.getScore() != null) return team.getScore();
      }
    }
    return 0;
  }
}
