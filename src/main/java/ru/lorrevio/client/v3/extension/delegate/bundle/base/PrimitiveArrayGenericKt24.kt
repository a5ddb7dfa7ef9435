/*
 * Stores a delegated property of a Bundle receiver as an IntArray entry, with fromArray and
 * toArray converting between the array and the property value. provideDelegate must run first,
 * because getValue and setValue both read the key it sets.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveArrayGenericKt24<out O: Any?>(
    private val key: String?,
    private val prefix: String?,
    private val fromArray: Function1<IntArray?, O?>,
    private val toArray: Function1<O?, IntArray?>
) : PropertyDelegate<Any, Any?> {

    private lateinit var bundleKey: String

    override fun getValue(thisRef: Any, property: KProperty<*>): O? {
        // The receiver must be a Bundle or the cast throws. A missing key gives null, which is
        // passed on to fromArray.
        val value = (thisRef as Bundle).getIntArray(bundleKey)
        return fromArray(value)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        // Assigning null writes nothing, so any array already stored under the key stays in place.
        value?.let {
            (thisRef as Bundle).putIntArray(
                bundleKey,
                toArray.invoke(it as O)
            )
        }
    }

    override operator fun provideDelegate(thisRef: Any?, prop: KProperty<*>): PrimitiveArrayGenericKt24<O> {
        // An explicit key wins outright. Otherwise prefix, or else the owning class's canonical
        // name, is joined to the property name, so ids in com.example.Foo becomes
        // "com.example.Foo::ids". A property with no class owner falls back to "ids".
        bundleKey = key ?: (prefix
            ?: (prop as? CallableReference)?.owner.let { it as? KClass<*> }?.java?.canonicalName)?.let { "$it::${prop.name}" } ?: prop.name

        return this
    }
}
