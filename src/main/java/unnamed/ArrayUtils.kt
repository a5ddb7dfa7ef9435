/*
 * Array helpers: reflectively allocate an array with another array's runtime element type, hash
 * contents deeply, and reject an end index beyond a size.
 */
package unnamed

import java.util.Arrays

internal object ArrayUtils {
    fun <T> newArrayOfSameType(reference: Array<T>, size: Int): Array<T> {
        return java.lang.reflect.Array.newInstance(reference.javaClass.componentType, size) as Array<T>
    }

    fun <T> hashOf(arr: Array<T>): Int {
        return Arrays.deepHashCode(arr)
    }

    fun checkToIndex(toIndex: Int, size: Int) {
        // An end index equal to size passes; only larger values raise.
        if (toIndex > size) {
            ExceptionThrower.raise(
                "toIndex (",
                toIndex,
                ") is greater than size (",
                size
            )
        }
    }
}
