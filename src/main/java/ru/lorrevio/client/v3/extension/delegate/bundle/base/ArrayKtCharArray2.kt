/*
 * Maps a CharArray property onto the receiver Bundle under a key chosen once at binding, and
 * returns null when nothing is stored.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ArrayKtCharArray constructor(
        private val key: String?,
        private val ownerName: String?
) : PropertyDelegate<Any, Any?> {

    /**
     * Assigned only in provideDelegate, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var name: String

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        return (thisRef as Bundle).getCharArray(name)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        if (value != null) {
            // The cast throws ClassCastException for anything other than a CharArray, such as a
            // String.
            val value = value as CharArray
            (thisRef as Bundle).putCharArray(name, value)
        }
    }

    /**
     * With an explicit key such as "text", both ownerName and the property's owner are ignored.
     */
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ArrayKtCharArray {
        // Bundle key: the explicit key, else "Owner::property", else just the property name
        this.name = key ?: (ownerName ?: (property as? CallableReference)?.owner?.let { it as? KClass<*>}?.java?.canonicalName)?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
