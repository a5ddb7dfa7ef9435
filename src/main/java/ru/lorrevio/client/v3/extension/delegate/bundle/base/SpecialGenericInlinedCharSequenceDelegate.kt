/*
 * Backs a property of a Bundle receiver with a CharSequence entry, using reader and writer to
 * convert between the text and the value. provideDelegate stores the key, so it runs before
 * getValue or setValue, and these then read and write only that entry.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class SpecialGenericInlinedCharSequenceDelegate(
    private val keyOverride: String?,
    private val ownerName: String?,
    private val reader: (CharSequence?) -> Any?,
    private val writer: (Any) -> CharSequence?
) : PropertyDelegate<Any?, Any?> {
    
    lateinit var name: String
    
    /**
     * A missing entry reaches reader as null, and reader's output becomes the property value.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = reader((thisRef as Bundle).getCharSequence(name))
    
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Null values are never written, and assigning null leaves the old text in place.
        if (value != null) (thisRef as Bundle).putCharSequence(name, writer(value))
    }
    
    // Key: the explicit key, else "Owner::property", else the bare property name
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): SpecialGenericInlinedCharSequenceDelegate {
        name = keyOverride ?: run {
            // For example, label in a.b.Card becomes a.b.Card::label; without a resolvable class
            // it stays label.
            val namespace = ownerName ?: (((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
            if (namespace != null) "$namespace::${property.name}" else property.name
        }
        return this
    }
}
