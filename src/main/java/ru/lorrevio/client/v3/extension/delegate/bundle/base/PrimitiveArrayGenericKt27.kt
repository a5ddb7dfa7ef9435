/*
 * Stores a delegated property of a Bundle receiver as a LongArray entry, with fromArray and
 * toArray converting in each direction. The key is settled when the delegate is provided, so
 * provideDelegate must run before any get or set.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveArrayGenericKt27<out O: Any?>(
    private val key: String?,
    private val prefix: String?,
    private val fromArray: Function1<LongArray?, O?>,
    private val toArray: Function1<O?, LongArray?>
) : PropertyDelegate<Any, Any?> {

    private lateinit var bundleKey: String

    override fun getValue(thisRef: Any, property: KProperty<*>): O? {
        // fromArray must accept null, because a key with no entry yields null here.
        val value = (thisRef as Bundle).getLongArray(bundleKey)
        return fromArray(value)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        // A null value never reaches toArray and is not written, so the old entry remains.
        value?.let {
            (thisRef as Bundle).putLongArray(
                bundleKey,
                toArray.invoke(it as O)
            )
        }
    }

    override operator fun provideDelegate(thisRef: Any?, prop: KProperty<*>): PrimitiveArrayGenericKt27<O> {
        // A non-null key is used as given. Failing that, prefix or the owner's canonical name
        // becomes "X::name". If neither exists, the plain property name is the key.
        bundleKey = key ?: (prefix
            ?: (prop as? CallableReference)?.owner.let { it as? KClass<*> }?.java?.canonicalName)?.let { "$it::${prop.name}" } ?: prop.name

        return this
    }
}
