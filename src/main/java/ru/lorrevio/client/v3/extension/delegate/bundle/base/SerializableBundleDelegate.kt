/*
 * Stores a property as a Serializable Bundle entry; provideDelegate resolves and keeps the key,
 * after which getValue returns the stored value or null and setValue stores non-null values.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import java.io.Serializable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class SerializableBundleDelegate(private val key: String?,
                                 private val prefix: String?) : PropertyDelegate<Any?, Any?> {

    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
            return (thisRef as Bundle).getSerializable(name)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Assigning null is a no-op, so the previous value stays readable.
        if (value != null) {
            (thisRef as Bundle).putSerializable(name, value as Serializable)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): SerializableBundleDelegate {
        // With prefix "p" and property "id" the key is "p::id"; an explicit key overrides this.
        name = key ?: (prefix ?: (property as? CallableReference)?.owner?.let {
            (it as? KClass<*>)?.java?.canonicalName
        })?.let {
            "$it::${property.name}"
        } ?: property.name;
        return this
    }
}
