/*
 * Hands out a new object pool of the requested element type on each call.
 */
package unnamed

object ObjectPools {
    private val EMPTY = ObjectPool2<Any>(0)

    fun <K> createPool(): ObjectPool2<K> {
        return ObjectPool2()
    }
}
