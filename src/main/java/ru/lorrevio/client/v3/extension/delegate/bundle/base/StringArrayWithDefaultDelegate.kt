/*
 * Keeps a String array property in the receiver Bundle and falls back to defaultValue when the
 * entry is missing. The key is fixed once by provideDelegate, which must run before get or set.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class StringArrayWithDefaultDelegate(
    private val key: String?,
    private val ownerName: String?,
    private val defaultValue: Array<String>
) : PropertyDelegate<Any?, Any?> {

    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Array<String> {
        // The same default array instance is returned each time, so changes to it persist across
        // reads.
        return (thisRef as Bundle).getStringArray(name) ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Null is ignored and leaves the stored array as it was.
        if (value != null) {
            (thisRef as Bundle).putCharSequenceArray(name, value as Array<String>)
        }
    }

    // Bundle key: explicit key, else "Owner::property", else the bare property name
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): StringArrayWithDefaultDelegate {
        // An explicit key is used verbatim, with no owner prefix.
        name = key ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
            ?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
