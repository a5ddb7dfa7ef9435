/*
 * Stores a nullable Parcelable property of type T as an Intent extra, under a key resolved once
 * when the property is declared. Reads return null when the extra is absent.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class ParcelableDelegate2<T : Parcelable>(
    private val explicitKey: String?,
    private val ownerName: String?
) : PropertyDelegate<Any, Any?> {

    /**
     * Being lateinit, reading or writing before provideDelegate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var extraKey: String

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        return (thisRef as Intent).getParcelableExtra(extraKey)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        if (value != null) {
            thisRef as Intent
            // T is erased here, so a Parcelable of a different class than T is stored without
            // complaint.
            thisRef.putExtra(extraKey, value as T)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ParcelableDelegate2<T> {
        extraKey = explicitKey
            ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" }
            ?: property.name
        return this
    }
}
