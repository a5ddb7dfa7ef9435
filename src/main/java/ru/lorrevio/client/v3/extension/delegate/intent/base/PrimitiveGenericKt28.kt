/*
 * Maps a property onto a Long extra of an Intent, with fromIntent converting the stored value (or
 * null when absent) and toIntent converting assignments. provideDelegate runs once to set the
 * lateinit extra name and returns this delegate, and calls made before it throw on the unset name.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveGenericKt28(
    private val key: String?,
    private val ownerName: String?,
    private val fromIntent: (Long?) -> Any?,
    private val toIntent: (Any?) -> Long?
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val key = name
        // The cast requires the delegated property's receiver to be an Intent, otherwise
        // ClassCastException.
        val intent = thisRef as Intent
        val default = if (intent.hasExtra(key)) {
            intent.getLongExtra(key, 0L)
        } else {
            null
        }
        return fromIntent(default)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value == null) {
            return
        }
        val key = name
        val extra = toIntent(value)
        // The null check on value comes before this point, so toIntent never sees null from this
        // method.
        val intent = thisRef as Intent
        if (extra != null) {
            intent.putExtra(key, extra)
        } else {
            // removeExtra runs only when toIntent maps a non-null value to null, and it leaves the
            // Intent without this key.
            intent.removeExtra(key)
        }
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveGenericKt28 {
        // Without an explicit key the extra is named "Owner::property", or just the property name
        val fallbackKey = ownerName
            ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        // A non-null key overrides all naming, so for example key "k" stays "k" whatever the owner
        // or property.
        this.name = key ?: ((fallbackKey?.let { "$it::" }) ?: "") + property.name
        return this
    }

}
