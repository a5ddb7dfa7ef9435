package unnamed

/**
 * Holds the information about a table.
 *
 * @property name        The table name
 * @property columns     The table columns
 * @property foreignKeys The table's foreign keys
 * @property indices    The table indices. May be null.
 */
class TableInfo(
    @JvmField
    val name: String,
    @JvmField
    val columns: Map<String, Column>,
    @JvmField
    val foreignKeys: Set<ForeignKey>,
    @JvmField
    val indices: Set<Index>?,
) {

    override fun equals(other: Any?): Boolean = jkg.f(this, other)

    override fun hashCode(): Int = jkg.k(this)

    override fun toString(): String = jkg.q(this)

    /**
     * A column read from the pragma table info.
     *
     * @property name         The column name
     * @property type         The column type affinity
     * @property notNull      Whether or not the column can be NULL
     * @property primaryKeyPosition The position in the primary key or 0 if the column is not a
     * part of the primary key. Primary key starts from 1.
     * @property defaultValue The default value of the column
     * @property createdFrom  The type of column creation.
     */
    class Column(
        @JvmField
        val name: String,
        @JvmField
        val type: String,
        @JvmField
        val notNull: Boolean,
        @JvmField
        val primaryKeyPosition: Int,
        @JvmField
        val defaultValue: String?,
        @JvmField
        val createdFrom: Int,
    ) {
        // Computed once from the declared type at construction, so it is not recomputed for each
        // comparison.
        @JvmField
        val affinity: Int = tme.a(type)

        /**
         * Returns whether or not this column is part of a primary key.
         *
         * @return True if this column is part of the primary key, false otherwise.
         */
        fun isPrimaryKey(): Boolean = primaryKeyPosition > 0

        override fun equals(other: Any?): Boolean = jkg.c(this, other)

        override fun hashCode(): Int = jkg.h(this)

        override fun toString(): String = jkg.n(this)

        companion object
    }

    /**
     * A foreign key read from the pragma table info.
     *
     * @property referenceTable     The table referenced by this foreign key
     * @property onDelete           The ON DELETE clause of this foreign key, such as SET NULL or
     * CASCADE
     * @property onUpdate           The ON UPDATE clause
     * @property columnNames        The list of columns in this table
     * @property referenceColumnNames The list of columns in the referenced table
     */
    class ForeignKey(
        @JvmField
        val referenceTable: String,
        @JvmField
        val onDelete: String,
        @JvmField
        val onUpdate: String,
        @JvmField
        val columnNames: List<String>,
        @JvmField
        val referenceColumnNames: List<String>,
    ) {
        override fun equals(other: Any?): Boolean = jkg.d(this, other)

        override fun hashCode(): Int = jkg.i(this)

        override fun toString(): String = jkg.o(this)
    }

    /**
     * A SQLite index
     *
     * @property name    The index name
     * @property unique  True if this is a unique index
     * @property columns The list of columns in this index
     */
    class Index(
        @JvmField
        val name: String,
        @JvmField
        val unique: Boolean,
        @JvmField
        val columns: List<String>,
        orders: List<String>,
    ) {
        /**
         * The list of column orders in this index.
         * <p>
         * When no orders are given, every column is ordered "ASC".
         */
        @JvmField
        var orders: List<String> =
            when (orders.isEmpty()) {
                // Example: three columns and no orders give ["ASC", "ASC", "ASC"].
                true -> List(columns.size) { "ASC" }
                false -> orders
            }

        override fun equals(other: Any?): Boolean = jkg.e(this, other)

        override fun hashCode(): Int = jkg.j(this)

        override fun toString(): String = jkg.p(this)

        companion object
    }

    companion object {
        /**
         * This overload wraps the database as a connection and delegates to the connection
         * overload.
         */
        @JvmStatic
        @lz4
        fun read(database: ccg, tableName: String): TableInfo = read(androidx.sqlite.driver.a(database), tableName)

        /**
         * Both overloads end here, so every read goes through tme.g.
         */
        fun read(connection: fde, tableName: String): TableInfo = tme.g(connection, tableName)
    }
}
