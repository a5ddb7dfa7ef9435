/*
 * Maps a property of a Bundle receiver onto a CharSequence entry, with reader turning the stored
 * text, or null, into the value and writer doing the reverse. The key is computed once in
 * provideDelegate, and every later get or set depends on it.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class SpecialGenericCharSequenceDelegate5(
    private val keyOverride: String?,
    private val ownerName: String?,
    private val reader: (CharSequence?) -> Any?,
    private val writer: (Any) -> CharSequence?
) : PropertyDelegate<Any?, Any?> {
    
    lateinit var name: String
    
    /**
     * The receiver must be a Bundle, or the cast throws; a missing key gives reader a null.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = reader((thisRef as Bundle).getCharSequence(name))
    
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Null assignments are skipped, but a null returned by writer is still stored under the
        // key.
        if (value != null) (thisRef as Bundle).putCharSequence(name, writer(value))
    }
    
    // Key: the explicit key, else "Owner::property", else the bare property name
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): SpecialGenericCharSequenceDelegate5 {
        name = keyOverride ?: run {
            // For example, property title in a.b.Form gives the key a.b.Form::title, while a
            // top-level property gives just title.
            val namespace = ownerName ?: (((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
            if (namespace != null) "$namespace::${property.name}" else property.name
        }
        return this
    }
}
