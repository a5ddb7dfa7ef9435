/*
 * Opens the app's SQLite file through SQLiteOpenHelper and builds its schema from
 * DatabaseContract. A fresh file gets all five tables. Any version change, up or down, drops all
 * five and creates them again, so stored rows never survive a change of DATABASE_VERSION.
 */
package ru.lorrevio.client.v2.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    // If you change the database schema, you must increment the database version.
    public static final int DATABASE_VERSION = 14;

    public static final String DATABASE_NAME = "MambaDatabase.db";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(DatabaseContract.ApplicationStatistics.SQL_CREATE_TABLE);
        db.execSQL(DatabaseContract.RegistrationStatistics.SQL_CREATE_TABLE);
        db.execSQL(DatabaseContract.PromoStatistics.SQL_CREATE_TABLE);
        db.execSQL(DatabaseContract.SearchStatistics.SQL_CREATE_TABLE);
        db.execSQL(DatabaseContract.UserInterests.SQL_CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // oldVersion and newVersion are ignored, so there is no step-by-step migration. Drop order
        // does not matter, as no table references another.
        db.execSQL(DatabaseContract.ApplicationStatistics.SQL_DROP_TABLE);
        db.execSQL(DatabaseContract.RegistrationStatistics.SQL_DROP_TABLE);
        db.execSQL(DatabaseContract.PromoStatistics.SQL_DROP_TABLE);
        db.execSQL(DatabaseContract.UserInterests.SQL_DROP_TABLE);
        db.execSQL(DatabaseContract.SearchStatistics.SQL_DROP_TABLE);
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Without this override SQLiteOpenHelper throws when the stored version is higher than
        // DATABASE_VERSION.
        onUpgrade(db, oldVersion, newVersion);
    }
}
