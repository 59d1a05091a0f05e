// Stand-in for com.blankj.utilcode.util.RegexUtils (library Blankj utilcode): e-mail and URL checks
// and regex matching.
package com.blankj.utilcode.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexUtils {
    private static final Pattern EMAIL = Pattern.compile("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$");
    private static final Pattern URL = Pattern.compile("[a-zA-Z]+://[^\\s]*");

    private RegexUtils() {
    }

    public static boolean isEmail(CharSequence input) {
        return input != null && EMAIL.matcher(input).matches();
    }

    public static boolean isURL(CharSequence input) {
        return input != null && URL.matcher(input).matches();
    }

    /** Every part of input that regex finds, in order. */
    public static List<String> getMatches(String regex, CharSequence input) {
        List<String> matches = new ArrayList<>();
        if (input == null) return matches;
        Matcher matcher = Pattern.compile(regex).matcher(input);
        while (matcher.find()) matches.add(matcher.group());
        return matches;
    }
}
