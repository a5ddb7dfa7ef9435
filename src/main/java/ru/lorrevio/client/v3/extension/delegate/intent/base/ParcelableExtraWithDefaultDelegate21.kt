/*
 * Maps a property onto a Parcelable extra of the receiving Intent with a fallback value; the extra
 * key is derived once in provideDelegate and reused by every read and write.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ParcelableExtraWithDefaultDelegate21(
    private val explicitName: String?,
    private val ownerName: String?,
    private val defaultValue: Parcelable
) : PropertyDelegate<Any?, Any?> {
    /**
     * Reassigned on each provideDelegate call, so one instance reused for two properties keeps the
     * key of the last one.
     */
    private lateinit var name: String

    override fun getValue(intentInterceptor: Any?, property: KProperty<*>): Parcelable =
        (intentInterceptor as Intent).getParcelableExtra(name) ?: defaultValue

    override fun setValue(intentInterceptor: Any?, property: KProperty<*>, value: Any?) {
        // A null assignment writes nothing, so a later read still returns the old extra or
        // defaultValue.
        value?.let { (intentInterceptor as Intent).putExtra(name, value as Parcelable) }
    }

    override fun provideDelegate(intentInterceptor: Any?, property: KProperty<*>):
            ParcelableExtraWithDefaultDelegate21 {
        // Формирование имени
        name = explicitName ?: (ownerName
            ?: (property as? CallableReference)?.owner?.let { (it as? KClass<*>)?.java?.canonicalName }
            )?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
