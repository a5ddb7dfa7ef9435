/*
 * Reads and writes a FloatArray Intent extra for a delegated property of type T. read maps the
 * stored array, or null, to T, and write does the reverse.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveArrayGenericKt18<T>(
    private val explicitName: String?,
    private val ownerName: String?,
    private val read: (FloatArray?) -> T,
    private val write: T.() -> FloatArray
) : PropertyDelegate<Any?, T?> {

    /**
     * Assigned in provideDelegate, so accessing the property before that throws. Reusing one
     * instance for two properties leaves both on the last key computed.
     */
    private lateinit var extraKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return read((thisRef as Intent).getFloatArrayExtra(extraKey))
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        if (value != null) {
            val raw = value.write()
            (thisRef as Intent).putExtra(extraKey, raw)
        }
    }

    // Extra key: explicit name, else "<owner>::<property>", else the bare property name
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveArrayGenericKt18<T> {
        extraKey = when {
            explicitName != null -> explicitName
            // Example: ownerName "Detail" and property "weights" give the key "Detail::weights".
            ownerName != null -> "$ownerName::${property.name}"
            else -> {
                val callableOwner =
                    (property as? CallableReference)?.owner as? KClass<*>
                // canonicalName is null for local or anonymous classes, so those fall back to the
                // bare property name.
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
