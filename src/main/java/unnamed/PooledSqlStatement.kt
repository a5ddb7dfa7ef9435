package unnamed

import android.annotation.SuppressLint
import java.util.TreeMap

/**
 * Holds SQL text plus typed arguments indexed from 1 so they can later be replayed onto a real
 * statement. Instances are recycled through a static TreeMap pool keyed by capacity. obtain takes
 * the smallest pooled instance that is large enough, or builds a new one, and then calls init.
 * bind* calls record values, visitStatement replays them, and release returns the instance and
 * trims the pool. All pool access is synchronized on the pool.
 */
@SuppressLint("WrongConstant")
class PooledSqlStatement private constructor(
    private val capacity: Int
) : StatementHandler, StatementBinder {

    @Volatile
    private var query: String? = null
    var argumentCount = 0
        private set
    /**
     * The array size is capacity + 1 because argument indices start at 1; slot 0 is never used.
     */
    private val types: IntArray = IntArray(capacity + 1)
    private val longValues: LongArray = LongArray(capacity + 1)
    private val doubleValues: DoubleArray = DoubleArray(capacity + 1)
    /**
     * Binding one type to an index does not clear other types' slots, and types records which slot
     * visitStatement reads.
     */
    private val stringValues: Array<String?> = arrayOfNulls(capacity + 1)
    private val blobValues: Array<ByteArray?> = arrayOfNulls(capacity + 1)

    override fun close() {}

    override val tableName: String
        get() {
            val c = query
            if (c != null) {
                return c
            }

            ErrorReporter.reportError("Required value was null.")
        }

    override fun bindLong(index: Int, value: Long) {
        types[index] = SQLITE_INTEGER
        longValues[index] = value
    }

    override fun bindBlob(index: Int, value: ByteArray) {
        types[index] = SQLITE_BLOB
        blobValues[index] = value
    }

    override fun bindNull(index: Int) {
        // Only the type changes; any old value stays in its slot but is ignored because the type
        // is null.
        types[index] = SQLITE_NULL
    }

    override fun visitStatement(statement: StatementBinder) {
        // Only indices 1 through argumentCount are replayed. A type of 0, meaning never bound,
        // matches no branch and is skipped.
        for (i in 1..argumentCount) {
            when (types[i]) {
                SQLITE_NULL -> statement.bindNull(i)
                SQLITE_INTEGER -> statement.bindLong(i, longValues[i])
                // requireNotNull throws IllegalArgumentException if the type says text but no
                // string was stored.
                SQLITE_TEXT -> statement.bindString(i, requireNotNull(stringValues[i]))
                SQLITE_BLOB -> statement.bindBlob(i, requireNotNull(blobValues[i]))
                SQLITE_DOUBLE -> statement.bindDouble(i, doubleValues[i])
            }
        }
    }

    override fun bindDouble(index: Int, value: Double) {
        types[index] = SQLITE_DOUBLE
        doubleValues[index] = value
    }

    override fun bindString(index: Int, value: String) {
        types[index] = SQLITE_TEXT
        stringValues[index] = value
    }

    fun init(query: String, argumentCount: Int) {
        this.query = query
        // argumentCount may be smaller than capacity when a larger pooled instance is reused.
        this.argumentCount = argumentCount
    }

    fun release() {
        synchronized(pool) {
            // Putting this instance under a capacity key that is already present replaces the
            // pooled instance stored there.
            pool[capacity] = this
            trimPool()
        }
    }

    companion object {

        private const val SQLITE_NULL = 1
        private const val SQLITE_INTEGER = 2
        private const val SQLITE_DOUBLE = 3
        private const val SQLITE_TEXT = 4
        private const val SQLITE_BLOB = 5

        /**
         * The pool is trimmed only when it grows above this size.
         */
        private const val POOL_CAPACITY_THRESHOLD = 15
        /**
         * Trimming shrinks the pool back to this many entries.
         */
        private const val POOL_SIZE_FOR_REMOVAL = 10

        private val pool = TreeMap<Int, PooledSqlStatement>()

        @JvmStatic
        fun obtain(query: String, argumentsCount: Int): PooledSqlStatement {
            synchronized(pool) {
                // ceilingEntry picks the smallest key that is at least argumentsCount. With pooled
                // capacities 4 and 10 and a request for 5, the capacity-10 instance is taken.
                val ceiling = pool.ceilingEntry(argumentsCount)
                if (ceiling != null) {
                    // It is removed so that no other caller can obtain the same instance while it
                    // is in use.
                    pool.remove(ceiling.key)
                    val value = ceiling.value
                    value.init(query, argumentsCount)

                    return value
                }
            }

            // Built outside the lock; the new instance joins the pool only when release is called.
            return PooledSqlStatement(argumentsCount).apply {
                init(query, argumentsCount)
            }
        }

        private fun trimPool() {
            if (pool.size > POOL_CAPACITY_THRESHOLD) {
                // With 16 pooled entries, 6 are removed, leaving 10.
                val count = pool.size - POOL_SIZE_FOR_REMOVAL

                // Walking the keys in descending order drops the largest capacities first, keeping
                // the small ones.
                val it = pool.descendingKeySet().iterator()
                repeat(count) {
                    it.next()
                    it.remove()
                }
            }
        }
    }
}
