/*
 * Stores a non-null Int property of an Intent as one extra and reads defaultValue when the extra
 * is absent. provideDelegate must set the key in name before the property is used.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveKtIntInlinedInt4(
    val key: String?,
    val ownerName: String?,
    val defaultValue: Int
) : PropertyDelegate<Any?, Any?> {

    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {

        val value = (thisRef as Intent).takeIf { it.hasExtra(name) }?.getIntExtra(name, 0)
        // A stored 0 is returned as 0; only a missing extra gives defaultValue.
        return value ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {

        // toInt keeps the low 32 bits, so a Long 3_000_000_000 is stored as -1294967296.
        val cValue = ((value ?: return) as Number).toInt()
        (thisRef as Intent).putExtra(name, cValue)
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveKtIntInlinedInt4 {

        // Extra key: the given key, else "Owner::property", else the bare property name
        name = key ?: (ownerName ?: (property as? CallableReference)?.owner?.let {
            // Only a KClass owner is used. A non-KClass owner, or a class with no canonical name
            // such as a local or anonymous class, falls through to the bare property name.
            it as? KClass<*>
        }?.java?.canonicalName)?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
