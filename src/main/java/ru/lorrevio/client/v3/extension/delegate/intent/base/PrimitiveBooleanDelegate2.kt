/*
 * Delegate that keeps a nullable Boolean as an extra on the Intent it is attached to.
 * provideDelegate must run first, because it sets name, the key that getValue and setValue both
 * use. Each accessor casts the receiver to Intent, so any other receiver throws
 * ClassCastException.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveBooleanDelegate2(
    private val explicitKey: String?,
    private val ownerClassName: String?
) : PropertyDelegate<Any?, Any?> {

    /**
     * Calling an accessor before provideDelegate has set name throws
     * UninitializedPropertyAccessException.
     */
    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean? {
        val intent = thisRef as Intent
        // hasExtra tells an absent extra, returned as null, apart from a stored false.
        return if (intent.hasExtra(name)) intent.getBooleanExtra(name, false) else null
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Assigning null skips this body and leaves any existing extra in place.
        if (value != null) {
            val b = value as Boolean?
            val intent = thisRef as Intent
            if (b != null) {
                intent.putExtra(name, b)
            } else {
                intent.removeExtra(name)
            }
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveBooleanDelegate2 {
        // Without an explicit key the extra is named "<owner class>::<property>"
        val className = ownerClassName
                ?:
                ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName

        // An explicit key wins. If the owner is not a KClass or has no canonical name, the bare
        // property name is the key.
        val key = explicitKey ?: if (className != null) {
            "$className::${property.name}"
        } else {
            property.name
        }

        name = key
        return this
    }
}
