/*
 * Exposes a nested Bundle kept inside a receiver Bundle as a delegated property, returning a fixed
 * default when the key holds nothing. Kotlin calls provideDelegate when the property is bound,
 * which fixes the key that getValue and setValue then use.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class BundleWithDefaultDelegate(
    private val explicitKey: String?,
    private val keyPrefix: String?,
    private val defaultValue: Bundle
): PropertyDelegate<Any, Any?> {

    /**
     * Lateinit, so calling getValue or setValue before provideDelegate has run throws.
     */
    private lateinit var propertyKey: String

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        val bundle = thisRef as Bundle
        return bundle.getBundle(propertyKey) ?: defaultValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        val bundle = thisRef as Bundle
        // Null is skipped, so assigning null leaves any stored bundle in place.
        value?.let {
            bundle.putBundle(propertyKey, value as Bundle)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): BundleWithDefaultDelegate {
        // Without an explicit key, use "<prefix or owner class>::<property name>"
        propertyKey = explicitKey ?: run {
            val prefix = keyPrefix
                ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
            if (prefix != null) "$prefix::${property.name}" else property.name
        }
        return this
    }
}
