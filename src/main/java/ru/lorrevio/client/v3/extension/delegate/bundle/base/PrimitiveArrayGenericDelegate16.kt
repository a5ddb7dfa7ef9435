/*
 * Maps a property of type T onto a DoubleArray entry of the Bundle received as thisRef, converting
 * through the getter and setter lambdas. provideDelegate runs first and stores the key that
 * getValue and setValue share.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveArrayGenericDelegate16<T>(
    private val key: String?,
    private val ownerName: String?,
    private val getter: DoubleArray?.() -> T?,
    private val setter: T?.() -> DoubleArray
) : PropertyDelegate<Any?, Any?> {

    lateinit var name: String

    /**
     * The cast throws ClassCastException unless thisRef is a Bundle; a missing key hands getter a
     * null receiver.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>) =
        (thisRef as Bundle).getDoubleArray(name).getter()

    @Suppress("UNCHECKED_CAST")
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value == null) return
        (thisRef as Bundle).putDoubleArray(name, setter(value as T))
    }

    // Key defaults to "<owner class>::<property>" or just the property name
    @Suppress("UNUSED_PARAMETER")
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveArrayGenericDelegate16<T> {
        // With no explicit key, an owner named "a.B" and a property "x" give "a.B::x". If
        // ownerName is null and no KClass owner can be found, the key is just "x".
        name = key ?: ((ownerName ?: (property as? CallableReference)?.owner?.let {
            (it as? KClass<*>)?.java?.canonicalName
        })?.let { "$it::${property.name}" } ?: property.name)
        return this
    }
}
