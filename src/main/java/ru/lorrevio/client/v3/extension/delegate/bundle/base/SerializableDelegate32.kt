/*
 * Stores a property as a Serializable entry in the Bundle that is the receiver, converting through
 * toBundle on write and fromBundle on read. provideDelegate fixes the key first, and both
 * accessors cast the receiver to Bundle, which throws for any other receiver.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import java.io.Serializable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class SerializableDelegate32(
    private val name: String?,
    private val ownerName: String?,
    private val fromBundle: Serializable?.() -> Any?,
    private val toBundle: Any?.() -> Any?
) : PropertyDelegate<Any?, Any?> {

    private lateinit var bundleKey: String

    /**
     * getSerializable's result goes through as? Serializable, so a missing key reaches fromBundle
     * as null.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? =
        (thisRef as Bundle).getSerializable(bundleKey).let { (it as? Serializable).fromBundle() }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Null is not stored, and a toBundle result that is neither null nor Serializable throws
        // ClassCastException.
        if (value != null)
        (thisRef as Bundle).putSerializable(bundleKey, value.toBundle() as Serializable?)
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): SerializableDelegate32 {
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
