/*
 * Stores search result entries in the search_statistics table and reads them back. An entry is
 * identified by its anketaId: add and update look up the existing _id for that anketaId first, so
 * they overwrite the row instead of adding a second one, while addAll bulk-inserts and skips
 * conflicting rows. Reads go through SQL specifications that supply a selection, its arguments and
 * an optional limit. The data methods open the database through DatabaseProvider and close it
 * before returning, except getCursor, which leaves it open until the caller invokes closeDatabase.
 */
package ru.lorrevio.client.v2.database.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ru.lorrevio.client.model.api.v6.Coordinate;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.database.DatabaseProvider;
import ru.lorrevio.client.v2.database.model.SearchStatistics;
import ru.lorrevio.client.v2.database.repository.specification.ISpecification;
import ru.lorrevio.client.v2.database.repository.specification.ISqlSpecification;

/**
 * The same column names appear in toContentValues, the INSERT in addAll, the projection in
 * getCursor and the lookups in get, so renaming a column means changing all four.
 */
public class SearchStatisticsRepository implements IRepository<SearchStatistics> {
    public static final String TAG = "SearchStatisticsRepository";

    /**
     * Builds the column values used by add and update; _id is left out and set separately by add.
     * The face coordinate must be non-null because both of its parts are read unconditionally, and
     * mismatches are stored in the string form that get later passes back to setMismatches.
     */
    public final ContentValues toContentValues(SearchStatistics statistics) {
        ContentValues values = new ContentValues();

        values.put("anketaId", statistics.getAnketaId());
        values.put("userName", statistics.getUserName());
        values.put("userAge", statistics.getUserAge());
        values.put("userGender", statistics.getUserGender());
        // The column is spelled useAvatarUrl here and in every query of this class, so the
        // spellings must stay in step.
        values.put("useAvatarUrl", statistics.getUserAvatarUrl());
        values.put("userPhotosCount", statistics.getUserPhotosCount());
        values.put("userIsOnline", statistics.isUserOnline());
        values.put("userIsVip", statistics.isUserVip());
        values.put("newYearFrameIsEnabled", statistics.isNewYearFrameEnabled());
        values.put("placeCode", statistics.getPlaceCode());
        values.put("distanceText", statistics.getDistanceText());
        values.put("isReal", statistics.isReal());
        values.put("isInFavorite", statistics.isInFavorite());
        values.put("xFaceCoordinate", statistics.getFaceCoordinate().getX());
        values.put("yFaceCoordinate", statistics.getFaceCoordinate().getY());
        values.put("mismatches", statistics.getMismatchesAsString());

        return values;
    }

    @Override
    public boolean add(SearchStatistics searchStatistics) {
        ContentValues values = toContentValues(searchStatistics);
        int id = getId(searchStatistics);

        if (id != (-1)) {
            values.put("_id", id);
        }

        SQLiteDatabase db = DatabaseProvider.getInstance().openDatabase();
        long insertId = db.replace("search_statistics",
                null,
                values);
        DatabaseProvider.getInstance().closeDatabase();
        return (insertId != (-1));
    }

    @Override
    public boolean addAll(Collection<SearchStatistics> searchStatisticsList) {
        // Inserts every element inside one transaction with a single compiled statement, reused
        // for each row. INSERT OR IGNORE skips rows that hit a constraint, so existing entries
        // stay unchanged.
        SQLiteDatabase db = DatabaseProvider.getInstance().openDatabase();
        db.beginTransaction();
        SQLiteStatement stmt = db.compileStatement("INSERT OR IGNORE INTO search_statistics("
                + "anketaId,userName,userAge,userGender,useAvatarUrl,userPhotosCount,userIsOnline,userIsVip,"
                + "newYearFrameIsEnabled,placeCode,distanceText,isReal,isInFavorite,xFaceCoordinate,yFaceCoordinate,"
                + "mismatches)"
                + " VALUES(?1, ?2, ?3, ?4, ?5, ?6, ?7, ?8, ?9, ?10, ?11, ?12, ?13, ?14, ?15, ?16)");
        for (SearchStatistics searchStatistics : searchStatisticsList) {
            stmt.bindLong(1, searchStatistics.getAnketaId());
            stmt.bindString(2, searchStatistics.getUserName());
            stmt.bindLong(3, searchStatistics.getUserAge());
            stmt.bindString(4, searchStatistics.getUserGender());
            stmt.bindString(5, searchStatistics.getUserAvatarUrl() != null ? searchStatistics.getUserAvatarUrl() : "");
            stmt.bindLong(6, searchStatistics.getUserPhotosCount());
            stmt.bindLong(7, searchStatistics.isUserOnline() ? 1 : 0);
            stmt.bindLong(8, searchStatistics.isUserVip() ? 1 : 0);
            stmt.bindLong(9, searchStatistics.isNewYearFrameEnabled() ? 1 : 0);
            stmt.bindLong(10, searchStatistics.getPlaceCode());
            // bindString rejects null, so a missing distance text (as a missing avatar above) is
            // stored as an empty string. The other bound strings must be non-null.
            stmt.bindString(11, searchStatistics.getDistanceText() != null ? searchStatistics.getDistanceText() : "");
            stmt.bindLong(12, searchStatistics.isReal() ? 1 : 0);
            stmt.bindLong(13, searchStatistics.isInFavorite() ? 1 : 0);
            stmt.bindLong(14, searchStatistics.getFaceCoordinate().getX());
            stmt.bindLong(15, searchStatistics.getFaceCoordinate().getY());
            stmt.bindString(16, searchStatistics.getMismatchesAsString());

            stmt.execute();
        }
        stmt.close();

        // Marking the transaction successful before endTransaction makes it commit; without this
        // call every inserted row would be rolled back.
        db.setTransactionSuccessful();
        db.endTransaction();
        DatabaseProvider.getInstance().closeDatabase();
        // The result is true whenever the loop finishes, including when some rows were ignored.
        return true;
    }

    @Override
    public int getId(SearchStatistics searchStatistics) {
        String sql = "SELECT _id FROM search_statistics WHERE anketaId LIKE "
                + Integer.toString(searchStatistics.getAnketaId());

        SQLiteDatabase db = DatabaseProvider.getInstance().openDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        int id = -1;

        if (cursor.moveToFirst()) {
            id = cursor.getInt(0);
        }

        cursor.close();
        DatabaseProvider.getInstance().closeDatabase();
        return id;
    }

    @Override
    public int getLastId() {
        String sql = "SELECT MAX(_id) FROM search_statistics";
        SQLiteDatabase db = DatabaseProvider.getInstance().openDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        int id = 0;

        if (cursor.moveToFirst()) {
            id = cursor.getInt(0);
        }

        cursor.close();
        DatabaseProvider.getInstance().closeDatabase();
        return id;
    }

    @Override
    public int update(SearchStatistics updatable) {
        // Works as an upsert: it inserts when no row exists for this anketaId and then reports 1,
        // or 0 if the insert failed.
        int id = getId(updatable);

        if (id == -1) {
            return add(updatable) ? 1 : 0;
        } else {
            // An existing row is rewritten in place, and the number of changed rows is returned.
            return update(updatable, id);
        }
    }

    /**
     * Rewrites every row whose anketaId matches the entry, binding the anketaId as an argument.
     * Returns the number of rows changed, or 0 when none matched.
     */
    public int update(SearchStatistics updatable, int id) {
        ContentValues values = toContentValues(updatable);
        String selection = "anketaId LIKE ?";
        String[] selectionArgs = { String.valueOf(updatable.getAnketaId()) };
        int count = DatabaseProvider.getInstance().openDatabase().update("search_statistics", values, selection,
                selectionArgs);
        DatabaseProvider.getInstance().closeDatabase();
        return count;
    }

    @Override
    public int clear() {
        // The where clause "1" is true for every row, so the whole table is emptied and the number
        // of deleted rows is returned.
        int count = DatabaseProvider.getInstance().openDatabase().delete("search_statistics", "1", null);
        DatabaseProvider.getInstance().closeDatabase();
        return count;
    }

    @Override
    public int remove(ISpecification<SearchStatistics> searchStatisticsISpecification) {
        if (!ISqlSpecification.class.isInstance(searchStatisticsISpecification)) {
            LogHelper.w(TAG, "Such repository doesn't accept non-SQL specification. Use ISqlSpecification instead");
            return 0;
        }

        ISqlSpecification<SearchStatistics> sqlSpecification = (ISqlSpecification<SearchStatistics>) searchStatisticsISpecification;
        final String selection = sqlSpecification.getSqlSelection().getSelectionExpression();
        final String[] selectionArgs = sqlSpecification.getSqlSelection().getSelectionArguments();
        int count = DatabaseProvider.getInstance().openDatabase().delete("search_statistics",
                selection, selectionArgs);
        DatabaseProvider.getInstance().closeDatabase();
        return count;
    }

    @Override
    public long count() {
        long count = DatabaseUtils.queryNumEntries(DatabaseProvider.getInstance().openDatabase(),
                "search_statistics");
        DatabaseProvider.getInstance().closeDatabase();
        return count;
    }

    @Override
    public List<SearchStatistics> get(ISpecification<SearchStatistics> searchStatisticsISpecification) {

        Cursor cursor = getCursor(searchStatisticsISpecification);
        List<SearchStatistics> searchStatisticsList = new ArrayList<SearchStatistics>();

        if (cursor.moveToFirst()) {
            // Column positions are resolved by name once, before the loop, rather than on every
            // row.
            int anketaIdPos = cursor.getColumnIndex("anketaId");
            int anketaNamePos = cursor.getColumnIndex("userName");
            int anketaAgePos = cursor.getColumnIndex("userAge");
            int anketaGenderPos = cursor.getColumnIndex("userGender");
            int anketaAvatarUrlPos = cursor.getColumnIndex("useAvatarUrl");
            int userPhotosCountPos = cursor.getColumnIndex("userPhotosCount");
            int userIsOnlinePos = cursor.getColumnIndex("userIsOnline");
            int userIsVipPos = cursor.getColumnIndex("userIsVip");
            int newYearFrameEnabledPos = cursor.getColumnIndex("newYearFrameIsEnabled");
            int placeCodePos = cursor.getColumnIndex("placeCode");
            int distancePos = cursor.getColumnIndex("distanceText");
            int isRealPos = cursor.getColumnIndex("isReal");
            int isInFavoritePos = cursor.getColumnIndex("isInFavorite");
            int xFaceCoordinate = cursor.getColumnIndex("xFaceCoordinate");
            int yCooridnate = cursor.getColumnIndex("yFaceCoordinate");
            int mismatchesPos = cursor.getColumnIndex("mismatches");

            do {
                // Integer flags become booleans by testing for non-zero, and the face coordinate
                // is rebuilt from its two columns.
                searchStatisticsList.add(new SearchStatistics.Builder()
                        .setAnketaId(cursor.getInt(anketaIdPos))
                        .setUserName(cursor.getString(anketaNamePos))
                        .setUserAge(cursor.getInt(anketaAgePos))
                        .setUserGender(cursor.getString(anketaGenderPos))
                        .setUserAvatarUrl(cursor.getString(anketaAvatarUrlPos))
                        .setUserPhotosCount(cursor.getInt(userPhotosCountPos))
                        .setUserIsOnline(cursor.getInt(userIsOnlinePos) != 0)
                        .setUserIsVip(cursor.getInt(userIsVipPos) != 0)
                        .setNewYearFrameEnabled(cursor.getInt(newYearFrameEnabledPos) != 0)
                        .setPlaceCode(cursor.getInt(placeCodePos))
                        .setDistanceText(cursor.getString(distancePos))
                        .setIsReal(cursor.getInt(isRealPos) != 0)
                        .setIsInFavorite(cursor.getInt(isInFavoritePos) != 0)
                        .setFaceCoordinate(new Coordinate(cursor.getInt(xFaceCoordinate), cursor.getInt(yCooridnate)))
                        .setMismatches(cursor.getString(mismatchesPos))
                        .build());
            } while (cursor.moveToNext());
        }

        if (!cursor.isClosed()) {
            cursor.close();
        }

        DatabaseProvider.getInstance().closeDatabase();
        return searchStatisticsList;
    }

    @Override
    public Cursor getCursor(ISpecification<SearchStatistics> specification) {

        String [] projection = { "_id", "anketaId",
                "userName", "userAge",
                "userGender", "useAvatarUrl",
                "userPhotosCount", "userIsOnline",
                "userIsVip", "newYearFrameIsEnabled",
                "placeCode", "distanceText",
                "isReal", "isInFavorite",
                "xFaceCoordinate", "yFaceCoordinate",
                "mismatches"  };
        ISqlSpecification<SearchStatistics> sqlSpecification = (ISqlSpecification<SearchStatistics>) specification;

        Cursor c = DatabaseProvider.getInstance().openDatabase().query(
                "search_statistics",
                projection,
                sqlSpecification.getSqlSelection().getSelectionExpression(),
                sqlSpecification.getSqlSelection().getSelectionArguments(),
                null,
                null,
                null,
                sqlSpecification.getSqlSelection().getLimitString()
        );

        return c;
    }

    @Override
    public void closeDatabase() {
        DatabaseProvider.getInstance().closeDatabase();
    }
}
