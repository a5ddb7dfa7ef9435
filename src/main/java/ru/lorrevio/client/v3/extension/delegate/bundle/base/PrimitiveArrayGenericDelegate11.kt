/*
 * Reads and writes a T-typed property as a CharArray entry of the Bundle given as thisRef, with
 * the getter and setter lambdas doing the conversion. provideDelegate sets the key once, before
 * any get or set.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveArrayGenericDelegate11<T>(
    private val key: String?,
    private val ownerName: String?,
    private val getter: CharArray?.() -> T?,
    private val setter: T?.() -> CharArray
) : PropertyDelegate<Any?, Any?> {

    /**
     * This stays uninitialized until provideDelegate runs, and any access before then throws.
     */
    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>) =
        (thisRef as Bundle).getCharArray(name).getter()

    @Suppress("UNCHECKED_CAST")
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Assigning null returns early, so the stored CharArray is never removed or replaced
        // through this path.
        if (value == null) return
        (thisRef as Bundle).putCharArray(name, setter(value as T))
    }

    // Key defaults to "<owner class>::<property>" or just the property name
    @Suppress("UNUSED_PARAMETER")
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveArrayGenericDelegate11<T> {
        name = key ?: ((ownerName ?: (property as? CallableReference)?.owner?.let {
            (it as? KClass<*>)?.java?.canonicalName
        })?.let { "$it::${property.name}" } ?: property.name)
        return this
    }
}
