package unnamed

import kotlin.reflect.KProperty

/**
 * Read-only property delegate, so a property can be declared with by and an instance.
 */
interface ValueDelegate<T> {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T
}
