/*
 * Keeps a delegated property of any type in a Bundle as a Serializable entry, converting through
 * the constructor's fromBundle and toBundle functions, with the key fixed once by provideDelegate.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import java.io.Serializable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class SpecialGenericKtSerializableGeneric2
constructor(private val key: String?, private val prefix: String?, private val fromBundle: (Serializable?) -> Any?, private val toBundle: (Any) -> Serializable?) : PropertyDelegate<Any?, Any?> {
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // The receiver must be a Bundle or the cast throws; a missing key hands null to
        // fromBundle.
        return fromBundle((thisRef as Bundle).getSerializable(name))
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        value?.let { (thisRef as Bundle).putSerializable(name, toBundle(it)) }
    }

    // Without an explicit key, the key is "<prefix or owner class>::<property>", or just the property name.
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): SpecialGenericKtSerializableGeneric2 {
        // For example, with no key, prefix "p" and property "id" give "p::id"; with no prefix and
        // an owner that is not a KClass, the key is just "id".
        name = key ?: (prefix ?: (property as? CallableReference)?.owner?.let { it as? KClass<*> }?.java?.canonicalName)?.let { it + "::" + property.name } ?: property.name
        return this
    }
}
