/*
 * Sorts players by their team position label through compareLabels, which the name and team
 * comparators also use; a null player or team gives a null label.
 */
package com.pelnotro.label.gui.fragments.menu.nav_rosters.util;

import com.telranor.sdk.model.Player;

import java.util.Comparator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Orders players by their position, as "1- Goalkeeper", "2- Defender"...; players without a
 * position come last.
 */
public class RostersPositionComparator implements Comparator<Player> {
    private static final Pattern ORDER_PREFIX = Pattern.compile("^\\s*([0-9]+)-");

    @Override
    public int compare(Player player1, Player player2) {
        return compareLabels(player1 != null && player1.getTeam() != null ? player1.getTeam().getPosition() : null,
                player2 != null && player2.getTeam() != null ? player2.getTeam().getPosition() : null);
    }

    /**
     * Labels led by an order number ("2- Defender") compare by that number first, then by text
     * ignoring case; empty labels come last.
     */
    static int compareLabels(String label1, String label2) {
        boolean empty1 = label1 == null || label1.trim().isEmpty();
        boolean empty2 = label2 == null || label2.trim().isEmpty();
        // An empty side decides at once: Boolean.compare(true, false) is 1, so an empty label
        // follows a filled one, and two empty labels are equal.
        if (empty1 || empty2)
            return Boolean.compare(empty1, empty2);
        Matcher matcher1 = ORDER_PREFIX.matcher(label1);
        Matcher matcher2 = ORDER_PREFIX.matcher(label2);
        // Numbers are compared only when both labels carry one, so "2- Defender" comes before "10-
        // Forward" because 2 < 10, even though "10" would come first as text. Otherwise, or when
        // the numbers are equal, the trimmed lowercase texts decide.
        if (matcher1.find() && matcher2.find()) {
            int order = Long.compare(Long.parseLong(matcher1.group(1)), Long.parseLong(matcher2.group(1)));
            if (order != 0)
                return order;
        }
        return label1.trim().toLowerCase(Locale.getDefault()).compareTo(label2.trim().toLowerCase(Locale.getDefault()));
    }
}
