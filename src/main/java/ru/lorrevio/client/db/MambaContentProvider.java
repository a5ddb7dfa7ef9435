/*
 * Routes each content-provider call by the URI's first path segment to a handler, which runs the
 * SQL against DbHelper's database. Reads get the readable database and writes get the writable
 * one. After every write, observers of the URI are notified. For the SERP handler, which answers
 * under two segments, observers of its twin segment are notified too. Queried cursors register for
 * their URI so that these notifications reach them.
 */
package ru.lorrevio.client.db;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's content provider (authority R.string.content_provider_authority): it opens DbHelper's
 * database and hands each call to the TableContentProvider of the URI's first segment. The SERP
 * table is reached both as SerpProvider's "users" and as SerpDb's "serp". Readers' cursors are told
 * of the changes made under their URI.
 */
public class MambaContentProvider extends ContentProvider {

    /**
     * Maps a first path segment to its handler. One SerpProvider instance is stored under two
     * keys, and notifyChange uses that shared identity to find the twin segment.
     */
    private final Map<String, TableContentProvider> mTables = new HashMap<>();
    private DbHelper mDbHelper;

    @Override
    public boolean onCreate() {
        mDbHelper = new DbHelper(getContext());
        final SerpProvider serp = new SerpProvider();
        mTables.put(SerpProvider.URI_SEGMENT, serp);
        mTables.put(SerpDb.TABLE_SERP, serp);
        mTables.put(NoticeProvider.URI_SEGMENT, new NoticeProvider());
        mTables.put(LoginsProvider.URI_SEGMENT, new LoginsProvider());
        mTables.put(EventsProvider.URI_SEGMENT, new EventsProvider());
        return true;
    }

    private TableContentProvider table(Uri uri) {
        // A URI with no path looks up the null key, which HashMap accepts and reports as absent,
        // so it fails like an unknown segment. A path users/5 picks the SERP handler by its
        // segment users.
        final TableContentProvider table = mTables.get(uri.getPathSegments().isEmpty() ? null : uri.getPathSegments().get(0));
        if (table == null) {
            throw new IllegalArgumentException("Unknown uri " + uri);
        }
        return table;
    }

    private void notifyChange(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
        // The segment is always known here, because table() has already thrown for an unknown one
        // before any write runs.
        final String segment = uri.getPathSegments().get(0);
        if (mTables.get(segment) == mTables.get(SerpDb.TABLE_SERP)) {
            final String other = SerpDb.TABLE_SERP.equals(segment) ? SerpProvider.URI_SEGMENT : SerpDb.TABLE_SERP;
            // path() replaces the whole path, so a change under serp/5 is also announced on the
            // bare users path, without the 5.
            getContext().getContentResolver().notifyChange(uri.buildUpon().path(other).build(), null);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        final Cursor cursor = table(uri).query(mDbHelper.getReadableDatabase(), uri, projection, selection, selectionArgs, sortOrder);
        if (cursor != null) {
            // This cursor's observers are then told of any notifyChange call for this exact URI.
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        final Uri inserted = table(uri).insert(mDbHelper.getWritableDatabase(), uri, values);
        // The notification is sent even when nothing was inserted. It runs only if the handler
        // returned without throwing.
        notifyChange(uri);
        return inserted;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        final int count = table(uri).delete(mDbHelper.getWritableDatabase(), uri, selection, selectionArgs);
        notifyChange(uri);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        final int count = table(uri).update(mDbHelper.getWritableDatabase(), uri, values, selection, selectionArgs);
        notifyChange(uri);
        return count;
    }
}
