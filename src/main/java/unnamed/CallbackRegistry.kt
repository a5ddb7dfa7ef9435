package unnamed

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
public class CallbackRegistry {
    val callbacks: MutableMap<Int, CallbackEntry> = mutableMapOf()

    // Hands the value to the handler registered under the id; null when there is none.
    fun dispatch(id: Int, value: String): Unit? =
        callbacks[id]?.handler?.invoke(value)
}
