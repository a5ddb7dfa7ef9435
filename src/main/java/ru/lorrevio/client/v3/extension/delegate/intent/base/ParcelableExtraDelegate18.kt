/*
 * Binds a property to a Parcelable extra of an Intent: provideDelegate fixes the extra key, and
 * getValue and setValue then read and write that key on the receiver, which must be an Intent.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ParcelableExtraDelegate18(private val explicitName: String?, private val ownerName: String?) : PropertyDelegate<Any?, Any?> {
    /**
     * Assigned only in provideDelegate, so that call must come before any get or set, or the
     * lateinit access throws.
     */
    private lateinit var name: String

    @Suppress("DEPRECATION")
    override fun getValue(intentInterceptor: Any?, property: KProperty<*>): Parcelable? = (intentInterceptor as Intent).getParcelableExtra(name)

    override fun setValue(intentInterceptor: Any?, property: KProperty<*>, value: Any?) {
        // Null is ignored and any earlier extra stays in place; a non-Parcelable value throws.
        value?.let { (intentInterceptor as Intent).putExtra(name, value as Parcelable) }
    }

    override fun provideDelegate(
        intentInterceptor: Any?,
        property: KProperty<*>
    ): ParcelableExtraDelegate18 {
        // Формирование имени
        name =
                explicitName ?: (ownerName ?: (property as? CallableReference)?.owner?.let { (it as? KClass<*>)?.java?.canonicalName }
                )?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
