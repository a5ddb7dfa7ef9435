/*
 * Pairs an SQL string with optional arguments and binds them onto a BindingStatement when asked.
 * bindTo passes the stored array to the companion's bindArgs. That function walks the array in
 * order and calls bindArg for each value, which chooses the bind call by runtime type.
 */
package unnamed

/**
 * A [StatementHandler] built from an SQL query and optional bind arguments.
 *
 * @property query The SQL query string.
 * @property bindArgs The arguments to bind to the query's `?` placeholders.
 */
class SqlStatement(
    private val query: String,
    private val bindArgs: Array<Any?>?,
) : StatementHandler {
    /**
     * Same as passing null arguments, so bindTo binds nothing.
     */
    constructor(query: String) : this(query, null)

    override val sql: String
        get() = query

    override fun bindTo(statement: BindingStatement) {
        Companion.bindArgs(statement, bindArgs)
    }

    companion object {
        fun bindArg(statement: BindingStatement, index: Int, obj: Any?) {
            // Float widens to double, and Int, Short and Byte widen to long. Boolean is stored as
            // a long, so true binds 1L and false binds 0L. Any other type, such as a Char or a
            // List, throws IllegalArgumentException.
            when (obj) {
                null -> statement.bindNull(index)
                is ByteArray -> statement.bindBlob(index, obj)
                is Float -> statement.bindDouble(index, obj.toDouble())
                is Double -> statement.bindDouble(index, obj)
                is Long -> statement.bindLong(index, obj)
                is Int -> statement.bindLong(index, obj.toLong())
                is Short -> statement.bindLong(index, obj.toLong())
                is Byte -> statement.bindLong(index, obj.toLong())
                is String -> statement.bindString(index, obj)
                is Boolean -> statement.bindLong(index, (if (obj) 1 else 0).toLong())
                else -> throw IllegalArgumentException(
                    "Cannot bind $obj at index $index " +
                        "Supported types: Null, ByteArray, Float, Double, Long, Int, Short, " +
                        "Byte, String",
                )
            }
        }

        // Bind positions are 1-based.
        fun bindArgs(statement: BindingStatement, bindArgs: Array<Any?>?) {
            // A null array leaves the statement untouched.
            if (bindArgs == null) return
            for (index in bindArgs.indices) {
                // Array index 0 goes to position 1, so the first ? receives bindArgs[0]. This code
                // never compares the array's length with the number of placeholders.
                bindArg(statement, index + 1, bindArgs[index])
            }
        }
    }
}
