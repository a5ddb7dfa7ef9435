/*
 * Delegate that stores a nullable Byte as an extra on the receiving Intent, under a key that
 * provideDelegate fixes once. The getter and setter both read name, so they depend on
 * provideDelegate having run first. The receiver is always cast to Intent.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveByteDelegate2(
    private val explicitKey: String?,
    private val ownerClassName: String?
) : PropertyDelegate<Any?, Any?> {

    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Byte? {
        val intent = thisRef as Intent
        // Checking hasExtra first lets a stored 0 be told apart from an absent extra, which
        // returns null.
        return if (intent.hasExtra(name)) intent.getByteExtra(name, 0) else null
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A null assignment does nothing, and a value that is not a Byte fails the cast.
        if (value != null) {
            val b = value as Byte?
            val intent = thisRef as Intent
            if (b != null) {
                intent.putExtra(name, b)
            } else {
                intent.removeExtra(name)
            }
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveByteDelegate2 {
        // Without an explicit key the extra is named "<owner class>::<property>"
        val className = ownerClassName
                ?:
                ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName

        val key = explicitKey ?: if (className != null) {
            "$className::${property.name}"
        } else {
            property.name
        }

        // Each call overwrites name, so a later call replaces the key for every use of this
        // instance.
        name = key
        return this
    }
}
