/*
 * Stores ApplicationStatistics in the SQLite table app_statistics, one row per anketaId, with
 * columns _id, anketaId, runCounter and hasAvatar. The methods open the shared database through
 * DatabaseProvider and call closeDatabase before returning. getCursor is the exception: it leaves
 * the database open, so the caller reads the cursor and then closes both, as get does. Reads and
 * deletes take an ISqlSpecification whose SqlSelection supplies the WHERE expression and
 * arguments. add and update first look up the row's _id by anketaId through getId, so an existing
 * row for that anketaId is overwritten rather than joined by a second one.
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

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.database.DatabaseProvider;
import ru.lorrevio.client.v2.database.model.ApplicationStatistics;
import ru.lorrevio.client.v2.database.repository.specification.ISpecification;
import ru.lorrevio.client.v2.database.repository.specification.ISqlSelection;
import ru.lorrevio.client.v2.database.repository.specification.ISqlSpecification;
import ru.lorrevio.client.v2.database.repository.specification.SqlSelection;

public class ApplicationStatisticsRepository implements IRepository<ApplicationStatistics> {

    public static final String TAG = ApplicationStatisticsRepository.class.getSimpleName();

    /**
     * Writes anketaId, counter and photo status over the row whose _id equals id. The id is passed
     * as a string argument to "_id LIKE ?", which with no wildcards matches only that exact value,
     * so 5 matches 5 but not 15. Returns the affected row count, which is 0 when no row has that
     * _id.
     */
    public final int updateRow(ApplicationStatistics statistics, int id) {

        ContentValues values = new ContentValues();

        values.put("anketaId", statistics.getAnketaId());
        values.put("runCounter", statistics.getCounter());
        values.put("hasAvatar", statistics.getPhotoStatus());

        final String selectionArgs[] = new String[]{ String.valueOf(id) };

        final SQLiteDatabase database = DatabaseProvider.getInstance().openDatabase();
        final int affectedRowCount = database.update(
                "app_statistics", values,
                "_id LIKE ?",
                selectionArgs);

        DatabaseProvider.getInstance().closeDatabase();

        return affectedRowCount;
    }

    @Override
    public boolean add(ApplicationStatistics applicationStatistics) {

        ContentValues values = new ContentValues();

        values.put("anketaId", applicationStatistics.getAnketaId());
        values.put("runCounter", applicationStatistics.getCounter());
        values.put("hasAvatar", applicationStatistics.getPhotoStatus());

        // When getId finds a row for the same anketaId, putting its _id into the values makes
        // replace conflict on that _id. The old row is then replaced under the same id instead of
        // a new row being added.
        int id = getId(applicationStatistics);
        if (id != UNKNOWN_ID) {
            values.put("_id", id);
        }

        final SQLiteDatabase database = DatabaseProvider.getInstance().openDatabase();
        final long newRowPosition = database.replace(
                "app_statistics", null, values);
        DatabaseProvider.getInstance().closeDatabase();

        // replace returns -1 when the row could not be written, which becomes false here.
        return newRowPosition != -1;
    }

    @Override
    public boolean addAll(Collection<ApplicationStatistics> items) {

        // Binds each item to one precompiled statement inside a single transaction, so all rows
        // are committed together at endTransaction. setTransactionSuccessful must run before
        // endTransaction, or the inserts are rolled back. The method returns true once the loop
        // finishes.
        final SQLiteDatabase database = DatabaseProvider.getInstance().openDatabase();
        database.beginTransaction();
        final SQLiteStatement insertStatement = database
                .compileStatement(
                        "INSERT OR REPLACE INTO app_statistics(anketaId,runCounter,hasAvatar) VALUES(?1, ?2, ?3)");

        for (ApplicationStatistics applicationStatistics : items) {

            // Parameters 1 to 3 match ?1 to ?3 (anketaId, runCounter and hasAvatar); rebinding on
            // each round overwrites the previous item's values.
            insertStatement.bindLong(1, applicationStatistics.getAnketaId());
            insertStatement.bindLong(2, applicationStatistics.getCounter());
            insertStatement.bindLong(3, applicationStatistics.getPhotoStatus());

            insertStatement.execute();
        }
        insertStatement.close();
        database.setTransactionSuccessful();
        database.endTransaction();
        DatabaseProvider.getInstance().closeDatabase();

        return true;
    }

    @Override
    public int clear() {
        final SQLiteDatabase database = DatabaseProvider.getInstance().openDatabase();
        final int deletedRowsCount = database
                .delete("app_statistics", null, null);
        DatabaseProvider.getInstance().closeDatabase();

        return deletedRowsCount;
    }

    @Override
    public void closeDatabase() {
        DatabaseProvider.getInstance().closeDatabase();
    }

    @Override
    public long count() {
        final long count = DatabaseUtils.queryNumEntries(
                DatabaseProvider.getInstance().openDatabase(), "app_statistics");
        DatabaseProvider.getInstance().closeDatabase();

        return count;
    }

    @Override
    public List<ApplicationStatistics> get(ISpecification<ApplicationStatistics> specification) {
        // Maps every cursor row to an ApplicationStatistics that carries its _id, so hasId is true
        // on each result. The list is ordered by anketaId descending, and column indexes are
        // looked up once before the loop. An empty cursor yields an empty list. Closing the cursor
        // and then calling closeDatabase balances the open done inside getCursor.
        final Cursor cursor = getCursor(specification);

        List<ApplicationStatistics> result = new ArrayList<>();

        if (cursor.moveToFirst()) {

            final int columnIndexId = cursor.getColumnIndex("_id");
            final int columnIndexAnketaId = cursor.getColumnIndex("anketaId");
            final int columnRunCounter = cursor.getColumnIndex("runCounter");
            final int columnHasAvatar = cursor.getColumnIndex("hasAvatar");
            do {

                final int photoStatus = cursor.getInt(columnHasAvatar);

                final ApplicationStatistics item = new ApplicationStatistics(
                        cursor.getLong(columnIndexId),
                        cursor.getInt(columnIndexAnketaId),
                        photoStatus,
                        cursor.getInt(columnRunCounter));

                result.add(item);

            } while (cursor.moveToNext());
        }

        if (!cursor.isClosed()) {
            cursor.close();
        }

        DatabaseProvider.getInstance().closeDatabase();

        return result;
    }

    @Override
    public Cursor getCursor(ISpecification<ApplicationStatistics> specification) {
        final String projection[] = new String[]{
                "_id",
                "anketaId",
                "runCounter",
                "hasAvatar"
        };

        // The specification must be an ISqlSpecification; any other type makes this cast throw
        // ClassCastException.
        final ISqlSpecification<ApplicationStatistics> sqlSpecification =
                (ISqlSpecification<ApplicationStatistics>) specification;

        final SQLiteDatabase database = DatabaseProvider.getInstance().openDatabase();

        final Cursor cursor = database.query(
                "app_statistics",
                projection,
                sqlSpecification.getSqlSelection().getSelectionExpression(),
                sqlSpecification.getSqlSelection().getSelectionArguments(),
                null,
                null,
                "anketaId DESC ");

        // Returns a cursor over an open database, so the caller must close the cursor and then
        // call closeDatabase.
        return cursor;
    }

    @Override
    public int getId(ApplicationStatistics applicationStatistics) {
        // Builds the query from the anketaId's decimal string, so anketaId 42 gives "WHERE
        // anketaId LIKE 42". Returns the first matching row's _id, or UNKNOWN_ID (-1) when nothing
        // matches.
        final SQLiteDatabase database = DatabaseProvider.getInstance().openDatabase();

        final Cursor cursor = database.rawQuery(
                "SELECT _id FROM app_statistics WHERE anketaId LIKE "
                        + Integer.toString(applicationStatistics.getAnketaId()),
                null);

        int result = UNKNOWN_ID;
        if (cursor.moveToFirst()) {
            result = cursor.getInt(0);
        }
        cursor.close();
        DatabaseProvider.getInstance().closeDatabase();

        return result;
    }

    @Override
    public int getLastId() {
        final SQLiteDatabase database = DatabaseProvider.getInstance().openDatabase();
        final Cursor cursor = database.rawQuery(
                "SELECT MAX(_id) FROM app_statistics",
                null);
        // Holds the highest _id in the table, and stays 0 if the cursor has no row.
        int result = 0;

        if (cursor.moveToFirst()) {
            result = cursor.getInt(0);
        }

        cursor.close();
        DatabaseProvider.getInstance().closeDatabase();

        return result;
    }

    /**
     * Fetches all rows through get and logs them at info level as a tab-separated table of id,
     * anketaId, counter and status.
     */
    public void printAllTable() {
        List<ApplicationStatistics> applicationStatisticsList = get(new ISqlSpecification<ApplicationStatistics>() {

            @Override
            public boolean specified(ApplicationStatistics object) {
                return true;
            }

            @Override
            public ISqlSelection getSqlSelection() {
                // A null expression and null arguments make get query without a WHERE clause, so
                // every row is returned.
                return new SqlSelection(null, null);
            }
        });

        StringBuilder allString = new StringBuilder("\n");
        allString.append("id\tanketaId\tcounter\tstatus\n");
        for (ApplicationStatistics item: applicationStatisticsList) {
            allString.append(String.format("%s\t%s\t%s\t%s\n",
                    String.valueOf(item.getId()),
                    String.valueOf(item.getAnketaId()),
                    String.valueOf(item.getCounter()),
                    String.valueOf(item.getPhotoStatus())));
        }
        LogHelper.i(TAG, allString.toString());
    }

    @Override
    public int remove(ISpecification<ApplicationStatistics> specification) {
        // A specification that is not an ISqlSpecification is rejected with a warning, and 0 is
        // returned without opening the database.
        if (!ISqlSpecification.class.isInstance(specification)) {
            LogHelper.w(TAG, "Such repository doesn't accept non-SQL specification. Use ISqlSpecification instead");
            return 0;
        }

        final ISqlSpecification<ApplicationStatistics> sqlSpecification =
                (ISqlSpecification<ApplicationStatistics>) specification;

        final String selectionExpression = sqlSpecification.getSqlSelection().getSelectionExpression();
        final String[] selectionArguments = sqlSpecification.getSqlSelection().getSelectionArguments();

        final SQLiteDatabase database = DatabaseProvider.getInstance().openDatabase();

        final int rowsAffectedCount = database.delete("app_statistics",
                selectionExpression, selectionArguments);

        DatabaseProvider.getInstance().closeDatabase();

        return rowsAffectedCount;
    }

    /**
     * Looks up the row for this anketaId. When one exists, it is overwritten by _id through
     * updateRow, and that call's affected row count is returned.
     */
    @Override
    public int update(ApplicationStatistics applicationStatistics) {
        final int id = getId(applicationStatistics);
        if (id == UNKNOWN_ID) {
            // Not stored yet: insert and report one affected row, or none if the insert failed
            return add(applicationStatistics) ? 1 : 0;
        } else {
            return updateRow(applicationStatistics, id);
        }
    }
}
