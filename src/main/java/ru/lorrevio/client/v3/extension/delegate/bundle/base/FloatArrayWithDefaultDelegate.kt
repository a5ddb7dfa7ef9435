/*
 * Stores a property as a FloatArray entry of the Bundle receiver and substitutes defaultValue when
 * the entry is absent. The key is resolved once in provideDelegate and reused by every read and
 * write.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class FloatArrayWithDefaultDelegate(
        private val key: String?,
        private val ownerClassName: String?,
        private val defaultValue: FloatArray) : PropertyDelegate<Any?, Any?> {
    private lateinit var bundleKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // A missing mapping gives null, so the default is returned, and any stored entry wins over
        // it.
        return (thisRef as Bundle).getFloatArray(bundleKey) ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        value ?: return

        (thisRef as Bundle).putFloatArray(bundleKey, value as FloatArray)
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): FloatArrayWithDefaultDelegate {
        // Explicit key, else "<owner class>::<property>", else the bare property name
        bundleKey = key
                ?: (ownerClassName
                        ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                        ?.plus("::${property.name}")
                ?: property.name

        return this
    }
}
