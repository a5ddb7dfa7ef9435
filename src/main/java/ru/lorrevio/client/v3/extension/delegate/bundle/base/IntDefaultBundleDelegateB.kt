/*
 * Stores a property as an Int in an Android Bundle and returns defaultValue while its key is
 * missing. provideDelegate computes the key once. Every later get or set casts thisRef to Bundle,
 * so a non-Bundle receiver throws ClassCastException.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.jvm.java
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class IntDefaultBundleDelegateB(
        private val explicitName: String?,
        private val fallbackOwnerName: String?,
        private val defaultValue: Int
) : PropertyDelegate<Any?, Any?> {

    /**
     * Uninitialized until provideDelegate runs, so the property cannot be used before delegation
     * is set up.
     */
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return (thisRef as Bundle).let { if (it.containsKey(name)) it.getInt(name, 0) else null } ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Narrowing through Number means a Long such as 4294967297L is stored as 1. A null
        // assignment leaves the entry unchanged.
        value?.let { (thisRef as Bundle).putInt(name, (value as Number).toInt()) }
    }

    // Key is the explicit name, else "Owner::property", else the bare property name
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): IntDefaultBundleDelegateB {
        name = explicitName ?: (fallbackOwnerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { it + "::" + property.name } ?: property.name
        return this
    }
}
