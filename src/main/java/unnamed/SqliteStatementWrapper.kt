/*
 * Adapts an Android SQLiteStatement to DatabaseStatement, passing each execute call straight
 * through; the program base class receives the same statement.
 */
package unnamed

import android.database.sqlite.SQLiteStatement

class SqliteStatementWrapper(private val statement: SQLiteStatement) : SqliteProgramWrapper(statement),
    DatabaseStatement {
    override fun executeUpdateDelete(): Int {
        return statement.executeUpdateDelete()
    }

    override fun execute() {
        statement.execute()
    }

    override fun executeInsert(): Long {
        return statement.executeInsert()
    }
}
