/*
 * Stores a delegated property of a Bundle receiver as a LongArray entry, with fromArray and
 * toArray converting in each direction. provideDelegate computes the entry key once, and the
 * accessors depend on it.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveArrayGenericKt28<out O: Any?>(
    private val key: String?,
    private val prefix: String?,
    private val fromArray: Function1<LongArray?, O?>,
    private val toArray: Function1<O?, LongArray?>
) : PropertyDelegate<Any, Any?> {

    private lateinit var bundleKey: String

    override fun getValue(thisRef: Any, property: KProperty<*>): O? {
        // A receiver that is not a Bundle throws on the cast. A missing entry passes null to
        // fromArray.
        val value = (thisRef as Bundle).getLongArray(bundleKey)
        return fromArray(value)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        // Setting null is a no-op, so it cannot clear a stored array.
        value?.let {
            (thisRef as Bundle).putLongArray(
                bundleKey,
                toArray.invoke(it as O)
            )
        }
    }

    override operator fun provideDelegate(thisRef: Any?, prop: KProperty<*>): PrimitiveArrayGenericKt28<O> {
        // With key null and prefix "p", property ids maps to "p::ids". With both null, it maps to
        // "com.example.Foo::ids" when declared in com.example.Foo, else to "ids".
        bundleKey = key ?: (prefix
            ?: (prop as? CallableReference)?.owner.let { it as? KClass<*> }?.java?.canonicalName)?.let { "$it::${prop.name}" } ?: prop.name

        return this
    }
}
