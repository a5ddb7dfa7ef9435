/*
 * Stores a nullable Int property of an Intent as one Int extra. It reads null when the extra is
 * missing. The key in name is set by provideDelegate, so that call has to come before any get or
 * set.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveKtIntInlinedInt2(
    val key: String?,
    val ownerName: String?
) : PropertyDelegate<Any?, Any?> {

    /**
     * Only provideDelegate writes this field, so reading it earlier throws
     * UninitializedPropertyAccessException. If one instance were delegated to two properties, the
     * later call would set the key for both.
     */
    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {

        return (thisRef as Intent).takeIf { it.hasExtra(name) }?.getIntExtra(name, 0)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {

        // A null value returns with no write. A Long or any other non-Int value throws
        // ClassCastException instead of being converted.
        val cValue = (value ?: return) as Int?
        if (cValue != null) {
            (thisRef as Intent).putExtra(name, cValue)
        } else {
            (thisRef as Intent).removeExtra(name)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveKtIntInlinedInt2 {

        // Extra key: the given key, else "Owner::property", else the bare property name
        name = key ?: (ownerName ?: (property as? CallableReference)?.owner?.let {
            it as? KClass<*>
        }?.java?.canonicalName)?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
