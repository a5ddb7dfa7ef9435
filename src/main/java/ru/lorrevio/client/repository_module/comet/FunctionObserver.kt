package ru.lorrevio.client.repository_module.comet

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

/**
 * Observer that delegates each onChanged call to a function.
 *
 * @param functionToCall  Any function reference to be observed as Observer<T>
 */
class FunctionObserver<T>(private val functionToCall: Function1<T, Unit>) : Observer<T>,
    FunctionAdapter {

    override fun onChanged(t: T) {
        functionToCall.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return functionToCall
    }

    /**
     * Equality goes through the wrapped function, so two FunctionObserver instances around the
     * same function compare equal. hashCode uses the same delegate to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
