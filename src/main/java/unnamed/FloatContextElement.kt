package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Interface for an element that provides a Float value.
 */
interface FloatContextElement : CoroutineContext.Element {
    /**
     * Every implementation reports this key, so a context holds at most one such element.
     */
    override val key: CoroutineContext.Key<*>
        get() = Key

    fun currentFloat(): Float

    companion object Key : CoroutineContext.Key<FloatContextElement>
}
