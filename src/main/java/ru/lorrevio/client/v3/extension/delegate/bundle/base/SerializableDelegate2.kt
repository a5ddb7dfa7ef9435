/*
 * Maps a delegated property onto a Serializable entry of the Bundle it is declared on, and reads
 * give null when the key is absent. provideDelegate must run first, since it stores the key in
 * name for getValue and setValue.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import java.io.Serializable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class SerializableDelegate2(
    private val key: String?,
    private val className: String?
) : PropertyDelegate<Any?, Any?> {
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return (thisRef as Bundle).getSerializable(name) as? Serializable
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value != null) {
            (thisRef as Bundle).putSerializable(name, value as Serializable)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): SerializableDelegate2 {
        // Key falls back to "<owner class>::<property>" or the bare property name
        val localKey = key
            ?: (className ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" }
            ?: property.name
        // With key and className null and property bar declared in class a.Foo, name becomes
        // "a.Foo::bar"; an owner that is not a KClass leaves just "bar".
        name = localKey
        return this
    }
}
