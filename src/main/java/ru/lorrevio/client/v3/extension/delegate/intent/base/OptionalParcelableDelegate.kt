/*
 * Stores an optional Parcelable as an Intent extra, and a read returns null when the key is
 * missing. provideDelegate picks the key once: it uses key if given, else className, else the
 * owner class's canonical name. It keeps the key in name for later reads and writes.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.jvm.java
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class OptionalParcelableDelegate<T : Parcelable?>(
    private val key: String?, private val className: String?
) : PropertyDelegate<Intent, T?> {

    private lateinit var name: String

    override fun getValue(thisRef: Intent, property: KProperty<*>): T? {
        return thisRef.getParcelableExtra(name)
    }

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: T?) {
        if (value != null) {
            thisRef.putExtra(name, value)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Intent, T?> {
        name = key ?: run {
            // When the owner is not a KClass, or its canonical name is null as it is for local or
            // anonymous classes, the bare property name becomes the key.
            val className: String? = className
                ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName

            if (className != null)
                "$className::${property.name}"
            else
                property.name
        }
        return this
    }
}
