/*
 * Stores a property as a String in the Bundle it is declared on. provideDelegate chooses the key
 * once, and getValue and setValue share it afterwards. getValue maps the stored string with
 * reader, and setValue maps the value with writer before putString. The receiver must be a Bundle.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class StringBundleDelegate19<T>(
    private val customKey: String?,
    private val keyPrefix: String?,
    private val reader: (String?) -> Any?,
    private val writer: (T) -> String?
) : PropertyDelegate<Any?, Any?> {

    /**
     * Holds the provideDelegate result; a read or a non-null write before it is set throws
     * UninitializedPropertyAccessException.
     */
    private var key: String? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return reader.invoke((thisRef as Bundle).getString(key ?: throw UninitializedPropertyAccessException("lateinit property name has not been initialized")))
    }

    @Suppress("UNCHECKED_CAST")
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Null is never stored, so setting it keeps the old entry.
        if (value != null) {
            (thisRef as Bundle).putString(key ?: throw UninitializedPropertyAccessException("lateinit property name has not been initialized"), writer.invoke(value as T))
        }
    }

    /**
     * A customKey of mode wins outright; with no owner KClass or canonical name, the bare property
     * name is used.
     */
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): StringBundleDelegate19<T> {
        // Explicit key, else "<prefix or owner class>::<property>", else the bare property name
        key = customKey
            ?: (keyPrefix ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)?.let { "$it::${property.name}" }
                    ?: property.name
        return this
    }
}
