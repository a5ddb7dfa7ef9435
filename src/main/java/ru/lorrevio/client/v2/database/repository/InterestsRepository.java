/*
 * Stores and reads user interests in the user_interests table, each with a title, a category, two
 * selection flags and a timestamp. Each method that opens the database through the shared
 * DatabaseProvider calls closeDatabase before it returns normally. Flags are written as 1 or 0 and
 * read back as true when above 0. Removal and reading take an ISqlSpecification whose selection
 * expression and arguments become the WHERE clause.
 */
package ru.lorrevio.client.v2.database.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.database.DatabaseProvider;
import ru.lorrevio.client.v2.database.model.UserInterest;
import ru.lorrevio.client.v2.database.repository.specification.ISpecification;
import ru.lorrevio.client.v2.database.repository.specification.ISqlSpecification;

import unnamed.AbstractRepository;

public final class InterestsRepository extends AbstractRepository<UserInterest> {

    public static final String logTag = "InterestsRepository";

    public int countSelected() {
        SQLiteDatabase db = DatabaseProvider.getInstance().openDatabase();
        // COUNT(*) always yields exactly one row, so moveToFirst succeeds even on an empty table
        // and the result is then 0. Only rows whose is_selected_current flag is stored as 1 are
        // counted.
        Cursor c = db.rawQuery("SELECT COUNT(*) FROM user_interests WHERE is_selected_current = ?", new String[]{"1"});
        c.moveToFirst();
        int result = c.getInt(0);
        c.close();
        DatabaseProvider.getInstance().closeDatabase();
        return result;
    }

    @Override
    public boolean addAll(Collection<UserInterest> items) {
        SQLiteDatabase db = DatabaseProvider.getInstance().openDatabase();
        // All rows go into one transaction. If any execute throws, setTransactionSuccessful is
        // skipped and endTransaction in the finally block rolls every insert back, and the
        // exception reaches the caller instead of a false return.
        db.beginTransaction();
        SQLiteStatement stmt = null;
        try {
        // OR REPLACE makes a row that clashes with a unique constraint overwrite the stored one
        // instead of failing. One compiled statement is reused for every item.
        stmt = db.compileStatement(
                "INSERT OR REPLACE INTO user_interests" +
                        "(interest_id,interest," +
                        "category,is_selected_api" +
                        ",is_selected_current," +
                        "interest_timestamp) " +
                        "VALUES(?1, ?2, ?3, ?4, ?5, ?6)"
        );
        for (UserInterest interest : items) {
            // Drops the previous item's values before the next item is bound.
            stmt.clearBindings();
            stmt.bindLong(1, interest.getId());
            stmt.bindString(2, interest.getInterestTitle());
            stmt.bindString(3, interest.getCategoryTitle());
            // Booleans become 1 or 0, matching the is_selected_current = 1 test in countSelected
            // and the above-0 test in get.
            stmt.bindLong(4, interest.isApiIsSelectedValue() ? 1 : 0);
            stmt.bindLong(5, interest.isCurrentIsSelectedValue() ? 1 : 0);
            stmt.bindLong(6, interest.getTimeStamp());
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
        // An empty collection commits an empty transaction and still returns true.
        return true;
    }

    @Override
    public int remove(ISpecification<UserInterest> specification) {
        // A null specification also fails isInstance, so it too is logged and 0 is returned
        // without opening the database.
        if (!ISqlSpecification.class.isInstance(specification)) {
            LogHelper.w(logTag, "Such repository doesn't accept non-SQL specification. Use ISqlSpecification instead");
            return 0;
        }

        String whereClause  = ((ISqlSpecification) specification).getSqlSelection().getSelectionExpression();
        String whereArgs[]  = ((ISqlSpecification) specification).getSqlSelection().getSelectionArguments();
        SQLiteDatabase db = DatabaseProvider.getInstance().openDatabase();
        // Returns the number of deleted rows.
        int res = db.delete("user_interests", whereClause, whereArgs);
        DatabaseProvider.getInstance().closeDatabase();
        return res;
    }

    @Override
    public int update(UserInterest item) {
        SQLiteDatabase db = DatabaseProvider.getInstance().openDatabase();
        ContentValues args = new ContentValues();
        // Only the two flags and the timestamp are written, so title and category stay as stored.
        // Rows are matched by interest_id, and if none matches nothing is inserted and 0 is
        // returned.
        args.put("is_selected_current", item.isCurrentIsSelectedValue());
        args.put("is_selected_api", item.isApiIsSelectedValue());
        args.put("interest_timestamp", item.getTimeStamp());
        int res = db.update("user_interests", args, "interest_id = ?",
                new String[] {String.valueOf(item.getId())});
        DatabaseProvider.getInstance().closeDatabase();
        return res;
    }

    @Override
    public List<UserInterest> get(ISpecification<UserInterest> specification) {
        SQLiteDatabase db = DatabaseProvider.getInstance().openDatabase();
        String[] columns = new String[]{"_id", "interest_id",
                "interest", "category", "is_selected_api",
                "is_selected_current", "interest_timestamp"};
        // Unlike remove, there is no type check here, so the cast requires an ISqlSpecification.
        ISqlSpecification<UserInterest> sqlSpec = (ISqlSpecification<UserInterest>) specification;
        Cursor cursor = db.query("user_interests", columns,
                sqlSpec.getSqlSelection().getSelectionExpression(),
                sqlSpec.getSqlSelection().getSelectionArguments(), null, null, null);
        List<UserInterest> result = new ArrayList<UserInterest>();
        // An empty result leaves moveToFirst false, and an empty list is returned.
        if (cursor.moveToFirst()) {
            // Column positions are looked up once, before the loop, and reused for every row.
            int id = cursor.getColumnIndex("interest_id");
            int interest = cursor.getColumnIndex("interest");
            int category = cursor.getColumnIndex("category");
            int isApiSelected = cursor.getColumnIndex("is_selected_api");
            int isCurSelected = cursor.getColumnIndex("is_selected_current");
            int timeStamp =  cursor.getColumnIndex("interest_timestamp");
            do {
                UserInterest interestModel = new UserInterest(cursor.getInt(id), cursor.getString(interest),
                        cursor.getString(category), cursor.getInt(isApiSelected) > 0,
                        cursor.getInt(isCurSelected) > 0, cursor.getLong(timeStamp));
                result.add(interestModel);
            } while (cursor.moveToNext());
        }
        DatabaseProvider.getInstance().closeDatabase();
        if(!cursor.isClosed()) {
            cursor.close();
        }
        return result;
    }
}
