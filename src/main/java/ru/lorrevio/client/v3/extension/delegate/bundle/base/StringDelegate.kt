/*
 * Maps a delegated property on a Bundle to a single String entry. provideDelegate resolves the key
 * from an explicit key, then ownerName, then the owning class name. It returns this delegate, so
 * getValue and setValue share that key.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.java
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class StringDelegate(
        private val key: String?,
        private val ownerName: String?,
        private val read: (value: Any?) -> Any?,
        private val write: (value: Any) -> Any) : PropertyDelegate<Any, Any?>
{

    /**
     * With identity read and write, values are read and stored as plain Strings.
     */
    constructor(explicitKey: String?, keyPrefix: String?) : this(explicitKey, keyPrefix, { it }, { it })

    private lateinit var bundleKey: String

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        // Bundle.getString returns null both for a missing key and for an entry of another type.
        return read((thisRef as Bundle).getString(bundleKey))
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        if (value == null) return
        // write must return a String; with the identity write, assigning a non-String throws
        // ClassCastException.
        val bundleValue = write(value) as String
        (thisRef as Bundle).putString(bundleKey, bundleValue)
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): StringDelegate {
        val owner = ownerName ?: (property as? CallableReference)?.owner?.let {
            (it as? KClass<*>)?.java?.canonicalName
        }
        bundleKey = key ?: when (owner != null) {
            // For example, ownerName "Screen" and property "title" give the key "Screen::title".
            true -> owner + "::" + property.name
            false -> property.name
        }
        return this
    }
}
