/*
 * Keeps a property in a LongArray entry of the Bundle receiver and returns defaultValue whenever
 * that entry is missing. The key is fixed in provideDelegate and shared by getValue and setValue.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class LongArrayWithDefaultDelegate(
        private val key: String?,
        private val ownerClassName: String?,
        private val defaultValue: LongArray) : PropertyDelegate<Any?, Any?> {
    private lateinit var bundleKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return (thisRef as Bundle).getLongArray(bundleKey) ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        value ?: return

        (thisRef as Bundle).putLongArray(bundleKey, value as LongArray)
    }

    /**
     * With no key, ownerClassName "a.b.Req" and a property named ids, the key is "a.b.Req::ids";
     * with key "ids" it is just "ids". Delegates that resolve to the same key share one entry.
     */
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): LongArrayWithDefaultDelegate {
        // Explicit key, else "<owner class>::<property>", else the bare property name
        bundleKey = key
                ?: (ownerClassName
                        ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                        ?.plus("::${property.name}")
                ?: property.name

        return this
    }
}
