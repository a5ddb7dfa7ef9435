/*
 * Maps a property to an Int entry in an Android Bundle, falling back to defaultValue when the key
 * is absent. The key is fixed in provideDelegate, and getValue and setValue then read or write
 * that key on thisRef, which is cast to Bundle.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.jvm.java
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class IntDefaultBundleDelegate(
        private val explicitName: String?,
        private val fallbackOwnerName: String?,
        private val defaultValue: Int
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // If the key holds a non-Int value, getInt yields 0 rather than defaultValue, because the
        // default covers only a missing key.
        return (thisRef as Bundle).let { if (it.containsKey(name)) it.getInt(name, 0) else null } ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        value?.let { (thisRef as Bundle).putInt(name, (value as Number).toInt()) }
    }

    // Key is the explicit name, else "Owner::property", else the bare property name
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): IntDefaultBundleDelegate {
        // Example: fallbackOwnerName "Args" and property count give "Args::count". With no
        // fallback, an owner class without a canonical name, such as an anonymous one, leaves the
        // bare "count".
        name = explicitName ?: (fallbackOwnerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { it + "::" + property.name } ?: property.name
        return this
    }
}
