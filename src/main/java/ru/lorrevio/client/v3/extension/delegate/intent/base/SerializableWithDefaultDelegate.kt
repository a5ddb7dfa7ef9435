package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import java.io.Serializable
import kotlin.jvm.internal.CallableReference
import kotlin.jvm.java
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Serializable extra with a fallback. Missing or unreadable values give defaultValue, which the
 * Intent never receives.
 */
class SerializableWithDefaultDelegate<T : Serializable>(
    private val key: String?,
    private val className: String?,
    private val defaultValue: T
) : PropertyDelegate<Intent, T> {

    /**
     * Assigned during provideDelegate. Any earlier getValue or setValue throws.
     */
    private lateinit var name: String

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Intent, property: KProperty<*>): T {
        // T is erased, so this cast only filters null. Any Serializable stored under the key is
        // returned as is.
        return thisRef.getSerializableExtra(name) as? T ?: defaultValue
    }

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: T) {
        if (value != null) {
            thisRef.putExtra(name, value)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Intent, T> {
        // The name is stored on this instance, so sharing one instance between two properties
        // keeps only the last key. Without an explicit key, two properties with the same name and
        // owner resolve to the same extra.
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
