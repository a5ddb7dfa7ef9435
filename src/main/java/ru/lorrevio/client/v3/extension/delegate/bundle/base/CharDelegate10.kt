/*
 * Stores a property as one Char entry of the Bundle passed as thisRef, with fromBundle and
 * toBundle converting in each direction. The key is fixed once in provideDelegate, and both
 * accessors then cast thisRef to Bundle and reuse it.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class CharDelegate10(
    private val explicitName: String?,
    private val ownerName: String?,
    private val fromBundle: (Char?) -> Any?,
    private val toBundle: (Any) -> Char?
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val key = name
        val bundle = thisRef as Bundle
        // An absent key yields null instead of the '0' default. '0' appears only when the key
        // holds a non-Char value.
        return fromBundle(if (bundle.containsKey(key)) bundle.getChar(key, '0') else null)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value != null) {
            val key = name
            // A null conversion deletes the key. A null property value writes nothing.
            toBundle(value)?.let { (thisRef as Bundle).putChar(key, it) } ?: (thisRef as Bundle).remove(key)
        }
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): CharDelegate10 {
        // Explicit name, else "Owner::property", else the bare property name
        val key = explicitName ?: (ownerName ?: (property as? CallableReference)?.owner.let {
            if (it is KClass<*>) it.java.canonicalName else null
        }).let { prefix -> if (prefix != null) "$prefix::${property.name}" else property.name }
        // For example, explicitName null, ownerName "Prefs" and property "count" give the key
        // "Prefs::count".
        name = key
        return this
    }
}
