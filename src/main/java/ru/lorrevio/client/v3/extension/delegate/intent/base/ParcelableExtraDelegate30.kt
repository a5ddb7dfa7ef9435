/*
 * Exposes a Parcelable extra of the receiving Intent as a delegated property. provideDelegate
 * settles the key before any access. getValue feeds the stored Parcelable, or null when the key is
 * missing, to fromExtra, and setValue puts toExtra's result under the key.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ParcelableExtraDelegate30(
    private val explicitName: String?,
    private val ownerPrefix: String?,
    private val fromExtra: (Parcelable?) -> Any,
    private val toExtra: (Any) -> Parcelable
) : PropertyDelegate<Any, Any?> {
    /**
     * Only provideDelegate assigns this, so a read or write before it throws. With ownerPrefix
     * "Main" and property item, the key is "Main::item".
     */
    private lateinit var name: String

    override fun getValue(thisRef: Any, property: KProperty<*>): Any {
        // thisRef must be an Intent; any other receiver fails the cast here.
        return fromExtra((thisRef as Intent).getParcelableExtra(name))
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        // Nulls are ignored, leaving an earlier extra under the key untouched.
        if (value != null) {
            (thisRef as Intent).putExtra(
                name,
                toExtra(value)
            )
        }
    }

    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): ParcelableExtraDelegate30 {
        // Explicit name, else "<owner>::<property>", else the bare property name
        name = explicitName
            ?: (ownerPrefix ?: (property as? CallableReference)?.owner?.let {
                (it as? KClass<*>)?.java?.canonicalName
            })?.let { "$it::${property.name}" }
            ?: property.name

        return this
    }
}
