/*
 * Binds a Boolean property to an extra of the Intent it belongs to. provideDelegate must run first
 * to fix extraKey, which getValue and setValue then share.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class BooleanDefaultDelegate(
    private val key: String?,
    private val ownerName: String?,
    private val defaultValue: Boolean
) : PropertyDelegate<Any?, Any?> {

    lateinit var extraKey: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): BooleanDefaultDelegate {
        // An explicit key wins. Otherwise ownerName "A" with property "on" gives "A::on". Failing
        // that, the owner class's canonical name is used, and last of all the bare property name.
        extraKey = key ?: when {
            ownerName != null -> "$ownerName::${property.name}"
            property is CallableReference && property.owner is KClass<*> && (property.owner as KClass<*>).java.canonicalName != null -> "${(property.owner as KClass<*>).java.canonicalName}::${property.name}"
            else -> property.name
        }

        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return (thisRef as Intent).run {
            // hasExtra picks defaultValue when the extra is absent, so the false below only shows
            // if the extra holds a non-Boolean value.
            when (hasExtra(extraKey)) {
                true -> getBooleanExtra(extraKey, false)
                false -> defaultValue
            }
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        value?.let {
            (thisRef as Intent).putExtra(extraKey, it as Boolean)
        }
    }
}
