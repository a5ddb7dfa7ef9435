/*
 * Reads and writes an Int property as an Intent extra, returning defaultValue while the extra is
 * missing. provideDelegate must be called before either accessor so that extraKey is set.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class IntDefaultDelegate(
    private val key: String?,
    private val ownerName: String?,
    private val defaultValue: Int
) : PropertyDelegate<Any?, Any?> {

    lateinit var extraKey: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): IntDefaultDelegate {
        // Key order is the explicit key, then "ownerName::property", then
        // "CanonicalClass::property", then the property alone; e.g. a null key, ownerName "Args"
        // and property "id" yield "Args::id".
        extraKey = key ?: when {
            ownerName != null -> "$ownerName::${property.name}"
            property is CallableReference && property.owner is KClass<*> && (property.owner as KClass<*>).java.canonicalName != null -> "${(property.owner as KClass<*>).java.canonicalName}::${property.name}"
            else -> property.name
        }

        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // thisRef must be an Intent; any other receiver makes this cast throw ClassCastException.
        return (thisRef as Intent).run {
            when (hasExtra(extraKey)) {
                true -> getIntExtra(extraKey, 0)
                false -> defaultValue
            }
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        value?.let { (thisRef as Intent).putExtra(extraKey, it as Int) }
    }
}
