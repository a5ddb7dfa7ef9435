/*
 * Keeps a property of a Bundle receiver as a nested Bundle, with the given reader and writer
 * lambdas converting to and from the value. provideDelegate fixes the key first, and getValue and
 * setValue then use that key.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class SpecialGenericBundleDelegate(
    private val keyOverride: String?,
    private val ownerName: String?,
    private val reader: (Bundle?) -> Any?,
    private val writer: (Any) -> Bundle?
) : PropertyDelegate<Any?, Any?> {
    
    /**
     * Unset until provideDelegate runs, so any earlier read or write throws
     * UninitializedPropertyAccessException.
     */
    lateinit var name: String
    
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = reader((thisRef as Bundle).getBundle(name))
    
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Assigning null does nothing and leaves any older entry in place.
        if (value != null) (thisRef as Bundle).putBundle(name, writer(value))
    }
    
    // Key: the explicit key, else "Owner::property", else the bare property name
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): SpecialGenericBundleDelegate {
        name = keyOverride ?: run {
            // Top-level properties and classes without a canonical name use the bare name; for
            // example, token in class a.b.Screen becomes a.b.Screen::token.
            val namespace = ownerName ?: (((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
            if (namespace != null) "$namespace::${property.name}" else property.name
        }
        return this
    }
}
