/*
 * Exposes an Intent extra as an Int property, with defaultValue standing in until the extra is
 * set. provideDelegate must assign extraKey before any access.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class IntDelegate(
    private val key: String?,
    private val ownerName: String?,
    private val defaultValue: Int
) : PropertyDelegate<Any?, Any?> {

    lateinit var extraKey: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): IntDelegate {
        // A non-null key is used as is even when ownerName is set; e.g. key "k" with ownerName "O"
        // still gives "k".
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
                // 0 is only the fallback for an extra of another type; a missing extra has already
                // been turned into defaultValue.
                true -> getIntExtra(extraKey, 0)
                false -> defaultValue
            }
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        value?.let {
            (thisRef as Intent).putExtra(extraKey, it as Int)
        }
    }
}
