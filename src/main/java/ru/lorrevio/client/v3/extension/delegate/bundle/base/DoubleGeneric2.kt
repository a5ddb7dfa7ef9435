/*
 * Stores a property of type T as one Double entry in a Bundle, with read and write converting
 * between T and Double?. provideDelegate resolves the key into name, and getValue and setValue
 * depend on it.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

@Suppress("UNCHECKED_CAST")
class DoubleGeneric2<T>(
        private val explicitKey: String?,
        private val ownerName: String?,
        private val read: Double?.() -> T,
        private val write: T.() -> Double?
) : PropertyDelegate<Any?, Any?> {

    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val key = name
        val bundle = thisRef as Bundle
        // Presence is checked first, so the 0.0 default reaches read only when the key holds
        // something other than a Double.
        return read(if (bundle.containsKey(key)) bundle.getDouble(key, 0.0) else null)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, data: Any?) {
        if (data != null) {
            val key = name
            val converted = write(data as T)
            val bundle = thisRef as Bundle
            if (converted != null) {
                bundle.putDouble(key, converted)
            } else {
                bundle.remove(key)
            }
        }
    }

    // Key is the explicit one, else "<owner>::<property>", else the bare property name
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): DoubleGeneric2<T> {
        // A given ownerName takes precedence over the class found through the property reference.
        // Two owners sharing an ownerName therefore share keys for same-named properties.
        name = explicitKey ?: (ownerName
                ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" }
                ?: property.name
        return this
    }

}
