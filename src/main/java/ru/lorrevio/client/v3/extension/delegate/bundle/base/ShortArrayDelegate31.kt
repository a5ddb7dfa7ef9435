/*
 * Maps a delegated property onto a short-array entry of its owning Bundle. The key is decided in
 * provideDelegate before any access. fromBundle turns the stored array, or null, into the property
 * value, and toBundle does the reverse for non-null values.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ShortArrayDelegate31(
    private val key: String?,
    private val ownerName: String?,
    private val fromBundle: (ShortArray?) -> Any?,
    private val toBundle: (Any) -> ShortArray
): PropertyDelegate<Any?, Any?> {
    /**
     * This is lateinit and set only in provideDelegate, so access before delegation throws.
     */
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val bundle = thisRef as Bundle
        return fromBundle(bundle.getShortArray(name))
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value != null) {
            val bundle = thisRef as Bundle
            bundle.putShortArray(name, toBundle(value))
        }
    }

    /**
     * Computes the key once per property, and every later get and set on this instance uses it.
     */
    override fun provideDelegate(
        thisRef: Any?, property: KProperty<*>
    ): ShortArrayDelegate31 {
        // Explicit key, else "Owner::property", else the bare property name
        name = key ?: (ownerName ?: (property as? CallableReference)?.owner.let { if (it is KClass<*>) it.java.canonicalName else null })?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
