package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Parcelable

import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.jvm.java

import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Maps a property on an Intent to one Parcelable extra. Reads give null when the extra is absent.
 */
class ParcelableExtraDelegate(
    private val explicitName: String?,
    private val ownerName: String?
) : PropertyDelegate {

    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return (thisRef as Intent).getParcelableExtra<Parcelable>(name)
    }

    /**
     * Null is not written, so assigning null leaves any earlier extra in place.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value != null) {
            (thisRef as Intent).putExtra(name, value as Parcelable)
        }
    }

    /**
     * Example: owner com.example.Foo and property user give key "com.example.Foo::user". An owner
     * with no canonical name falls back to "user".
     */
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ParcelableExtraDelegate {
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
