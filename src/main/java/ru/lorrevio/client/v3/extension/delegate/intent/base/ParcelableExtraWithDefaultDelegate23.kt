/*
 * Gives a property a Parcelable value kept as an Intent extra, with a default when it is absent;
 * provideDelegate sets the key that getValue and setValue then share.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ParcelableExtraWithDefaultDelegate23(
    private val explicitName: String?,
    private val ownerName: String?,
    private val defaultValue: Parcelable
) : PropertyDelegate<Any?, Any?> {
    private lateinit var name: String

    /**
     * Example: with defaultValue d and no extra under name, this returns d; after a non-null
     * setValue it returns the stored extra.
     */
    override fun getValue(intentInterceptor: Any?, property: KProperty<*>): Parcelable =
        (intentInterceptor as Intent).getParcelableExtra(name) ?: defaultValue

    override fun setValue(intentInterceptor: Any?, property: KProperty<*>, value: Any?) {
        value?.let { (intentInterceptor as Intent).putExtra(name, value as Parcelable) }
    }

    /**
     * Returns this, so the same instance serves as the delegate for the property it just named.
     */
    override fun provideDelegate(intentInterceptor: Any?, property: KProperty<*>): ParcelableExtraWithDefaultDelegate23 {
        // Формирование имени
        name = explicitName ?: (ownerName
            ?: (property as? CallableReference)?.owner?.let { (it as? KClass<*>)?.java?.canonicalName }
            )?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
