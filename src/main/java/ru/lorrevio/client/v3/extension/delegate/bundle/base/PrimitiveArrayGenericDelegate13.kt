/*
 * Keeps a property of type T as a DoubleArray entry in the Bundle received as thisRef, with the
 * getter and setter lambdas converting each way. provideDelegate fixes the key first, and both
 * accessors then share it.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveArrayGenericDelegate13<T>(
    private val key: String?,
    private val ownerName: String?,
    private val getter: DoubleArray?.() -> T?,
    private val setter: T?.() -> DoubleArray
) : PropertyDelegate<Any?, Any?> {

    /**
     * Assigned once in provideDelegate; any earlier access fails with
     * UninitializedPropertyAccessException.
     */
    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>) =
        (thisRef as Bundle).getDoubleArray(name).getter()

    @Suppress("UNCHECKED_CAST")
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A null assignment is ignored, so the previous DoubleArray stays in the Bundle and setter
        // only ever sees non-null input.
        if (value == null) return
        (thisRef as Bundle).putDoubleArray(name, setter(value as T))
    }

    // Key defaults to "<owner class>::<property>" or just the property name
    @Suppress("UNUSED_PARAMETER")
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveArrayGenericDelegate13<T> {
        name = key ?: ((ownerName ?: (property as? CallableReference)?.owner?.let {
            (it as? KClass<*>)?.java?.canonicalName
        })?.let { "$it::${property.name}" } ?: property.name)
        return this
    }
}
