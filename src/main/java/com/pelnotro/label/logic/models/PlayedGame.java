/*
 * Immutable holder of the played game, set once in the constructor.
 */
package com.pelnotro.label.logic.models;

import com.telranor.sdk.model.Game;

/**
 * Bus event: the user played a game.
 */
public class PlayedGame {
    private final Game game;

    public PlayedGame(Game game) {
        this.game = game;
    }

    public Game getGame() {
        return game;
    }
}
