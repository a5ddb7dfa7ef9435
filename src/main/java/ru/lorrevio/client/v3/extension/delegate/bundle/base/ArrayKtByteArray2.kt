/*
 * Reads and writes a ByteArray property through the receiver Bundle, using a key resolved once
 * when the delegate is bound. A missing entry reads as null.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ArrayKtByteArray constructor(
        private val key: String?,
        private val ownerName: String?
) : PropertyDelegate<Any, Any?> {

    lateinit var name: String

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        return (thisRef as Bundle).getByteArray(name)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        if (value != null) {
            val value = value as ByteArray
            (thisRef as Bundle).putByteArray(name, value)
        }
    }

    /**
     * When the owner comes from the property reference, a class with no canonical name, such as an
     * anonymous one, falls through to the bare property name.
     */
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ArrayKtByteArray {
        // Bundle key: the explicit key, else "Owner::property", else just the property name
        this.name = key ?: (ownerName ?: (property as? CallableReference)?.owner?.let { it as? KClass<*>}?.java?.canonicalName)?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
