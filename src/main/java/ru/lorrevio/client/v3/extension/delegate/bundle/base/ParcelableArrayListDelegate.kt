/*
 * Keeps an ArrayList of Parcelable T in a Bundle under a key chosen once in provideDelegate. Reads
 * yield null when no entry exists under that key.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import android.os.Parcelable
import java.util.ArrayList
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class ParcelableArrayListDelegate<T : Parcelable>(
    private val key: String? = null,
    private val groupKey: String? = null
) : PropertyDelegate<Bundle, ArrayList<T>?> {

    private lateinit var name: String

    override fun getValue(thisRef: Bundle, property: KProperty<*>): ArrayList<T>? {
        return thisRef.getParcelableArrayList<T>(name)
    }

    override fun setValue(thisRef: Bundle, property: KProperty<*>, value: ArrayList<T>?) {
        // Only non-null lists are written, and null leaves the previous entry.
        value?.let { thisRef.putParcelableArrayList(name, it) }
    }

    /**
     * If no key or groupKey was given and the owner is not a KClass or has no canonical name, the
     * bare property name is the key.
     */
    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): ParcelableArrayListDelegate<T> {
        // Explicit key, else "<prefix or owner class>::<property>", else the bare property name
        name = key ?: (groupKey ?: (property as? CallableReference)
            ?.let { (it.owner as? KClass<*>)?.java?.canonicalName })?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
