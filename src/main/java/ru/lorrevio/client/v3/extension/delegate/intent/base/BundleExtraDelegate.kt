package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Объект-делегат, предназначенный для c помощью методов [Intent.getBundleExtra] и [Intent.putExtra] получения и сохранения
 * значения ключу (т.е. имени свойства, если не был указан [key]).
 */
class BundleExtraDelegate(
    private val key: String? = null,
    private val defaultKeyName: String? = null,
    private val getValueTypeConverter: (Bundle?) -> Any?,
    private val setValueTypeConverter: (Any) -> Bundle?
) : PropertyDelegate<Any?, Any?> {
    /**
     * Set only in provideDelegate. Reading or writing the property earlier throws, and one
     * instance shared by two properties keeps only the last key.
     */
    private lateinit var name: String

    /**
     * The converter must produce a value even from a null Bundle, which is what it gets when the
     * extra is absent.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return getValueTypeConverter((thisRef as Intent).getBundleExtra(name))
    }

    /**
     * A null value returns early, so the old extra stays rather than being removed. A null Bundle
     * from the converter is still put.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        (value ?: return).let(setValueTypeConverter).let { value ->
            (thisRef as Intent).putExtra(name, value)
        }
    }

    /**
     * Example: owner canonical name "a.b.Screen" and property "user" give "a.b.Screen::user". A
     * local or anonymous owner has no canonical name, so the key becomes "user".
     */
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): BundleExtraDelegate {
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
