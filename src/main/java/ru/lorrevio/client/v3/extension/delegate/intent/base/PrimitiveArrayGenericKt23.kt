/*
 * Maps a T property onto an int-array Intent extra. read interprets the stored array, or null when
 * it is absent, and write produces the array to store. provideDelegate has to run before either
 * accessor.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveArrayGenericKt23<T>(
    private val explicitName: String?,
    private val ownerName: String?,
    private val read: (IntArray?) -> T,
    private val write: T.() -> IntArray
) : PropertyDelegate<Any?, T?> {

    /**
     * Stays uninitialized until provideDelegate runs, so any earlier access throws.
     */
    private lateinit var extraKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return read((thisRef as Intent).getIntArrayExtra(extraKey))
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        // A null value stores nothing and leaves the previous extra intact.
        if (value != null) {
            val raw = value.write()
            (thisRef as Intent).putExtra(extraKey, raw)
        }
    }

    // Extra key: explicit name, else "<owner>::<property>", else the bare property name
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveArrayGenericKt23<T> {
        extraKey = when {
            // An explicit name is used verbatim.
            explicitName != null -> explicitName
            ownerName != null -> "$ownerName::${property.name}"
            else -> {
                val callableOwner =
                    (property as? CallableReference)?.owner as? KClass<*>
                // Example: a property "counts" in class a.b.Stats gives "a.b.Stats::counts", while
                // a local class has no canonicalName and gives just "counts".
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
