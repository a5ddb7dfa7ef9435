/*
 * Backs a property with an int-array extra on the Intent it belongs to. provideDelegate fixes the
 * key once, then getValue maps the stored IntArray through read and setValue stores what write
 * returns.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveArrayGenericKt21<T>(
    private val explicitName: String?,
    private val ownerName: String?,
    private val read: (IntArray?) -> T,
    private val write: T.() -> IntArray
) : PropertyDelegate<Any?, T?> {

    /**
     * There is one key per instance, and a second provideDelegate call replaces it.
     */
    private lateinit var extraKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // An absent key makes getIntArrayExtra return null, which read must accept.
        return read((thisRef as Intent).getIntArrayExtra(extraKey))
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        if (value != null) {
            // Skipped for null, so setting the property to null never clears the extra.
            val raw = value.write()
            (thisRef as Intent).putExtra(extraKey, raw)
        }
    }

    // Extra key: explicit name, else "<owner>::<property>", else the bare property name
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveArrayGenericKt21<T> {
        extraKey = when {
            explicitName != null -> explicitName
            ownerName != null -> "$ownerName::${property.name}"
            else -> {
                val callableOwner =
                    (property as? CallableReference)?.owner as? KClass<*>
                // canonicalName is null for local and anonymous classes, and such owners fall back
                // to the bare property name.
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
