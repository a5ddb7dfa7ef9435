/*
 * Keeps an ArrayList of Parcelable T in a Bundle under a name that provideDelegate resolves once
 * from the property. It returns the given default list whenever the Bundle has no entry.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import android.os.Parcelable
import java.util.ArrayList
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class ParcelableArrayListDefaultDelegate<T : Parcelable>(
    private val key: String? = null,
    private val groupKey: String? = null,
    private val defaultValue: ArrayList<T>
) : PropertyDelegate<Bundle, ArrayList<T>?> {

    /**
     * Because this is lateinit, getValue and setValue throw until provideDelegate has assigned it.
     */
    private lateinit var name: String

    override fun getValue(thisRef: Bundle, property: KProperty<*>): ArrayList<T>? {
        // T is only a type argument here. The result is either the Bundle's list or the shared
        // defaultValue object.
        return thisRef.getParcelableArrayList<T>(name) ?: defaultValue
    }

    override fun setValue(thisRef: Bundle, property: KProperty<*>, value: ArrayList<T>?) {
        value?.let { thisRef.putParcelableArrayList(name, it) }
    }

    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): ParcelableArrayListDefaultDelegate<T> {
        // Explicit key, else "<prefix or owner class>::<property>", else the bare property name
        name = key ?: (groupKey ?: (property as? CallableReference)
            ?.let { (it.owner as? KClass<*>)?.java?.canonicalName })?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
