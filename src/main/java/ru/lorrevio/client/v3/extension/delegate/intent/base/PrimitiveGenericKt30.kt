/*
 * Keeps a property in a Short extra of an Intent, with fromIntent turning the stored Short (or
 * null when absent) into the property value and toIntent turning assignments back into a Short or
 * null. provideDelegate fills the lateinit extra name and returns this instance, and it must
 * precede any access.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveGenericKt30(
    private val key: String?,
    private val ownerName: String?,
    private val fromIntent: (Short?) -> Any?,
    private val toIntent: (Any?) -> Short?
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val key = name
        // The receiver must be an Intent, or this cast throws ClassCastException.
        val intent = thisRef as Intent
        val default = if (intent.hasExtra(key)) {
            intent.getShortExtra(key, 0)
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
        // toIntent decides the outcome: a Short is stored, while null removes the extra.
        val extra = toIntent(value)
        val intent = thisRef as Intent
        if (extra != null) {
            intent.putExtra(key, extra)
        } else {
            intent.removeExtra(key)
        }
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveGenericKt30 {
        // Without an explicit key the extra is named "Owner::property", or just the property name
        val fallbackKey = ownerName
            ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        // With no key and an owner whose canonicalName is null, the name is just the property
        // name, for example "size".
        this.name = key ?: ((fallbackKey?.let { "$it::" }) ?: "") + property.name
        return this
    }

}
