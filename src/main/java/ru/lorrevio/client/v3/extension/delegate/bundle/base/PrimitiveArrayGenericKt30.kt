/*
 * Stores a delegated property of a Bundle receiver as a ShortArray entry, with fromArray and
 * toArray converting in each direction. The key resolved in provideDelegate is shared by every
 * later get and set on this delegate.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveArrayGenericKt30<out O: Any?>(
    private val key: String?,
    private val prefix: String?,
    private val fromArray: Function1<ShortArray?, O?>,
    private val toArray: Function1<O?, ShortArray?>
) : PropertyDelegate<Any, Any?> {

    private lateinit var bundleKey: String

    override fun getValue(thisRef: Any, property: KProperty<*>): O? {
        // Accessing bundleKey before provideDelegate throws. An absent entry passes null to
        // fromArray.
        val value = (thisRef as Bundle).getShortArray(bundleKey)
        return fromArray(value)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        // A null assignment writes nothing, so the stored array is left as it was.
        value?.let {
            (thisRef as Bundle).putShortArray(
                bundleKey,
                toArray.invoke(it as O)
            )
        }
    }

    override operator fun provideDelegate(thisRef: Any?, prop: KProperty<*>): PrimitiveArrayGenericKt30<O> {
        // The resolution order is key, then prefix, then owner canonical name, then property name.
        // For example, key null, prefix null, and property ids in com.example.Foo yield
        // "com.example.Foo::ids".
        bundleKey = key ?: (prefix
            ?: (prop as? CallableReference)?.owner.let { it as? KClass<*> }?.java?.canonicalName)?.let { "$it::${prop.name}" } ?: prop.name

        return this
    }
}
