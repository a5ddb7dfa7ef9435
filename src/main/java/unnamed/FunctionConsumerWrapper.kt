/*
 * Adapts a one-argument function to FunctionConsumer: accept passes each value to the function and
 * drops its result.
 */
package unnamed

/**
 * Простая обертка, преобразующая Outcome в FunctionConsumer.
 * @see FunctionAdapter
 * @see FunctionConsumer
 */
class FunctionConsumerWrapper(
    private val function: (Any?) -> Any?
    ) : FunctionConsumer<Any?>, FunctionAdapter {

    override val functionDelegate: Invokable<*>
        get() = function

    override fun accept(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equal to any object that is both FunctionConsumer and FunctionAdapter with an equal
     * delegate; hashCode below hashes that same delegate.
     */
    override fun equals(other: Any?): Boolean {
        return if ((other is FunctionConsumer<*>) && (other is FunctionAdapter)) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
