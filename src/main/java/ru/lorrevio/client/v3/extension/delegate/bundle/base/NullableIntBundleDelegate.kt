/*
 * Backs a nullable Int property with an Android Bundle entry. A missing key reads as null, and a
 * present key reads through getInt. provideDelegate sets the key first, and both accessors then
 * operate on the Bundle passed as thisRef.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.jvm.java
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class NullableIntBundleDelegate(
    private val explicitName: String?,
    private val fallbackOwnerName: String?
) : PropertyDelegate<Any?, Any?> {

    /**
     * Assigned only by provideDelegate, so any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // Presence alone decides the result, so a key mapped to a non-Int value reads as 0 rather
        // than null.
        val isKey = (thisRef as Bundle).containsKey(name)

        return when {
            isKey -> thisRef.getInt(name, 0)
            else -> null
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A null assignment removes the stored entry.
        value.let {
            value.let {
                // The cast accepts only an Int or null, so assigning a Long or Double throws
                // ClassCastException instead of narrowing as the Number-based delegates do.
                when (val number = value as Int?) {
                    null -> (thisRef as Bundle).remove(name)
                    else -> (thisRef as Bundle).putInt(name, number)
                }
            }
        }
    }

    // Key is the explicit name, else "Owner::property", else the bare property name
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): NullableIntBundleDelegate {
        // Example: fallbackOwnerName "Args" with property page gives "Args::page". Without a
        // fallback, the owner's canonical name is used, or the bare "page" if none is available.
        name = explicitName ?: (fallbackOwnerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { it + "::" + property.name } ?: property.name
        return this
    }
}
