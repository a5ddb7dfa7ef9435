package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import java.io.Serializable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class SerializableWithDefaultDelegate<T : Serializable>(
    private val explicitKey: String?,
    private val ownerName: String?,
    private val defaultValue: T
) : PropertyDelegate {

    private lateinit var extraKey: String

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        // T is erased, so this cast only filters null. Any Serializable stored under the key is
        // returned as is, and only an absent extra gives defaultValue.
        return (thisRef as Intent).getSerializableExtra(extraKey) as? T ?: defaultValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        if (value != null) {
            thisRef as Intent
            thisRef.putExtra(extraKey, value as T)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): SerializableWithDefaultDelegate<T> {
        // Without an explicit key, two properties with the same name and owner resolve to the same
        // extra.
        extraKey = explicitKey
            ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" }
            ?: property.name
        return this
    }
}
