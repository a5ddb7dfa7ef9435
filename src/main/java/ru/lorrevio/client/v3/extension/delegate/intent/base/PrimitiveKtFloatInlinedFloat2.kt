/*
 * Stores a nullable Float property of an Intent as a single Float extra. provideDelegate has to
 * run first, because it fixes the extra key in name, and both getValue and setValue then use that
 * key. The receiver must be an Intent, or the cast throws ClassCastException.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveKtFloatInlinedFloat2(
    val key: String?,
    val ownerName: String?
) : PropertyDelegate<Any?, Any?> {

    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {

        // The hasExtra check makes a missing extra read as null rather than 0f. An extra that
        // holds another type still reads as 0f, because Android's getter falls back to the
        // default.
        return (thisRef as Intent).takeIf { it.hasExtra(name) }?.getFloatExtra(name, 0f)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {

        // A null value returns here without writing, so the old extra stays in place. A value of
        // another type, such as an Int, throws ClassCastException.
        val cValue = (value ?: return) as Float?
        if (cValue != null) {
            (thisRef as Intent).putExtra(name, cValue)
        } else {
            (thisRef as Intent).removeExtra(name)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveKtFloatInlinedFloat2 {

        // Extra key: the given key, else "Owner::property", else the bare property name
        name = key ?: (ownerName ?: (property as? CallableReference)?.owner?.let {
            it as? KClass<*>
        }?.java?.canonicalName)?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
