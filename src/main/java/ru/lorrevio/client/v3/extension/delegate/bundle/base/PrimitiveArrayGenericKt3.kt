/*
 * Stores a delegated property of a Bundle receiver as a BooleanArray entry, with fromArray and
 * toArray converting in each direction. provideDelegate fixes the key once, before getValue or
 * setValue can use it.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveArrayGenericKt3<out O: Any?>(
    private val key: String?,
    private val prefix: String?,
    private val fromArray: Function1<BooleanArray?, O?>,
    private val toArray: Function1<O?, BooleanArray?>
) : PropertyDelegate<Any, Any?> {

    private lateinit var bundleKey: String

    override fun getValue(thisRef: Any, property: KProperty<*>): O? {
        // The receiver is cast to Bundle. If nothing is stored under the key, fromArray receives
        // null.
        val value = (thisRef as Bundle).getBooleanArray(bundleKey)
        return fromArray(value)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        // Assigning null skips the write and keeps any previous flags.
        value?.let {
            (thisRef as Bundle).putBooleanArray(
                bundleKey,
                toArray.invoke(it as O)
            )
        }
    }

    override operator fun provideDelegate(thisRef: Any?, prop: KProperty<*>): PrimitiveArrayGenericKt3<O> {
        // Without an explicit key, the prefix or the owning class's canonical name is prepended
        // with "::". Property flags in com.example.Foo gives "com.example.Foo::flags", while a
        // property with no class owner stays "flags".
        bundleKey = key ?: (prefix
            ?: (prop as? CallableReference)?.owner.let { it as? KClass<*> }?.java?.canonicalName)?.let { "$it::${prop.name}" } ?: prop.name

        return this
    }
}
