/*
 * Holds a property of type T in a single Byte entry of a Bundle, converting with read on the way
 * out and write on the way in. provideDelegate computes the key once into name, which both
 * accessors then read.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

@Suppress("UNCHECKED_CAST")
class PrimitiveGeneric7<T>(
        private val explicitKey: String?,
        private val ownerName: String?,
        private val read: Byte?.() -> T,
        private val write: T.() -> Byte?
) : PropertyDelegate<Any?, Any?> {

    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val key = name
        val bundle = thisRef as Bundle
        // A missing key gives read null, while a present Byte, including 0, is passed through as
        // is.
        return read(if (bundle.containsKey(key)) bundle.getByte(key, 0) else null)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, data: Any?) {
        if (data != null) {
            val key = name
            val converted = write(data as T)
            val bundle = thisRef as Bundle
            if (converted != null) {
                bundle.putByte(key, converted)
            } else {
                bundle.remove(key)
            }
        }
    }

    // Key is the explicit one, else "<owner>::<property>", else the bare property name
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveGeneric7<T> {
        // An explicitKey such as "count" is used verbatim, with no owner prefix, even when
        // ownerName is also given.
        name = explicitKey ?: (ownerName
                ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" }
                ?: property.name
        return this
    }

}
