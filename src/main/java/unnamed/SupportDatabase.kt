package unnamed

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.os.CancellationSignal
import android.util.Pair

import java.io.Closeable

/**
 * Declares a closeable SQLite-style database handle covering transaction control, raw and
 * argument-bound SQL execution, cursor queries, statement compilation and row updates. Only
 * beginDefaultTransaction has a body; every other member is left to implementers.
 */
internal interface SupportDatabase : Closeable {
    val attachedDbs: List<Pair<String, String>>
    val path: String?
    val isReadOnly: Boolean

    val isOpen: Boolean
    val isDatabaseIntegrityOk: Boolean
    fun closeDatabase()
    fun inTransaction(): Boolean
    fun beginTransaction()

    // Falls back to an ordinary transaction.
    fun beginDefaultTransaction() {
        beginTransaction()
    }
    fun beginTransactionNonExclusive()
    fun endTransaction()
    fun setTransactionSuccessful()
    @Throws(SQLException::class) fun execSQL(sql: String)
    /**
     * Bind arguments may contain nulls, unlike the whereArgs passed to update.
     */
    @Throws(SQLException::class) fun execSQLWithArgs(sql: String, bindArgs: Array<out Any?>)
    fun query(query: String): Cursor

    fun query(
        query: StatementHandler
    ): Cursor

    /**
     * This overload accepts a null query and a null cancellation signal.
     */
    fun query(
        query: StatementHandler?,
        cancellationSignal: CancellationSignal?
    ): Cursor

    fun compileStatement(sql: String): CompiledStatement

    /**
     * The where arguments must be non-null values, and the call returns an Int.
     */
    fun update(
        table: String,
        conflictAlgorithm: Int,
        values: ContentValues,
        whereClause: String,
        whereArgs: Array<out Any>
    ): Int

}
