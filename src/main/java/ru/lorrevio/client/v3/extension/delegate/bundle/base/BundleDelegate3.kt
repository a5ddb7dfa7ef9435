/*
 * Stores a property's value as a nested Bundle inside the Bundle that owns the property,
 * converting it with toBundle on write and fromBundle on read. provideDelegate must run first to
 * fix the key, and getValue and setValue then read and write under that key.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class BundleDelegate3(
    private val name: String?,
    private val ownerName: String?,
    private val fromBundle: Bundle?.() -> Any?,
    private val toBundle: Any?.() -> Any?
) : PropertyDelegate<Any?, Any?> {

    /**
     * Set once by provideDelegate, so reading or writing the property before then throws.
     */
    private lateinit var bundleKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? =
        (thisRef as Bundle).getBundle(bundleKey).fromBundle()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Null is never written, so assigning null leaves any earlier entry under the key in
        // place.
        if (value != null)
        (thisRef as Bundle).putBundle(bundleKey, value.toBundle() as Bundle?)
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): BundleDelegate3 {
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
