/*
 * Maps a property of type T onto one BooleanArray entry of the Bundle passed as thisRef,
 * converting through the getter and setter lambdas. provideDelegate has to run first, because it
 * fixes the key that both accessors use.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveArrayGenericDelegate1<T>(
    private val key: String?,
    private val ownerName: String?,
    private val getter: BooleanArray?.() -> T?,
    private val setter: T?.() -> BooleanArray
) : PropertyDelegate<Any?, Any?> {

    /**
     * Only provideDelegate sets this, so reading or writing the property before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>) =
        (thisRef as Bundle).getBooleanArray(name).getter()

    @Suppress("UNCHECKED_CAST")
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A null value writes nothing, so any existing entry stays and setter is never handed null
        // from here.
        if (value == null) return
        (thisRef as Bundle).putBooleanArray(name, setter(value as T))
    }

    // Key defaults to "<owner class>::<property>" or just the property name
    @Suppress("UNUSED_PARAMETER")
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveArrayGenericDelegate1<T> {
        name = key ?: ((ownerName ?: (property as? CallableReference)?.owner?.let {
            (it as? KClass<*>)?.java?.canonicalName
        })?.let { "$it::${property.name}" } ?: property.name)
        return this
    }
}
