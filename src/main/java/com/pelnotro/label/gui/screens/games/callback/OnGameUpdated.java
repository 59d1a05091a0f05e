/*
 * Callback for passing on an updated Game; quiz adapters hold and expose one.
 */
package com.pelnotro.label.gui.screens.games.callback;

import com.telranor.sdk.model.Game;

public interface OnGameUpdated {
    void onUpdated(final Game game);
}
