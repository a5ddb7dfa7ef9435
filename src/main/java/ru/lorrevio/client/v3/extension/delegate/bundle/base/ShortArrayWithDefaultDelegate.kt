/*
 * Stores a ShortArray property in the receiver Bundle and returns defaultValue when the key is
 * missing. The key is computed once in provideDelegate, which must run before get or set.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ShortArrayWithDefaultDelegate(
    private val key: String?,
    private val ownerName: String?,
    private val defaultValue: ShortArray
) : PropertyDelegate<Any?, Any?> {

    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): ShortArray {
        // The default is the same array instance on every read, so changes made to it show up in
        // later reads.
        return (thisRef as Bundle).getShortArray(name) ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Null is ignored. Any non-null value that is not a ShortArray throws ClassCastException
        // here.
        if (value != null) {
            (thisRef as Bundle).putShortArray(name, value as ShortArray)
        }
    }

    // Bundle key: explicit key, else "Owner::property", else the bare property name
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ShortArrayWithDefaultDelegate {
        name = key ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
            ?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
