/*
 * Immutable pair of the chosen player and the list of players, both stored as given. The
 * constructor does not check that the selected player is in the list, and either value may be
 * null.
 */
package com.pelnotro.label.logic.models;

import com.telranor.sdk.model.Player;

import java.util.List;

/**
 * The players shown in a roster's details and the one selected.
 */
public class RoasterDetailsData {
    private final Player selectedPlayer;
    private final List<Player> players;

    public RoasterDetailsData(Player selectedPlayer, List<Player> players) {
        this.selectedPlayer = selectedPlayer;
        this.players = players;
    }

    public Player getSelectedPlayer() {
        return selectedPlayer;
    }

    public List<Player> getPlayers() {
        return players;
    }
}
