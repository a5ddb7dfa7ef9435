/*
 * Delegate that stores a nullable Char as an extra on the receiving Intent. provideDelegate must
 * run before either accessor, since it fills name with the key they share. Reading and writing
 * both cast the receiver to Intent.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveCharDelegate2(
    private val explicitKey: String?,
    private val ownerClassName: String?
) : PropertyDelegate<Any?, Any?> {

    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Char? {
        val intent = thisRef as Intent
        // The '0' fallback is never returned here, because hasExtra is checked first; an absent
        // extra yields null.
        return if (intent.hasExtra(name)) intent.getCharExtra(name, '0') else null
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Assigning null leaves the Intent unchanged, and a value that is not a Char fails the
        // cast.
        if (value != null) {
            val c = value as Char?
            val intent = thisRef as Intent
            if (c != null) {
                intent.putExtra(name, c)
            } else {
                intent.removeExtra(name)
            }
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveCharDelegate2 {
        // Without an explicit key the extra is named "<owner class>::<property>"
        val className = ownerClassName
                ?:
                ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName

        val key = explicitKey ?: if (className != null) {
            "$className::${property.name}"
        } else {
            property.name
        }

        // The returned instance is the delegate itself, now bound to this key.
        name = key
        return this
    }
}
