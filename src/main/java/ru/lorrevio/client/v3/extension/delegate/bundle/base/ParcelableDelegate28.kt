/*
 * Keeps a property as a Parcelable entry in the Bundle that is the receiver, mapping values
 * through toBundle on write and fromBundle on read. provideDelegate resolves the key once, before
 * any get or set, and the receiver must be a Bundle or the cast throws.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ParcelableDelegate28(
    private val name: String?,
    private val ownerName: String?,
    private val fromBundle: Parcelable?.() -> Any?,
    private val toBundle: Any?.() -> Any?
) : PropertyDelegate<Any?, Any?> {

    private lateinit var bundleKey: String

    /**
     * A missing key gives null, which fromBundle still receives and may map to a default.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? =
        (thisRef as Bundle).getParcelable<Parcelable>(bundleKey).fromBundle()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value != null)
        (thisRef as Bundle).putParcelable(bundleKey, value.toBundle() as Parcelable?)
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): ParcelableDelegate28 {
        val ownerName = ownerName ?: (property as? CallableReference)?.owner
            ?.let { it as? KClass<*> }
            ?.java
            ?.canonicalName
        // Explicit name, else "Owner::property", else the bare property name
        val bundleKeyOnObject = name ?: ownerName?.let { "$it::${property.name}" } ?: property.name
        // For example, with no name, owner class a.B and property count, the key becomes
        // a.B::count.
        bundleKey = bundleKeyOnObject

        return this
    }
}
