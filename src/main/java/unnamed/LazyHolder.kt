package unnamed

import kotlin.reflect.KProperty

/**
 * The holder that createLazy hands out: its value is made by defaultFactory on first read and kept.
 */
class LazyHolder<T>(
    private val defaultFactory: () -> T
) : LazyHolder2<T> {

    private val lazyValue = lazy(defaultFactory)

    override val value: T
        get() = lazyValue.value

    override val isInitialized: Boolean
        get() = lazyValue.isInitialized()

    /** Lets a property delegate to the holder (`by`). */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = value
}
