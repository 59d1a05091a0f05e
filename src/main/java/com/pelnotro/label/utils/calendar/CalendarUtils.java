package com.pelnotro.label.utils.calendar;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.CalendarContract;

import com.pelnotro.label.logic.manager.exception.AppExceptionManager;
import com.blankj.utilcode.util.LogUtils;

import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Executors;

/**
 * Wraps calendar provider reads and writes. Every public method does the provider work on a new
 * single-thread executor and posts the result back to the main looper, so callbacks always run on
 * the main thread.
 */
public class CalendarUtils {

    private final Context context;

    private CalendarUtils(CalendarUtils.Builder builder) {
        this.context = builder.context;
    }

    /**
     * Add event to calendar.
     *
     * @param event the CalendarEvent to be added into the calendar.
     * @param callback Callback called once event has been added. May be null.
     */
    public void addEvent(CalendarEvent event, final CalendarAddCallback callback) {
        final Handler handler = new Handler(Looper.getMainLooper());

        // A fresh executor is made on every call and never shut down, so separate calls can run
        // concurrently with no ordering between them.
        Executors.newSingleThreadExecutor().execute(() -> {

            addEvent(context, event);

            // Sync is requested only after the insert has finished on the background thread, so it
            // picks up the new rows.
            handler.post(() -> {
                syncCalendars(context);

                if (callback != null) {
                    callback.onDone();
                }
            });
        });
    }

    /**
     * Add multiple events to calendar.
     * Note: if eventList is null or empty, it will simply sync calendars. onDone() will be called.
     *
     * @param eventList list of CalendarEvent to be added into the calendar.
     * @param callback Callback called once events have been added. May be null.
     */
    public void addEvents(List<CalendarEvent> eventList, final CalendarAddCallback callback) {
        final Handler handler = new Handler(Looper.getMainLooper());

        Executors.newSingleThreadExecutor().execute(() -> {

            // A null or empty list skips straight to sync, and the callback still fires.
            if (eventList != null && !eventList.isEmpty()) {
                for (CalendarEvent event : eventList) {
                    addEvent(context, event);
                }
            }

            handler.post(() -> {
                syncCalendars(context);

                if (callback != null) {
                    callback.onDone();
                }
            });
        });
    }

    /**
     * Check if event is already added to the calendar.
     *
     * @param event CalendarEvent to check in calendars.
     * @param callback Executed when the check is done.
     */
    public void isAlreadyAdded(CalendarEvent event, final CalendarStatusCallback callback) {
        final Handler handler = new Handler(Looper.getMainLooper());

        Executors.newSingleThreadExecutor().execute(() -> {

            boolean success =  isAlreadyAdded(context, event);

            handler.post(() -> {
                syncCalendars(context);

                if (callback != null) {
                    callback.onDone(success);
                }
            });
        });
    }

    /**
     * Check if all event inside eventList have already been added to the calendar.
     *
     * @param eventList list of CalendarEvent to check in calendars.
     *                  If event list if null or empty. The callback onDone() will return false.
     * @param callback Executed when the process is done.
     */
    public void isAlreadyAdded(List<CalendarEvent> eventList, final CalendarStatusCallback callback) {
        final Handler handler = new Handler(Looper.getMainLooper());

        Executors.newSingleThreadExecutor().execute(() -> {

            // Starts false so a null or empty list reports false rather than "all added".
            boolean allAdded = false;

            if (eventList != null) {
                for (CalendarEvent event : eventList) {
                    // Stops at the first event that is not found, so the result is true only when
                    // every event was found.
                    allAdded = isAlreadyAdded(context, event);

                    if (!allAdded) {
                        break;
                    }
                }
            }

            final boolean finalAllAdded = allAdded;
            handler.post(() -> {
                syncCalendars(context);

                if (callback != null) {
                    callback.onDone(finalAllAdded);
                }
            });
        });
    }

    /**
     * Add event to calendar, unless it is already added or starts in the past.
     *
     * @param context Context.
     * @param event CalendarEvent to add into the Calendar.
     */
    private void addEvent(Context context, CalendarEvent event) {
        // Skips events that are already present or whose start is not strictly in the future. The
        // start here is passed through getCorrectDate first, so a start given in seconds is
        // compared in milliseconds.
        if (context == null || event == null || isAlreadyAdded(context, event)
            || !(getCorrectDate(event.getStart()) > System.currentTimeMillis())) {

            // The same log text is written for every skip reason, including a past start.
            if (event != null) {
                LogUtils.i("Calendar event: " + event.getId() + " isAlreadyAdded.");
            }

            return;
        }

        try {
            // Calls getCalendarId, which assumes a non-null context; the guard above ensures that.
            final int calendarId = getCalendarId(context);

            // Content resolver.
            ContentResolver cr = context.getContentResolver();

            // Values to save in the calendar.
            ContentValues values = new ContentValues();

            // The event row is written with its own _ID, so the reminder below can point at it by
            // the same id without reading back the insert result.
            values.put(CalendarContract.Events._ID, event.getId());
            // Seconds become milliseconds here. For example, 1700000000 has 10 digits and becomes
            // 1700000000000.
            values.put(CalendarContract.Events.DTSTART, getCorrectDate(event.getStart()));
            values.put(CalendarContract.Events.DTEND, getCorrectDate(event.getEnd()));
            values.put(CalendarContract.Events.TITLE, event.getTitle());
            values.put(CalendarContract.Events.DESCRIPTION, event.getDescription());
            values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            values.put(CalendarContract.Events.EVENT_LOCATION, event.getAddress());
            // The event time zone is the device's default zone when the event is inserted.
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            values.put(CalendarContract.Events.STATUS, 1); // confirmed
            values.put(CalendarContract.Events.HAS_ALARM, true);

            // Request to insert.
            cr.insert(CalendarContract.Events.CONTENT_URI, values);

            // Add reminder to the event.
            ContentValues startValues = new ContentValues();

            startValues.put(CalendarContract.Reminders.EVENT_ID, event.getId());
            startValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            // Alert fires 30 minutes before the start.
            startValues.put(CalendarContract.Reminders.MINUTES, 30);

            // Insert the reminder.
            cr.insert(CalendarContract.Reminders.CONTENT_URI, startValues);

            LogUtils.i("Calendar event: " + event.getId() + " was added into calendar " + calendarId + ".");

        } catch (Exception e) {
            // Log error.
            AppExceptionManager.getInstance().logException(e);
        }
    }

    /**
     * Check if the event is already added into the calendar.
     *
     * @param context Context.
     *                Must be not null.
     * @param event CalendarEvent to check in calendars.
     * @return true if already added.
     */
    private boolean isAlreadyAdded(Context context, CalendarEvent event) {
        // First looks up an exact _ID match. If there is none, it looks for any instance in the
        // start to end window whose text matches the quoted title.
        boolean isAlreadyAdded = false;

        if (event == null) {
            return false;
        }

        // Check start and end event value.
        long start = event.getStart();
        long end = event.getEnd();

        // Event title.
        String title = event.getTitle();

        // First query.
        Uri content = Uri.parse("content://com.android.calendar/events");

        // Set the needed columns.
        String[] cols = {CalendarContract.Events._ID};

        // Query to execute to achieve the result.
        String selection = " " + CalendarContract.Events._ID + " = ? ";

        // Selections arguments.
        String[] selectionArgs = new String[] {String.valueOf(event.getId())};

        // Request the calendar for events.
        Cursor c = context.getContentResolver().query(content, cols, selection, selectionArgs, null);

        // Look if something already exists.
        if (c.moveToFirst()) {
            c.close();
            isAlreadyAdded = true;
        } else {
            // Close the cursor.
            c.close();

            // Set the columns to search.
            String[] EVENT_PROJECTION = new String[] {
                    CalendarContract.Instances._ID,                           // 0
                    CalendarContract.Instances.DTSTART,                       // 1
                    CalendarContract.Instances.DTEND,                         // 2
                    CalendarContract.Instances.TITLE                          // 3
            };

            // Request to check.
            final Cursor cursor =
                    CalendarContract.Instances.query(context.getContentResolver(), EVENT_PROJECTION, start, end, "\"" + title + "\"");

            if (cursor.getCount() > 0) {
                // Event already exist.
                cursor.close();
                return true;
            } else {
                // Event not found.
                cursor.close();
            }
        }

        return isAlreadyAdded;
    }

    /**
     * Sync calendar.
     *
     * @param context Context.
     */
    public void syncCalendars(Context context) {
        // A null context is ignored silently.
        if (context == null)
            return;

        AccountManager am = AccountManager.get(context);

        Account[] accounts = am.getAccounts();

        if (accounts != null) {
            for (Account account : accounts) {
                Bundle extras = new Bundle();
                // The manual and expedited flags ask the framework to run this sync now rather
                // than on the scheduled interval.
                extras.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
                extras.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);

                // Sync calendar.
                ContentResolver.requestSync(account, "com.android.calendar", extras);
                ContentResolver.requestSync(account, CalendarContract.Calendars.CONTENT_URI.getAuthority(), extras);

                // Sync reminders.
                ContentResolver.requestSync(account, CalendarContract.Reminders.CONTENT_URI.getAuthority(), extras);
            }
        }
    }

    /**
     * Convert a timestamp in seconds (fewer than 13 digits) to a timestamp in milliseconds.
     *
     * @param timestamp timestamp in seconds or milliseconds
     * @return ms timestamp
     */
    private static long getCorrectDate(long timestamp) {
        final String longTimestamp = String.valueOf(timestamp);
        // The digit count decides the unit, and fewer than 13 digits is taken as seconds. For
        // example, 999999999999 (12 digits) becomes 999999999999000. Negative values count the
        // minus sign as a digit.
        if (longTimestamp.length() < 13) {
            return timestamp * 1000L;
        } else {
            return timestamp;
        }
    }

    /**
     * Get the primary calendar id, or the last listed calendar if none is primary.
     *
     * @param context Context.
     *                Must be not null.
     * @return calendarId, 1 if there is no calendar.
     */
    private int getCalendarId(Context context) {
        ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(CalendarContract.Calendars.CONTENT_URI, (new String[] { CalendarContract.Calendars._ID, CalendarContract.Calendars.ACCOUNT_NAME,
                CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CalendarContract.Calendars.OWNER_ACCOUNT, CalendarContract.Calendars.IS_PRIMARY}), null, null, null);

        // Falls back to 1 when the provider returns no calendars.
        long calendarId = 1;

        if (cursor.moveToFirst()) {
            do {
                // Keeps the id of each row it reads, so without a primary row the last calendar
                // wins.
                calendarId = cursor.getLong(0);
                // Column 4 is IS_PRIMARY in the projection above. getString may return null here,
                // and equals would then throw.
                String isPrimary = cursor.getString(4);

                if (isPrimary.equals("1")) {
                    break;
                }
            } while (cursor.moveToNext());
        } else {
            cursor.close();
        }

        // Narrowed from long to int to fit the caller's values.
        return (int) calendarId;
    }

    /**
     * Listener interface.
     */
    public interface CalendarAddCallback {
        void onDone();
    }

    /**
     * Listener interface.
     */
    public interface CalendarStatusCallback {
        void onDone(boolean success);
    }

    /**
     * Static builder.
     */
    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public CalendarUtils build() {
            return new CalendarUtils(this);
        }
    }

    /**
     * Object that represent the calendar event.
     */
    public static class CalendarEvent {
        private int id;

        private long start;
        private long end;

        private String title;
        private String description;
        private String address;

        public CalendarEvent(String id, long start, long end, String title,
                             String description, String address) {
            // The string id is reduced to an int, since provider ids here are numeric.
            this.id = getNumericId(id);
            this.start = start;
            this.end = end;
            this.title = title;
            this.description = description;
            this.address = address;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getStart() {
            return start;
        }

        public void setStart(long start) {
            this.start = start;
        }

        public long getEnd() {
            return end;
        }

        public void setEnd(long end) {
            this.end = end;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getNumericId(String idString) {
            int id;

            StringBuilder sb = new StringBuilder();

            for (int i = 0; i < idString.length(); i++) {
                char character = idString.charAt(i);

                if (Character.isDigit(character)) {
                    sb.append(character);
                }
            }

            try {
                String numericString = sb.toString();

                // Keeps at most 9 digits, so the value always fits in an int. For example,
                // "ab1234567890" gives "1234567890", then 123456789.
                if (numericString.length() > 9) {
                    numericString = numericString.substring(0, 9);
                }

                id = Integer.parseInt(numericString);
            } catch (Exception e) {
                // If no digits are found, the empty string fails to parse and the id falls back to
                // the low 32 bits of the current time. That value may be negative, and two calls
                // in the same millisecond get the same id.
                id = (int) System.currentTimeMillis();
            }

            return id;
        }
    }
}
