/*
 * Backs an Int property with an Intent extra whose name comes from the explicit key, or from the
 * property and its owner; an absent extra reads as defaultValue.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class IntDefaultDelegate3(
    private val key: String?,
    private val ownerName: String?,
    private val defaultValue: Int
) : PropertyDelegate<Any?, Any?> {

    lateinit var extraKey: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): IntDefaultDelegate3 {
        // For a member of class com.x.Foo with no key or ownerName, the key becomes
        // "com.x.Foo::prop".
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
                true -> getIntExtra(extraKey, 0)
                false -> defaultValue
            }
        }
    }

    /**
     * Writing null stores nothing; a value that is not an Int throws on the cast before putExtra.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        value?.let {
            (thisRef as Intent).putExtra(extraKey, it as Int)
        }
    }
}
