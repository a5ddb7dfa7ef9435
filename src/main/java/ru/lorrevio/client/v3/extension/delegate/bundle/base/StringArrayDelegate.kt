/*
 * Binds a nullable String array property to a receiver Bundle entry under a key chosen once by
 * provideDelegate. Reads give null when the key is absent, and null writes are dropped.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class StringArrayDelegate(
    private val key: String?,
    private val ownerName: String?
) : PropertyDelegate<Any?, Any?> {

    /**
     * A get or set before provideDelegate throws UninitializedPropertyAccessException.
     */
    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Array<String>? {
        // A receiver that is not a Bundle throws ClassCastException.
        return (thisRef as Bundle).getStringArray(name)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value != null) {
            (thisRef as Bundle).putCharSequenceArray(name, value as Array<String>)
        }
    }

    // Bundle key: explicit key, else "Owner::property", else the bare property name
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): StringArrayDelegate {
        name = key ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
            ?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
