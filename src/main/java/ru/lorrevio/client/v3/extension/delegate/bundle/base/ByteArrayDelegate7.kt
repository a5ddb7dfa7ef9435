/*
 * Backs a delegated property with a byte-array entry in the Bundle it is declared on. The key is
 * settled in provideDelegate, and reads and writes go through the fromBundle and toBundle
 * conversions.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ByteArrayDelegate7(
    private val key: String?,
    private val ownerName: String?,
    private val fromBundle: (ByteArray?) -> Any?,
    private val toBundle: (Any) -> ByteArray
): PropertyDelegate<Any?, Any?> {
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val bundle = thisRef as Bundle
        return fromBundle(bundle.getByteArray(name))
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Setting null is skipped rather than removing the entry, so a later read still sees the
        // old array.
        if (value != null) {
            val bundle = thisRef as Bundle
            bundle.putByteArray(name, toBundle(value))
        }
    }

    /**
     * When no key or ownerName is given and the owner is not a KClass, as for a top-level
     * property, or its canonical name is null, the key falls back to the bare property name.
     */
    override fun provideDelegate(
        thisRef: Any?, property: KProperty<*>
    ): ByteArrayDelegate7 {
        // Explicit key, else "Owner::property", else the bare property name
        name = key ?: (ownerName ?: (property as? CallableReference)?.owner.let { if (it is KClass<*>) it.java.canonicalName else null })?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
