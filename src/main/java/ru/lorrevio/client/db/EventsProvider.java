/*
 * Maps content-provider calls for the events table straight onto SQLiteDatabase calls. The Uri is
 * ignored everywhere except when insert builds its result. getUri gives the base address, and the
 * selection arguments and values callers pass are forwarded unchanged.
 */
package ru.lorrevio.client.db;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import ru.lorrevio.client.R;

/**
 * Event page table
 */
public class EventsProvider implements TableContentProvider {

    public static final String TABLE_NAME = "events";
    public static final String URI_SEGMENT = TABLE_NAME;

    public static final String COLUMN_EVENT_ID = "event_id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_LOCATION = "location";
    public static final String COLUMN_START_PERIOD = "start";
    public static final String COLUMN_END_PERIOD = "end";

    /**
     * event_id is unique and conflicts resolve by REPLACE, so inserting an event whose event_id
     * already exists deletes the old row and writes the new one instead of failing.
     */
    public static final String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + EventsProvider.TABLE_NAME +
            " (_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            EventsProvider.COLUMN_EVENT_ID + " INTEGER, " +
            EventsProvider.COLUMN_NAME + " TEXT, " +
            EventsProvider.COLUMN_LOCATION + " TEXT, " +
            EventsProvider.COLUMN_START_PERIOD + " TEXT, " +
            EventsProvider.COLUMN_END_PERIOD + " TEXT, " +
            "UNIQUE(" + EventsProvider.COLUMN_EVENT_ID + ") ON CONFLICT REPLACE);";

    public static Uri getUri(Context context) {
        return new Uri.Builder()
                .scheme(ContentResolver.SCHEME_CONTENT)
                .authority(context.getString(R.string.content_provider_authority))
                .appendPath(URI_SEGMENT)
                .build();
    }

    @Override
    public int delete(SQLiteDatabase sqLiteDatabase, Uri uri, String selection, String[] selectionArgs) {
        return sqLiteDatabase.delete(TABLE_NAME, selection, selectionArgs);
    }

    @Override
    public Uri insert(SQLiteDatabase sqLiteDatabase, Uri uri, ContentValues contentValues) {
        // SQLiteDatabase.insert returns -1 when the row could not be written, and this method
        // reports that to the caller as a null Uri.
        long id = sqLiteDatabase.insert(TABLE_NAME, null, contentValues);
        if (id == -1) {
            return null;
        }

        // The appended segment is the event_id value, not the row id: an event with event_id 42
        // gives .../events/42, and values with no event_id give the segment text null.
        return uri.buildUpon()
                .appendPath(String.valueOf(contentValues.get(COLUMN_EVENT_ID))).build();
    }

    @Override
    public Cursor query(SQLiteDatabase sqLiteDatabase, Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        return sqLiteDatabase.query(TABLE_NAME, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public boolean isMultiple(Uri uri) {
        // Always false, whatever the Uri.
        return false;
    }

    @Override
    public int update(SQLiteDatabase sqLiteDatabase, Uri uri, ContentValues contentValues,
                      String selection, String[] selectionArgs) {
        return sqLiteDatabase.update(TABLE_NAME, contentValues, selection, selectionArgs);
    }

}
