/*
 * Stores a delegated property of a Bundle receiver as a LongArray entry, with fromArray and
 * toArray converting between the array and the property value. The key is fixed once in
 * provideDelegate, and getValue and setValue depend on it.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveArrayGenericKt25<out O: Any?>(
    private val key: String?,
    private val prefix: String?,
    private val fromArray: Function1<LongArray?, O?>,
    private val toArray: Function1<O?, LongArray?>
) : PropertyDelegate<Any, Any?> {

    private lateinit var bundleKey: String

    override fun getValue(thisRef: Any, property: KProperty<*>): O? {
        // If provideDelegate has not run, reading the lateinit bundleKey throws. An absent entry
        // reaches fromArray as null.
        val value = (thisRef as Bundle).getLongArray(bundleKey)
        return fromArray(value)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        // A null assignment is skipped rather than removing the entry.
        value?.let {
            (thisRef as Bundle).putLongArray(
                bundleKey,
                toArray.invoke(it as O)
            )
        }
    }

    override operator fun provideDelegate(thisRef: Any?, prop: KProperty<*>): PrimitiveArrayGenericKt25<O> {
        // The key is chosen in this order: key, then "prefix::name", then
        // "OwnerCanonicalName::name", then the bare property name. For example, prefix "args" with
        // property ids gives "args::ids".
        bundleKey = key ?: (prefix
            ?: (prop as? CallableReference)?.owner.let { it as? KClass<*> }?.java?.canonicalName)?.let { "$it::${prop.name}" } ?: prop.name

        return this
    }
}
