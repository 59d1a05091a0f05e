/*
 * Sorts players by team name using the position comparator's label rules, so numbered names follow
 * their number and a missing player, team or name goes last.
 */
package com.pelnotro.label.gui.fragments.menu.nav_rosters.util;

import com.telranor.sdk.model.Player;

import java.util.Comparator;

/**
 * Orders players by their team name, as "1- First team", "2- Reserves"...; players without a team
 * come last.
 */
public class RostersTeamComparator implements Comparator<Player> {

    @Override
    public int compare(Player player1, Player player2) {
        return RostersPositionComparator.compareLabels(player1 != null && player1.getTeam() != null ? player1.getTeam().getName() : null,
                player2 != null && player2.getTeam() != null ? player2.getTeam().getName() : null);
    }
}
