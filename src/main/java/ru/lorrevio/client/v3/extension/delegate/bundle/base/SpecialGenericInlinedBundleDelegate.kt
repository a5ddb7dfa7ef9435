/*
 * Saves a property of a Bundle receiver as a nested Bundle under one key, with the reader and
 * writer lambdas handling the conversion. The key is resolved in provideDelegate, which must come
 * first, and both accessors rely on it afterwards.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class SpecialGenericInlinedBundleDelegate(
    private val keyOverride: String?,
    private val ownerName: String?,
    private val reader: (Bundle?) -> Any?,
    private val writer: (Any) -> Bundle?
) : PropertyDelegate<Any?, Any?> {
    
    lateinit var name: String
    
    /**
     * The cast requires a Bundle receiver; when the key is absent, reader gets null and decides
     * the result.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = reader((thisRef as Bundle).getBundle(name))
    
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A null value is ignored, so the previous nested Bundle stays.
        if (value != null) (thisRef as Bundle).putBundle(name, writer(value))
    }
    
    // Key: the explicit key, else "Owner::property", else the bare property name
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): SpecialGenericInlinedBundleDelegate {
        name = keyOverride ?: run {
            // Member properties of a class with a canonical name get that name as prefix, while
            // top-level or local ones fall back to the bare property name.
            val namespace = ownerName ?: (((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
            if (namespace != null) "$namespace::${property.name}" else property.name
        }
        return this
    }
}
