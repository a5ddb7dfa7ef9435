/*
 * Converts between a property of type T and an int-array extra of an Intent, using read for gets
 * and write for sets. The extra's key is derived once from the explicit name, the owner name or
 * the declaring class.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveArrayGenericKt22<T>(
    private val explicitName: String?,
    private val ownerName: String?,
    private val read: (IntArray?) -> T,
    private val write: T.() -> IntArray
) : PropertyDelegate<Any?, T?> {

    private lateinit var extraKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // thisRef must be an Intent, and any other receiver fails the cast.
        return read((thisRef as Intent).getIntArrayExtra(extraKey))
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        if (value != null) {
            // write converts the non-null value, and its IntArray replaces any extra stored under
            // the same key.
            val raw = value.write()
            (thisRef as Intent).putExtra(extraKey, raw)
        }
    }

    // Extra key: explicit name, else "<owner>::<property>", else the bare property name
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveArrayGenericKt22<T> {
        extraKey = when {
            explicitName != null -> explicitName
            // Example: ownerName "Cart" with property "ids" yields the key "Cart::ids".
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

        // The returned instance serves all later gets and sets for this property.
        return this
    }
}
