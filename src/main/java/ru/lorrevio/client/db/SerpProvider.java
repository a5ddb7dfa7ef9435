/*
 * Gives content-provider access to the serp table of user rows, addressed under the users path
 * rather than the table name. query and isMultiple first parse an optional numeric user id from
 * the Uri into the segmentUserId field and then branch on it. The field is overwritten by every
 * parse.
 */
package ru.lorrevio.client.db;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import ru.lorrevio.client.R;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.util.UriUtils;

public class SerpProvider implements TableContentProvider {

    public static final String TAG = "SerpProvider";

    public static final String TABLE_NAME = "serp";
    public static final String URI_SEGMENT = "users";

    public static final String COLUMN_GET_UP_TIME = "getUpTimeMillis";
    public static final String COLUMN_USER_ID = "userId";
    public static final String COLUMN_FILTER = "filter";
    public static final String COLUMN_PHOTO_URL = "squarePhotoUrl";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_AGE = "age";
    public static final String COLUMN_IS_VIP = "isVip";
    public static final String COLUMN_IS_ONLINE = "isOnline";
    public static final String COLUMN_PHOTOS_COUNT = "photosCount";

    /**
     * A user id may appear once per filter; an insert with an existing pair of userId and filter
     * replaces the old row.
     */
    public static final String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME +
            " (_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    COLUMN_GET_UP_TIME + " INTEGER, " +
                    COLUMN_USER_ID + " TEXT, " +
                    COLUMN_FILTER + " TEXT, " +
                    COLUMN_PHOTO_URL + " TEXT, " +
                    COLUMN_NAME + " TEXT, " +
                    COLUMN_AGE + " TEXT, " +
                    COLUMN_IS_VIP + " INTEGER, " +
                    COLUMN_IS_ONLINE + " INTEGER, " +
                    COLUMN_PHOTOS_COUNT + " INTEGER, " +
                    "UNIQUE(" + COLUMN_USER_ID + ", " + COLUMN_FILTER + ") ON CONFLICT REPLACE);";


    public static final String SQL_DROP_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;

    public Integer segmentUserId;

    public static Uri getUri(Context context) {
        return new Uri.Builder()
                .scheme(ContentResolver.SCHEME_CONTENT)
                .authority(context.getString(R.string.content_provider_authority))
                .appendPath(URI_SEGMENT)
                .build();
    }

    /**
     * Decodes segment 1 with Integer.decode, so 0x1F gives 31; a segment that is not a number is
     * logged and treated as no id.
     */
    public final void parseUserId(Uri uri) {
        if (UriUtils.getSegment(uri, 1) == null) {
            segmentUserId = null;
        } else {
            try {
                segmentUserId = Integer.decode(UriUtils.getSegment(uri, 1));
            } catch (NumberFormatException e) {
                LogHelper.e(TAG, "parseUri", e);
                segmentUserId = null;
            }
        }
    }

    @Override
    public int delete(SQLiteDatabase sqLiteDatabase, Uri uri, String selection, String[] selectionArgs) {
        // The delete is committed only if it returns normally; if it throws, endTransaction in the
        // finally block rolls it back.
        sqLiteDatabase.beginTransaction();
        try {
            int i = sqLiteDatabase.delete(TABLE_NAME, selection, selectionArgs);
            sqLiteDatabase.setTransactionSuccessful();
            return i;
        } finally {
            sqLiteDatabase.endTransaction();
        }
    }

    @Override
    public Uri insert(SQLiteDatabase sqLiteDatabase, Uri uri, ContentValues contentValues) {
        long id = sqLiteDatabase.insert(TABLE_NAME, null, contentValues);
        if (id == -1) {
            return null;
        }
        // The appended segment is the userId value from the inserted values, not the row id.
        return uri.buildUpon().appendPath(String.valueOf(contentValues.get(COLUMN_USER_ID))).build();
    }

    @Override
    public boolean isMultiple(Uri uri) {
        parseUserId(uri);
        // A Uri without a parsable user id addresses many rows; a Uri with one addresses a single
        // user.
        return segmentUserId == null;
    }

    @Override
    public Cursor query(SQLiteDatabase sqLiteDatabase, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        parseUserId(uri);
        if (segmentUserId == null) {
            return sqLiteDatabase.query(TABLE_NAME, projection, selection, selectionArgs, null, null, sortOrder);
        }
        // With a user id, the caller's selection, arguments and sort order are dropped, and rows
        // match a userId equal to the id in decimal, so segment 0x1F matches userId 31.
        return sqLiteDatabase.query(TABLE_NAME, projection, COLUMN_USER_ID + "=?",
                new String[] { segmentUserId.toString() },
                null, null, null);
    }

    @Override
    public int update(SQLiteDatabase sqLiteDatabase, Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        return sqLiteDatabase.update(TABLE_NAME, contentValues, selection, selectionArgs);
    }

}
