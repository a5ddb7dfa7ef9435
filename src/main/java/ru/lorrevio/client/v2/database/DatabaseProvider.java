/*
 * Shares one database connection across the app through a lazily built singleton that counts open
 * and close calls. The first openDatabase() opens a writable database, and later calls return the
 * same object. The database is closed only when the count falls back to zero.
 */
package ru.lorrevio.client.v2.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.atomic.AtomicInteger;

import ru.lorrevio.client.MambaApplication;

public class DatabaseProvider {

    public static DatabaseProvider instance;
    public SQLiteOpenHelper dbHelper;
    public SQLiteDatabase database;

    public AtomicInteger openCount = new AtomicInteger();

    public DatabaseProvider() {
        dbHelper = new DatabaseHelper(MambaApplication.getContext());
    }

    public synchronized static DatabaseProvider getInstance() {
        if (instance == null) {
            instance = new DatabaseProvider();
        }
        return instance;
    }

    public synchronized SQLiteDatabase openDatabase() {
        if(openCount.incrementAndGet() == 1) {
            database = dbHelper.getWritableDatabase();
        }
        return database;
    }

    public synchronized void closeDatabase() {
        // Example: open, open, close leaves the count at 1 and the database open. One more close
        // brings the count to 0 and closes it.
        if(openCount.decrementAndGet() == 0) {
            database.close();
        }
    }
}
