/*
 * Backs a property of type T with a single CharArray entry in the Bundle received as thisRef. The
 * getter and setter lambdas convert in each direction, and provideDelegate picks the key before
 * any access.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveArrayGenericDelegate10<T>(
    private val key: String?,
    private val ownerName: String?,
    private val getter: CharArray?.() -> T?,
    private val setter: T?.() -> CharArray
) : PropertyDelegate<Any?, Any?> {

    lateinit var name: String

    /**
     * If the key is absent, getCharArray returns null and getter receives that null, so getter
     * alone decides what a missing entry reads as.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>) =
        (thisRef as Bundle).getCharArray(name).getter()

    @Suppress("UNCHECKED_CAST")
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value == null) return
        (thisRef as Bundle).putCharArray(name, setter(value as T))
    }

    // Key defaults to "<owner class>::<property>" or just the property name
    @Suppress("UNUSED_PARAMETER")
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveArrayGenericDelegate10<T> {
        // An explicit key wins outright; otherwise, with ownerName "a.B" and property "x", the key
        // becomes "a.B::x", and with no owner found it is just "x".
        name = key ?: ((ownerName ?: (property as? CallableReference)?.owner?.let {
            (it as? KClass<*>)?.java?.canonicalName
        })?.let { "$it::${property.name}" } ?: property.name)
        return this
    }
}
