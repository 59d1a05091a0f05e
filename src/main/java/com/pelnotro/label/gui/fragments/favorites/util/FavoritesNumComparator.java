package com.pelnotro.label.gui.fragments.favorites.util;

import android.text.TextUtils;

import com.telranor.sdk.model.Segment;

import java.util.Comparator;

import javax.annotation.Nullable;

/**
 * Orders segments by category, comparing digit runs as numbers, so "2" sorts before "10".
 */
public class FavoritesNumComparator implements Comparator<Segment> {

    public FavoritesNumComparator() {}

    @Override
    public int compare(Segment s1, Segment s2) {
        // A null on either side counts as equal.
        if (s1 == null || s2 == null) return 0;

        // Retrieve the categories to compare
        String stringToCompare1 = getStringToCompare(s1);
        String stringToCompare2 = getStringToCompare(s2);

        if (TextUtils.isEmpty(stringToCompare1)) stringToCompare1 = "";
        if (TextUtils.isEmpty(stringToCompare2)) stringToCompare2 = "";

        // Both strings are non-null here, so these are just their lengths.
        int len1 = !TextUtils.isEmpty(stringToCompare1) ? stringToCompare1.length() : 0;
        int len2 = !TextUtils.isEmpty(stringToCompare2) ? stringToCompare2.length() : 0;

        /**
         * The strings are split into chunks of digits and chunks of non-digits, which are
         * compared pairwise: digit chunks numerically, other chunks alphabetically.
         * For example "33-A" is split into "33" and "-A".
         */
        int i = 0, j = 0;
        while (i < len1 && j < len2) {

            // Retrieve our chunks
            String chunk1 = getChunk(stringToCompare1, len1, i);
            i += chunk1.length();
            String chunk2 = getChunk(stringToCompare2, len2, j);
            j += chunk2.length();

            int r = 0;
            // First if both chunks start with digits.
            if (Character.isDigit(chunk1.charAt(0)) && Character.isDigit(chunk2.charAt(0))) {

                // A longer run of digits is the larger number
                int len1_2 = chunk1.length();
                // Assumes no leading zeros: "007" would rank above "10" by length alone.
                r = len1_2 - chunk2.length();

                // With equal lengths, the first differing digit decides
                if (r == 0) {
                    for (int x = 0; x < len1_2; x++) {
                        r = chunk1.charAt(x) - chunk2.charAt(x);
                        if (r != 0) break;
                    }
                }
            } else {
                // end of digit checks, now just sort alphabetically if either of them aren't digits
                r = chunk1.compareTo(chunk2);
            }
            // The first unequal chunk decides; otherwise move to the next pair.
            if (r != 0) return r;
        }

        // If one string is a prefix of the other in chunks, the shorter sorts first; "33" comes
        // before "33-A".
        return len1 - len2;
    }

    /**
     * Load a chunk of a string into our new buffer. If the first character is a digit
     * then we want to load the entire digit run, otherwise load up each non-digit character
     *
     * @param s   - String to grab the chunk from
     * @param len - Length of string
     * @param i   - Beginning position of our chunk
     * @return - Our new chunked string
     */
    private String getChunk(String s, int len, int i) {
        // Precondition: i < len, so at least one character is always taken.
        StringBuilder chunkBuffer = new StringBuilder();
        char char1 = s.charAt(i);
        chunkBuffer.append(char1);
        i++;

        if (Character.isDigit(char1)) {
            while (i < len) {
                char1 = s.charAt(i);
                if (!Character.isDigit(char1)) {
                    break;
                }
                chunkBuffer.append(char1);
                i++;
            }
        } else {
            while (i < len) {
                char1 = s.charAt(i);
                if (Character.isDigit(char1)) {
                    break;
                }
                chunkBuffer.append(char1);
                i++;
            }
        }
        return chunkBuffer.toString();
    }

    private String getStringToCompare(@Nullable Segment segment) {
        return segment != null && segment.getCategory() != null ? segment.getCategory() : "";
    }
}
