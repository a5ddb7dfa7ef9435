/*
 * Delegate for a non-null Char property stored as an Intent extra, with defaultValue returned when
 * the extra is missing. provideDelegate fixes the key in name and must precede the accessors that
 * read it.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveCharDelegate4(
    private val explicitKey: String?,
    private val ownerClassName: String?,
    private val defaultValue: Char
) : PropertyDelegate<Any?, Any?> {

    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Char {
        val intent = thisRef as Intent
        val c = if (intent.hasExtra(name)) intent.getCharExtra(name, '0') else null
        // With defaultValue 'x' and no extra this returns 'x'. A stored char is returned as it is.
        return c ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Only a Char is accepted; a Number fails the cast, unlike the byte and double variants. A
        // null assignment writes nothing.
        if (value != null) {
            (thisRef as Intent).putExtra(name, value as Char)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveCharDelegate4 {
        // Without an explicit key the extra is named "<owner class>::<property>"
        val className = ownerClassName
                ?:
                ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName

        // An explicit key bypasses the derived "<owner class>::<property>" name entirely.
        val key = explicitKey ?: if (className != null) {
            "$className::${property.name}"
        } else {
            property.name
        }

        name = key
        return this
    }
}
