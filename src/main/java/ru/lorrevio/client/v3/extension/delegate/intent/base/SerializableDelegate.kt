/*
 * Reads and writes one Serializable Intent extra as a nullable property, where null means the key
 * is absent. provideDelegate fixes the key before the first use and stores it in name for getValue
 * and setValue.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import java.io.Serializable
import kotlin.jvm.internal.CallableReference
import kotlin.jvm.java
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class SerializableDelegate<T : Serializable>(
    private val key: String?, private val className: String?
) : PropertyDelegate<Intent, T?> {

    private lateinit var name: String

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Intent, property: KProperty<*>): T? {
        return thisRef.getSerializableExtra(name) as? T
    }

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: T?) {
        // A null assignment is skipped rather than removing the extra, so setting the property to
        // null leaves the Intent unchanged.
        if (value != null) {
            thisRef.putExtra(name, value)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Intent, T?> {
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
