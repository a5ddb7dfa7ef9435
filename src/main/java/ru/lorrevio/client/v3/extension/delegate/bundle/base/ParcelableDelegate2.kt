/*
 * Binds a delegated property of a Bundle to one Parcelable entry. provideDelegate runs once when
 * the property is declared and fixes bundleKey. getValue then passes the stored Parcelable through
 * read, and setValue passes a non-null value through write before storing it. The secondary
 * constructor uses identity functions for both.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import android.os.Parcelable
import kotlin.jvm.java
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ParcelableDelegate2(
        private val key: String?,
        private val ownerName: String?,
        private val read: (value: Any?) -> Any?,
        private val write: (value: Any) -> Any) : PropertyDelegate<Any, Any?> {

    /**
     * Returns null when the key is absent, since this form has no default.
     */
    constructor(key: String?, className: String?) : this(key, className, { it }, { it })

    /**
     * Set only in provideDelegate; reading or writing before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bundleKey: String

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? =
            read((thisRef as Bundle).getParcelable(bundleKey))


    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        // Null writes are ignored, so an earlier entry under bundleKey stays.
        if (value == null) return
        // write must return a Parcelable, or this cast throws ClassCastException.
        val bundleValue = write(value) as Parcelable
        (thisRef as Bundle).putParcelable(bundleKey, bundleValue)
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): ParcelableDelegate2 {
        val owner = ownerName ?: (property as? CallableReference)?.owner?.let {
            (it as? KClass<*>)?.java?.canonicalName
        }
        // With key and ownerName null and a property "id" in class "p.Q", the key is "p.Q::id".
        bundleKey = key ?: when (owner != null) {
            true -> owner + "::" + property.name
            false -> property.name
        }
        return this
    }
}
