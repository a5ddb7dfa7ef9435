/*
 * Stores a property of a Bundle receiver as CharSequence text under a derived key, with reader and
 * writer adapting between the text and the value. The key comes from provideDelegate, which
 * therefore has to run before the property is read or assigned.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class SpecialGenericCharSequenceDelegate7(
    private val keyOverride: String?,
    private val ownerName: String?,
    private val reader: (CharSequence?) -> Any?,
    private val writer: (Any) -> CharSequence?
) : PropertyDelegate<Any?, Any?> {
    
    lateinit var name: String
    
    /**
     * reader receives the stored text or null when nothing is stored, and its result is returned
     * directly.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = reader((thisRef as Bundle).getCharSequence(name))
    
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Only non-null values are written; setting null keeps whatever is already stored.
        if (value != null) (thisRef as Bundle).putCharSequence(name, writer(value))
    }
    
    // Key: the explicit key, else "Owner::property", else the bare property name
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): SpecialGenericCharSequenceDelegate7 {
        name = keyOverride ?: run {
            // For example, note in class a.b.View gives a.b.View::note; a package owner or missing
            // canonical name gives note.
            val namespace = ownerName ?: (((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
            if (namespace != null) "$namespace::${property.name}" else property.name
        }
        return this
    }
}
