/*
 * Reads and writes a property as an Int entry of an Android Bundle, with defaultValue used when no
 * entry exists. provideDelegate derives the key first. After that, get and set use only that key
 * on the Bundle passed as thisRef.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.jvm.java
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class IntDefaultBundleDelegateC(
        private val explicitName: String?,
        private val fallbackOwnerName: String?,
        private val defaultValue: Int
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // The let yields null only when containsKey is false, so the elvis substitutes
        // defaultValue just for an absent key, never for a stored 0.
        return (thisRef as Bundle).let { if (it.containsKey(name)) it.getInt(name, 0) else null } ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        value?.let { (thisRef as Bundle).putInt(name, (value as Number).toInt()) }
    }

    // Key is the explicit name, else "Owner::property", else the bare property name
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): IntDefaultBundleDelegateC {
        // With fallbackOwnerName "Screen" and property tab, the key is "Screen::tab". An
        // explicitName such as "tab_id" is used verbatim without any owner prefix.
        name = explicitName ?: (fallbackOwnerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { it + "::" + property.name } ?: property.name
        return this
    }
}
