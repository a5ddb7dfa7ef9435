/*
 * Keeps a property of a Bundle receiver in a CharSequence entry, with the supplied lambdas
 * converting the stored text to the value and back. provideDelegate computes the key once, and the
 * accessors then share it with no further lookup.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class SpecialGenericCharSequenceDelegate8(
    private val keyOverride: String?,
    private val ownerName: String?,
    private val reader: (CharSequence?) -> Any?,
    private val writer: (Any) -> CharSequence?
) : PropertyDelegate<Any?, Any?> {
    
    /**
     * Assigned only in provideDelegate, so any access before that throws.
     */
    lateinit var name: String
    
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = reader((thisRef as Bundle).getCharSequence(name))
    
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Setting null writes nothing; a null from writer stores a null entry.
        if (value != null) (thisRef as Bundle).putCharSequence(name, writer(value))
    }
    
    // Key: the explicit key, else "Owner::property", else the bare property name
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): SpecialGenericCharSequenceDelegate8 {
        name = keyOverride ?: run {
            // An explicit ownerName wins over the reflected owner; for example, ownerName X with
            // property id gives X::id.
            val namespace = ownerName ?: (((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
            if (namespace != null) "$namespace::${property.name}" else property.name
        }
        return this
    }
}
