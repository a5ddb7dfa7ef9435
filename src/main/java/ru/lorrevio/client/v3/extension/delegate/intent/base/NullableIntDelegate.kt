/*
 * Models an optional Int kept in an Intent extra, where absence reads as null. provideDelegate
 * must set extraKey before getValue or setValue.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class NullableIntDelegate(
    private val key: String?,
    private val ownerName: String?
) : PropertyDelegate<Any?, Any?> {

    lateinit var extraKey: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): NullableIntDelegate {
        extraKey = key ?: when {
            // E.g. ownerName "Args" with property "page" gives "Args::page"; with neither key nor
            // ownerName, a class owner's canonical name takes the owner's place.
            ownerName != null -> "$ownerName::${property.name}"
            property is CallableReference && property.owner is KClass<*> && (property.owner as KClass<*>).java.canonicalName != null -> "${(property.owner as KClass<*>).java.canonicalName}::${property.name}"
            else -> property.name
        }

        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return (thisRef as Intent).run {
            when (hasExtra(extraKey)) {
                // Presence is checked first, so a stored 0 reads as 0 and only a missing extra
                // reads as null.
                true -> getIntExtra(extraKey, 0)
                false -> null
            }
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        value?.let {
            val int = it as Int?
            (thisRef as Intent).apply {
                if (int != null) putExtra(extraKey, int) else removeExtra(extraKey)
            }
        }
    }
}
