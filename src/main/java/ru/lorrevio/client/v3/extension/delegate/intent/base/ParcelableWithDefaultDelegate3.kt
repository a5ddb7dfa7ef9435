/*
 * Keeps a non-null Parcelable property of type T in an Intent extra, with defaultValue covering a
 * missing extra. provideDelegate fixes the key before any access and returns this instance to
 * serve the accessors.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class ParcelableWithDefaultDelegate3<T : Parcelable>(
    private val explicitKey: String?,
    private val ownerName: String?,
    private val defaultValue: T
) : PropertyDelegate<Any, Any?> {

    private lateinit var extraKey: String

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        // Example: an Intent without the extra returns defaultValue; after a value is set, that
        // stored Parcelable is read instead.
        return (thisRef as Intent).getParcelableExtra<T>(extraKey) ?: defaultValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        if (value != null) {
            thisRef as Intent
            // thisRef must be an Intent; any other receiver fails the cast with
            // ClassCastException.
            thisRef.putExtra(extraKey, value as T)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ParcelableWithDefaultDelegate3<T> {
        extraKey = explicitKey
            ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" }
            ?: property.name
        return this
    }
}
