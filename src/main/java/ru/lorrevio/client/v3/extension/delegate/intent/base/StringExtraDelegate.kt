package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Объект-делегат, предназначенный для c помощью методов [Intent.getStringExtra] и [Intent.putExtra] получения и сохранения
 * значения ключу (т.е. имени свойства, если не был указан [keyArg]).
 */
class StringExtraDelegate<T : Any>(
    private val keyArg: String?,
    private val nameArg: String?,
    private val getter: (String?) -> T?,
    private val setter: (T) -> String?,
) : PropertyDelegate<Any?, T?> {

    /**
     * Maps a property on an Intent to one String extra, as stored. getValue gives null when it is
     * absent; null is skipped, so an earlier value stays.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(explicitName: String?, ownerName: String?) :
            this(explicitName, ownerName, { it as T? }, { it as String })

    /**
     * Only provideDelegate sets this. Using the delegate without `by` throws on first access.
     */
    private lateinit var extraKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        // Null when the extra is missing. Getter maps that to the result, and the cast fails if
        // thisRef is not an Intent.
        val string = (thisRef as Intent).getStringExtra(extraKey)
        return getter(string)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        // Null is ignored, so a previously stored string is kept. A null String from the setter is
        // still put.
        if (value != null) {
            (thisRef as Intent).putExtra(extraKey, setter(value))
        }
    }

    // Key is the explicit one, else "<owner>::<property>", else the bare property name
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): StringExtraDelegate<T> {
        // Example: property "c" on class a.B, with no keyArg or nameArg, gives "a.B::c". nameArg is
        // a prefix, not a full key: "p" with property "id" gives "p::id". Each instance keeps one
        // key, so don't share it between properties.
        extraKey = keyArg ?: (nameArg ?: (property as? CallableReference)?.let {
            (it.owner as? KClass<*>)?.java?.canonicalName
        })?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
