/*
 * Delegates a property of type T to a boolean-array extra of the receiving Intent, converting with
 * read on get and write on set. The key is computed once in provideDelegate.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveArrayGenericKt2<T>(
    private val explicitName: String?,
    private val ownerName: String?,
    private val read: (BooleanArray?) -> T,
    private val write: T.() -> BooleanArray
) : PropertyDelegate<Any?, T?> {

    /**
     * Declared lateinit, so reading or writing the property before provideDelegate throws.
     */
    private lateinit var extraKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // getBooleanArrayExtra returns null when nothing is stored under the key, so read also
        // defines the default value.
        return read((thisRef as Intent).getBooleanArrayExtra(extraKey))
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        if (value != null) {
            val raw = value.write()
            (thisRef as Intent).putExtra(extraKey, raw)
        }
    }

    // Extra key: explicit name, else "<owner>::<property>", else the bare property name
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveArrayGenericKt2<T> {
        extraKey = when {
            // An explicit name wins outright and is used unchanged, ignoring both the owner and
            // the property name.
            explicitName != null -> explicitName
            ownerName != null -> "$ownerName::${property.name}"
            else -> {
                val callableOwner =
                    (property as? CallableReference)?.owner as? KClass<*>
                val className = callableOwner?.java?.canonicalName
                if (className != null) {
                    "$className::${property.name}"
                } else {
                    // Example: a property "flags" with no names given and no resolvable class gets
                    // the key "flags".
                    property.name
                }
            }
        }

        return this
    }
}
