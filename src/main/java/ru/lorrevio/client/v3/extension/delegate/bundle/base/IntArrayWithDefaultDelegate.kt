/*
 * Maps a property onto an IntArray entry of the Bundle it is declared on, falling back to a given
 * array for a missing entry. provideDelegate computes bundleKey before any access.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class IntArrayWithDefaultDelegate(
        private val key: String?,
        private val ownerClassName: String?,
        private val defaultValue: IntArray) : PropertyDelegate<Any?, Any?> {
    /**
     * lateinit, so reading it before provideDelegate throws UninitializedPropertyAccessException.
     */
    private lateinit var bundleKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return (thisRef as Bundle).getIntArray(bundleKey) ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A null value leaves the existing entry untouched, so reads keep returning the old array
        // or the default.
        value ?: return

        (thisRef as Bundle).putIntArray(bundleKey, value as IntArray)
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): IntArrayWithDefaultDelegate {
        // Explicit key, else "<owner class>::<property>", else the bare property name
        bundleKey = key
                ?: (ownerClassName
                        ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                        ?.plus("::${property.name}")
                ?: property.name

        return this
    }
}
