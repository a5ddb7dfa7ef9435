/*
 * Keeps a property in a Boolean extra of an Intent, converting with fromIntent on reads and
 * toIntent on writes. provideDelegate sets the lateinit extra name and returns this same delegate,
 * so getValue and setValue depend on it having run first.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveGenericKt3(
    private val key: String?,
    private val ownerName: String?,
    private val fromIntent: (Boolean?) -> Any?,
    private val toIntent: (Any?) -> Boolean?
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val key = name
        val intent = thisRef as Intent
        // hasExtra is checked so that an absent flag reaches fromIntent as null, while a stored
        // false arrives as false and the false fallback is never used for a missing key.
        val default = if (intent.hasExtra(key)) {
            intent.getBooleanExtra(key, false)
        } else {
            null
        }
        return fromIntent(default)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A null value leaves the Intent untouched, and only a null from toIntent clears the flag.
        if (value == null) {
            return
        }
        val key = name
        val extra = toIntent(value)
        val intent = thisRef as Intent
        // A non-null Boolean replaces any earlier extra under the same key.
        if (extra != null) {
            intent.putExtra(key, extra)
        } else {
            intent.removeExtra(key)
        }
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveGenericKt3 {
        // Without an explicit key the extra is named "Owner::property", or just the property name
        val fallbackKey = ownerName
            ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        // For example, a null key, ownerName "Prefs" and property "enabled" give "Prefs::enabled".
        this.name = key ?: ((fallbackKey?.let { "$it::" }) ?: "") + property.name
        return this
    }

}
