/*
 * Stores a delegated property in the owning Bundle as a byte array. provideDelegate fixes the key
 * first, then getValue decodes the stored array, or null, through fromBundle, and setValue encodes
 * non-null values through toBundle.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ByteArrayDelegate6(
    private val key: String?,
    private val ownerName: String?,
    private val fromBundle: (ByteArray?) -> Any?,
    private val toBundle: (Any) -> ByteArray
): PropertyDelegate<Any?, Any?> {
    /**
     * Holds the Bundle key, written only by provideDelegate, which therefore has to run before
     * getValue or setValue.
     */
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val bundle = thisRef as Bundle
        return fromBundle(bundle.getByteArray(name))
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value != null) {
            val bundle = thisRef as Bundle
            bundle.putByteArray(name, toBundle(value))
        }
    }

    override fun provideDelegate(
        thisRef: Any?, property: KProperty<*>
    ): ByteArrayDelegate6 {
        // Explicit key, else "Owner::property", else the bare property name
        name = key ?: (ownerName ?: (property as? CallableReference)?.owner.let { if (it is KClass<*>) it.java.canonicalName else null })?.let { "$it::${property.name}" } ?: property.name
        // Returns this same instance, so the key chosen here is the one every later access uses.
        return this
    }
}
