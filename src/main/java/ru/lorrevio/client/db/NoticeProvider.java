/*
 * Gives content-provider access to the notice table, which records tip ids per controller name
 * together with a timestamp. Each operation goes directly to SQLiteDatabase with the caller's
 * selection, values and sort order. The Uri is used only to build the address that insert returns.
 */
package ru.lorrevio.client.db;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import ru.lorrevio.client.R;

public class NoticeProvider implements TableContentProvider {

    public static final String TABLE_NAME = "notice";
    public static final String URI_SEGMENT = TABLE_NAME;

    public static final String COLUMN_CONTROLLER_NAME = "controller_name";
    public static final String COLUMN_TIP_ID = "tip_id";
    public static final String COLUMN_TIMESTAMP = "timestamp";

    /**
     * The pair of controller_name and tip_id must be unique, and no ON CONFLICT clause is given,
     * so SQLite's default ABORT applies: inserting the same pair twice fails instead of replacing
     * the row.
     */
    public static final String SQL_CREATE_TABLE =
            "CREATE TABLE IF NOT EXISTS " + NoticeProvider.TABLE_NAME +
            " (_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    NoticeProvider.COLUMN_CONTROLLER_NAME + " TEXT, " +
                    NoticeProvider.COLUMN_TIP_ID + " INTEGER, " +
                    NoticeProvider.COLUMN_TIMESTAMP + " INTEGER, " +
                    "UNIQUE (" + NoticeProvider.COLUMN_CONTROLLER_NAME + ", "+ NoticeProvider.COLUMN_TIP_ID + "))";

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
        // SQLiteDatabase.insert reports a failed insert, including a duplicate pair, as -1, and
        // this method then returns null.
        long id = sqLiteDatabase.insert(TABLE_NAME, null, contentValues);
        if (id == -1) {
            return null;
        }
        // The new row id is appended, for example .../notice/12.
        return uri.buildUpon()
                .appendPath(String.valueOf(id)).build();
    }

    @Override
    public Cursor query(SQLiteDatabase sqLiteDatabase, Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        return sqLiteDatabase.query(TABLE_NAME, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public boolean isMultiple(Uri uri) {
        // Always true, whatever the Uri.
        return true;
    }

    @Override
    public int update(SQLiteDatabase sqLiteDatabase, Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        return sqLiteDatabase.update(TABLE_NAME, contentValues, selection, selectionArgs);
    }

}
