/*
 * Backs a Parcelable property of a Bundle with a non-null fallback, so reads return defaultValue
 * when the key has no usable entry. The key is computed in provideDelegate at binding time and
 * reused by both accessors, which cast the receiver to Bundle.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ParcelableWithDefaultDelegate(
    private val explicitKey: String?,
    private val keyPrefix: String?,
    private val defaultValue: Parcelable
) : PropertyDelegate<Any, Any?> {

    private lateinit var propertyKey: String

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        val bundle = thisRef as Bundle
        // A missing key, a null entry or an entry of another type all yield defaultValue.
        return bundle.getParcelable<Parcelable>(propertyKey) ?: defaultValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        val bundle = thisRef as Bundle
        // Null is not written, so later reads keep returning the earlier value or the default.
        value?.let {
            bundle.putParcelable(propertyKey, value as Parcelable)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ParcelableWithDefaultDelegate {
        // Without an explicit key, use "<prefix or owner class>::<property name>"
        propertyKey = explicitKey ?: run {
            val prefix = keyPrefix
                ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
            if (prefix != null) "$prefix::${property.name}" else property.name
        }
        return this
    }
}
