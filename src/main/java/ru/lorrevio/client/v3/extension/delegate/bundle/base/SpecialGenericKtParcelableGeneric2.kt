/*
 * Keeps a delegated property of any type in a Bundle as a Parcelable, converting with the supplied
 * fromBundle and toBundle functions. provideDelegate must run first to fix the key, which getValue
 * and setValue then use on the Bundle receiver.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class SpecialGenericKtParcelableGeneric2
constructor(private val key: String?, private val prefix: String?, private val fromBundle: (Parcelable?) -> Any?, private val toBundle: (Any) -> Parcelable?) : PropertyDelegate<Any?, Any?> {
    // Set only by provideDelegate; because it is lateinit, a get or set before that throws.
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return fromBundle((thisRef as Bundle).getParcelable(name))
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Assigning null writes nothing, so the previous entry stays, while a null result from
        // toBundle is still stored under the key.
        value?.let { (thisRef as Bundle).putParcelable(name, toBundle(it)) }
    }

    // Without an explicit key, the key is "<prefix or owner class>::<property>", or just the property name.
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): SpecialGenericKtParcelableGeneric2 {
        name = key ?: (prefix ?: (property as? CallableReference)?.owner?.let { it as? KClass<*> }?.java?.canonicalName)?.let { it + "::" + property.name } ?: property.name
        return this
    }
}
