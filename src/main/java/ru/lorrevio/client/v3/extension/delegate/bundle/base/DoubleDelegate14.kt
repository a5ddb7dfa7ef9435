/*
 * Keeps a property in a single Double slot of the Bundle given as thisRef, with fromBundle and
 * toBundle converting in each direction. The key is resolved once by provideDelegate and then
 * shared by both accessors.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class DoubleDelegate14(
    private val explicitName: String?,
    private val ownerName: String?,
    private val fromBundle: (Double?) -> Any?,
    private val toBundle: (Any) -> Double?
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val key = name
        val bundle = thisRef as Bundle
        // A missing key reaches fromBundle as null. The 0.0 default appears only when the key
        // holds another type.
        return fromBundle(if (bundle.containsKey(key)) bundle.getDouble(key, 0.0) else null)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value != null) {
            val key = name
            // When toBundle returns null, the entry is deleted. Assigning null writes nothing.
            toBundle(value)?.let { (thisRef as Bundle).putDouble(key, it) } ?: (thisRef as Bundle).remove(key)
        }
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): DoubleDelegate14 {
        // Explicit name, else "Owner::property", else the bare property name
        val key = explicitName ?: (ownerName ?: (property as? CallableReference)?.owner.let {
            if (it is KClass<*>) it.java.canonicalName else null
        }).let { prefix -> if (prefix != null) "$prefix::${property.name}" else property.name }
        // For example, with no explicit name or ownerName and an owner class com.x.Foo, property
        // "rate" gets the key "com.x.Foo::rate".
        name = key
        return this
    }
}
