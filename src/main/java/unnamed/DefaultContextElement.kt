/*
 * A data-free coroutine context element, looked up in a context through its companion Key.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class DefaultContextElement : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<DefaultContextElement>

    override val key: CoroutineContext.Key<*>
        get() = Key
}
