/*
 * Maps a property onto a short array entry of the receiver Bundle. Reads pass through fromBundle
 * and writes through toBundle, so callers can keep another type stored as shorts. Both converters
 * default to identity.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ShortArrayDelegate(
    private val key: String?,
    private val ownerName: String?,
    private val fromBundle: (ShortArray?) -> Any? = { it },
    private val toBundle: (Any) -> ShortArray? = { it as ShortArray }
) : PropertyDelegate<Any?, Any?> {

    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // fromBundle also receives null when the key is absent, so a custom converter must accept
        // null.
        return (thisRef as Bundle).getShortArray(name).let(fromBundle)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A null assignment skips toBundle and changes nothing. If toBundle returns null, that
        // null is stored under the key.
        if (value != null) {
            (thisRef as Bundle).putShortArray(name, toBundle(value))
        }
    }

    // Bundle key: explicit key, else "Owner::property", else the bare property name. An owner
    // a.b.Args with property codes gives the key "a.b.Args::codes".
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ShortArrayDelegate {
        // A given ownerName replaces the reflected owner. A top-level property's owner is not a
        // KClass, and a local or anonymous class has no canonical name, so both fall back to the
        // bare property name.
        name = key ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
            ?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
