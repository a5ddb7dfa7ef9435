package unnamed

/**
 * Single-method callback that receives one value of type T.
 */
interface ValueConsumer<T> {
    fun accept(value: T)
}
