/*
 * Binds a property on an Intent to one Serializable extra, converting with getter on read and
 * setter on write. provideDelegate must run first to fix the key, which getValue and setValue then
 * share. Reads give null when the extra is absent, and a null write changes nothing.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import java.io.Serializable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class SerializableExtraDelegate3<T : Any, R : Serializable>(
    private val keyArg: String?,
    private val nameArg: String?,
    private val getter: (R?) -> T?,
    private val setter: (T) -> R,
) : PropertyDelegate<Any?, T?> {

    private lateinit var extraKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        // A missing extra reaches getter as null. R is erased, so the cast only checks
        // Serializable, and a stored value of another class can fail inside getter.
        return getter((thisRef as Intent).getSerializableExtra(extraKey) as? R)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        // Skipping null keeps any extra already stored under this key.
        if (value != null) {
            (thisRef as Intent).putExtra(extraKey, setter(value))
        }
    }

    // Key is the explicit one, else "<owner>::<property>", else the bare property name
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): SerializableExtraDelegate3<T, R> {
        // Example: no keyArg or nameArg, and property "c" on class a.B, gives "a.B::c".
        extraKey = keyArg ?: (nameArg ?: (property as? CallableReference)?.let {
            (it.owner as? KClass<*>)?.java?.canonicalName
        })?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
