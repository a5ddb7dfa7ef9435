/*
 * Provides a delegated-property accessor for a Parcelable kept in the receiver Bundle under a key
 * chosen once in provideDelegate. Getter and setter both depend on that key being set, so they
 * work only after Kotlin has bound the delegate to its property.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class ParcelableDelegateAlt(
    private val explicitKey: String?,
    private val keyPrefix: String?
) : PropertyDelegate<Any, Any?> {

    private lateinit var propertyKey: String

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? =
        (thisRef as Bundle).run {
            getParcelable<Parcelable>(propertyKey)
        }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        // Null assignments are dropped rather than removing the entry.
        value?.let {
            (thisRef as Bundle).putParcelable(propertyKey, value as Parcelable)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ParcelableDelegateAlt {
        // Without an explicit key, use "<prefix or owner class>::<property name>"
        propertyKey = explicitKey ?: run {
            // Example: with no prefix, a property title declared in class a.B gives the key
            // a.B::title.
            val prefix = keyPrefix
                ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
            if (prefix != null) "$prefix::${property.name}" else property.name
        }
        return this
    }
}
