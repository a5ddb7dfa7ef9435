/*
 * Maps a property declared on an Intent to a char-array extra, converting with the supplied read
 * and write lambdas. The key is built in provideDelegate, which must come first; getValue and
 * setValue then read and write under that same key.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class CharArrayGenericDelegate(
    private val key: String?,
    private val containerName: String?,
    private val read: CharArray?.() -> Any,
    private val write: Any?.() -> CharArray?
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any {
        return (thisRef as Intent)
                .getCharArrayExtra(name)
                .read()
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Null values are skipped rather than written, so the earlier extra survives.
        value?.let {
            (thisRef as Intent).putExtra(name, write(value))
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): CharArrayGenericDelegate {
        // If the owner is not a KClass, or its canonicalName is null, as for local or anonymous
        // classes, and no containerName is given, the key falls back to the bare property name.
        name = key ?: (containerName ?: ((property as? CallableReference)?.owner as?
        KClass<*>)?.java?.canonicalName)?.let {
            it + "::" + property.name
        } ?: property.name
        return this
    }
}
