/*
 * Stores a property in a Bundle as a Boolean entry, turning values into Booleans with toBundle and
 * back with fromBundle. provideDelegate sets name, the Bundle key, and must be called before
 * getValue or setValue; Kotlin does this when the delegate is bound with by.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveGenericKt49(private val key: String?, private val prefix: String?,
                           private val fromBundle: (Boolean?) -> Any?,
                           private val toBundle: (Any?) -> Boolean?) : PropertyDelegate<Any?, Any?> {

    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val bundle = thisRef as Bundle
        // fromBundle gets null when the key is missing, so it can tell an absent entry from a
        // stored false; a non-Boolean entry under the key reads as false.
        return fromBundle(if (bundle.containsKey(name)) bundle.getBoolean(name, false) else null)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value != null) {
            val bundleKey = name
            val obj: Boolean? = toBundle(value)
            val bundle = thisRef as Bundle
            if (obj != null) {
                bundle.putBoolean(bundleKey, obj)
            } else {
                bundle.remove(bundleKey)
            }
        }
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveGenericKt49 {
        // Explicit key, else "<prefix or owner class>::<property>", else the bare property name
        name = key ?: (prefix ?: (property as? CallableReference)?.owner?.let {
            ((it as? KClass<*>)?.java?.canonicalName)
        })?.let {
            "$it::${property.name}"
        } ?: property.name
        return this
    }
}
