/*
 * Maps a property onto a Parcelable extra of the Intent that owns it. The key is chosen once in
 * provideDelegate, and both accessors use it. A read converts the stored Parcelable, or null if
 * absent, with fromExtra, and a write stores toExtra's output.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ParcelableExtraDelegate29(
    private val explicitName: String?,
    private val ownerPrefix: String?,
    private val fromExtra: (Parcelable?) -> Any,
    private val toExtra: (Any) -> Parcelable
) : PropertyDelegate<Any, Any?> {
    /**
     * Reading this before provideDelegate has run throws. If there is no explicitName or
     * ownerPrefix and the owner class has a null canonical name, as a local class does, the key is
     * just the property name.
     */
    private lateinit var name: String

    override fun getValue(thisRef: Any, property: KProperty<*>): Any {
        return fromExtra((thisRef as Intent).getParcelableExtra(name))
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        // A null value is skipped rather than removing the extra, so the previous value keeps
        // being read.
        if (value != null) {
            (thisRef as Intent).putExtra(
                name,
                toExtra(value)
            )
        }
    }

    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): ParcelableExtraDelegate29 {
        // Explicit name, else "<owner>::<property>", else the bare property name
        name = explicitName
            ?: (ownerPrefix ?: (property as? CallableReference)?.owner?.let {
                (it as? KClass<*>)?.java?.canonicalName
            })?.let { "$it::${property.name}" }
            ?: property.name

        return this
    }
}
