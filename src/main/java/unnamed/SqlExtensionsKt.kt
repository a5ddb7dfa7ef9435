/*
 * Runs a SQL string through a statement that is closed after use. Also builds and throws an
 * SQLException from an error code and an optional message.
 */
package unnamed

import android.database.SQLException

fun fde.execSql(sql: String) {
	this.O0(sql).use { statement ->
		statement.z()
	}
}

fun throwSqlException(errorCode: Int, errorMsg: String?): Nothing {
	val sqlState: StringBuilder = StringBuilder()
	sqlState.append("Error code: $errorCode")
	if (errorMsg != null) {
		sqlState.append(", message: $errorMsg")
	}

	val s: String = sqlState.toString()
	throw SQLException(s)
}
