/*
 * Stores a non-null Short property of an Intent as one extra and returns defaultValue when it is
 * absent. provideDelegate must first set the key in name for getValue and setValue.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveKtShortInlinedShort4(
    val key: String?,
    val ownerName: String?,
    val defaultValue: Short
) : PropertyDelegate<Any?, Any?> {

    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {

        val value = (thisRef as Intent).takeIf { it.hasExtra(name) }?.getShortExtra(name, 0)
        // Only a missing extra gives defaultValue; a stored 0 stays 0.
        return value ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {

        // toShort keeps the low 16 bits, so an Int 70000 is stored as 4464. A null value returns
        // without writing.
        val cValue = ((value ?: return) as Number).toShort()
        (thisRef as Intent).putExtra(name, cValue)
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveKtShortInlinedShort4 {

        // Extra key: the given key, else "Owner::property", else the bare property name
        name = key ?: (ownerName ?: (property as? CallableReference)?.owner?.let {
            it as? KClass<*>
        }?.java?.canonicalName)?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
