package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import android.os.Parcelable
import kotlin.jvm.java
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ParcelableDelegate4(
        private val key: String?,
        private val ownerName: String?,
        private val read: (value: Any?) -> Any?,
        private val write: (value: Any) -> Any) : PropertyDelegate<Any, Any?>
{

    /**
     * The receiver must be a Bundle; any other thisRef throws ClassCastException. A missing key or
     * a null entry falls back to defaultValue; setting null does not remove the entry, the old one
     * remains.
     */
    constructor(key: String?, className: String?, defaultValue: Parcelable?) :
            this(key, className, { it ?: defaultValue }, { it })

    private lateinit var bundleKey: String

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        return read((thisRef as Bundle).getParcelable(bundleKey))
    }


    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        if (value == null) return
        val bundleValue = write(value) as Parcelable
        (thisRef as Bundle).putParcelable(bundleKey, bundleValue)
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): ParcelableDelegate4 {
        // Reflection applies only when ownerName is null and the property is a CallableReference.
        // Otherwise owner stays null.
        val owner: String? = ownerName ?: (property as? CallableReference)?.let {
            (it.owner as? KClass<*>)?.java?.let {
                it.canonicalName
            }
        }
        // With owner null, the key is just the property name. Same-named properties of different
        // classes then share one entry in the same Bundle.
        bundleKey = key ?: when (owner != null) {
            true -> owner + "::" + property.name
            false -> property.name
        }
        return this
    }
}
