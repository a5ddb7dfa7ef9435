/*
 * Maps a property onto a Parcelable extra of an Intent. Reads fall back to the given default when
 * the key holds nothing, and writes put the value under that same key. The key is computed in
 * provideDelegate when the delegate is bound.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Parcelable

import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.jvm.java

import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ParcelableExtraWithDefaultDelegate(
    private val explicitName: String?,
    private val ownerName: String?,
    private val defaultValue: Parcelable
) : PropertyDelegate<Any?, Any?> {

    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // thisRef must be the Intent itself, since any other receiver fails the cast with
        // ClassCastException.
        return (thisRef as Intent).getParcelableExtra<Parcelable>(name) ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value != null) {
            (thisRef as Intent).putExtra(name, value as Parcelable)
        }
    }

    /**
     * Example: with no explicit name and ownerName "a.B", a property named "item" gets the key
     * "a.B::item".
     */
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ParcelableExtraWithDefaultDelegate {
        // Extra key: explicit name, else "<owner class>::<property>", else the property name
        name = explicitName ?:
                ((ownerName ?:
                        (property as? CallableReference)
                            ?.owner
                            ?.let { (it as? KClass<*>)?.java?.canonicalName })
                        ?.let { "$it::${property.name}" }
                ?: property.name)
        return this
    }
}
