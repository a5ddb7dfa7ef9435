package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ParcelableExtraDelegate<T, R : Parcelable>(
    private val name: String? = null,
    private val ownerName: String? = null,
    private val reader: (R?) -> T?,
    private val writer: (T?) -> R?
) : PropertyDelegate<Intent, T?> {

    /**
     * Fixed once per delegated property by provideDelegate. Accessing it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var extraKey: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ParcelableExtraDelegate<T, R> {
        // Explicit name, else "<owner class>::<property>", else the bare property name
        extraKey = name ?: (ownerName ?: (property as? CallableReference)?.owner?.let {
            when (it) {
                is KClass<*> -> it.java.canonicalName
                else -> null
            }
        })?.let { "$it::${property.name}" } ?: property.name
        return this
    }

    override fun getValue(thisRef: Intent, property: KProperty<*>): T? {
        // The type argument is erased, so a stored Parcelable of another class is not rejected
        // here and can throw ClassCastException inside reader.
        val parcelable = thisRef.getParcelableExtra<R>(extraKey)

        return reader(parcelable)
    }

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: T?) {
        // Null is ignored and keeps an earlier extra, while a null result from writer is stored as
        // a null value.
        if (value != null) {
            val parcelable = writer(value)

            thisRef.putExtra(extraKey, parcelable)
        }
    }
}
