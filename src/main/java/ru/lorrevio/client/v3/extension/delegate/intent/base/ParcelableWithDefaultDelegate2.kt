/*
 * Binds a non-null Parcelable property of type T to an Intent extra, returning defaultValue when
 * nothing is stored. Writes of null are dropped, so once an extra is set this property cannot
 * bring the default back.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class ParcelableWithDefaultDelegate2<T : Parcelable>(
    private val explicitKey: String?,
    private val ownerName: String?,
    private val defaultValue: T
) : PropertyDelegate<Any, Any?> {

    private lateinit var extraKey: String

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        return (thisRef as Intent).getParcelableExtra<T>(extraKey) ?: defaultValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        if (value != null) {
            thisRef as Intent
            thisRef.putExtra(extraKey, value as T)
        }
    }

    /**
     * If explicitKey is null and no owner name resolves, the key is the bare property name, so two
     * such properties with one name share an extra.
     */
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ParcelableWithDefaultDelegate2<T> {
        extraKey = explicitKey
            ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" }
            ?: property.name
        return this
    }
}
