/*
 * Holds an array addressed by index that readers use without locking, while synchronized writers
 * grow it by publishing a larger copy through the volatile reference.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray

class ConcurrentGrowableArray<T>(initialLength: Int) {

    @Volatile
    private var array: AtomicReferenceArray<T> = AtomicReferenceArray(initialLength)

    fun size(): Int = array.length()

    operator fun get(index: Int): T? {
        // The field is read once, so the length check and the element read use the same array; an
        // index past the end gives null.
        val arr = array
        return if (index < arr.length())
            arr.get(index)
        else
            null
    }

    @Synchronized
    operator fun set(index: Int, value: T) {
        val arr = array
        val size = arr.length()
        if (index < size)
            arr.set(index, value)
        else {
            // Grow to at least twice the current length, copying the old entries.
            val newArr = AtomicReferenceArray<T>((index + 1).coerceAtLeast(size * 2))
            for (i in 0 until size)
                newArr[i] = arr[i]
            newArr[index] = value
            array = newArr
        }
    }
}
