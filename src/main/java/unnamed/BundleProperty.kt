package unnamed

import kotlin.reflect.KProperty

/**
 * Delegate of a value kept in a Bundle (or an Intent's extras) under one key. provideDelegate fixes
 * the key when the property is bound (from the delegate's name, or the owner class and property
 * name) and returns the delegate that reads and writes the value.
 */
interface BundleProperty<V> {

    operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): BundleProperty<V>

    operator fun getValue(thisRef: Any?, property: KProperty<*>): V

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: V)
}
