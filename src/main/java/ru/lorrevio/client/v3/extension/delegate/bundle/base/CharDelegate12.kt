/*
 * Binds a property to one Char entry of the Bundle passed as thisRef, with lambdas converting to
 * and from the stored Char. The key comes from provideDelegate, so reads and writes depend on it
 * having run first.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class CharDelegate12(
    private val explicitName: String?,
    private val ownerName: String?,
    private val fromBundle: (Char?) -> Any?,
    private val toBundle: (Any) -> Char?
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val key = name
        val bundle = thisRef as Bundle
        // A missing key reaches fromBundle as null. '0' is returned only for an entry holding
        // another type.
        return fromBundle(if (bundle.containsKey(key)) bundle.getChar(key, '0') else null)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value != null) {
            val key = name
            // A null from toBundle clears the key. Assigning null does nothing at all.
            toBundle(value)?.let { (thisRef as Bundle).putChar(key, it) } ?: (thisRef as Bundle).remove(key)
        }
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): CharDelegate12 {
        // Explicit name, else "Owner::property", else the bare property name
        val key = explicitName ?: (ownerName ?: (property as? CallableReference)?.owner.let {
            // An owner that is not a KClass, or a class without a canonical name such as an
            // anonymous one, falls back to the bare property name.
            if (it is KClass<*>) it.java.canonicalName else null
        }).let { prefix -> if (prefix != null) "$prefix::${property.name}" else property.name }
        name = key
        return this
    }
}
