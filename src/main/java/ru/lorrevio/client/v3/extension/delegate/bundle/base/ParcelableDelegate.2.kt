package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Reads and writes one Parcelable under a key fixed in provideDelegate. The owning object must be
 * a Bundle, otherwise the cast throws ClassCastException.
 */
internal class ParcelableDelegate(
    private val explicitKey: String?,
    private val keyPrefix: String?
) : PropertyDelegate {

    private lateinit var propertyKey: String

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        val bundle = thisRef as Bundle
        return bundle.getParcelable<Parcelable>(propertyKey)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        val bundle = thisRef as Bundle
        // A null assignment is ignored, so the key keeps its previous value.
        value?.let {
            bundle.putParcelable(propertyKey, value as Parcelable)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ParcelableDelegate {
        // Without an explicit key, use "<prefix or owner class>::<property name>"
        propertyKey = explicitKey ?: run {
            val prefix = keyPrefix
                ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
            // For example, prefix "args" and property "user" give "args::user".
            if (prefix != null) "$prefix::${property.name}" else property.name
        }
        return this
    }
}
