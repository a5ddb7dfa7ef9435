/*
 * Delegate that maps a non-null Boolean property onto an Intent extra and falls back to
 * defaultValue when the extra is missing. provideDelegate sets name, the key the accessors use, so
 * it must run before either accessor.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveBooleanDelegate4(
    private val explicitKey: String?,
    private val ownerClassName: String?,
    private val defaultValue: Boolean
) : PropertyDelegate<Any?, Any?> {

    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        val intent = thisRef as Intent
        val b = if (intent.hasExtra(name)) intent.getBooleanExtra(name, false) else null
        // With defaultValue true and no extra, this returns true. A stored false is still returned
        // as false, because hasExtra is checked first.
        return b ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A null assignment writes nothing. Any other value must be a Boolean, or the cast throws.
        if (value != null) {
            (thisRef as Intent).putExtra(name, value as Boolean)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveBooleanDelegate4 {
        // Without an explicit key the extra is named "<owner class>::<property>"
        val className = ownerClassName
                ?:
                ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName

        // For example, property enabled in class a.B, with no explicit key or owner name, resolves
        // to "a.B::enabled".
        val key = explicitKey ?: if (className != null) {
            "$className::${property.name}"
        } else {
            property.name
        }

        name = key
        return this
    }
}
