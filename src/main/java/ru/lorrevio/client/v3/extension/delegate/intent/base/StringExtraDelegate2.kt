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
class StringExtraDelegate2<T : Any>(
    private val keyArg: String?,
    private val nameArg: String?,
    private val getter: (String?) -> T?,
    private val setter: (T) -> String?,
) : PropertyDelegate<Any?, T?> {

    /**
     * Set in provideDelegate, and unset before that, so early access throws. Reusing one instance
     * for two properties leaves both on the last key.
     */
    private lateinit var extraKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        // A missing extra reaches getter as null, and the cast fails if thisRef is not an Intent.
        return getter((thisRef as Intent).getStringExtra(extraKey))
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        // Null assignment leaves any existing extra in place. A null String from the setter is
        // still put.
        if (value != null) {
            (thisRef as Intent).putExtra(extraKey, setter(value))
        }
    }

    // Key is the explicit one, else "<owner>::<property>", else the bare property name
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): StringExtraDelegate2<T> {
        // Example: keyArg "k" is used unchanged, and "::" is added only to nameArg or the owner
        // name.
        extraKey = keyArg ?: (nameArg ?: (property as? CallableReference)?.let {
            (it.owner as? KClass<*>)?.java?.canonicalName
        })?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
