/*
 * Persists an array of CharSequence in the receiver Bundle under a key settled once at binding.
 * Reads return null when no matching entry is stored.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ArrayKtCharSequenceArray constructor(
        private val key: String?,
        private val ownerName: String?
) : PropertyDelegate<Any, Any?> {

    lateinit var name: String

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        return (thisRef as Bundle).getCharSequenceArray(name)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        if (value != null) {
            // An Array<String> passes this cast because JVM arrays are covariant, while a List or
            // any other non-array throws ClassCastException.
            val value = value as Array<CharSequence>
            (thisRef as Bundle).putCharSequenceArray(name, value)
        }
    }

    /**
     * Example: with ownerName null and a property reference owned by class com.app.Screen named
     * titles, the key is "com.app.Screen::titles".
     */
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ArrayKtCharSequenceArray {
        // Bundle key: the explicit key, else "Owner::property", else just the property name
        this.name = key ?: (ownerName ?: (property as? CallableReference)?.owner?.let { it as? KClass<*>}?.java?.canonicalName)?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
