/*
 * Backs a property declared on an Intent with a double-array extra, using read to turn the stored
 * array into the property value and write to go the other way. provideDelegate has to run first,
 * since it sets the shared key used by both accessors.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class DoubleArrayGenericDelegate(
    private val key: String?,
    private val containerName: String?,
    private val read: DoubleArray?.() -> Any,
    private val write: Any?.() -> DoubleArray?
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any {
        // Casts thisRef to Intent. The array read from it may be null when the extra is absent.
        return (thisRef as Intent)
                .getDoubleArrayExtra(name)
                .read()
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        value?.let {
            (thisRef as Intent).putExtra(name, write(value))
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): DoubleArrayGenericDelegate {
        // Priority is key, then containerName, then the owner's canonical name, each prefix joined
        // as "prefix::property". For example, container "Args" and property "xs" give "Args::xs".
        name = key ?: (containerName ?: ((property as? CallableReference)?.owner as?
        KClass<*>)?.java?.canonicalName)?.let {
            "$it::${property.name}"
        } ?: property.name
        return this
    }
}
