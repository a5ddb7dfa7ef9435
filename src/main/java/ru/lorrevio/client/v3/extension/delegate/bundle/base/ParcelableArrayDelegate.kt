/*
 * Binds a property to a Parcelable array entry of the Bundle it is declared on, with no conversion
 * and no default. provideDelegate sets the key before getValue and setValue use it.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ParcelableArrayDelegate(private val key: String?, private val ownerClassName: String?) : PropertyDelegate<Any?, Any?> {
    private lateinit var bundleKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // Returns null when the key is missing, since this delegate has no fallback.
        return (thisRef as Bundle).getParcelableArray(bundleKey)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A null writes nothing and leaves the previous array in place.
        value ?: return

        (thisRef as Bundle).putParcelableArray(bundleKey, value as Array<Parcelable>)
    }

    /**
     * thisRef is not used here; the key depends only on key, ownerClassName and the property.
     */
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ParcelableArrayDelegate {
        // Explicit key, else "<owner class>::<property>", else the bare property name
        bundleKey = key
                ?: (ownerClassName
                        ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                        ?.plus("::${property.name}")
                ?: property.name

        return this
    }
}
