/*
 * Persists a property declared on an Intent as a short-array extra, mapping values with the read
 * and write lambdas. Calls must follow a fixed order: provideDelegate first, which sets the key,
 * and then any mix of getValue and setValue under that key.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ShortArrayGenericDelegate(
    private val key: String?,
    private val containerName: String?,
    private val read: ShortArray?.() -> Any,
    private val write: Any?.() -> ShortArray?
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any {
        // Throws ClassCastException if thisRef is not an Intent. A missing extra is handed to read
        // as null.
        return (thisRef as Intent)
                .getShortArrayExtra(name)
                .read()
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        value?.let {
            (thisRef as Intent).putExtra(name, write(value))
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ShortArrayGenericDelegate {
        // The fallbacks run in order: key, containerName, then the owner's canonical name, with
        // the property name appended after "::". For instance, containerName "Req" and property
        // "s" give "Req::s".
        name = key ?: (containerName ?: ((property as? CallableReference)?.owner as?
        KClass<*>)?.java?.canonicalName)?.let {
            it + "::" + property.name
        } ?: property.name
        return this
    }
}
