/*
 * Binds a property to a float-array extra on the Intent passed as thisRef, converting through the
 * supplied read and write lambdas. provideDelegate must run before any access, because it sets the
 * key that both accessors use.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveArrayGenericKt17<T>(
    private val explicitName: String?,
    private val ownerName: String?,
    private val read: (FloatArray?) -> T,
    private val write: T.() -> FloatArray
) : PropertyDelegate<Any?, T?> {

    private lateinit var extraKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // getFloatArrayExtra returns null for a missing key, so read receives null and decides
        // what the property yields.
        return read((thisRef as Intent).getFloatArrayExtra(extraKey))
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        // A null assignment writes nothing, so any earlier extra stays in the Intent.
        if (value != null) {
            val raw = value.write()
            (thisRef as Intent).putExtra(extraKey, raw)
        }
    }

    // Extra key: explicit name, else "<owner>::<property>", else the bare property name
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveArrayGenericKt17<T> {
        extraKey = when {
            explicitName != null -> explicitName
            ownerName != null -> "$ownerName::${property.name}"
            else -> {
                val callableOwner =
                    (property as? CallableReference)?.owner as? KClass<*>
                // Example: a property "points" declared in class a.b.Screen yields the key
                // "a.b.Screen::points".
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
