/*
 * Stores a nullable Short property of an Intent as one Short extra. It reads null when the extra
 * is missing. The extra key is fixed in name by provideDelegate, which must come before any get or
 * set.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveKtShortInlinedShort2(
    val key: String?,
    val ownerName: String?
) : PropertyDelegate<Any?, Any?> {

    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {

        // hasExtra separates a missing extra, which reads null, from a stored 0. An extra of
        // another type reads as 0.
        return (thisRef as Intent).takeIf { it.hasExtra(name) }?.getShortExtra(name, 0)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {

        // An Int value is not converted and throws ClassCastException. A null value returns here,
        // leaving the existing extra unchanged.
        val cValue = (value ?: return) as Short?
        if (cValue != null) {
            (thisRef as Intent).putExtra(name, cValue)
        } else {
            (thisRef as Intent).removeExtra(name)
        }
    }

    /**
     * Returning this makes the same instance, now holding its key, the property's delegate.
     */
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveKtShortInlinedShort2 {

        // Extra key: the given key, else "Owner::property", else the bare property name
        name = key ?: (ownerName ?: (property as? CallableReference)?.owner?.let {
            it as? KClass<*>
        }?.java?.canonicalName)?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
