/*
 * Exposes a non-null Parcelable property of type T backed by an Intent extra, substituting
 * defaultValue when the extra is missing. Each declaration gets its own key, because
 * provideDelegate fixes it and then returns this.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class ParcelableWithDefaultDelegate<T : Parcelable>(
    private val explicitKey: String?,
    private val ownerName: String?,
    private val defaultValue: T
) : PropertyDelegate<Any, Any?> {

    private lateinit var extraKey: String

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        // A miss yields defaultValue itself, not a copy, so the property never reads as null.
        return (thisRef as Intent).getParcelableExtra<T>(extraKey) ?: defaultValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        if (value != null) {
            thisRef as Intent
            thisRef.putExtra(extraKey, value as T)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ParcelableWithDefaultDelegate<T> {
        // Key falls back to "<owner>::<property>" or just the property name when no owner is known
        extraKey = explicitKey
            ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" }
            ?: property.name
        // Returning this makes the same object serve getValue and setValue with the key just
        // resolved.
        return this
    }
}
