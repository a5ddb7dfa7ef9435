/*
 * Binds a property to a DoubleArray entry of the Bundle it is declared on, with a fallback array
 * for a missing entry. provideDelegate fixes the key once, and getValue and setValue then use it.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class DoubleArrayWithDefaultDelegate(
        private val key: String?,
        private val ownerClassName: String?,
        private val defaultValue: DoubleArray) : PropertyDelegate<Any?, Any?> {
    /**
     * Set only in provideDelegate, so a read or write before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bundleKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // A missing key yields the defaultValue instance itself, so changes made to that array
        // show in later reads.
        return (thisRef as Bundle).getDoubleArray(bundleKey) ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        value ?: return

        (thisRef as Bundle).putDoubleArray(bundleKey, value as DoubleArray)
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): DoubleArrayWithDefaultDelegate {
        // Explicit key, else "<owner class>::<property>", else the bare property name
        bundleKey = key
                ?: (ownerClassName
                        ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                        ?.plus("::${property.name}")
                ?: property.name

        return this
    }
}
