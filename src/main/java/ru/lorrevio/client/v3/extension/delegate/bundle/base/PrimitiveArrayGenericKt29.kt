/*
 * Stores a delegated property of a Bundle receiver as a ShortArray entry, with fromArray and
 * toArray converting in each direction. provideDelegate must be called before the accessors,
 * because it initializes the key they read.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveArrayGenericKt29<out O: Any?>(
    private val key: String?,
    private val prefix: String?,
    private val fromArray: Function1<ShortArray?, O?>,
    private val toArray: Function1<O?, ShortArray?>
) : PropertyDelegate<Any, Any?> {

    private lateinit var bundleKey: String

    override fun getValue(thisRef: Any, property: KProperty<*>): O? {
        // Reads the ShortArray under the resolved key. A missing entry becomes null, which
        // fromArray then converts.
        val value = (thisRef as Bundle).getShortArray(bundleKey)
        return fromArray(value)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        // Null values are ignored, so the stored entry is only ever replaced, never removed here.
        value?.let {
            (thisRef as Bundle).putShortArray(
                bundleKey,
                toArray.invoke(it as O)
            )
        }
    }

    override operator fun provideDelegate(thisRef: Any?, prop: KProperty<*>): PrimitiveArrayGenericKt29<O> {
        // The precedence is explicit key, then prefix, then owner class canonical name, then
        // property name. The middle two are each suffixed with "::" plus the property name, for
        // example "args::ids".
        bundleKey = key ?: (prefix
            ?: (prop as? CallableReference)?.owner.let { it as? KClass<*> }?.java?.canonicalName)?.let { "$it::${prop.name}" } ?: prop.name

        return this
    }
}
