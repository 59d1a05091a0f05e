/*
 * Lists a lineup's player slots: the user's response players, padded with nulls up to the lineup's
 * player count. A null slot uses the not-played layout, and any other slot uses the played layout.
 * For paid, answered lineups the response is reordered so players found in the lineup's answers
 * come first. The answers are then reordered to follow that order. The constructor and `onUpdate`
 * both write these sorted lists back into the lineup, so the holders see the same order as the
 * items.
 */
package com.pelnotro.label.gui.screens.games.adapter.lineup;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Lineup;
import com.telranor.sdk.model.LineupResponse;
import com.telranor.sdk.model.Player;
import com.pelnotro.label.R;
import com.pelnotro.label.databinding.GameLineupDetailsNotPlayedBinding;
import com.pelnotro.label.databinding.GameLineupDetailsPlayedBinding;
import com.pelnotro.label.global.GlobalOrganization;
import com.pelnotro.label.gui.base.adapter.BaseAdapter;
import com.pelnotro.label.gui.base.listener.OnItemClickListener;
import com.pelnotro.label.gui.screens.games.holder.lineup.GameLineupNotPlayedHolder;
import com.pelnotro.label.gui.screens.games.holder.lineup.GameLineupPlayedHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GameLineupAdapter extends BaseAdapter<Player> {

    private final OnItemClickListener<Player> listener;
    /**
     * Used to choose a holder layout, and matched again in `onBindViewHolder`.
     */
    private final int TYPE_PLAYED = 0;
    private final int TYPE_NOT_PLAYED = 1;
    private Lineup lineup;

    public GameLineupAdapter(Lineup lineup, OnItemClickListener<Player> listener) {
        // The padded, sorted list becomes the items, and the answers below are sorted against
        // them.
        super(getSortedResponse(lineup));
        this.lineup = lineup;
        this.listener = listener;

        if (this.lineup != null) {
            this.lineup.setAnswers(getSortedAnswers(this.lineup, getItems()));
            // Null-safe way to fetch the response from the lineup.
            LineupResponse response = (this.lineup.getResponse() != null) ? this.lineup.getResponse() : null;

            // Check if we have a response to work with.
            if (response != null) {
                // Set the sorted players list.
                response.setPlayers(getSortedResponse(this.lineup));
                // Set the response back to the lineup.
                this.lineup.setResponse(response);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null item is a slot that has no response player.
        return getItems().get(position) == null ? TYPE_NOT_PLAYED : TYPE_PLAYED;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_NOT_PLAYED) {
            GameLineupDetailsNotPlayedBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.game_lineup_details_not_played, parent, false);
            // Each new binding reads the organization held globally when it is created.
            binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
            return new GameLineupNotPlayedHolder(binding, this);
        }

        GameLineupDetailsPlayedBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.game_lineup_details_played, parent, false);
        binding.setOrganization(GlobalOrganization.getInstance().getAWSOrganization());
        return new GameLineupPlayedHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_NOT_PLAYED) {
            GameLineupNotPlayedHolder viewHolder = (GameLineupNotPlayedHolder) holder;
            viewHolder.bind(lineup, getItems().get(position), position, listener);
            return;
        }

        GameLineupPlayedHolder viewHolder = (GameLineupPlayedHolder) holder;
        viewHolder.bind(lineup, getItems().get(position), position, listener);
    }

    /**
     * Repeats the constructor's sorting against the new lineup, then redraws every row.
     */
    public void onUpdate(Lineup lineup) {
        this.lineup = lineup;
        setItems(getSortedResponse(this.lineup));
        if (this.lineup != null) {
            this.lineup.setAnswers(getSortedAnswers(this.lineup, getItems()));
            // Null-safe way to fetch the response from the lineup.
            LineupResponse response = (this.lineup.getResponse() != null) ? this.lineup.getResponse() : null;

            // Check if we have a response to work with.
            if (response != null) {
                // Set the sorted players list.
                response.setPlayers(getSortedResponse(this.lineup));
                // Set the response back to the lineup.
                this.lineup.setResponse(response);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the players of the user's response, padded with nulls up to the lineup's number of players.
     * For paid lineups, players found in the answers come first.
     */
    private static List<Player> getSortedResponse(Lineup lineup) {
        // With a null lineup the count is 0, so the result is an empty list.
        int numVotes = lineup != null ? lineup.getNumPlayers() : 0;

        // Example: with 5 players, response [A,B,C] and answers holding B and C, the result is
        // [B,C,A,null,null].
        if (lineup != null && lineup.getPaid() && lineup.getResponded()) {
            List<Player> players = (lineup.getResponded() && lineup.getResponse() != null && lineup.getResponse().getPlayers() != null) ? lineup.getResponse().getPlayers() : new ArrayList<>();
            List<Player> inAnswerList = new ArrayList<>();
            List<Player> outAnswerList = new ArrayList<>();

            for (Player player : players) {
                if (isInAnswers(lineup, player)) {
                    inAnswerList.add(player);
                } else {
                    outAnswerList.add(player);
                }
            }

            List<Player> results = new ArrayList<>();
            results.addAll(inAnswerList);
            results.addAll(outAnswerList);

            while (results.size() < numVotes) {
                results.add(null);
            }

            return results;
        }

        // Outside the paid branch the response order is kept, and the nulls are appended to the
        // list the response returns, when it has one.
        List<Player> players = (lineup != null && lineup.getResponded() && lineup.getResponse() != null && lineup.getResponse().getPlayers() != null) ? lineup.getResponse().getPlayers() : new ArrayList<>();
        while (players.size() < numVotes) {
            players.add(null);
        }
        return players;
    }

    /**
     * Players are matched by id only; a null player or an empty id never matches.
     */
    private static boolean isInAnswers(Lineup lineup, Player response) {
        List<Player> answers = (lineup != null && lineup.getAnswers() != null) ? lineup.getAnswers() : new ArrayList<>();

        if (response == null || TextUtils.isEmpty(response.getId())) {
            return false;
        }

        for (Player answer : answers) {
            if (answer != null && response.getId().equals(answer.getId())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns an empty list for a null or unpaid lineup.
     */
    private static List<Player> getSortedAnswers(Lineup lineup, List<Player> allAnswers) {
        List<Player> results = new ArrayList<>();
        if (lineup == null || !lineup.getPaid()) return results;

        if (allAnswers == null) allAnswers = new ArrayList<>();

        // A `LinkedHashMap` keeps the first position of each id; for a repeated id the last player
        // wins. All null padding slots share the null key.
        Map<String, Player> allAnswerMap = new LinkedHashMap<>();
        for (Player player : allAnswers) {
            String playerId = (player != null) ? player.getId() : null;
            allAnswerMap.put(playerId, player);
        }

        List<Player> userNodeAnswers = (lineup.getAnswers() != null) ? lineup.getAnswers() : new ArrayList<>();

        Map<String, Player> userNodeAnswerMap = new LinkedHashMap<>();
        for (Player player : userNodeAnswers) {
            String playerId = (player != null) ? player.getId() : null;
            userNodeAnswerMap.put(playerId, player);
        }

        // Answers whose ids appear in the items are kept in item order, and answers missing from
        // the items follow in their own order. Example: items [B,C,A,null,null] and answers
        // [C,D,B] give [B,C,D].
        List<Player> commonAnswers = new ArrayList<>();
        for (Map.Entry<String, Player> allAnswerEntry : allAnswerMap.entrySet()) {
            String msgIdAll = allAnswerEntry.getKey();
            Player msgPlayer = allAnswerEntry.getValue();
            if (userNodeAnswerMap.containsKey(msgIdAll)) {
                commonAnswers.add(msgPlayer);
            }
        }

        List<Player> onlyInUserNodeAnswers = new ArrayList<>();
        for (Map.Entry<String, Player> userNodeAnswerEntry : userNodeAnswerMap.entrySet()) {
            String msgId = userNodeAnswerEntry.getKey();
            Player msgPlayer = userNodeAnswerEntry.getValue();
            if (!allAnswerMap.containsKey(msgId)) {
                onlyInUserNodeAnswers.add(msgPlayer);
            }
        }

        results.addAll(commonAnswers);
        results.addAll(onlyInUserNodeAnswers);

        return results;
    }
}
