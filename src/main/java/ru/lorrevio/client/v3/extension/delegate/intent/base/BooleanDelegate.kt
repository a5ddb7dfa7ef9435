/*
 * Stores a Boolean property as an Intent extra under a key computed once in provideDelegate; any
 * access before that call throws, since extraKey is lateinit.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class BooleanDelegate(
    private val key: String?,
    private val ownerName: String?,
    private val defaultValue: Boolean
) : PropertyDelegate<Any?, Any?> {

    lateinit var extraKey: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): BooleanDelegate {
        extraKey = key ?: when {
            ownerName != null -> "$ownerName::${property.name}"
            // canonicalName is null for local and anonymous classes, so such owners fall through
            // to the plain property name.
            property is CallableReference && property.owner is KClass<*> && (property.owner as KClass<*>).java.canonicalName != null -> "${(property.owner as KClass<*>).java.canonicalName}::${property.name}"
            else -> property.name
        }

        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return (thisRef as Intent).run {
            when (hasExtra(extraKey)) {
                true -> getBooleanExtra(extraKey, false)
                false -> defaultValue
            }
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A null value writes nothing and leaves any earlier extra in place; a non-Boolean value
        // fails the cast.
        value?.let {
            (thisRef as Intent).putExtra(extraKey, it as Boolean)
        }
    }
}
