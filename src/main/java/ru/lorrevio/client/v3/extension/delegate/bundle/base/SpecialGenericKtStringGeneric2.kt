/*
 * Keeps a delegated property of any type in a Bundle as a String, converting with the supplied
 * fromBundle and toBundle functions.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * One instance serves one property, since provideDelegate writes the key into this instance and
 * returns it.
 */
class SpecialGenericKtStringGeneric2
constructor(private val key: String?, private val prefix: String?, private val fromBundle: (String?) -> Any?, private val toBundle: (Any) -> String?) : PropertyDelegate<Any?, Any?> {
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return fromBundle((thisRef as Bundle).getString(name))
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Assigning null leaves the stored String as it was; only non-null values reach toBundle.
        value?.let { (thisRef as Bundle).putString(name, toBundle(it)) }
    }

    // Without an explicit key, the key is "<prefix or owner class>::<property>", or just the property name.
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): SpecialGenericKtStringGeneric2 {
        name = key ?: (prefix ?: (property as? CallableReference)?.owner?.let { it as? KClass<*> }?.java?.canonicalName)?.let { it + "::" + property.name } ?: property.name
        return this
    }
}
