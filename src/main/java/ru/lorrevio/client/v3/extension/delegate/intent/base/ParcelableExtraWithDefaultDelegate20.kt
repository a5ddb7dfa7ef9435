/*
 * Delegates a property to a Parcelable Intent extra that never reads as null: getValue falls back
 * to defaultValue, and setValue writes under the key that provideDelegate must compute first.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ParcelableExtraWithDefaultDelegate20(private val explicitName: String?, private val ownerName: String?, private val defaultValue: Parcelable) : PropertyDelegate<Any?, Any?> {
    private lateinit var name: String

    override fun getValue(intentInterceptor: Any?, property: KProperty<*>): Parcelable =
        (intentInterceptor as Intent).getParcelableExtra(name) ?: defaultValue

    override fun setValue(intentInterceptor: Any?, property: KProperty<*>, value: Any?) {
        value?.let { (intentInterceptor as Intent).putExtra(name, value as Parcelable) }
    }

    override fun provideDelegate(intentInterceptor: Any?, property: KProperty<*>): ParcelableExtraWithDefaultDelegate20 {
        // Формирование имени
        name = explicitName ?: (ownerName
            ?: (property as? CallableReference)?.owner?.let { (it as? KClass<*>)?.java?.canonicalName }
            )?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
