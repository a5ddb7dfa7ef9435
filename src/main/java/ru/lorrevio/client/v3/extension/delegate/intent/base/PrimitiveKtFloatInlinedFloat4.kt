/*
 * Stores a non-null Float property of an Intent as one extra and returns defaultValue when that
 * extra is absent. provideDelegate sets name, and both getValue and setValue then use that key.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveKtFloatInlinedFloat4(
    val key: String?,
    val ownerName: String?,
    val defaultValue: Float
) : PropertyDelegate<Any?, Any?> {

    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {

        val value = (thisRef as Intent).takeIf { it.hasExtra(name) }?.getFloatExtra(name, 0f)
        // Only a missing extra gives defaultValue. For example, with a default of 1.5f, a stored
        // 0f still reads back as 0f.
        return value ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {

        // Any Number is accepted and converted, so an Int 3 is stored as 3.0f. A null value
        // returns without changing the Intent.
        val cValue = ((value ?: return) as Number).toFloat()
        (thisRef as Intent).putExtra(name, cValue)
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveKtFloatInlinedFloat4 {

        // Extra key: the given key, else "Owner::property", else the bare property name
        name = key ?: (ownerName ?: (property as? CallableReference)?.owner?.let {
            it as? KClass<*>
        }?.java?.canonicalName)?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
