/*
 * Holds a property of a Bundle receiver as a Parcelable entry, with reader and writer converting
 * between the stored Parcelable and the value. provideDelegate sets the key once, and getValue and
 * setValue need it to be set before they run.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class SpecialGenericParcelableDelegate(
    private val keyOverride: String?,
    private val ownerName: String?,
    private val reader: (Parcelable?) -> Any?,
    private val writer: (Any) -> Parcelable?
) : PropertyDelegate<Any?, Any?> {
    
    /**
     * Uninitialised until provideDelegate assigns it; reading the property earlier throws.
     */
    lateinit var name: String
    
    /**
     * The receiver is cast to Bundle, and an absent or null entry is passed to reader as null.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = reader((thisRef as Bundle).getParcelable(name))
    
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Nothing is written when the value is null; a null returned by writer is still stored.
        if (value != null) (thisRef as Bundle).putParcelable(name, writer(value))
    }
    
    // Key: the explicit key, else "Owner::property", else the bare property name
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): SpecialGenericParcelableDelegate {
        name = keyOverride ?: run {
            // For example, item in a.b.List gives a.b.List::item, and a top-level property gives
            // item.
            val namespace = ownerName ?: (((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
            if (namespace != null) "$namespace::${property.name}" else property.name
        }
        return this
    }
}
