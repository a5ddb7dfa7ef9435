/*
 * Connects a T-typed property to a float-array extra on an Intent receiver. read turns the
 * possibly null stored array into T, and write turns T back into a FloatArray for putExtra.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveArrayGenericKt20<T>(
    private val explicitName: String?,
    private val ownerName: String?,
    private val read: (FloatArray?) -> T,
    private val write: T.() -> FloatArray
) : PropertyDelegate<Any?, T?> {

    private lateinit var extraKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return read((thisRef as Intent).getFloatArrayExtra(extraKey))
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        if (value != null) {
            // write runs as an extension on the value, and its array goes straight to putExtra
            // under extraKey.
            val raw = value.write()
            (thisRef as Intent).putExtra(extraKey, raw)
        }
    }

    // Extra key: explicit name, else "<owner>::<property>", else the bare property name
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveArrayGenericKt20<T> {
        extraKey = when {
            explicitName != null -> explicitName
            // ownerName takes the place of the declaring class; for example, "Chart" and "series"
            // give "Chart::series".
            ownerName != null -> "$ownerName::${property.name}"
            else -> {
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

        // Returning this makes this same instance the delegate, so the key set above is the one
        // its accessors use.
        return this
    }
}
