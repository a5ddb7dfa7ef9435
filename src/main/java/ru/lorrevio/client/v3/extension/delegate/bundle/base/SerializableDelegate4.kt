/*
 * Maps a delegated property onto a Serializable entry of the Bundle it is declared on, falling
 * back to defaultValue when nothing is stored. provideDelegate fixes the key in name and has to
 * run before the first getValue or setValue.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import java.io.Serializable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class SerializableDelegate4(
    private val key: String?,
    private val className: String?,
    private val defaultValue: Serializable?
) : PropertyDelegate<Any?, Any?> {

    /**
     * Only provideDelegate sets this, so reading or writing the property before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return (thisRef as Bundle).getSerializable(name) as? Serializable ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A null assignment is skipped rather than removing the key.
        if (value != null) {
            (thisRef as Bundle).putSerializable(name, value as Serializable)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): SerializableDelegate4 {
        // Key falls back to "<owner class>::<property>" or the bare property name
        val localKey = key
            ?: (className ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" }
            ?: property.name
        name = localKey
        return this
    }
}
