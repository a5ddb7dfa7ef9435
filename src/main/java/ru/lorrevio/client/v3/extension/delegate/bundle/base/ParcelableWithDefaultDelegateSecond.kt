/*
 * Delegates a Parcelable property of a Bundle, substituting a fixed defaultValue whenever
 * getParcelable returns null. Binding through provideDelegate must come first, because it sets the
 * lateinit key that every get and set uses.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ParcelableWithDefaultDelegateSecond(
    private val explicitKey: String?,
    private val keyPrefix: String?,
    private val defaultValue: Parcelable
) : PropertyDelegate<Any, Any?> {

    /**
     * Example: keyPrefix args and property item give the key args::item. An explicitKey, if given,
     * is used unchanged.
     */
    private lateinit var propertyKey: String

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        val bundle = thisRef as Bundle
        // Never returns null, since defaultValue is non-null.
        return bundle.getParcelable<Parcelable>(propertyKey) ?: defaultValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        val bundle = thisRef as Bundle
        // Setting null leaves the bundle unchanged.
        value?.let {
            bundle.putParcelable(propertyKey, value as Parcelable)
        }
    }

    override fun provideDelegate(
            thisRef: Any?, property: KProperty<*>
    ): ParcelableWithDefaultDelegateSecond {
        // Without an explicit key, use "<prefix or owner class>::<property name>"
        propertyKey = explicitKey ?: run {
            val prefix = keyPrefix
                ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
            if (prefix != null) "$prefix::${property.name}" else property.name
        }
        return this
    }
}
