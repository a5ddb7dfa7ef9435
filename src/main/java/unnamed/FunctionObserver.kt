package unnamed

class FunctionObserver<T>(private val function: (T) -> Unit): FunctionConsumer<T>, FunctionAdapter {

    override fun accept(value: T) {
        function(value)
    }

    /**
     * Equal to any FunctionConsumer that is also a FunctionAdapter wrapping the same function
     * object.
     */
    override fun equals(other: Any?): Boolean {
        if (other is FunctionConsumer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override val functionDelegate: Function<*>
        get() = function
}
