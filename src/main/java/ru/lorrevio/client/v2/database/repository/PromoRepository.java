/*
 * Keeps promo statistics rows in the promo_statistics table, each with an anketaId, a promo_type
 * and a version. add and update first call getId to find an existing row by anketaId, then
 * overwrite that row by _id or insert a new one. Most methods open the database through the shared
 * DatabaseProvider and close it before returning. getCursor instead leaves it open for its caller,
 * and get then closes both the cursor and the database. Reads and removals take an
 * ISqlSpecification whose selection becomes the WHERE clause.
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
import ru.lorrevio.client.v2.database.model.PromoStatistics;
import ru.lorrevio.client.v2.database.repository.specification.ISpecification;
import ru.lorrevio.client.v2.database.repository.specification.ISqlSelection;
import ru.lorrevio.client.v2.database.repository.specification.ISqlSpecification;
import ru.lorrevio.client.v2.database.repository.specification.SqlSelection;

public class PromoRepository implements IRepository<PromoStatistics>{

    public static final String logTag = "PromoRepository";

    /**
     * Overwrites the three data columns of the row with the given _id and returns the number of
     * changed rows. An int's text has no % or _, so LIKE matches only the _id whose text equals
     * id, for example id 7 matches row 7 but not row 17.
     */
    public final int updateById(PromoStatistics model, int id) {
        ContentValues values = new ContentValues();
        values.put("anketaId", model.getAnketaId());
        values.put("promo_type", model.getPromoType());
        values.put("version", model.getVersion());
        String argument[] = {String.valueOf(id)};
        SQLiteDatabase db = DatabaseProvider.getInstance().openDatabase();
        int res = db.update("promo_statistics", values, "_id LIKE ?", argument);
        DatabaseProvider.getInstance().closeDatabase();
        return res;
    }

    @Override
    public boolean add(PromoStatistics item) {
        ContentValues values = new ContentValues();
        values.put("anketaId", item.getAnketaId());
        values.put("promo_type", item.getPromoType());
        values.put("version", item.getVersion());
        // getId opens and closes the database on its own before this method opens it again. For
        // example, if anketaId 42 is already stored at _id 7, values gets _id 7 and replace
        // overwrites row 7. Otherwise _id is left out and a new row is inserted.
        int id = getId(item);
        if (id != -1) {
            values.put("_id", id);
        }
        SQLiteDatabase db = DatabaseProvider.getInstance().openDatabase();
        // replace returns -1 when the write fails, and that becomes false.
        long res = db.replace("promo_statistics", null, values);
        DatabaseProvider.getInstance().closeDatabase();
        return res != -1;
    }

    @Override
    public boolean addAll(Collection<PromoStatistics> items) {
        SQLiteDatabase db = DatabaseProvider.getInstance().openDatabase();
        // One transaction covers all rows. An exception in any execute skips
        // setTransactionSuccessful, so endTransaction rolls back every insert and the exception
        // propagates.
        db.beginTransaction();
        SQLiteStatement stmt = null;
        try {
            // Unlike add, this statement binds no _id and never calls getId, so a stored row is
            // overwritten only where a unique constraint of the table clashes.
            stmt = db.compileStatement(
                    "INSERT OR REPLACE INTO promo_statistics" +
                            "(anketaId" +
                            ",promo_type" +
                            ",version" +
                            ") " +
                            "VALUES(?1, ?2, ?3)"
            );
            for (PromoStatistics model : items) {
                // All three positions are rebound for each item, so no value carries over from the
                // previous one.
                stmt.bindLong(1, model.getAnketaId());
                stmt.bindLong(2, model.getPromoType());
                stmt.bindString(3, model.getVersion());
                stmt.execute();
            }
            db.setTransactionSuccessful();
        } finally {
            if (stmt != null) {
                stmt.close();
            }
            db.endTransaction();
            DatabaseProvider.getInstance().closeDatabase();
        }
        return true;
    }

    @Override
    public int clear() {
        SQLiteDatabase db = DatabaseProvider.getInstance().openDatabase();
        // A null WHERE clause removes every row.
        int res = db.delete("promo_statistics", null, null);
        DatabaseProvider.getInstance().closeDatabase();
        return res;
    }

    @Override
    public void closeDatabase() {
        // Only forwards to the shared provider and opens nothing itself, so a call must match an
        // earlier open, such as the one getCursor leaves.
        DatabaseProvider.getInstance().closeDatabase();
    }

    @Override
    public long count() {
        SQLiteDatabase db = DatabaseProvider.getInstance().openDatabase();
        // queryNumEntries counts every row, with no selection.
        long res = DatabaseUtils.queryNumEntries(db, "promo_statistics");
        DatabaseProvider.getInstance().closeDatabase();
        return res;
    }

    @Override
    public List<PromoStatistics> get(ISpecification<PromoStatistics> specification) {
        // getCursor opens the database and returns with it still open. This method closes the
        // cursor and then the database to finish that open.
        Cursor c = getCursor(specification);
        List<PromoStatistics> result = new ArrayList<PromoStatistics>();
        // An empty result gives an empty list. Rows keep getCursor's anketaId DESC order.
        if (c.moveToFirst()) {
            int id = c.getColumnIndex("_id");
            int anketaId = c.getColumnIndex("anketaId");
            int promoType = c.getColumnIndex("promo_type");
            int version = c.getColumnIndex("version");
            do {
                PromoStatistics promo = new PromoStatistics(
                        c.getLong(id),
                        c.getInt(anketaId),
                        c.getInt(promoType),
                        c.getString(version));
                result.add(promo);
            } while (c.moveToNext());
        }
        if (!c.isClosed()) {
            c.close();
        }
        DatabaseProvider.getInstance().closeDatabase();
        return result;
    }

    @Override
    public Cursor getCursor(ISpecification<PromoStatistics> specification) {
        // The database stays open after return. The caller must close the returned cursor and then
        // call closeDatabase, as get does.
        SQLiteDatabase db = DatabaseProvider.getInstance().openDatabase();
        String[] columns =
                new String[]{"_id",
                        "anketaId",
                        "promo_type",
                        "version"};
        // The cast has no type check, so a specification that is not an ISqlSpecification throws
        // ClassCastException here.
        ISqlSpecification<PromoStatistics> sqlSpec = (ISqlSpecification<PromoStatistics>) specification;
        // Rows come back sorted by anketaId, highest first, with no grouping applied.
        Cursor cursor = db.query("promo_statistics", columns,
                sqlSpec.getSqlSelection().getSelectionExpression(),
                sqlSpec.getSqlSelection().getSelectionArguments(), null, null, "anketaId DESC " );
        return cursor;
    }

    @Override
    public int getLastId() {
        SQLiteDatabase db = DatabaseProvider.getInstance().openDatabase();
        int result = 0;
        // MAX always returns one row. The result starts at 0 and is taken from that row, which
        // holds NULL when the table is empty.
        Cursor c = db.rawQuery("SELECT MAX(_id) FROM promo_statistics", null);
        if(c.moveToFirst()) {
            result = c.getInt(0);
        }
        c.close();
        DatabaseProvider.getInstance().closeDatabase();
        return result;
    }

    public void printAllTable() {
        // A null expression with null arguments selects every row, and specified accepts any item,
        // so the whole table is read.
        List<PromoStatistics> list = get(new ISqlSpecification<PromoStatistics>() {
            @Override
            public ISqlSelection getSqlSelection() {
                return new SqlSelection(null, null);
            }

            @Override
            public boolean specified(PromoStatistics item) {
                return true;
            }
        });
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("\n");
        // Output is this header plus one tab-separated line per row, in anketaId DESC order, all
        // logged as a single info entry.
        stringBuilder.append("id\tanketaId\ttype\tversion\n");
        for (PromoStatistics promo : list) {
            stringBuilder.append(String.format("%s\t%s\t%s\t%s\n",
                    String.valueOf(promo.getId()),
                    String.valueOf(promo.getAnketaId()),
                    String.valueOf(promo.getPromoType()),
                    String.valueOf(promo.getVersion())));
        }
        LogHelper.i(logTag, stringBuilder.toString());
    }

    @Override
    public int remove(ISpecification<PromoStatistics> specification) {
        // A null or non-SQL specification is logged and ignored. The database is not opened, and 0
        // is returned.
        if (!ISqlSpecification.class.isInstance(specification)) {
            LogHelper.w(logTag, "Such repository doesn't accept non-SQL specification. Use ISqlSpecification instead");
            return 0;
        }
        String whereClause  = ((ISqlSpecification) specification).getSqlSelection().getSelectionExpression();
        String whereArgs[]  = ((ISqlSpecification) specification).getSqlSelection().getSelectionArguments();
        SQLiteDatabase db = DatabaseProvider.getInstance().openDatabase();
        int res = db.delete("promo_statistics", whereClause, whereArgs);
        DatabaseProvider.getInstance().closeDatabase();
        return res;
    }

    @Override
    public int getId(PromoStatistics model) {
        // anketaId is an int, so the appended text holds only digits and possibly a minus sign.
        // LIKE without wildcards then matches rows with an equal anketaId.
        String selectQuery = "SELECT _id FROM promo_statistics WHERE anketaId LIKE " + Integer.toString(model.getAnketaId());
        SQLiteDatabase db = DatabaseProvider.getInstance().openDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // -1 marks no match, and add and update test for it. With several matching rows, the first
        // one returned is used, and the query sets no order.
        int id = -1;
        if(cursor.moveToFirst()) {
            id = cursor.getInt(0);
        }
        cursor.close();
        DatabaseProvider.getInstance().closeDatabase();
        return id;
    }

    @Override
    public int update(PromoStatistics model) {
        // A missing row is inserted through add and counted as 1 changed row, or 0 if the insert
        // failed. An existing row is overwritten by _id.
        int id = getId(model);
        if(id == -1) {
            return add(model) ? 1 : 0;
        }
        // Writes anketaId, promo_type and version onto the found row and returns the changed-row
        // count.
        return updateById(model, id);
    }
}
