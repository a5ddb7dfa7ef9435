/*
 * Reads and writes a nullable Parcelable Intent extra through a property delegate, with the key
 * computed once in provideDelegate and kept in a lateinit field.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ParcelableExtraDelegate19(
    private val explicitName: String?,
    private val ownerName: String?
) : PropertyDelegate<Any?, Any?> {
    private lateinit var name: String

    override fun getValue(intentInterceptor: Any?, property: KProperty<*>): Parcelable? =
        (intentInterceptor as Intent).getParcelableExtra(name)

    override fun setValue(intentInterceptor: Any?, property: KProperty<*>, value: Any?) {
        value?.let { (intentInterceptor as Intent).putExtra(name, value as Parcelable) }
    }

    override fun provideDelegate(
        intentInterceptor: Any?,
        property: KProperty<*>
    ): ParcelableExtraDelegate19 {
        // Key choice: explicitName as given; otherwise ownerName or the owning class's canonical
        // name, joined as "owner::property"; otherwise the bare property name. Example: ownerName
        // "a.B" and property "item" give "a.B::item".
        name =
                explicitName ?: (ownerName ?: (property as? CallableReference)?.owner?.let { (it as? KClass<*>)?.java?.canonicalName }
                )?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
