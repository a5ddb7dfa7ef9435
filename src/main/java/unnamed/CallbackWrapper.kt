package unnamed

class CallbackWrapper<T>(private val callback: Outcome<T>) : ValueConsumer2<T>, FunctionDelegateOwner {
    public override fun accept(value: T) {
        callback.invoke(value)
    }

    /**
     * Equality and hash follow the wrapped callback. Two wrappers around the same callback are
     * equal, which lets a registered one be found and removed.
     */
    public override fun equals(other: Any?): Boolean {
        return other is ValueConsumer2<*> && other is FunctionDelegateOwner && this.functionDelegate == (other as FunctionDelegateOwner).functionDelegate
    }

    public override val functionDelegate: FunctionBase<*>
        get() = callback

    public override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }
}
