/*
 * Backs an Intent property with a Parcelable array extra, but reads fall back to a caller-supplied
 * array when the extra is missing, so the getter never yields null.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ParcelableArrayWithDefaultDelegate(
    private val key: String?,
    private val className: String?,
    private val defaultValue: Array<Parcelable>
) : PropertyDelegate<Any?, Any?> {

    private lateinit var extraKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // The same defaultValue instance is returned on every miss, so changes made to a returned
        // default show up in later reads.
        return (thisRef as Intent).getParcelableArrayExtra(extraKey) ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        value?.let {
            (thisRef as Intent).putExtra(extraKey, value as Array<Parcelable>)
        }
    }

    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): ParcelableArrayWithDefaultDelegate {
        // When className is null, the name comes from the property's owner. An owner that is not a
        // KClass, or a class with no canonical name, yields null here.
        val localClassName = className ?: (property as? CallableReference)?.owner.let {
            (it as? KClass<*>)?.java?.canonicalName
        }
        extraKey = key ?: localClassName?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
