/*
 * Reads and writes a delegated property as a byte-array entry of the owning Bundle.
 * provideDelegate must run first to pick the key, and the two conversion functions sit between the
 * array and the property value.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ByteArrayDelegate8(
    private val key: String?,
    private val ownerName: String?,
    private val fromBundle: (ByteArray?) -> Any?,
    private val toBundle: (Any) -> ByteArray
): PropertyDelegate<Any?, Any?> {
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // Casting the receiver requires a Bundle, and any other type throws here.
        val bundle = thisRef as Bundle
        return fromBundle(bundle.getByteArray(name))
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value != null) {
            val bundle = thisRef as Bundle
            bundle.putByteArray(name, toBundle(value))
        }
    }

    /**
     * An ownerName of "Cfg" with property blob gives the key "Cfg::blob", while a non-null key is
     * used as is, with no prefix.
     */
    override fun provideDelegate(
        thisRef: Any?, property: KProperty<*>
    ): ByteArrayDelegate8 {
        // Explicit key, else "Owner::property", else the bare property name
        name = key ?: (ownerName ?: (property as? CallableReference)?.owner.let { if (it is KClass<*>) it.java.canonicalName else null })?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
