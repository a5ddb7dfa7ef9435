/*
 * Keeps an Int property in the extras of an Intent receiver. The key is computed in
 * provideDelegate and shared by both accessors, which need the receiver to be an Intent.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class IntDefaultDelegate4(
    private val key: String?,
    private val ownerName: String?,
    private val defaultValue: Int
) : PropertyDelegate<Any?, Any?> {

    lateinit var extraKey: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): IntDefaultDelegate4 {
        extraKey = key ?: when {
            ownerName != null -> "$ownerName::${property.name}"
            // The owner class's canonical name is used only when the reference exposes a KClass
            // owner with a non-null name; otherwise the bare property name becomes the key.
            property is CallableReference && property.owner is KClass<*> && (property.owner as KClass<*>).java.canonicalName != null -> "${(property.owner as KClass<*>).java.canonicalName}::${property.name}"
            else -> property.name
        }

        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return (thisRef as Intent).run {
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
