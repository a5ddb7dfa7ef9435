/*
 * Stores a T in an Intent as a float array under a key that provideDelegate chooses once. getValue
 * and setValue only use that key, so provideDelegate must come first, followed by any number of
 * gets and sets.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveArrayGenericKt19<T>(
    private val explicitName: String?,
    private val ownerName: String?,
    private val read: (FloatArray?) -> T,
    private val write: T.() -> FloatArray
) : PropertyDelegate<Any?, T?> {

    private lateinit var extraKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // Runs on every read with no caching, and a missing extra reaches read as null.
        return read((thisRef as Intent).getFloatArrayExtra(extraKey))
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        // Only non-null values are converted and stored; a null value leaves the Intent unchanged.
        if (value != null) {
            val raw = value.write()
            (thisRef as Intent).putExtra(extraKey, raw)
        }
    }

    // Extra key: explicit name, else "<owner>::<property>", else the bare property name
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveArrayGenericKt19<T> {
        extraKey = when {
            explicitName != null -> explicitName
            ownerName != null -> "$ownerName::${property.name}"
            else -> {
                // The safe casts make callableOwner null when property is not a CallableReference
                // or when its owner is not a KClass.
                val callableOwner =
                    (property as? CallableReference)?.owner as? KClass<*>
                val className = callableOwner?.java?.canonicalName
                if (className != null) {
                    "$className::${property.name}"
                } else {
                    property.name
                }
            }
        }

        return this
    }
}
