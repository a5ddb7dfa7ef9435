/*
 * Backs a nullable Int property with an Android Bundle entry. A read returns null when the key is
 * absent and the stored Int when it is present. provideDelegate must compute the key before either
 * accessor touches the Bundle passed as thisRef.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.jvm.java
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class NullableIntBundleDelegateB(
        private val explicitName: String?,
        private val fallbackOwnerName: String?
) : PropertyDelegate<Any?, Any?> {

    /**
     * Set only in provideDelegate, and reused unchanged by every read and write afterwards.
     */
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // Only key presence is checked, so a non-Int value under the key reads as 0.
        val isKey = (thisRef as Bundle).containsKey(name)
        return when {
            isKey -> thisRef.getInt(name, 0)
            else -> null
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        value?.let {
            value.let {
                // The cast admits only Int, so a Long or other Number throws ClassCastException
                // here.
                val number = value as Int?
                (thisRef as Bundle).run { if (number != null) putInt(name, number) else remove(name) }
            }
        }
    }

    // Key is the explicit name, else "Owner::property", else the bare property name
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): NullableIntBundleDelegateB {
        // An explicitName is used as given. Otherwise the owner prefix produces keys such as
        // "Args::page".
        name = explicitName ?: (fallbackOwnerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { it + "::" + property.name } ?: property.name
        return this
    }
}
