/*
 * Wraps a database and records every statement compiled and every cursor queried through it.
 * close() releases all of them, then empties both lists, so a second close finds nothing.
 */
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteStatement
import com.yandex.div.storage.database.ReadState
import java.io.Closeable

private class SqliteResourceTracker(private val database: DatabaseHelper.Database) : SqlStorage, Closeable {
    private val statements = ArrayList<SQLiteStatement>()
    private val cursors = ArrayList<Cursor>()

    /**
     * The query runs inside the lambda given to ReadState, so the cursor is tracked each time that
     * lambda runs.
     */
    override fun read(sql: String, vararg selectionArgs: String): ReadState =
        ReadState { rawQueryTracked(sql, selectionArgs) }

    override fun compileStatement(sql: String): SQLiteStatement =
        database.compileStatement(sql).also { statements += it }

    private fun rawQueryTracked(sql: String, selectionArgs: Array<out String>): Cursor {
        val cursor = database.rawQuery(sql, selectionArgs)
        cursors += cursor
        return cursor
    }

    override fun close() {
        statements.forEach(SQLiteStatement::closeQuietly)
        statements.clear()
        // Cursors already closed by their user are skipped, while statements are closed
        // unconditionally.
        cursors.forEach { if (!it.isClosed) it.closeQuietly() }
        cursors.clear()
    }
}
