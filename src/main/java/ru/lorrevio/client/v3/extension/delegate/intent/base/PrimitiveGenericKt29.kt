/*
 * Keeps a property in a Short extra of an Intent, converting with fromIntent when reading and
 * toIntent when writing. provideDelegate computes the extra name into the lateinit field and
 * returns this same instance, so it must run before either accessor.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveGenericKt29(
    private val key: String?,
    private val ownerName: String?,
    private val fromIntent: (Short?) -> Any?,
    private val toIntent: (Any?) -> Short?
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val key = name
        val intent = thisRef as Intent
        // Checking hasExtra first means fromIntent sees null for a missing extra, while a stored 0
        // arrives as 0.
        val default = if (intent.hasExtra(key)) {
            intent.getShortExtra(key, 0)
        } else {
            null
        }
        return fromIntent(default)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A null value is ignored entirely, leaving any existing extra in place.
        if (value == null) {
            return
        }
        val key = name
        val extra = toIntent(value)
        val intent = thisRef as Intent
        if (extra != null) {
            intent.putExtra(key, extra)
        } else {
            // A null result from toIntent clears the extra, so later reads give fromIntent null.
            intent.removeExtra(key)
        }
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveGenericKt29 {
        // Without an explicit key the extra is named "Owner::property", or just the property name
        val fallbackKey = ownerName
            ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        // For example, ownerName "Form" and property "age" give "Form::age".
        this.name = key ?: ((fallbackKey?.let { "$it::" }) ?: "") + property.name
        return this
    }

}
