/*
 * Defines the operations each table class offers; every one of them takes the open database to act
 * on together with the request Uri.
 */
package ru.lorrevio.client.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * A model for content provider which works with database tables
 */
public interface TableContentProvider {

    public int delete(SQLiteDatabase sqLiteDatabase, Uri uri, String where, String[] args);

    public Uri insert(SQLiteDatabase sqLiteDatabase, Uri uri, ContentValues contentValues);

    public Cursor query(SQLiteDatabase sqLiteDatabase, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder);

    public int update(SQLiteDatabase sqLiteDatabase, Uri uri, ContentValues contentValues,
                      String selection, String[] selectionArgs);

    /**
     * Among the tables shown, notice returns true, events and logins return false, and serp
     * returns true only when the Uri carries no user id.
     */
    public boolean isMultiple(Uri uri);
}
