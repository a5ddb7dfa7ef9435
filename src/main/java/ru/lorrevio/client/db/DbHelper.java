package ru.lorrevio.client.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "mamba_db";
    /**
     * Raising this number makes SQLite call onUpgrade with the old version as i on existing
     * installs.
     */
    private static final int DATABASE_VERSION = 5;

    public DbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * A fresh install goes straight to the current schema with all four tables.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // notice
        sqLiteDatabase.execSQL(NoticeProvider.SQL_CREATE_TABLE);
        // serp
        sqLiteDatabase.execSQL(SerpProvider.SQL_CREATE_TABLE);
        // logins
        sqLiteDatabase.execSQL(LoginsProvider.SQL_CREATE_TABLE);
        // events
        sqLiteDatabase.execSQL(EventsProvider.SQL_CREATE_TABLE);

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // The steps cascade because each one moves oldVersion forward. For example, an upgrade from 1 runs
        // the version 1 to 4 blocks in turn. CREATE TABLE IF NOT EXISTS makes a repeated
        // creation harmless.
        if (oldVersion == 1) {
            // notice
            sqLiteDatabase.execSQL(NoticeProvider.SQL_CREATE_TABLE);
            oldVersion = 2;
        }
        if (oldVersion == 2) {
            // serp
            sqLiteDatabase.execSQL(SerpProvider.SQL_CREATE_TABLE);

            // logins
            sqLiteDatabase.execSQL(LoginsProvider.SQL_CREATE_TABLE);

            oldVersion = 3;
        }

        if (oldVersion == 3) {
            // events
            sqLiteDatabase.execSQL(EventsProvider.SQL_CREATE_TABLE);
            oldVersion = 4;
        }

        // Starting from version 4, serp is dropped and rebuilt, so its cached rows are lost.
        if (oldVersion == 4) {
            sqLiteDatabase.execSQL(SerpProvider.SQL_DROP_TABLE);
            sqLiteDatabase.execSQL(SerpProvider.SQL_CREATE_TABLE);
        }
    }

    /**
     * The ids of the tips that the user asked not to show again for this controller.
     */
    public int[] selectAll(String controllerName) {
        Cursor cursor = getReadableDatabase().query(NoticeProvider.TABLE_NAME,
                new String[]{NoticeProvider.COLUMN_TIP_ID},
                NoticeProvider.COLUMN_CONTROLLER_NAME + " = ?", new String[]{controllerName},
                null, null, null);
        try {
            int[] ids = new int[cursor.getCount()];
            for (int i = 0; cursor.moveToNext(); i++) {
                ids[i] = cursor.getInt(0);
            }
            return ids;
        } finally {
            cursor.close();
        }
    }

    /**
     * Keeps the tip from being shown again for this controller.
     */
    public void dontShowDialog(int tipId, String controllerName) {
        ContentValues values = new ContentValues();
        values.put(NoticeProvider.COLUMN_CONTROLLER_NAME, controllerName);
        values.put(NoticeProvider.COLUMN_TIP_ID, tipId);
        values.put(NoticeProvider.COLUMN_TIMESTAMP, System.currentTimeMillis());
        getWritableDatabase().insert(NoticeProvider.TABLE_NAME, null, values);
    }
}
