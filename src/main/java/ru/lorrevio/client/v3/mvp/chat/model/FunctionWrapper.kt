/*
 * Adapts a plain function to a LiveData Observer, passing each changed value straight to that
 * function.
 */
package ru.lorrevio.client.v3.mvp.chat.model

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

class FunctionWrapper(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(data: Any?) {
        function.invoke(data)
    }

    /**
     * Equality and hash code rest on the wrapped function alone, so two wrappers around the same
     * function compare equal.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
