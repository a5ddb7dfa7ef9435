/*
 * Keeps a Parcelable in the owning Bundle under a key fixed at binding. provideDelegate computes
 * the key and returns the same instance, which then serves reads and writes. Binding that instance
 * to a second property replaces the key.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class ParcelableDelegateSecond (
    private val explicitKey: String?,
    private val keyPrefix: String?) : PropertyDelegate<Any, Any?> {

    private lateinit var propertyKey: String

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        val bundle = thisRef as Bundle

        // Null when the key is missing.
        return bundle.getParcelable<Parcelable>(propertyKey)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        val bundle = thisRef as Bundle

        value?.let {
            bundle.putParcelable(propertyKey, value as Parcelable)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ParcelableDelegateSecond {
        // Without an explicit key, use "<prefix or owner class>::<property name>"
        propertyKey = explicitKey ?: run {
            val prefix = keyPrefix
                ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
            if (prefix != null) "$prefix::${property.name}" else property.name
        }
        return this
    }

}
