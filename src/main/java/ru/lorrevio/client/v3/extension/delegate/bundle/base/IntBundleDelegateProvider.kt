/*
 * Backs a property with an Int entry in an Android Bundle. A read returns the stored value when
 * its key exists, and the constructor default otherwise. provideDelegate must run first to fix the
 * key, which both accessors then use on the Bundle passed as thisRef.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.jvm.java
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class IntBundleDelegateProvider(
        private val explicitName: String?,
        private val fallbackOwnerName: String?,
        private val defaultValue: Int
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return (thisRef as Bundle).let { if (it.containsKey(name)) it.getInt(name, 0) else null } ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Any Number is narrowed with toInt, so 2.9 stores 2 and 4294967297L stores 1. Null writes
        // nothing, and a non-Number throws ClassCastException.
        value?.let { (thisRef as Bundle).putInt(name, (value as Number).toInt()) }
    }

    // Key is the explicit name, else "Owner::property", else the bare property name
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): IntBundleDelegateProvider {
        name = explicitName ?: (fallbackOwnerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { it + "::" + property.name } ?: property.name
        return this
    }
}
