/*
 * Holds a class-based delegate for a nullable ArrayList of Parcelable extras on an Intent. key and
 * className are fixed when the delegate is constructed. provideDelegate resolves name by the same
 * order as the function-based delegates and returns this, so the constructed instance becomes the
 * delegate.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ParcelableArrayListDelegate(private val key: String?, private val className: String?) : PropertyDelegate<Intent, ArrayList<Parcelable>?> {

    private lateinit var name: String

    /**
     * Returns null when nothing is stored under name, and name must already be set by
     * provideDelegate.
     */
    override fun getValue(thisRef: Intent, property: KProperty<*>) = thisRef!!.getParcelableArrayListExtra<Parcelable>(name)

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: ArrayList<Parcelable>?) {
        if (value != null) thisRef!!.putParcelableArrayListExtra(name, value)
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ParcelableArrayListDelegate {
        // Explicit key first, then "<owner class>::<property>", then the bare property name
        var intentClassName = className
                ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        // With key and className both null, a property in class a.b.Screen named items uses
        // "a.b.Screen::items".
        name = key ?: intentClassName?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
