/*
 * Stores a delegated property of an Intent as a Parcelable extra, with fromIntent mapping what is
 * read and toParcelable mapping what is written. The key is chosen once in provideDelegate and
 * then shared by getValue and setValue.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ParcelableExtraDelegate9(
    private val explicitName: String?,
    private val ownerName: String?,
    private val fromIntent: (Any?) -> Any?,
    private val toParcelable: (Any) -> Any?
) : PropertyDelegate<Any?, Any?> {

    private lateinit var extraName: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return fromIntent((thisRef as Intent).getParcelableExtra<Parcelable>(extraName))
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Only non-null values are written; null leaves any existing extra untouched.
        if (value != null) {
            val parcelable: Parcelable? = toParcelable(value) as Parcelable?
            (thisRef as Intent).putExtra(extraName, parcelable)
        }
    }

    // Extra key: the explicit name, else "Owner::property", else the bare property name
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): ParcelableExtraDelegate9 {
        // explicitName wins even when ownerName is set; with neither name, the owner comes from
        // the property reference only when that owner is a class.
        extraName = explicitName ?: "${(ownerName ?: (property as? CallableReference)?.owner
                                            ?.let { (it as? KClass<*>)?.java?.canonicalName })
            ?.let { "$it::" } ?: ""
        }${property.name}"
        return this
    }
}
