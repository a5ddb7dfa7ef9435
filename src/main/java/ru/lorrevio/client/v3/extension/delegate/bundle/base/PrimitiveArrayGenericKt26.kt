/*
 * Stores a delegated property of a Bundle receiver as a LongArray entry, with fromArray and
 * toArray converting in each direction. provideDelegate resolves the Bundle key once, and getValue
 * and setValue reuse that key on every access.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveArrayGenericKt26<out O: Any?>(
    private val key: String?,
    private val prefix: String?,
    private val fromArray: Function1<LongArray?, O?>,
    private val toArray: Function1<O?, LongArray?>
) : PropertyDelegate<Any, Any?> {

    private lateinit var bundleKey: String

    override fun getValue(thisRef: Any, property: KProperty<*>): O? {
        // getValue casts the receiver to Bundle, and an absent entry reaches fromArray as null.
        val value = (thisRef as Bundle).getLongArray(bundleKey)
        return fromArray(value)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        // Only non-null values are stored. Assigning null leaves the previous array untouched.
        value?.let {
            (thisRef as Bundle).putLongArray(
                bundleKey,
                toArray.invoke(it as O)
            )
        }
    }

    override operator fun provideDelegate(thisRef: Any?, prop: KProperty<*>): PrimitiveArrayGenericKt26<O> {
        // The owner name applies only when no prefix is given and the property reference's owner
        // is a KClass. So ids in com.example.Foo maps to "com.example.Foo::ids", and a top-level
        // ids maps to "ids".
        bundleKey = key ?: (prefix
            ?: (prop as? CallableReference)?.owner.let { it as? KClass<*> }?.java?.canonicalName)?.let { "$it::${prop.name}" } ?: prop.name

        return this
    }
}
