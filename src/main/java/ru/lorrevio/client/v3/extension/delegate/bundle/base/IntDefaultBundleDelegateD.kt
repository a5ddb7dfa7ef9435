/*
 * Binds a property to an Int value in an Android Bundle, reporting defaultValue when the key is
 * absent. The key is settled in provideDelegate before any access. Both accessors then cast
 * thisRef to Bundle and use that same key.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.jvm.java
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class IntDefaultBundleDelegateD(
        private val explicitName: String?,
        private val fallbackOwnerName: String?,
        private val defaultValue: Int
) : PropertyDelegate<Any?, Any?> {

    /**
     * Set once per delegate in provideDelegate, and shared by every later read and write of the
     * property.
     */
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return (thisRef as Bundle).let { if (it.containsKey(name)) it.getInt(name, 0) else null } ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        value?.let { (thisRef as Bundle).putInt(name, (value as Number).toInt()) }
    }

    // Key is the explicit name, else "Owner::property", else the bare property name
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): IntDefaultBundleDelegateD {
        name = explicitName ?: (fallbackOwnerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { it + "::" + property.name } ?: property.name
        return this
    }
}
