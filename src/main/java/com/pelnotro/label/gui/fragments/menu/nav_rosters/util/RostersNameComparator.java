/*
 * Sorts players by last name and breaks ties by first name, reusing compareLabels, so a name led
 * by an order number such as "12- Smith" sorts by that number first.
 */
package com.pelnotro.label.gui.fragments.menu.nav_rosters.util;

import com.telranor.sdk.model.Player;

import java.util.Comparator;

/**
 * Orders players by last name, then first name, ignoring case; players without a name come last.
 */
public class RostersNameComparator implements Comparator<Player> {

    @Override
    public int compare(Player player1, Player player2) {
        int order = RostersPositionComparator.compareLabels(getName(player1, true), getName(player2, true));
        return order != 0 ? order : RostersPositionComparator.compareLabels(getName(player1, false), getName(player2, false));
    }

    private static String getName(Player player, boolean lastName) {
        // A null player or personal block counts as an empty name and so sorts last.
        if (player == null || player.getPersonal() == null)
            return null;
        return lastName ? player.getPersonal().getLastName() : player.getPersonal().getFirstName();
    }
}
