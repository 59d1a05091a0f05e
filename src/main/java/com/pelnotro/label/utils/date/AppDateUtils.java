/*
 * Formats epoch timestamps as locale-dependent date, time or date-time text and parses strings
 * back to milliseconds. Each of the three enum constants overrides the same three abstract methods
 * and differs only in the DateFormat style it uses. Every format call first passes its input
 * through getCorrectDate and then through capitalEachWord. Exceptions inside the enum methods are
 * logged through AppExceptionManager and replaced by a fallback: an empty string for text, 0 for
 * milliseconds. Static helpers compare calendar days, validate a string against a pattern and
 * re-format date strings.
 */
package com.pelnotro.label.utils.date;

import android.text.TextUtils;

import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.blankj.utilcode.util.TimeUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public enum AppDateUtils {
    DATE {
        @Override
        public String fromMilliseconds(long milliseconds) {

            String date = "";

            try {
                DateFormat format = DateFormat
                        .getDateInstance(DateFormat.MEDIUM, Locale.getDefault());

                // The input may be in seconds or milliseconds: 1700000000 has 10 digits, so
                // getCorrectDate turns it into 1700000000000 before it is wrapped in a Date.
                date = capitalEachWord(format.format(new Date(getCorrectDate(milliseconds))));
            } catch (Exception e) {
                AppExceptionManager.getInstance().logException(e);
            }

            return date;
        }

        @Override
        public String fromMilliseconds(long milliseconds, String format) {
            String date = "";

            try {
                // An invalid pattern makes this constructor throw IllegalArgumentException, which
                // the catch below turns into an empty result.
                SimpleDateFormat sdf = new SimpleDateFormat(format,
                        Locale.getDefault());

                date = capitalEachWord(sdf.format(new Date(getCorrectDate(milliseconds))));
            } catch (Exception e) {
                AppExceptionManager.getInstance().logException(e);
            }

            return date;
        }

        @Override
        public long fromStringToMilliseconds(String date, String formatPattern) {
            // Stays 0 when parsing fails, so a failure cannot be told apart from a string that
            // really is the epoch. Unlike the format methods, the parsed value is not passed
            // through getCorrectDate.
            long time = 0;
            try {
                SimpleDateFormat formatter = new SimpleDateFormat(formatPattern, Locale.getDefault());
                Date thisDate = formatter.parse(date);

                time = thisDate.getTime();
            } catch (Exception e) {
                AppExceptionManager.getInstance().logException(e);
            }
            return time;
        }
    },

    /**
     * Uses the SHORT time style, so the output has hours and minutes but no seconds or date.
     */
    TIME {
        @Override
        public String fromMilliseconds(long milliseconds) {

            String time = "";

            try {
                DateFormat format = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault());

                time = capitalEachWord(format.format(new Date(getCorrectDate(milliseconds))));
            } catch (Exception e) {
                AppExceptionManager.getInstance().logException(e);
            }

            return time;
        }

        @Override
        public String fromMilliseconds(long milliseconds, String format) {
            String time = "";

            try {
                SimpleDateFormat sdf = new SimpleDateFormat(format,
                        Locale.getDefault());

                time = capitalEachWord(sdf.format(new Date(getCorrectDate(milliseconds))));
            } catch (Exception e) {
                AppExceptionManager.getInstance().logException(e);
            }

            return time;
        }

        @Override
        public long fromStringToMilliseconds(String time, String formatPattern) {
            // Parsing works exactly as in DATE: the pattern alone decides which fields are read,
            // and any failure yields 0.
            long milliseconds = 0;
            try {
                SimpleDateFormat formatter = new SimpleDateFormat(formatPattern, Locale.getDefault());
                Date thisDate = formatter.parse(time);

                milliseconds = thisDate.getTime();
            } catch (Exception e) {
                AppExceptionManager.getInstance().logException(e);
            }
            return milliseconds;
        }
    },

    /**
     * Combines a MEDIUM date style with a SHORT time style in one string.
     */
    DATE_TIME {
        @Override
        public String fromMilliseconds(long milliseconds) {

            String date = "";

            try {
                DateFormat format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, Locale.getDefault());

                date = capitalEachWord(format.format(new Date(getCorrectDate(milliseconds))));
            } catch (Exception e) {
                AppExceptionManager.getInstance().logException(e);
            }

            return date;
        }

        @Override
        public String fromMilliseconds(long milliseconds, String format) {
            String date = "";

            try {
                SimpleDateFormat sdf = new SimpleDateFormat(format,
                        Locale.getDefault());

                date = capitalEachWord(sdf.format(new Date(getCorrectDate(milliseconds))));
            } catch (Exception e) {
                AppExceptionManager.getInstance().logException(e);
            }

            return date;
        }

        @Override
        public long fromStringToMilliseconds(String date, String formatPattern) {
            // Same parsing as in the other constants; failure yields 0.
            long milliseconds = 0;
            try {
                SimpleDateFormat formatter = new SimpleDateFormat(formatPattern, Locale.getDefault());
                Date thisDate = formatter.parse(date);

                milliseconds = thisDate.getTime();
            } catch (Exception e) {
                AppExceptionManager.getInstance().logException(e);
            }
            return milliseconds;
        }
    };

    /**
     * Two instants count as the same day when their MEDIUM-style strings in the default time zone
     * and locale match. The raw values are not passed through getCorrectDate, so both arguments
     * must use the same unit.
     */
    public static boolean hasSameDate(long milliseconds1, long milliseconds2) {
        try {
            DateFormat format = DateFormat
                    .getDateInstance(DateFormat.MEDIUM, Locale.getDefault());

            // DateFormat.format(Object) accepts a Long and treats it as milliseconds since the
            // epoch.
            String date1 = format.format(milliseconds1);
            String date2 = format.format(milliseconds2);

            return date1.equals(date2);
        } catch (Exception e) {
            AppExceptionManager.getInstance().logException(e);

            return false;
        }
    }

    /**
     * A null pattern returns false without parsing. A null date string throws inside the try and
     * also yields false.
     */
    public static boolean isExpectedDateFormatValid(String dateToValidate, String dateFromat) {

        if (dateFromat != null) {
            SimpleDateFormat sdf = new SimpleDateFormat(dateFromat, Locale.getDefault());
            // Non-lenient parsing rejects out-of-range fields, such as month 13 in an "MM"
            // pattern, instead of rolling them into the next year.
            sdf.setLenient(false);

            try {
                //if not valid, it will throw ParseException
                sdf.parse(dateToValidate);

            } catch (Exception e) {
                return false;
            }

            return true;
        }

        return false;
    }

    /**
     * Returns 0 if parsing fails, with the exception logged.
     */
    public static long dateStringToMilliseconds(String date, String dateFromat) {

        long milliseconds = 0;

        SimpleDateFormat sdf = new SimpleDateFormat(dateFromat, Locale.getDefault());

        try {
            milliseconds = sdf.parse(date).getTime();
        } catch (Exception e) {
            AppExceptionManager.getInstance().logException(e);
        }

        return milliseconds;
    }

    public static String formatDateFromString(String pattern1, String pattern2, String date) {
        String formatedDate = "";

        // Null or empty input returns "" without any parsing.
        if (!TextUtils.isEmpty(date)) {
            try {
                Date date1 = TimeUtils.string2Date(date, pattern1);
                formatedDate = TimeUtils.date2String(date1, pattern2);
            } catch (Exception e) {
                AppExceptionManager.getInstance().logException(e);
            }
        }

        return formatedDate;
    }

    /**
     * Formats the date string with the output pattern, using the given locale.
     * @param pattern1 --> input pattern
     * @param pattern2 --> output pattern
     * @param date     --> input date string
     * @param locale   --> locale
     */
    public static String formatDateFromString(String pattern1, String pattern2, String date, Locale locale) {
        String formatedDate = "";

        if (!TextUtils.isEmpty(date)) {
            try {
                Date date1 = TimeUtils.string2Date(date, pattern1);
                formatedDate = TimeUtils.date2String(date1, pattern2);
                // Formats with the given locale, so month and day names follow it rather than the
                // device default.
                formatedDate = new SimpleDateFormat(pattern2, locale).format(date1);
            } catch (Exception e) {
                AppExceptionManager.getInstance().logException(e);
            }
        }

        return formatedDate;
    }

    /**
     * The decision uses the number of characters in the decimal string: 1700000000 has 10
     * characters and becomes 1700000000000, while 1700000000000 has 13 and is returned unchanged.
     * A minus sign counts as a character, and 0 stays 0.
     */
    public static long getCorrectDate(long timestamp) {
        final String longTimestamp = String.valueOf(timestamp);
        if (longTimestamp.length() < 13) {
            return timestamp * 1000L;
        } else {
            return timestamp;
        }
    }

    /**
     * Each constant formats with its own default style.
     */
    abstract public String fromMilliseconds(long milliseconds);

    abstract public String fromMilliseconds(long milliseconds, String format);

    /**
     * Parses with the caller's pattern in the default locale; returns 0 on failure.
     */
    abstract public long fromStringToMilliseconds(String date, String format);

    /**
     * Splits only on the ASCII space and drops the empty pieces, so "a  b" becomes ["a", "", "b"]
     * and then "A B": runs of spaces collapse to one. Words separated by other whitespace stay as
     * one word.
     */
    private static String capitalEachWord(String string) {
        String[] words = string.trim().split(" ");
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < words.length; i++) {
            if (words[i].trim().length() > 0) {
                stringBuilder.append(Character.toUpperCase(words[i].trim().charAt(0)));
                stringBuilder.append(words[i].trim().substring(1));

                if (i < words.length - 1) {
                    stringBuilder.append(' ');
                }
            }
        }

        return stringBuilder.toString();
    }
}
