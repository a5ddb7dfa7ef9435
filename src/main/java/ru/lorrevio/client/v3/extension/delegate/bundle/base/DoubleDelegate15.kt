/*
 * Binds a property to one Double entry of the Bundle passed as thisRef, with lambdas converting to
 * and from the stored Double. getValue and setValue cast thisRef to Bundle and reuse the key that
 * provideDelegate set.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class DoubleDelegate15(
    private val explicitName: String?,
    private val ownerName: String?,
    private val fromBundle: (Double?) -> Any?,
    private val toBundle: (Any) -> Double?
) : PropertyDelegate<Any?, Any?> {

    /**
     * Empty until provideDelegate runs. Earlier reads or writes throw.
     */
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val key = name
        val bundle = thisRef as Bundle
        // containsKey maps an absent entry to null. 0.0 comes back only for an entry of another
        // type.
        return fromBundle(if (bundle.containsKey(key)) bundle.getDouble(key, 0.0) else null)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value != null) {
            val key = name
            // A null from toBundle removes the key. A null property value skips the write.
            toBundle(value)?.let { (thisRef as Bundle).putDouble(key, it) } ?: (thisRef as Bundle).remove(key)
        }
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): DoubleDelegate15 {
        // Explicit name, else "Owner::property", else the bare property name
        val key = explicitName ?: (ownerName ?: (property as? CallableReference)?.owner.let {
            // A non-class owner, or a class whose canonical name is null, leaves only the bare
            // property name as the key.
            if (it is KClass<*>) it.java.canonicalName else null
        }).let { prefix -> if (prefix != null) "$prefix::${property.name}" else property.name }
        name = key
        return this
    }
}
