/*
 * Binds a nullable array of Parcelable to a parcelable-array extra of the host Intent, reading
 * with getParcelableArrayExtra and writing non-null arrays with putExtra. The name is fixed in
 * provideDelegate and must be set before either accessor runs.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ParcelableArrayDelegate1(private val key: String?, private val className: String?): PropertyDelegate<Any?, Array<out Parcelable>?> {

    private lateinit var name: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ParcelableArrayDelegate1 {
        // Explicit key first, then "<owner class>::<property>", else the bare property name
        val prefix = className
            ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        name = key ?: if (prefix != null) "$prefix::${property.name}" else property.name
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Array<out Parcelable>? {
        // Returns null when no parcelable-array extra is stored under name.
        return (thisRef as Intent).getParcelableArrayExtra(name)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Array<out Parcelable>?) {
        // Null writes are skipped, so the property cannot clear an existing extra.
        value?.let { (thisRef as Intent).putExtra(name, it) }
    }
}
