/*
 * Maps a property of any type T onto one Boolean entry of the Bundle it is declared on, converting
 * through the read and write lambdas. provideDelegate fixes the key in name first, and getValue
 * and setValue then both use that key.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

@Suppress("UNCHECKED_CAST")
class BooleanGeneric2<T>(
        private val explicitKey: String?,
        private val ownerName: String?,
        private val read: Boolean?.() -> T,
        private val write: T.() -> Boolean?
) : PropertyDelegate<Any?, Any?> {

    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val key = name
        val bundle = thisRef as Bundle
        // When the key is absent, read receives null, so a stored false stays distinct from a
        // missing entry.
        return read(if (bundle.containsKey(key)) bundle.getBoolean(key, false) else null)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, data: Any?) {
        // Assigning null changes nothing. The entry is removed only when write maps a non-null
        // value to null.
        if (data != null) {
            val key = name
            val converted = write(data as T)
            val bundle = thisRef as Bundle
            if (converted != null) {
                bundle.putBoolean(key, converted)
            } else {
                bundle.remove(key)
            }
        }
    }

    // Key is the explicit one, else "<owner>::<property>", else the bare property name
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): BooleanGeneric2<T> {
        name = explicitKey ?: (ownerName
                ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" }
                ?: property.name
        return this
    }

}
