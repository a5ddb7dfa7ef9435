/*
 * Backs a property with a BooleanArray entry in the receiver Bundle and has no fallback, so reads
 * can return null. The key is resolved once in provideDelegate and reused by every later get and
 * put.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ArrayKtBooleanArray constructor(
        private val key: String?,
        private val ownerName: String?
) : PropertyDelegate<Any, Any?> {

    lateinit var name: String

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        return (thisRef as Bundle).getBooleanArray(name)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        if (value != null) {
            // Any value that is not a BooleanArray throws ClassCastException here, as does a
            // receiver that is not a Bundle.
            val value = value as BooleanArray
            (thisRef as Bundle).putBooleanArray(name, value)
        }
    }

    /**
     * Example: with key null, ownerName "Args" and property "flags" the key is "Args::flags"; with
     * both null and no KClass owner it is just "flags".
     */
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ArrayKtBooleanArray {
        // Bundle key: the explicit key, else "Owner::property", else just the property name
        this.name = key ?: (ownerName ?: (property as? CallableReference)?.owner?.let { it as? KClass<*>}?.java?.canonicalName)?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
