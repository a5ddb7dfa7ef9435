package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteStatement

/**
 * Implementation of [SupportOpenHelper] backed by a framework [SQLiteOpenHelper].
 *
 * The connections handed out by [readableDatabase] and [writableDatabase] are tracked together
 * with the threads that acquired them, and are closed once no such thread still uses them.
 */
internal open class DatabaseOpenHelper(
    context: Context,
    name: String,
    version: Int,
    callback: SupportOpenHelper.Callback,
    migrationCallback: SupportOpenHelper.UpgradeCallback) : SupportOpenHelper {

    /**
     * An object that contains state information about [SQLiteDatabase] during open and close.
     */
    private class OpenCloseInfo {
        /**
         * Number of times that a database has been opened.
         */
        var count = 0
    }

    private val openHelper: SQLiteOpenHelper
    private val lock = Any()
    /**
     * Keyed by connection instance; read and written only while holding lock.
     */
    private val infoByDatabase = HashMap<SQLiteDatabase, OpenCloseInfo>()

    private val manager: ConnectionManager

    /**
     * Every read counts as one acquisition in the manager, so each returned Database must be
     * closed once to be released.
     */
    override val readableDatabase: SupportOpenHelper.Database
        get() = wrapDatabase(manager.acquireReadable())

    override val writableDatabase: SupportOpenHelper.Database
        get() = wrapDatabase(manager.acquireWritable())


    /**
     * Manages database connections.
     *
     * Keeps the readable and the writable connection together with the threads that acquired
     * them. A connection is closed as many times as it was acquired once no thread uses it.
     */
    private class ConnectionManager(val openHelper: SQLiteOpenHelper) {
        private var writableDatabase: SQLiteDatabase? = null
        private var readableDatabase: SQLiteDatabase? = null
        private var writeCount = 0
        private var readCount = 0

        private val writingThreads = LinkedHashSet<Thread>()
        private val readingThreads = LinkedHashSet<Thread>()

        @Synchronized
        fun acquireReadable(): SQLiteDatabase {
            // Overwritten on every call, so release can only match the connection handed out most
            // recently.
            readableDatabase = openHelper.readableDatabase
            // Counts every acquisition, so release can close the connection that many times.
            readCount++
            val thread = Thread.currentThread()
            // A set, so a thread that acquires twice is recorded once and its first release
            // removes it.
            readingThreads.add(thread)
            return readableDatabase!!
        }

        @Synchronized
        fun acquireWritable(): SQLiteDatabase {
            writableDatabase = openHelper.writableDatabase
            writeCount++
            val thread = Thread.currentThread()
            writingThreads.add(thread)
            return writableDatabase!!
        }

        @Synchronized
        fun release(db: SQLiteDatabase) {
            // Checked before the readable one: when both fields hold the same instance, only this
            // branch runs and readCount is left as it is.
            if (db == writableDatabase) {
                writingThreads.remove(Thread.currentThread())
                if (writingThreads.isEmpty()) {
                    // Runs close once per acquisition counted since the last full release, e.g.
                    // three times for a count of 3.
                    while (writeCount > 0) {
                        writeCount--
                        writableDatabase!!.close()
                    }
                }
                return
            }

            if (db == readableDatabase) {
                readingThreads.remove(Thread.currentThread())
                if (readingThreads.isEmpty()) {
                    while (readCount > 0) {
                        readCount--
                        readableDatabase!!.close()
                    }
                }
                return
            }

            // Neither current connection matches, so it is closed once directly and no counter
            // changes.
            DatabaseLogger.warn("Trying to close unknown database from DatabaseManager")
            db.close()
        }
    }

    init {
        // The helper gets this instance so onCreate and onUpgrade wrap through it. lock and
        // infoByDatabase are declared above this block, so they are initialized before it runs.
        openHelper = CallbackOpenHelper(context, name, version, callback, this, migrationCallback)
        manager = ConnectionManager(openHelper)
    }

    /**
     * Returns the [OpenCloseInfo] of a database, creating it if needed, and increments its count.
     *
     * @param db The database to access.
     * @return The [OpenCloseInfo] for a database.
     */
    private fun getOrCreateInfo(db: SQLiteDatabase): OpenCloseInfo {
        synchronized(lock) {
            var info = infoByDatabase[db]
            if (info == null) {
                info = OpenCloseInfo()
                infoByDatabase[db] = info
            }
            // Incremented on every wrap, including wraps made from onCreate and onUpgrade.
            ++info!!.count
            return info
        }
    }


    /**
     * Wraps a [SQLiteDatabase] in a [SupportOpenHelper.Database] while incrementing its count.
     *
     * @param db The database to wrap.
     * @return The wrapped database.
     */
    open fun wrapDatabase(db: SQLiteDatabase): SupportOpenHelper.Database {
        return DatabaseConnection(db, getOrCreateInfo(db))
    }

    /**
     * Wraps a [SQLiteDatabase] to implement [SupportOpenHelper.Database]; closing it releases
     * the connection through the connection manager.
     *
     * @param database The database to wrap.
     * @param info      The [OpenCloseInfo] containing the statistics of how many times a
     * database has been opened.
     */
    private inner class DatabaseConnection(val database: SQLiteDatabase, val info: OpenCloseInfo) : SupportOpenHelper.Database {

        override fun execSql(sql: String) = database.execSQL(sql)

        override fun markTransactionSuccessful() = database.setTransactionSuccessful()

        override fun endTransaction() = database.endTransaction()

        override fun compileStatement(sql: String): SQLiteStatement = database.compileStatement(sql)

        override fun beginTransaction() = database.beginTransaction()

        override fun rawQuery(sqLiteQuery: String, selectionArgs: Array<String>?) = database.rawQuery(sqLiteQuery, selectionArgs)


        override fun close() {
            // Goes through the manager instead of closing the database, and leaves info.count
            // unchanged.
            manager.release(database)
        }

    }

    /**
     * Delegates all calls to an implementation of [SQLiteOpenHelper].
     */
    private class CallbackOpenHelper internal constructor(
        context: Context, name: String, version: Int,
        private val callback: SupportOpenHelper.Callback,
        private val databaseOpenHelper: DatabaseOpenHelper,
        private val migrationCallback: SupportOpenHelper.UpgradeCallback) : SQLiteOpenHelper(context, name, null, version) {

        override fun onConfigure(db: SQLiteDatabase) {
            // onConfigure runs before onCreate and onUpgrade on each open, so foreign keys are
            // enforced during migrations too.
            db.setForeignKeyConstraintsEnabled(true)
        }

        override fun onCreate(sqLiteDatabase: SQLiteDatabase) {
            callback.onCreate(databaseOpenHelper.wrapDatabase(sqLiteDatabase))
        }

        override fun onUpgrade(sqLiteDatabase: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            migrationCallback.onUpgrade(databaseOpenHelper.wrapDatabase(sqLiteDatabase), oldVersion, newVersion)
        }

    }
}
