/*
 * Turns a timestamp in seconds or milliseconds, first normalised by AppDateUtils.getCorrectDate,
 * into Android's relative phrase measured from now, through a single shared instance.
 */
package com.pelnotro.label.utils.date;

import android.text.format.DateUtils;

public class AppPrettyTime {

    public static AppPrettyTime getInstance() {
        return Loader.INSTANCE;
    }

    private AppPrettyTime() {}

    private static class Loader {
        static volatile AppPrettyTime INSTANCE = new AppPrettyTime();
    }

    public String getPrettyTime(long timestamp) {
        return DateUtils.getRelativeTimeSpanString(AppDateUtils.getCorrectDate(timestamp)).toString();
    }
}
