/*
 * Resolves a column name to its index in a statement of type lee. It uses the statement's own
 * lookup when it has one, otherwise it scans the column names. One variant raises an error listing
 * every available column when the name is absent.
 */
package unnamed

internal object CursorColumnResolver {
    @JvmStatic
    fun findColumnIndex(stmt: lee, name: String): Int {
        if (stmt is IndexedColumnStatement) {
            return stmt.getColumnIndex(name)
        } else {
            // The scan uses an exact, case-sensitive match, the first matching index wins, and -1
            // means not found.
            for (i in 0 until stmt.getColumnCount()) {
                if (name == stmt.getColumnName(i)) {
                    return i
                }
            }
            return -1
        }
    }

    @JvmStatic
    fun getColumnIndex2(stmt: lee, name: String): Int {
        return StatementColumns.indexOf(stmt, name)
    }

    @JvmStatic
    fun getColumnIndexOrThrow(stmt: lee, name: String): Int {
        val index = StatementColumns.indexOf(stmt, name)
        if (index >= 0) {
            return index
        } else {
            val columnCount = stmt.getColumnCount()
            val columns: MutableList<String> = ArrayList(columnCount)

            for (i in 0 until columnCount) {
                columns.add(stmt.getColumnName(i))
            }

            JoinedMessageErrors.raise(
                "Column '", name, "' does not exist. Available columns: [",
                CollectionUtils.joinToString(columns, null, null, null, 0, null, null, 63, null), 93
            )
            // The 0 is returned only if raise does not throw.
            return 0
        }
    }
}
