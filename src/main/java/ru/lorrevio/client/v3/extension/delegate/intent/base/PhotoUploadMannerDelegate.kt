/*
 * Backs a non-null property with a Serializable extra of an Intent and substitutes defaultValue
 * when the extra is missing. provideDelegate fixes the key once and keeps it in name, which the
 * getter and setter share.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import java.io.Serializable
import kotlin.jvm.internal.CallableReference
import kotlin.jvm.java
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PhotoUploadMannerDelegate<T : Serializable>(
    private val key: String?,
    private val className: String?,
    private val defaultValue: T
) : PropertyDelegate<Intent, T> {

    private lateinit var name: String

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Intent, property: KProperty<*>): T {
        // A missing key, or an Intent with no extras at all, makes getSerializableExtra return
        // null, so the elvis yields defaultValue.
        return thisRef.getSerializableExtra(name) as? T ?: defaultValue
    }

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: T) {
        if (value != null) {
            thisRef.putExtra(name, value)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Intent, T> {
        name = key ?: run {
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
