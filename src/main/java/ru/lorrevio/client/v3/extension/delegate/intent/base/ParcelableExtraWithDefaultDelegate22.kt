/*
 * Stores a Parcelable property in an Intent extra and reads it back with a default, keying the
 * extra by a name fixed in provideDelegate before any access.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ParcelableExtraWithDefaultDelegate22(
    private val explicitName: String?,
    private val ownerName: String?,
    private val defaultValue: Parcelable
) : PropertyDelegate<Any?, Any?> {
    private lateinit var name: String

    override fun getValue(intentInterceptor: Any?, property: KProperty<*>): Parcelable =
        (intentInterceptor as Intent).getParcelableExtra(name) ?: defaultValue

    override fun setValue(intentInterceptor: Any?, property: KProperty<*>, value: Any?) {
        value?.let { (intentInterceptor as Intent).putExtra(name, value as Parcelable) }
    }

    override fun provideDelegate(intentInterceptor: Any?, property: KProperty<*>): 
        ParcelableExtraWithDefaultDelegate22 {
        // Формирование имени
        name = explicitName ?: (ownerName
            ?: (property as? CallableReference)?.owner?.let { (it as? KClass<*>)?.java?.canonicalName }
            )?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
