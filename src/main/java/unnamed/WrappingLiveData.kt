package unnamed

/**
 * Live data that hands a value set while no observer was active to the next observer that is added.
 *
 * @param Type         The output value type
 */
open class WrappingLiveData<Type> : rma<Type>() {

    private var dispatchPending = false
    /**
     * Tracks every wrapper handed to the parent, so removal by the original observer can find it.
     */
    private val observers = ja0<ObserverWrapper<in Type>>()
    /**
     * Hashes are only ever added, never removed, even after that owner's observers go.
     */
    private val ownerHashes = mutableSetOf<Int>()

    /**
     * Sets the value and marks every wrapped observer as pending.
     */
    override fun r(value: Type) {
        // When i() is false, the value is kept for the next observer added, even though it was set
        // before that observer existed.
        if (!i()) {
            dispatchPending = true
        }
        // Wrappers are marked before the parent call so they forward the value that call delivers.
        observers.forEach { it.markPending() }
        super.r(value)
    }

    /**
     * Posts the value.
     */
    fun setValueOrPost(newValue: Type) {
        o(newValue)
    }

    /**
     * Sets the value immediately.
     */
    fun setValueSafely(newValue: Type) = r(newValue)

    override fun k(owner: iv9, observer: zsb<in Type>) {
        val hash = owner.hashCode()
        // Owners are matched by hashCode, so distinct owners with equal hashes count as the same
        // one.
        val isSameOwner = ownerHashes.contains(hash)
        // A pending value is only replayed to owners that have not observed before
        val needsInitValue = dispatchPending && !isSameOwner
        val wrapper = ObserverWrapper(observer, needsInitValue)
        ownerHashes.add(hash)
        // A held value is replayed to at most one newly added observer.
        dispatchPending = false
        observers.add(wrapper)
        super.k(owner, wrapper)
    }

    override fun l(observer: zsb<in Type>) {
        // Observers added here take a held value whatever their owner.
        val wrapper = ObserverWrapper(observer, dispatchPending)
        dispatchPending = false
        observers.add(wrapper)
        super.l(wrapper)
    }

    override fun m() {
        dispatchPending = false
        super.m()
    }

    override fun p(observer: zsb<in Type>) {
        // Accepts either a wrapper or the original observer. The original is found by a linear
        // scan, and only its first wrapper is removed.
        if (observers.remove(observer as? ObserverWrapper<in Type>)) {
            super.p(observer)
        } else {
            val iterator = observers.iterator()
            while (iterator.hasNext()) {
                val wrapper = iterator.next()
                if (wrapper.observer == observer) {
                    iterator.remove()
                    super.p(wrapper)
                    break
                }
            }
        }
    }

    /**
     * Forwards a value to the wrapped observer only while a change is pending.
     */
    private class ObserverWrapper<Value>(
        val observer: zsb<Value>,
        hasUnprocessedEvent: Boolean
    ) : zsb<Value> {

        private var pending = hasUnprocessedEvent

        /**
         * Each markPending lets exactly one value through. Repeat deliveries without a new set are
         * dropped.
         */
        override fun a(value: Value) {
            if (pending) {
                pending = false
                observer.a(value)
            }
        }

        fun markPending() {
            pending = true
        }
    }
}
