package unnamed

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Read-write property delegate, so a property can be declared with by and an instance.
 *
 * @param T Тип владельца свойства
 * @param V Тип значения свойства
 */
interface ValueDelegate<in T, V> : ReadWriteProperty<T, V> {

    /**
     * Adds setValue to the read-only delegate, which makes the property read-write. T is
     * contravariant, so a delegate written for a supertype owner also serves subtype owners.
     */
    override operator fun getValue(thisRef: T, property: KProperty<*>): V

    override operator fun setValue(thisRef: T, property: KProperty<*>, value: V)
}
