/*
 * Adapts a function to an androidx Observer that passes each changed value to it; two wrappers are
 * equal, and hash alike, when their wrapped functions are equal.
 */
package unnamed

import androidx.lifecycle.Observer

class CallbackWrapper<T>(private val callback: (T) -> Unit) : Observer<T> {
    public override fun onChanged(value: T) {
        callback.invoke(value)
    }

    public override fun equals(other: Any?): Boolean {
        return other is CallbackWrapper<*> && this.functionDelegate == other.functionDelegate
    }

    val functionDelegate: Function<*>
        get() = callback

    public override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }
}
