/*
 * Abstracts a prepared SQL statement: bind parameters by index, step through result rows, read
 * typed column values, then reset or close it.
 */
package unnamed

interface SQLiteStatement2 : AutoCloseable {
    fun clearBindings()
    fun getString(index: Int): String
    fun bindString(index: Int, value: String)
    override fun close()
    fun bindLong(index: Int, value: Long)
    fun bindBlob(index: Int, value: ByteArray)
    fun bindNull(index: Int)
    fun getBlob(index: Int): ByteArray
    /**
     * Any nonzero value counts as true; for example, 2 returns true and 0 returns false.
     */
    fun getBoolean(index: Int): Boolean = getLong(index) != 0L
    fun getColumnCount(): Int
    fun getColumnName(index: Int): String
    fun getDouble(index: Int): Double
    fun getLong(index: Int): Long
    fun bindDouble(index: Int, value: Double)
    fun isNull(index: Int): Boolean
    fun reset()
    fun step(): Boolean
}
