/*
 * Keeps a String property in a Bundle entry whose key is resolved by provideDelegate; reads return
 * null when nothing is stored.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Базовый делегат для сохранения и получения значения строкового типа из [Bundle] .
 */
class StringBundleDelegate(private val key: String?,
                            private val prefix: String?) : PropertyDelegate<Any?, Any?> {

    /**
     * Must be set by provideDelegate before getValue or setValue, since reading an unset lateinit
     * throws.
     */
    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? =
            (thisRef as Bundle).getString(name)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Non-String values fail the cast; null writes nothing, so an earlier string stays.
        if (value != null) {
            (thisRef as Bundle).putString(name, value as String)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): StringBundleDelegate {
        name = key ?: (prefix ?: (property as? CallableReference)?.owner?.let {
            (it as? KClass<*>)?.java?.canonicalName
        })?.let {
            "$it::${property.name}"
        } ?: property.name;
        // Returning this makes the same instance serve as the property's delegate.
        return this
    }
}
