package unnamed

import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Live data that hands a value set while no observer was active to the next observer that is added.
 *
 * @param Type         The output value type
 */
open class WrappingLiveData<Type> : MutableLiveData<Type>() {

    private var dispatchPending = false
    /**
     * Tracks every wrapper handed to the parent, so removal by the original observer can find it.
     */
    private val observers = ArraySet<ObserverWrapper<in Type>>()
    /**
     * Hashes are only ever added, never removed, even after that owner's observers go.
     */
    private val ownerHashes = mutableSetOf<Int>()

    /**
     * Sets the value and marks every wrapped observer as pending.
     */
    override fun setValue(value: Type) {
        // When hasObservers() is false, the value is kept for the next observer added, even though it was set
        // before that observer existed.
        if (!hasObservers()) {
            dispatchPending = true
        }
        // Wrappers are marked before the parent call so they forward the value that call delivers.
        observers.forEach { it.markPending() }
        super.setValue(value)
    }

    /**
     * Posts the value.
     */
    fun setValueOrPost(newValue: Type) {
        postValue(newValue)
    }

    /**
     * Sets the value immediately.
     */
    fun setValueSafely(newValue: Type) = setValue(newValue)

    override fun observe(owner: LifecycleOwner, observer: Observer<in Type>) {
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
        super.observe(owner, wrapper)
    }

    override fun observeForever(observer: Observer<in Type>) {
        // Observers added here take a held value whatever their owner.
        val wrapper = ObserverWrapper(observer, dispatchPending)
        dispatchPending = false
        observers.add(wrapper)
        super.observeForever(wrapper)
    }

    override fun onActive() {
        dispatchPending = false
        super.onActive()
    }

    override fun removeObserver(observer: Observer<in Type>) {
        // Accepts either a wrapper or the original observer. The original is found by a linear
        // scan, and only its first wrapper is removed.
        if ((observer as? ObserverWrapper<in Type>)?.let { observers.remove(it) } == true) {
            super.removeObserver(observer)
        } else {
            val iterator = observers.iterator()
            while (iterator.hasNext()) {
                val wrapper = iterator.next()
                if (wrapper.observer == observer) {
                    iterator.remove()
                    super.removeObserver(wrapper)
                    break
                }
            }
        }
    }

    /**
     * Forwards a value to the wrapped observer only while a change is pending.
     */
    private class ObserverWrapper<Value>(
        val observer: Observer<Value>,
        hasUnprocessedEvent: Boolean
    ) : Observer<Value> {

        private var pending = hasUnprocessedEvent

        /**
         * Each markPending lets exactly one value through. Repeat deliveries without a new set are
         * dropped.
         */
        override fun onChanged(value: Value) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }

        fun markPending() {
            pending = true
        }
    }
}
