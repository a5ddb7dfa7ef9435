/*
 * Presents an optional Double stored in an Intent extra. Reading yields null when the extra is
 * absent, and writing stores the given Double under the key fixed by provideDelegate.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class NullableDoubleDelegate(
    private val key: String?,
    private val ownerName: String?
) : PropertyDelegate<Any?, Any?> {

    lateinit var extraKey: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): NullableDoubleDelegate {
        // The key is the explicit key, then "ownerName::name", then "CanonicalName::name", then
        // the name alone.
        extraKey = key ?: when {
            ownerName != null -> "$ownerName::${property.name}"
            property is CallableReference && property.owner is KClass<*> && (property.owner as KClass<*>).java.canonicalName != null -> "${(property.owner as KClass<*>).java.canonicalName}::${property.name}"
            else -> property.name
        }

        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return (thisRef as Intent).run {
            when (hasExtra(extraKey)) {
                // If the extra exists but holds a non-Double, getDoubleExtra yields the 0.0
                // fallback rather than null.
                true -> getDoubleExtra(extraKey, 0.0)
                false -> null
            }
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        value?.let {
            // A boxed value of another type, such as an Int, fails this cast.
            val double = it as Double?
            (thisRef as Intent).apply {
                if (double != null) putExtra(extraKey, double) else removeExtra(extraKey)
            }
        }
    }
}
