package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Объект-делегат, предназначенный для c помощью методов [Intent.getParcelableExtra] и [Intent.putExtra] получения и сохранения
 * значения ключу (т.е. имени свойства, если не был указан [keyArg]).
 */
class ParcelableExtraDelegate<T : Any, R : Parcelable>(
    private val keyArg: String? = null,
    private val nameArg: String? = null,
    private val getter: (R?) -> T?,
    private val setter: (T) -> R?,
) : PropertyDelegate<Any?, T?> {

    /**
     * Maps a property on an Intent to one Parcelable extra, as stored. Reads give null when the
     * extra is absent; assigning null never removes an earlier extra.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(explicitName: String?, ownerName: String?) :
            this(explicitName, ownerName, { it as T? }, { it as R })

    /**
     * Set only by provideDelegate, so reading or writing before the `by` binding throws.
     */
    private lateinit var extraKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        // The type argument is erased, so a stored Parcelable of another class is not rejected
        // here and can throw ClassCastException inside getter.
        val parcelable = (thisRef as Intent).getParcelableExtra<R>(extraKey)
        return getter(parcelable)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        // A null assignment is ignored, so an extra already stored under this key stays in place,
        // while a null result from setter is stored as a null value.
        if (value != null) {
            (thisRef as Intent).putExtra(extraKey, setter(value))
        }
    }

    // Key is the explicit one, else "<owner>::<property>", else the bare property name
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): ParcelableExtraDelegate<T, R> {
        // Example: no keyArg or nameArg, and property "c" on class a.B, gives key "a.B::c". If
        // the owner is not a KClass or has no canonical name, the key is just "c".
        extraKey = keyArg ?: (nameArg ?: (property as? CallableReference)?.let {
            (it.owner as? KClass<*>)?.java?.canonicalName
        })?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
