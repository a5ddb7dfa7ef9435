/*
 * Persists a property of type T as a DoubleArray under a single key in the Bundle given as
 * thisRef, with the getter and setter lambdas handling conversion. provideDelegate must set that
 * key before any read or write.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveArrayGenericDelegate15<T>(
    private val key: String?,
    private val ownerName: String?,
    private val getter: DoubleArray?.() -> T?,
    private val setter: T?.() -> DoubleArray
) : PropertyDelegate<Any?, Any?> {

    /**
     * Left unset until provideDelegate runs, so touching the property earlier throws.
     */
    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>) =
        (thisRef as Bundle).getDoubleArray(name).getter()

    @Suppress("UNCHECKED_CAST")
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A null value returns without writing, which leaves any existing entry in place rather
        // than clearing it.
        if (value == null) return
        (thisRef as Bundle).putDoubleArray(name, setter(value as T))
    }

    // Key defaults to "<owner class>::<property>" or just the property name
    @Suppress("UNUSED_PARAMETER")
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveArrayGenericDelegate15<T> {
        name = key ?: ((ownerName ?: (property as? CallableReference)?.owner?.let {
            (it as? KClass<*>)?.java?.canonicalName
        })?.let { "$it::${property.name}" } ?: property.name)
        return this
    }
}
