/*
 * Stores a property of type T in the Bundle passed as thisRef under one CharArray key, converting
 * through the getter and setter lambdas. Call order matters, because provideDelegate must assign
 * the key before getValue or setValue use it.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveArrayGenericDelegate12<T>(
    private val key: String?,
    private val ownerName: String?,
    private val getter: CharArray?.() -> T?,
    private val setter: T?.() -> CharArray
) : PropertyDelegate<Any?, Any?> {

    lateinit var name: String

    /**
     * thisRef must be a Bundle or the cast throws ClassCastException; a missing key gives getter a
     * null receiver.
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
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveArrayGenericDelegate12<T> {
        // The owner name comes from ownerName, or else from the canonical name of the property's
        // owning KClass when the property is a CallableReference. When both are absent, the key
        // falls back to the bare property name.
        name = key ?: ((ownerName ?: (property as? CallableReference)?.owner?.let {
            (it as? KClass<*>)?.java?.canonicalName
        })?.let { "$it::${property.name}" } ?: property.name)
        return this
    }
}
