package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import android.os.Parcelable
import kotlin.jvm.java
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * thisRef must be a Bundle in every accessor, or the cast fails.
 */
class ParcelableDelegate(
        private val key: String?,
        private val ownerName: String?,
        private val read: (value: Any?) -> Any?,
        private val write: (value: Any) -> Any) : PropertyDelegate<Any, Any?> {

    /**
     * Reads and writes one Parcelable as stored, under a key fixed in provideDelegate; a read
     * returns null when the key is absent.
     */
    constructor(explicitKey: String?, keyPrefix: String?) : this(explicitKey, keyPrefix, { it }, { it })

    /**
     * Set only in provideDelegate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var bundleKey: String

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? =
            read((thisRef as Bundle).getParcelable(bundleKey))


    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        // Assigning null is ignored rather than removing the key, so an earlier value stays
        // readable.
        if (value == null) return
        val bundleValue = write(value) as Parcelable
        (thisRef as Bundle).putParcelable(bundleKey, bundleValue)
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): ParcelableDelegate {
        val owner = ownerName ?: (property as? CallableReference)?.owner?.let {
            (it as? KClass<*>)?.java?.canonicalName
        }
        // For example, ownerName "args" and property "user" give "args::user".
        bundleKey = key ?: when (owner != null) {
            true -> owner + "::" + property.name
            false -> property.name
        }
        return this
    }
}
