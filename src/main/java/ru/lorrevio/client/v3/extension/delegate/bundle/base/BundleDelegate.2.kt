package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class BundleDelegate(
    private val explicitKey: String?,
    private val keyPrefix: String?
): PropertyDelegate {

    private lateinit var propertyKey: String

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        val bundle = thisRef as Bundle
        // Returns null if the key is missing or does not hold a Bundle.
        return bundle.getBundle(propertyKey)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        val bundle = thisRef as Bundle
        value?.let {
            // Null is skipped and the previous nested Bundle stays under the key.
            bundle.putBundle(propertyKey, value as Bundle)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): BundleDelegate {
        // Without an explicit key, use "<prefix or owner class>::<property name>"
        propertyKey = explicitKey ?: run {
            val prefix = keyPrefix
                ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
            // keyPrefix takes precedence over the owner class name, and an explicit key bypasses
            // both.
            if (prefix != null) "$prefix::${property.name}" else property.name
        }
        return this
    }
}
