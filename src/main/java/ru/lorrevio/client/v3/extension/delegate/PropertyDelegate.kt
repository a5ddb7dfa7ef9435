package ru.lorrevio.client.v3.extension.delegate

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property delegate over an Intent's extras or a Bundle (the delegates of intent/base and
 * bundle/base). provideDelegate runs once where the property is declared with "by" and fixes the
 * key the delegate reads and writes under; getValue and setValue then use that key on thisRef.
 */
interface PropertyDelegate<in R, T> : ReadWriteProperty<R, T> {

    override operator fun getValue(thisRef: R, property: KProperty<*>): T

    override operator fun setValue(thisRef: R, property: KProperty<*>, value: T)

    operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<R, T>
}
