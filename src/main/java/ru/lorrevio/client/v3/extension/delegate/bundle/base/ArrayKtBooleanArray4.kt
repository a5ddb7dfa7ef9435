/*
 * Backs a property with a BooleanArray in the receiver Bundle and returns a fixed default when the
 * entry is missing. The key is computed once by provideDelegate, which has to run before any read
 * or write.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ArrayKtBooleanArrayWithDefault constructor(
        private val key: String?,
        private val ownerName: String?,
        private val defaultValue: BooleanArray
) : PropertyDelegate<Any, Any?> {

    lateinit var name: String

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        // The default is returned as the same array instance, so changing its elements changes
        // what later missing-key reads return.
        return (thisRef as Bundle).getBooleanArray(name) ?: defaultValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        // Null writes are skipped, so assigning null cannot reset the property to its default.
        if (value != null) {
            val value = value as BooleanArray
            (thisRef as Bundle).putBooleanArray(name, value)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ArrayKtBooleanArrayWithDefault {
        // Bundle key: the explicit key, else "Owner::property", else just the property name
        this.name = key ?: (ownerName ?: (property as? CallableReference)?.owner?.let { it as? KClass<*>}?.java?.canonicalName)?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
