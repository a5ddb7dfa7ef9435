package unnamed

import kotlin.jvm.internal.FunctionAdapter

/**
 * A function as an observer (`FunctionConsumer` and `ValueConsumer2` are both names of it). Equality goes by the
 * wrapped function, so two wrappers of the same lambda are equal, and hashCode agrees.
 */
class FunctionObserver<T>(private val function: (T) -> Unit): FunctionConsumer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Equal to any FunctionConsumer that is also a FunctionAdapter wrapping the same function
     * object.
     */
    override fun equals(other: Any?): Boolean {
        if (other is FunctionConsumer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
