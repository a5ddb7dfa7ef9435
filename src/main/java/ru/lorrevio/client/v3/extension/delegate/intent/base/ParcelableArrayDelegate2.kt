/*
 * Keeps a nullable Parcelable array in an extra of the host Intent under a name chosen in
 * provideDelegate from key, className or the owning class. getValue returns null when the extra is
 * missing, and setValue stores only non-null arrays.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ParcelableArrayDelegate2(private val key: String?, private val className: String?): PropertyDelegate<Any?, Array<out Parcelable>?> {

    private lateinit var name: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ParcelableArrayDelegate2 {
        // Explicit key first, then "<owner class>::<property>", else the bare property name
        val prefix = className
            ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        name = key ?: if (prefix != null) "$prefix::${property.name}" else property.name
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Array<out Parcelable>? {
        // thisRef is cast only in the accessors, so provideDelegate accepts any receiver while
        // reads and writes require an Intent.
        return (thisRef as Intent).getParcelableArrayExtra(name)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Array<out Parcelable>?) {
        value?.let { (thisRef as Intent).putExtra(name, it) }
    }
}
