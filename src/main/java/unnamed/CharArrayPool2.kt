/*
 * Reuses char arrays last-in-first-out; both methods lock the instance, so pooledSize always
 * equals the pool's total length.
 */
package unnamed

open class CharArrayPool2 {

    val pool = ArrayDeque<CharArray>()
    var pooledSize = 0

    fun recycle(array: CharArray) {
        synchronized(this) {
            if (pooledSize + array.size < CharArrayPoolSettings.maxTotalChars()) {
                pooledSize += array.size
                pool.addLast(array)
            }
        }
    }

    /**
     * The pooled array's length may differ from size, because size is used only when the pool is
     * empty.
     */
    fun obtain(size: Int): CharArray {
        return synchronized(this) { pool.removeLastOrNull().also {
            if (it != null) pooledSize -= it.size
        } } ?: CharArray(size)
    }
}
