/*
 * Stores a property as one Double entry of the Bundle passed as thisRef, routing values through
 * the fromBundle and toBundle lambdas. provideDelegate sets the key first, and both accessors
 * depend on it.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class DoubleDelegate16(
    private val explicitName: String?,
    private val ownerName: String?,
    private val fromBundle: (Double?) -> Any?,
    private val toBundle: (Any) -> Double?
) : PropertyDelegate<Any?, Any?> {

    /**
     * Set by provideDelegate. Access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val key = name
        val bundle = thisRef as Bundle
        // An absent key gives fromBundle null. The 0.0 default is returned only for a non-Double
        // entry.
        return fromBundle(if (bundle.containsKey(key)) bundle.getDouble(key, 0.0) else null)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value != null) {
            val key = name
            // A null conversion removes the key. Assigning null leaves the Bundle unchanged.
            toBundle(value)?.let { (thisRef as Bundle).putDouble(key, it) } ?: (thisRef as Bundle).remove(key)
        }
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): DoubleDelegate16 {
        // Explicit name, else "Owner::property", else the bare property name
        val key = explicitName ?: (ownerName ?: (property as? CallableReference)?.owner.let {
            if (it is KClass<*>) it.java.canonicalName else null
        }).let { prefix -> if (prefix != null) "$prefix::${property.name}" else property.name }
        // For example, explicitName "total" wins outright and becomes the key, whatever the owner.
        name = key
        return this
    }
}
