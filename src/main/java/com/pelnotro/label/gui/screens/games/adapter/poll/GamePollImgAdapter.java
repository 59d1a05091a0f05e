/*
 * Feeds a RecyclerView with the answers of one image poll. Every row gets the answered layout once
 * the poll is responded to or past its end time, and the unanswered layout otherwise. The layout
 * is decided per poll, not per answer, so all rows switch together. Holders receive the adapter
 * itself and reach the game, the poll, the shared selection map and the listener through its
 * getters. onUpdate replaces the game, the poll and the answers, then redraws the list.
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
import com.pelnotro.label.databinding.GamePollImgAnsweredItemBinding;
import com.pelnotro.label.databinding.GamePollImgNotAnsweredItemBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.screens.games.callback.OnGameUpdated;
import com.pelnotro.label.gui.screens.games.holder.poll.GamePollImgAnsweredHolder;
import com.pelnotro.label.gui.screens.games.holder.poll.GamePollImgNotAnsweredHolder;
import com.pelnotro.label.utils.date.AppDateUtils;

import java.util.LinkedHashMap;
import java.util.List;

public class GamePollImgAdapter extends BaseAdapter<Answer> {

  private final int GAME_ANSWERED = 2001;
  private final int GAME_NOT_ANSWERED = 2002;

  /**
   * One insertion-ordered map shared by all holders of this adapter. Nothing in this class clears
   * it, so its entries survive onUpdate.
   */
  private final LinkedHashMap<String, Answer> selectedItems = new LinkedHashMap<>();
  private final OnGameUpdated listener;

  private Game game;
  private Poll poll;

  public GamePollImgAdapter(Game game, Poll poll, List<Answer> answerList, OnGameUpdated listener) {
    super(answerList);
    this.game = game;
    this.poll = poll;
    this.listener = listener;
  }

  /**
   * The position is ignored; the result depends only on the poll. Example: an unresponded poll
   * whose corrected end time has already passed yields 2001 for every row.
   */
  @Override
  public int getItemViewType(int position) {
    // Expired polls are shown like answered ones
    return getPoll().isResponded() || isExpired(poll) ? GAME_ANSWERED : GAME_NOT_ANSWERED;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Any view type other than GAME_ANSWERED gets the unanswered image layout.
    if (viewType == GAME_ANSWERED) {
      GamePollImgAnsweredItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.game_poll_img_answered_item, parent, false);
      binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
      return new GamePollImgAnsweredHolder(binding, this);
    }

    GamePollImgNotAnsweredItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.game_poll_img_not_answered_item, parent, false);
    binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
    return new GamePollImgNotAnsweredHolder(binding, this);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (holder.getItemViewType() == GAME_ANSWERED) {
      ((GamePollImgAnsweredHolder) holder).bind(getItems().get(position));
    } else {
      ((GamePollImgNotAnsweredHolder) holder).bind(getItems().get(position));
    }
  }

  public void onUpdate(Game game, Poll poll, List<Answer> items) {
    this.game = game;
    this.poll = poll;
    // A full refresh makes every row re-read the poll's responded and expiry state, so rows can
    // switch layout.
    setItems(items);
    notifyDataSetChanged();
  }

  /**
   * Returns true only for a Poll whose endsAt is set, is not -1, and whose value after
   * AppDateUtils.getCorrectDate is earlier than the current time. A null or -1 endsAt never counts
   * as expired. The check runs on each getItemViewType call, so rows can move to the answered
   * layout once time passes, with no change to the data.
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
