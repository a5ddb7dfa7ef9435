/*
 * Keeps a property of type T in one Char entry of a Bundle, with read lifting the stored Char, or
 * null when missing, into T and write lowering T back to a Char or null. The key is computed once
 * in provideDelegate and reused by both accessors.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

@Suppress("UNCHECKED_CAST")
class CharGeneric2<T>(
        private val explicitKey: String?,
        private val ownerName: String?,
        private val read: Char?.() -> T,
        private val write: T.() -> Char?
) : PropertyDelegate<Any?, Any?> {

    /**
     * Set only by provideDelegate; reading or writing the property before it runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val key = name
        val bundle = thisRef as Bundle
        return read(if (bundle.containsKey(key)) bundle.getChar(key, '0') else null)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, data: Any?) {
        if (data != null) {
            val key = name
            val converted = write(data as T)
            val bundle = thisRef as Bundle
            // A null conversion deletes the entry instead of storing a placeholder, so the next
            // read hands null to read.
            if (converted != null) {
                bundle.putChar(key, converted)
            } else {
                bundle.remove(key)
            }
        }
    }

    // Key is the explicit one, else "<owner>::<property>", else the bare property name
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): CharGeneric2<T> {
        name = explicitKey ?: (ownerName
                ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" }
                ?: property.name
        return this
    }

}
