/*
 * Backs a RecyclerView listing the answers of one text poll. One poll-wide decision picks the
 * layout: answered when the poll is responded to or its end time has passed, unanswered otherwise.
 * Because the choice never looks at the answer itself, every row shows the same layout. Each
 * holder is handed this adapter and reaches the game, the poll, the shared selection map and the
 * listener through its getters. onUpdate swaps in fresh game, poll and answers and redraws all
 * rows.
 */
package com.pelnotro.label.gui.screens.games.adapter.poll;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Answer;
import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.Poll;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.GamePollTxtAnsweredItemBinding;
import com.pelnotro.label.databinding.GamePollTxtNotAnsweredItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.screens.games.callback.OnGameUpdated;
import com.pelnotro.label.gui.screens.games.holder.poll.GamePollTxtAnsweredHolder;
import com.pelnotro.label.gui.screens.games.holder.poll.GamePollTxtNotAnsweredHolder;
import com.pelnotro.label.utils.date.AppDateUtils;

import java.util.LinkedHashMap;
import java.util.List;

public class GamePollTxtAdapter extends BaseAdapter<Answer> {

  private final int GAME_ANSWERED = 2001;
  private final int GAME_NOT_ANSWERED = 2002;

  /**
   * A single insertion-ordered map that every holder of this adapter shares. Nothing here empties
   * it, so its entries carry over across onUpdate.
   */
  private final LinkedHashMap<String, Answer> selectedItems = new LinkedHashMap<>();
  private final OnGameUpdated listener;

  private Game game;
  private Poll poll;

  public GamePollTxtAdapter(Game game, Poll poll, List<Answer> answerList, OnGameUpdated listener) {
    super(answerList);
    this.game = game;
    this.poll = poll;
    this.listener = listener;
  }

  /**
   * The row position plays no part. Example: a responded poll with no end time gives 2001 for all
   * rows, and so does an unresponded one whose corrected end time is past.
   */
  @Override
  public int getItemViewType(int position) {
    // Expired polls are shown like answered ones
    return getPoll().isResponded() || isExpired(poll) ? GAME_ANSWERED : GAME_NOT_ANSWERED;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Every view type except GAME_ANSWERED falls to the unanswered text layout.
    if (viewType == GAME_ANSWERED) {
      GamePollTxtAnsweredItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.game_poll_txt_answered_item, parent, false);
      binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
      return new GamePollTxtAnsweredHolder(binding, this);
    }

    GamePollTxtNotAnsweredItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.game_poll_txt_not_answered_item, parent, false);
    binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
    return new GamePollTxtNotAnsweredHolder(binding, this);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (holder.getItemViewType() == GAME_ANSWERED) {
      ((GamePollTxtAnsweredHolder) holder).bind(getItems().get(position));
    } else {
      ((GamePollTxtNotAnsweredHolder) holder).bind(getItems().get(position));
    }
  }

  public void onUpdate(Game game, Poll poll, List<Answer> items) {
    this.game = game;
    this.poll = poll;
    // Rebinding every row lets each one pick up a changed responded flag or expiry and switch
    // layout.
    setItems(items);
    notifyDataSetChanged();
  }

  /**
   * A poll counts as expired only when endsAt is non-null, differs from -1, and its value from
   * AppDateUtils.getCorrectDate lies before the current time; in all other cases, including
   * non-Poll input, the result is false. Because the check reads the clock each time, layouts can
   * change as time passes without any data update.
   */
  private boolean isExpired(Object object) {
    if (object instanceof Poll) {
      Poll poll = (Poll) object;
      if (poll.getEndsAt() != null) {
        if (poll.getEndsAt() != -1) {
          return System.currentTimeMillis() > AppDateUtils.getCorrectDate(poll.getEndsAt());
        }
      }
    }
    return false;
  }

  public Game getGame() {
    return game;
  }

  public void setGame(Game game) {
    this.game = game;
  }

  public Poll getPoll() {
    return poll;
  }

  public void setPoll(Poll poll) {
    this.poll = poll;
  }

  public LinkedHashMap<String, Answer> getSelectedItems() {
    return selectedItems;
  }

  public OnGameUpdated getListener() {
    return listener;
  }
}
