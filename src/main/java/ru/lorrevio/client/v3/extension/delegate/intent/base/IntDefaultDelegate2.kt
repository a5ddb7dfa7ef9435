/*
 * Maps an Int property onto an Intent extra: provideDelegate derives the key once, getValue
 * returns the stored Int or defaultValue, and setValue writes non-null values.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class IntDefaultDelegate2(
    private val key: String?,
    private val ownerName: String?,
    private val defaultValue: Int
) : PropertyDelegate<Any?, Any?> {

    /**
     * Set only by provideDelegate; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var extraKey: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): IntDefaultDelegate2 {
        extraKey = key ?: when {
            ownerName != null -> "$ownerName::${property.name}"
            property is CallableReference && property.owner is KClass<*> && (property.owner as KClass<*>).java.canonicalName != null -> "${(property.owner as KClass<*>).java.canonicalName}::${property.name}"
            else -> property.name
        }

        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return (thisRef as Intent).run {
            // With defaultValue 7 and no extra, 7 comes back; once 3 is stored, 3 comes back,
            // because the 0 fallback applies only to an entry of another type.
            when (hasExtra(extraKey)) {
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
