package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class StringDelegate(
    private val explicitKey: String?,
    private val keyPrefix: String?
) : PropertyDelegate {

    /**
     * Set once in provideDelegate. Reading or writing before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var propertyKey: String

    /**
     * Returns null when the key is missing or maps to a non-String value.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        val bundle = thisRef as Bundle
        return bundle.getString(propertyKey)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        val bundle = thisRef as Bundle
        // Null writes are skipped, so the stored string is never cleared through this property.
        value?.let {
            bundle.putString(propertyKey, value as String)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): StringDelegate {
        // Without an explicit key, use "<prefix or owner class>::<property name>"
        propertyKey = explicitKey ?: run {
            val prefix = keyPrefix
                ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
            if (prefix != null) "$prefix::${property.name}" else property.name
        }
        return this
    }
}
