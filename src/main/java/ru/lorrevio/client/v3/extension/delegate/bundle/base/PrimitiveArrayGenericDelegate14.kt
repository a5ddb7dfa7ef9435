/*
 * Binds a T-typed property to one DoubleArray entry of the Bundle passed as thisRef, converting
 * through the getter and setter lambdas. The key is decided in provideDelegate, which must run
 * before either accessor.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveArrayGenericDelegate14<T>(
    private val key: String?,
    private val ownerName: String?,
    private val getter: DoubleArray?.() -> T?,
    private val setter: T?.() -> DoubleArray
) : PropertyDelegate<Any?, Any?> {

    lateinit var name: String

    /**
     * getDoubleArray returns null for an absent key, and getter turns that null into the
     * property's value.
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
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveArrayGenericDelegate14<T> {
        // Precedence is key, then "owner::property", then property name; for example, an owner
        // class "a.B" with property "x" yields "a.B::x".
        name = key ?: ((ownerName ?: (property as? CallableReference)?.owner?.let {
            (it as? KClass<*>)?.java?.canonicalName
        })?.let { "$it::${property.name}" } ?: property.name)
        return this
    }
}
