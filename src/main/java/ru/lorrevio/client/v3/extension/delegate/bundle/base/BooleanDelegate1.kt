/*
 * Stores a property as one Boolean entry of the Bundle passed as thisRef, converting through the
 * fromBundle and toBundle lambdas. provideDelegate must run first, because it fixes the key that
 * getValue and setValue then reuse.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class BooleanDelegate1(
    private val explicitName: String?,
    private val ownerName: String?,
    private val fromBundle: (Boolean?) -> Any?,
    private val toBundle: (Any) -> Boolean?
) : PropertyDelegate<Any?, Any?> {

    /**
     * Set only by provideDelegate. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val key = name
        val bundle = thisRef as Bundle
        // A missing key hands fromBundle null. The false default comes back only when the key
        // holds a value of another type.
        return fromBundle(if (bundle.containsKey(key)) bundle.getBoolean(key, false) else null)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value != null) {
            val key = name
            // If toBundle returns null, the key is removed. Assigning null to the property skips
            // the write, so the Bundle stays unchanged.
            toBundle(value)?.let { (thisRef as Bundle).putBoolean(key, it) } ?: (thisRef as Bundle).remove(key)
        }
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): BooleanDelegate1 {
        // Explicit name, else "Owner::property", else the bare property name
        val key = explicitName ?: (ownerName ?: (property as? CallableReference)?.owner.let {
            if (it is KClass<*>) it.java.canonicalName else null
        }).let { prefix -> if (prefix != null) "$prefix::${property.name}" else property.name }
        name = key
        return this
    }
}
