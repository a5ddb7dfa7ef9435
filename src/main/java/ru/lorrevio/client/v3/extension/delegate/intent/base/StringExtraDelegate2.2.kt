package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Объект-делегат, предназначенный для c помощью методов [Intent.getStringExtra] и [Intent.putExtra] получения и сохранения
 * значения ключу (т.е. имени свойства, если не был указан [key]).
 */
class StringExtraDelegate2(
    private val key: String?,
    private val defaultKeyName: String?,
    private val getValueTypeConverter: (String?) -> Any?,
    private val setValueTypeConverter: (Any) -> String?
) : PropertyDelegate {
    /**
     * Assigned in provideDelegate, so getValue or setValue before it throws. Reusing one instance
     * for two properties leaves both on the last key.
     */
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // A missing extra reaches the converter as null, and the cast fails if thisRef is not an
        // Intent.
        return getValueTypeConverter((thisRef as Intent).getStringExtra(name))
    }

    /**
     * Assigning null keeps the existing extra. A null String from the converter is still put.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        (value ?: return).let(setValueTypeConverter).let { value ->
            (thisRef as Intent).putExtra(name, value)
        }
    }

    /**
     * defaultKeyName is a prefix, not a full key: "p" with property "id" gives "p::id".
     */
    operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): StringExtraDelegate2 {
        //  Если не был явно получен ключ, строим его из имени класса-владельца и имени свойства
        //  либо используем только имя свойства.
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
