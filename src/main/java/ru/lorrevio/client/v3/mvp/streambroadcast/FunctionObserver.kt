/*
 * Wraps a one-argument function as a LiveData observer that passes each value to that function.
 * Equality and hash come from the wrapped function, so two wrappers of the same function are
 * equal.
 */
package ru.lorrevio.client.v3.mvp.streambroadcast

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
        private val function: Function1<Any?, Any?>
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    override fun equals(other: Any?): Boolean {
        // Any observer that also exposes a function delegate compares by that delegate, not by
        // wrapper identity.
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
