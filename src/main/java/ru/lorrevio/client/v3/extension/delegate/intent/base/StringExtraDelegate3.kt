/*
 * Binds a property on an Intent to one String extra, with getter mapping the stored string to T
 * and setter turning T into a non-null String. provideDelegate sets the key that both accessors
 * then use.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class StringExtraDelegate3<T : Any>(
    private val keyArg: String?,
    private val nameArg: String?,
    private val getter: (String?) -> T?,
    private val setter: (T) -> String,
) : PropertyDelegate<Any?, T?> {

    private lateinit var extraKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        // Null when the extra is missing. The cast throws ClassCastException when thisRef is not
        // an Intent.
        return getter((thisRef as Intent).getStringExtra(extraKey))
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        // Null is not written, so a previously stored string stays.
        if (value != null) {
            (thisRef as Intent).putExtra(extraKey, setter(value))
        }
    }

    // Key is the explicit one, else "<owner>::<property>", else the bare property name
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): StringExtraDelegate3<T> {
        // Example: nameArg "p" with property "id" gives "p::id". With neither argument, renaming
        // the owner class or the property changes the key.
        extraKey = keyArg ?: (nameArg ?: (property as? CallableReference)?.let {
            (it.owner as? KClass<*>)?.java?.canonicalName
        })?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
