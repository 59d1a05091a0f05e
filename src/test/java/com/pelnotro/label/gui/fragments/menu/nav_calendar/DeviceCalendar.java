/*
 * Stands in for the device's calendar provider inside Robolectric. Every table lives in one
 * in-memory SQLite database that is made when the provider is created. Rows are added through
 * insert. Reads either go straight to the table named by the first path segment or, for instances,
 * run a search by time window and title.
 */
package com.pelnotro.label.gui.fragments.menu.nav_calendar;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.List;

/**
 * The device's calendar app for the tests (Robolectric has none): a calendar provider that keeps
 * its events, reminders and one primary calendar in SQLite and answers instance searches by title.
 */
public class DeviceCalendar extends ContentProvider {

    /**
     * Created in onCreate. Every query and insert goes through it, and its tables are gone with
     * the provider.
     */
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        // The columns have no declared types, so SQLite keeps each value as it was given.
        db.execSQL("CREATE TABLE events (_id, dtstart, dtend, title, description, calendar_id, eventLocation, eventTimezone, eventStatus, hasAlarm)");
        db.execSQL("CREATE TABLE reminders (event_id, method, minutes)");
        db.execSQL("CREATE TABLE calendars (_id, account_name, calendar_displayName, ownerAccount, isPrimary)");
        // The only calendar row, flagged primary, so a calendar lookup finds one from the start.
        db.execSQL("INSERT INTO calendars VALUES (7, 'lea', 'Léa', 'lea', '1')");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        List<String> path = uri.getPathSegments();
        if (path.get(0).equals("instances")) {
            // instances/search/BEGIN/END/"TITLE": the events of that window with that title
            return db.query("events", projection, "dtstart <= ? AND dtend >= ? AND '\"' || title || '\"' = ?",
                    new String[]{path.get(3), path.get(2), path.get(4)}, null, null, null);
        }
        // Any other path reads the table named by its first segment, with the caller's own
        // selection and order; for example, a calendars URI reads the calendars table.
        return db.query(path.get(0), projection, selection, args, null, null, sort);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The row goes into the table named by the first path segment, and the returned URI ends
        // with the row id that SQLite gives back.
        return ContentUris.withAppendedId(uri, db.insert(uri.getPathSegments().get(0), null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Changes nothing and reports zero rows.
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
