/*
 * Singleton pool: obtain passes 128 to the inherited obtain, and recycle2 forwards to recycle.
 */
package unnamed

object CharArrayPool : CharArrayPool2() {
    fun recycle2(array: CharArray) = recycle(array)
    fun obtain() = super.obtain(128)
}
