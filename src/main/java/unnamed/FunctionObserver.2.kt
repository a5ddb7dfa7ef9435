package unnamed

internal class FunctionObserver<In: Any?>(private val function: (In) -> Unit): ValueConsumer2<In>,
    FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    override fun accept(t: In & Any) {
        function.invoke(t)
    }

    /**
     * Equality goes by the wrapped function, so two wrappers of the same lambda are equal, and
     * hashCode agrees.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ValueConsumer2<*> || other !is FunctionAdapter) return false
        return functionDelegate == (other as FunctionAdapter).functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
