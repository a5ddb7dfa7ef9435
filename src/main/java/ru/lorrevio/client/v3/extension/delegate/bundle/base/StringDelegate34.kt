/*
 * Keeps a property as a String inside the Bundle that is the receiver, converting values with
 * toBundle and fromBundle. The key is set only when provideDelegate runs, and getValue and
 * setValue then cast the receiver to Bundle and use that key.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class StringDelegate34(
    private val name: String?,
    private val ownerName: String?,
    private val fromBundle: String?.() -> Any?,
    private val toBundle: Any?.() -> Any?
) : PropertyDelegate<Any?, Any?> {

    /**
     * Any access before provideDelegate has assigned this throws.
     */
    private lateinit var bundleKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? =
        (thisRef as Bundle).getString(bundleKey).fromBundle()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Only non-null values are written, and toBundle must return a String or null, or the cast
        // throws.
        if (value != null)
        (thisRef as Bundle).putString(bundleKey, value.toBundle() as String?)
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): StringDelegate34 {
        val ownerName = ownerName ?: (property as? CallableReference)?.owner
            ?.let { it as? KClass<*> }
            ?.java
            ?.canonicalName
        // Explicit name, else "Owner::property", else the bare property name
        val bundleKeyOnObject = name ?: ownerName?.let { "$it::${property.name}" } ?: property.name
        bundleKey = bundleKeyOnObject

        return this
    }
}
