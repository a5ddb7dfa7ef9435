/*
 * Backs a property with a Boolean entry in an Android Bundle. A read returns the stored value when
 * its key is present, and the constructor default when it is absent. provideDelegate fixes the key
 * once, and getValue and setValue then use that key on the Bundle passed as thisRef.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.jvm.java
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class BooleanDefaultBundleDelegate(
    private val explicitName: String?,
    private val fallbackOwnerName: String?,
    private val defaultValue: Boolean
) : PropertyDelegate<Any?, Any?> {

    /**
     * Assigned only in provideDelegate, so reading or writing the property before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // The default applies only to a missing key: a key that holds a non-Boolean value makes
        // getBoolean return false.
        return (thisRef as Bundle).let { if (it.containsKey(name)) it.getBoolean(name, false) else null } ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A null assignment writes nothing, and a non-Boolean value throws ClassCastException.
        value?.let { (thisRef as Bundle).putBoolean(name, value as Boolean) }
    }

    // Key is the explicit name, else "Owner::property", else the bare property name
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): BooleanDefaultBundleDelegate {
        name = explicitName ?: (fallbackOwnerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { it + "::" + property.name } ?: property.name
        return this
    }
}
