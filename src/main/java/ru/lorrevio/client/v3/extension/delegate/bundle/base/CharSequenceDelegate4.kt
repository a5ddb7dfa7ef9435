/*
 * Maps a delegated property onto a CharSequence entry of the Bundle it is declared on.
 * provideDelegate must run first, because it fixes the key in name, which getValue and setValue
 * read afterwards.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class CharSequenceDelegate4(
    private val key: String?,
    private val className: String?,
    private val defaultValue: CharSequence?
) : PropertyDelegate<Any?, Any?> {
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // defaultValue is returned both for a missing key and for a stored null.
        return (thisRef as Bundle).getCharSequence(name) ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Assigning null writes nothing, so any earlier value under the key stays in the Bundle.
        if (value != null) {
            (thisRef as Bundle).putCharSequence(name, value as CharSequence)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): CharSequenceDelegate4 {
        // Key falls back to "<owner class>::<property>" or the bare property name
        val localKey = key
            ?: (className ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" }
            ?: property.name
        name = localKey
        return this
    }
}
