/*
 * Shows one raffle game as a list row and keeps it live. `bind` registers a Firestore real-time
 * listener, and its start, update and error callbacks each redraw the row from the game passed to
 * `bind`. Each redraw parses the game's details JSON into a `Raffle` and fills every view from it.
 * The holder shares three pieces of state across rebinds: the listener registration and two
 * countdown timers. Each is stopped before it is replaced. When a countdown finishes, the holder
 * hands the game to the adapter through `onGameUpdated` so the row can be refreshed.
 */
package com.pelnotro.label.gui.fragments.menu.nav_games.data.holder;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.Raffle;
import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.User;
import com.pelnotro.label.AppApplication;
import com.pelnotro.label.R;
import com.pelnotro.label.config.internal.RewardType;
import com.pelnotro.label.databinding.GameRaffleItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.global.GlobalUser;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.fragments.menu.nav_games.data.adapter.GameRafflePrizesAdapter;
import com.pelnotro.label.gui.fragments.menu.nav_games.data.adapter.GamesAdapter;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsPage;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsSource;
import com.pelnotro.label.logic.services.analitycs.attributes.AwsAnalyticsType;
import com.pelnotro.label.logic.services.analitycs.params.AwsAnalyticsParams;
import com.pelnotro.label.logic.services.firebase.firestore.callbacks.FireStoreCallback;
import com.pelnotro.label.logic.services.firebase.firestore.listeners.FireStoreGameListener;
import com.pelnotro.label.utils.browser.CustomTabs;
import com.pelnotro.label.utils.date.AppDateUtils;
import com.pelnotro.label.utils.gson.AppGson;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Row holder for raffle games, built on the shared game holder base with a raffle-specific item
 * binding and the games adapter as owner.
 */
public class GameRaffleHolder extends GameBaseHolder<GameRaffleItemBinding, GamesAdapter> {

  /**
   * Registration of the current real-time listener; it is stopped and replaced on every `bind` so
   * one holder never keeps two live registrations.
   */
  private ListenerRegistration fireStoreGameListener;
  /**
   * `timeLeftCountDown` drives the "time left to join" text and `drawCountDown` drives the "time
   * until draw" text after joining; each method stops only its own timer.
   */
  private CountDownTimer timeLeftCountDown, drawCountDown;

  public GameRaffleHolder(GameRaffleItemBinding binding, GamesAdapter adapter) {
    super(binding, adapter);
  }

  //------------------//
  //-- ABSTRACT RUN --//
  //------------------//

  @Override
  public void onGameUpdated(Game game) {
    // A null game is ignored; otherwise the adapter decides how to refresh the row for the updated
    // game.
    if(game != null) getAdapter().onGameUpdated(game);
  }

  //----------------------//
  //-- DATA BINDER INIT --//
  //----------------------//

  public void bind(Game game, OnItemClickListener<Game> listener) {
    // Binding draws nothing by itself; the first draw happens when the listener reports its start.
    addListener(game);
  }

  private void addListener(Game game) {
    if(game != null) {
      // Because RecyclerView reuses holders, the registration from a previously bound game is
      // stopped first, so updates for that game cannot redraw this row.
      FireStoreGameListener.getInstance().onStopListenerRegistration(fireStoreGameListener);
      // Start, update and error all redraw from the originally bound `game` object, so an error
      // still shows the last known data.
      fireStoreGameListener = FireStoreGameListener.getInstance().onAddRealTimeListener(game, new FireStoreCallback<Game>() {
        @Override
        public void onStart() { addData(game); }

        @Override
        public void onUpdate(Game updatedGame) { addData(game); }

        @Override
        public void onError(Throwable t) { addData(game); }

        @Override
        public void onDone() { }
      });
      // The new registration is also given to the adapter, keyed by game id.
      getAdapter().addTrackListener(game.getId(), fireStoreGameListener);
    }
  }


  /**
   * Rebuilds every view of the row from the game; it runs on each listener callback, so every
   * helper must cope with being called repeatedly.
   */
  private void addData(Game game) {
    if(game != null) {
      // Details are turned into a string and parsed by Gson; if the details are null,
      // `String.valueOf` yields "null" and Gson returns a null `Raffle`, which the null checks in
      // the helpers absorb.
      Raffle raffle = AppGson.getInstance().getGson().fromJson(String.valueOf(game.getDetails()), Raffle.class);
      addType(raffle, getBinding().itemType);
      addImage(raffle, getBinding().itemImage);
      addStatus(raffle, getBinding().itemStatus.itemStatus);
      addTitle(raffle, getBinding().itemTitle);
      addParticipantsCount(raffle, getBinding().itemParticipants);
      addSponsor(game, getBinding().itemPartner);
      addRestrictedContent(game, getBinding().generalRestrictedContent.restrictedContent);
      // `addDrawTimeBeforeParticipate` and `addDrawTimeAfterParticipate` both write
      // `itemTimeInfo`, so their order matters: for a joined raffle the second call runs last and
      // its text wins.
      addDrawTimeBeforeParticipate(game, raffle, getBinding().itemTimeInfo);
      addDrawTimeAfterParticipate(game, raffle, getBinding().itemTimeInfo);
      addRaffleRules(raffle, getBinding().itemRules);
      addPrizesCount(raffle, getBinding().itemRewadsCount);
      addPrizes(raffle, getBinding().itemRewards);
      addActionStatus(game, getBinding().itemAction);
      // The click listener is replaced on every redraw so it always captures the freshly parsed
      // `raffle`.
      getBinding().itemAction.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Joining is allowed only while the raffle is unexpired, not yet joined and has no
          // winners. Otherwise, if the current user won, their index in the winner list is used as
          // the index into the prize list, so winner 0 gets prize 0. That reward is then opened
          // with analytics page and type chosen from its reward type.
          if(!isExpired(raffle) && !raffle.isJoined() && isRaffleWinListEmpty(raffle)) {
            raffleParticipateAction(game, raffle);
          } else if(isRaffleCurrentUserAWinner(raffle)) {
            // Get winner position of current user
            int winPosition = getCurrentUserWinnerPosition(raffle);
            // Get reward
            Reward reward = raffle.getPrizes().get(winPosition);
            // Get reward type
            String rewardType = RewardType.getType(reward);
            // Analytics params
            AwsAnalyticsParams.Builder awsAnalyticsParamsBuilder = new AwsAnalyticsParams.Builder()
                .withPage(rewardType.equals(RewardType.EXPERIENCE.getType()) ? AwsAnalyticsPage.REWARD_EXPERIENCE : rewardType.equals(RewardType.VOUCHER.getType()) ? AwsAnalyticsPage.REWARD_VOUCHER : rewardType.equals(RewardType.ORDER.getType()) ? AwsAnalyticsPage.REWARD_ORDER : rewardType.equals(RewardType.ESHOP.getType()) ? AwsAnalyticsPage.REWARD_ESHOP : null)
                .withSource(AwsAnalyticsSource.RAFFLE)
                .withType(rewardType.equals(RewardType.EXPERIENCE.getType()) ? AwsAnalyticsType.EXPERIENCE : rewardType.equals(RewardType.VOUCHER.getType()) ? AwsAnalyticsType.VOUCHER : rewardType.equals(RewardType.ORDER.getType()) ? AwsAnalyticsType.ORDER : rewardType.equals(RewardType.ESHOP.getType()) ? AwsAnalyticsType.ESHOP : null);
            // Open reward
            RewardType.openReward(reward, true, awsAnalyticsParamsBuilder.build());
          }
        }
      });
    }
  }

  //-----------------------------//
  //-- LINE ITEM RAFFLE RULES --//
  //-----------------------------//

  private void addDrawTimeBeforeParticipate(Game game, Raffle raffle, MaterialTextView itemTimeInfo) {
    // Any previous countdown is cancelled first, so a rebind never leaves two timers writing to
    // the same text view.
    stopCountDown(timeLeftCountDown);
    // Raffle not null
    if(game != null && raffle != null) {
      // Raffle joined, expired or without end date
      if(raffle.isJoined() || isExpired(raffle) || isNeverExpired(raffle)) {
        // Join button pressed, or raffle expires
        itemTimeInfo.setText(isRaffleWinListEmpty(raffle) ? AppApplication.getContext().getString(R.string.game_raffle_draw_ongoing) : AppApplication.getContext().getString(R.string.game_raffle_draw_ended));
      } else {
        // Get milliseconds to future date
        long millisToFuture = AppDateUtils.getCorrectDate(raffle.getEndsAt()) - System.currentTimeMillis();
        // Prepare countdown
        timeLeftCountDown = new CountDownTimer(millisToFuture, TimeUnit.SECONDS.toMillis(1)) {
          // On tick
          @Override
          public void onTick(long millisUntilFinished) {
            // The remaining time is split into hours, minutes and seconds. For example, 3,723,500
            // ms gives 1 hour, then 123,500 ms gives 2 minutes, then 3,500 ms gives 3 seconds,
            // shown as "01:02:03". Hours are not wrapped at 24, so 50 hours shows as "50:…".
            long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
            millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
            millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);
            long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
            // Format time text
            String time = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
            // Show time left
            itemTimeInfo.setText(String.format(Locale.getDefault(), AppApplication.getContext().getString(R.string.game_raffle_time_left), time));
          }

          // On finish
          @Override
          public void onFinish() {
            // When the join window closes, the adapter is asked to refresh so the row switches
            // from countdown to draw text.
            onGameUpdated(game);
          }
        }.start();
      }
    }
  }

  /**
   * Only acts for joined raffles; for others it leaves the text set by
   * `addDrawTimeBeforeParticipate`.
   */
  private void addDrawTimeAfterParticipate(Game game, Raffle raffle, MaterialTextView itemTimeInfo) {
    stopCountDown(drawCountDown);
    // Raffle not null
    if(game != null && raffle != null) {
      // Raffle joined
      if(raffle.isJoined()) {
        // Cases for a joined raffle: with no end date and no winners, the draw is ongoing;
        // unexpired with no winners, count down to the end; expired with no winners, ongoing; any
        // winners present, ended.
        if(isNeverExpired(raffle) && isRaffleWinListEmpty(raffle)) {
          // Join button pressed, or raffle expires
          itemTimeInfo.setText(AppApplication.getContext().getString(R.string.game_raffle_draw_ongoing));
        } else if(!isExpired(raffle) && isRaffleWinListEmpty(raffle)) {
          // Get milliseconds to future date
          long millisToFuture = AppDateUtils.getCorrectDate(raffle.getEndsAt()) - System.currentTimeMillis();
          // Prepare countdown
          drawCountDown = new CountDownTimer(millisToFuture, TimeUnit.SECONDS.toMillis(1)) {
            // On tick
            @Override
            public void onTick(long millisUntilFinished) {
              // Same hours, minutes and seconds split as the join countdown, but shown with the
              // "draw upcoming" template.
              long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
              millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);
              long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
              millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);
              long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
              // Format time text
              String time = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
              // Show time until draw
              itemTimeInfo.setText(String.format(Locale.getDefault(), AppApplication.getContext().getString(R.string.game_raffle_draw_upcoming), time));
            }

            // On finish
            @Override
            public void onFinish() {
              // At the end time the row is refreshed so it moves on to the expired, no-winners
              // "ongoing" text.
              onGameUpdated(game);
            }
          }.start();
        } else if(isExpired(raffle) && isRaffleWinListEmpty(raffle)) {
          // Join button pressed, or raffle expires
          itemTimeInfo.setText(AppApplication.getContext().getString(R.string.game_raffle_draw_ongoing));
        } else {
          // Join button pressed, or raffle expires
          itemTimeInfo.setText(AppApplication.getContext().getString(R.string.game_raffle_draw_ended));
        }
      }
    }
  }

  /**
   * The rules link is hidden when the organization returns an empty rules URL for this raffle; the
   * click handler is still attached either way.
   */
  private void addRaffleRules(Raffle raffle, MaterialTextView itemRules) {
    if(raffle != null) {
      itemRules.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Open rules URL
          CustomTabs.getInstance().openCustomTab(GlobalOrganization.getInstance().getRaffleRulesURL(raffle));
        }
      });
      // Set visibility
      itemRules.setVisibility(TextUtils.isEmpty(GlobalOrganization.getInstance().getRaffleRulesURL(raffle)) ? View.GONE : View.VISIBLE);
    }
  }

  //--------------------------------//
  //-- LINE ITEM PRIZES AND PRIZE --//
  //--------------------------------//

  private void addPrizesCount(Raffle raffle, MaterialTextView itemRewadsCount) {
    // A joined winner sees the "reward won" text; everyone else sees the prize count, where a
    // missing prize list counts as 0.
    if(raffle != null) {
      // Check null
      List<Reward> prizes = raffle.getPrizes() != null ? raffle.getPrizes() : new ArrayList<>();
      // Set prizes count
      itemRewadsCount.setText(
          (raffle.isJoined() && isRaffleCurrentUserAWinner(raffle)) ?
          AppApplication.getContext().getString(R.string.game_raffle_reward_won) :
          String.format(Locale.getDefault(), AppApplication.getContext().getString(R.string.game_raffle_rewards_to_win), prizes.size())
      );
    }
  }

  /**
   * The prize list is set up once per recycler and only updated on later binds; it always scrolls
   * to the user's prize or to the first item.
   */
  private void addPrizes(Raffle raffle, RecyclerView recycler) {
    // On the first bind the layout manager, snap helper and adapter are created. Later binds reuse
    // the existing adapter via `onUpdate` instead of building a new one.
    if(recycler.getAdapter() == null) {
      // Set layout manager
      recycler.setLayoutManager(new LinearLayoutManager(getBaseScreen(), RecyclerView.HORIZONTAL, false));
      // Snaps to center
      LinearSnapHelper snapHelper = new LinearSnapHelper();
      // The snap helper is attached only on the first setup, because attaching a snap helper to a
      // recycler that already has a fling listener throws `IllegalStateException`.
      snapHelper.attachToRecyclerView(recycler);
      // Attach adapter
      recycler.setAdapter(new GameRafflePrizesAdapter(raffle, raffle != null ? raffle.getPrizes() : new ArrayList<>(), new OnItemClickListener<Reward>() {
        // Clicking any prize opens it. Analytics page and type are chosen from experience,
        // voucher, order or eshop, and any other reward type leaves both null.
        @Override
        public void onItemClick(Reward reward) {
          // Get reward type
          String rewardType = RewardType.getType(reward);
          // Analytics params
          AwsAnalyticsParams.Builder awsAnalyticsParamsBuilder = new AwsAnalyticsParams.Builder()
              .withPage(rewardType.equals(RewardType.EXPERIENCE.getType()) ? AwsAnalyticsPage.REWARD_EXPERIENCE : rewardType.equals(RewardType.VOUCHER.getType()) ? AwsAnalyticsPage.REWARD_VOUCHER : rewardType.equals(RewardType.ORDER.getType()) ? AwsAnalyticsPage.REWARD_ORDER : rewardType.equals(RewardType.ESHOP.getType()) ? AwsAnalyticsPage.REWARD_ESHOP : null)
              .withSource(AwsAnalyticsSource.RAFFLE)
              .withType(rewardType.equals(RewardType.EXPERIENCE.getType()) ? AwsAnalyticsType.EXPERIENCE : rewardType.equals(RewardType.VOUCHER.getType()) ? AwsAnalyticsType.VOUCHER : rewardType.equals(RewardType.ORDER.getType()) ? AwsAnalyticsType.ORDER : rewardType.equals(RewardType.ESHOP.getType()) ? AwsAnalyticsType.ESHOP : null);
          // Open reward
          RewardType.openReward(reward, true, awsAnalyticsParamsBuilder.build());
        }
      }));
    } else {
      // Update adapter
      ((GameRafflePrizesAdapter) recycler.getAdapter()).onUpdate(raffle, raffle != null ? raffle.getPrizes() : new ArrayList<>());
    }
    // Get current winner position, -1 if not found
    int winPosition = getCurrentUserWinnerPosition(raffle);
    // Scroll to the position
    recycler.scrollToPosition(winPosition != -1 ? winPosition : 0);
  }

  //------------------//
  //-- GLOBAL STATE --//
  //------------------//

  private int getCurrentUserWinnerPosition(Raffle raffle) {
    // Raffle and winner list not null
    if(raffle != null && raffle.getWinnerList() != null) {
      // Check each winner
      for(int i = 0; i < raffle.getWinnerList().size(); i++) {
        // Null entries are skipped, and the user must be logged in; the first winner whose
        // identity id equals the logged user's id gives the returned index.
        User waitingWinner = raffle.getWinnerList().get(i);
        // Winner is the logged user
        if(GlobalUser.getInstance().isLogged(false) && waitingWinner != null && waitingWinner.getIdentityId().equals(GlobalUser.getInstance().getIdentityId())) {
          // This index matches the winner list, and callers use it both to pick a prize and to
          // scroll the prize list.
          return i;
        }
      }
    }
    // -1 covers a null raffle, a null winner list, a logged-out user or no matching winner.
    return -1;
  }
}
