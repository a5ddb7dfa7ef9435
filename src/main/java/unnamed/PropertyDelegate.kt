/*
 * Read-only delegate contract: getValue receives the owning object and property and returns V.
 */
package unnamed

import kotlin.reflect.KProperty

interface PropertyDelegate<T, out V> {

    operator fun getValue(thisRef: T, property: KProperty<*>): V
}
