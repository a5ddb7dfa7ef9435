package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Parcelable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Объект-делегат, предназначенный для c помощью методов [Intent.getParcelableExtra] и [Intent.putExtra] получения и сохранения
 * значения ключу (т.е. имени свойства, если не был указан [key]).
 */
class ParcelableExtraDelegate5(
    private val key: String?,
    private val defaultKeyName: String?,
    private val getValueTypeConverter: (Parcelable?) -> Any?,
    private val setValueTypeConverter: (Any) -> Parcelable?
) : PropertyDelegate<Any?, Any?> {
    /**
     * Set only in provideDelegate. Access before that throws, and one instance shared by two
     * properties keeps only the last key.
     */
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // The converter receives null when no extra exists under name.
        return getValueTypeConverter((thisRef as Intent).getParcelableExtra(name))
    }

    /**
     * A null value returns early, so the old extra is kept, not cleared. A null Parcelable from
     * the converter is still put.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        (value ?: return).let(setValueTypeConverter).let { value ->
            (thisRef as Intent).putExtra(name, value)
        }
    }

    /**
     * Example: owner canonical name "a.b.Screen" and property "item" give "a.b.Screen::item". If
     * the owner is not a KClass or has no canonical name, the key is just "item".
     */
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): ParcelableExtraDelegate5 {
        //  Если не был явно получен ключ, строим его из имени класса-владельца и имени свойства
        //  либо используем только имя свойства. Name precedence is key, then defaultKeyName, then
        //  the owning class's canonical name, then the bare property name.
        name =
            key
                ?: (defaultKeyName ?: (property as? CallableReference)?.owner?.let { owner ->
                    (owner as? KClass<*>)?.let { kClass ->
                        kClass.java.canonicalName
                    }
                })
                    ?.let { defaultKeyName ->
                        "$defaultKeyName::${property.name}"
                    }
                    ?: property.name

        return this
    }
}
