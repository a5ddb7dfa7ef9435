/*
 * Stores one Serializable entry in a Bundle under a key derived once in provideDelegate. Reads go
 * through read, which returns non-null and so must map a missing entry to some value. Writes go
 * through write, whose result must be Serializable.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import java.io.Serializable
import kotlin.jvm.java
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class SerializableDelegate(
        private val key: String?,
        private val ownerName: String?,
        private val read: (value: Any?) -> Any,
        private val write: (value: Any) -> Any) : PropertyDelegate<Any, Any?> {

    private lateinit var bundleKey: String

    /**
     * Bundle.getSerializable returns null for a missing key, and read gets that null.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): Any =
            (thisRef as Bundle).getSerializable(bundleKey).let {
                read(it as? Serializable)
            }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        // A null assignment writes nothing and leaves any previous entry in place.
        if (value == null) return
        val bundleValue = write(value) as Serializable
        (thisRef as Bundle).putSerializable(bundleKey, bundleValue)
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>):
            SerializableDelegate {
        // Local and anonymous classes have no canonical name, so for them the key falls back to
        // the property name.
        val owner = ownerName ?: (property as? CallableReference)?.owner?.let {
            (it as? KClass<*>)?.java?.canonicalName
        }
        // For example, key "state" is used as is, whatever the owner.
        bundleKey = key ?: when (owner != null) {
            true -> owner + "::" + property.name
            false -> property.name
        }
        return this
    }
}
