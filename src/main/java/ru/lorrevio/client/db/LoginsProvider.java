/*
 * Maps content-provider calls for the logins table onto SQLiteDatabase calls. The selection,
 * values and sort order are forwarded as given, and the Uri is used only to build the result of
 * insert.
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
 * Saves list of logins
 */
public class LoginsProvider implements TableContentProvider {

    public static final String TABLE_NAME = "logins";
    public static final String URI_SEGMENT = TABLE_NAME;

    public static final String COLUMN_LOGIN = "login";


    /**
     * Each login is stored once; because conflicts resolve by REPLACE, inserting a login that is
     * already present removes the old row and adds a new one with a fresh _id.
     */
    public static final String SQL_CREATE_TABLE =
        "CREATE TABLE IF NOT EXISTS " + LoginsProvider.TABLE_NAME +
            " (_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            LoginsProvider.COLUMN_LOGIN + " TEXT, " +
            "UNIQUE(" + LoginsProvider.COLUMN_LOGIN + ") ON CONFLICT REPLACE);";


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
        // A result of -1 means the insert failed, and it becomes a null Uri.
        long id = sqLiteDatabase.insert(TABLE_NAME, null, contentValues);
        if (id == -1) {
            return null;
        }
        // Unlike the events table, the appended segment is the row id returned by the insert, so
        // row id 7 gives .../logins/7.
        return uri.buildUpon()
            .appendPath(String.valueOf(id)).build();
    }

    @Override
    public Cursor query(SQLiteDatabase sqLiteDatabase, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return sqLiteDatabase.query(TABLE_NAME, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public int update(SQLiteDatabase sqLiteDatabase, Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        return sqLiteDatabase.update(TABLE_NAME, contentValues, selection, selectionArgs);
    }

    @Override
    public boolean isMultiple(Uri uri) {
        // Always false, whatever the Uri.
        return false;
    }

}
