/*
 * Reads and writes a CharSequence under a computed key in the Bundle that owns the delegated
 * property. provideDelegate runs first, when the property is bound, and sets the key. The
 * accessors cast the receiver to Bundle, so an owner that is not a Bundle throws
 * ClassCastException.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class CharSequenceDelegate(
    private val explicitKey: String?,
    private val keyPrefix: String?
) : PropertyDelegate<Any, Any?> {

    private lateinit var propertyKey: String

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        val bundle = thisRef as Bundle
        // Yields null when nothing is stored under the key.
        return bundle.getCharSequence(propertyKey)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        val bundle = thisRef as Bundle
        // A null assignment writes nothing and keeps the previous text.
        value?.let {
            bundle.putCharSequence(propertyKey, value as CharSequence)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): CharSequenceDelegate {
        // Without an explicit key, use "<prefix or owner class>::<property name>"
        propertyKey = explicitKey ?: run {
            val prefix = keyPrefix
                ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
            if (prefix != null) "$prefix::${property.name}" else property.name
        }
        return this
    }
}
