/*
 * A Parcelable delegate whose read function must return a non-null value, so read decides what a
 * missing entry reads as. provideDelegate fixes the key once, and each later getValue and setValue
 * on the Bundle receiver uses that key.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import android.os.Parcelable
import kotlin.jvm.java
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ParcelableDelegate5(
        private val key: String?,
        private val ownerName: String?,
        private val read: (value: Any?) -> Any,
        private val write: (value: Any) -> Any) : PropertyDelegate<Any, Any?>
{

    /**
     * lateinit, so provideDelegate must assign it before any access.
     */
    private lateinit var bundleKey: String

    override fun getValue(thisRef: Any, property: KProperty<*>): Any {
        // A thisRef that is not a Bundle throws ClassCastException here.
        return read((thisRef as Bundle).getParcelable(bundleKey))
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        if (value == null) return
        // A value that write does not turn into a Parcelable fails this cast.
        val bundleValue = write(value) as Parcelable
        (thisRef as Bundle).putParcelable(bundleKey, bundleValue)
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): ParcelableDelegate5 {
        // When ownerName is given, it replaces the class name even if the property has an owner
        // class.
        val owner: String? = ownerName ?: (property as? CallableReference)?.owner?.let {
            (it as? KClass<*>)?.java?.let {
                it.canonicalName
            }
        }
        // An explicit key is used unchanged, with no owner prefix added.
        bundleKey = key ?: when (owner != null) {
            true -> owner + "::" + property.name
            false -> property.name
        }
        return this
    }
}
