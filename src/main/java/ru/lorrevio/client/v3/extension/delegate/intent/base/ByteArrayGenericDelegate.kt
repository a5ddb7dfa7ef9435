/*
 * Stores a property as a byte-array extra of the Intent it is declared on. The read and write
 * lambdas convert between the array and the property's value. provideDelegate computes the extra
 * key once, and getValue and setValue then share it.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ByteArrayGenericDelegate(
    private val key: String?,
    private val containerName: String?,
    private val read: ByteArray?.() -> Any,
    private val write: Any?.() -> ByteArray?
) : PropertyDelegate<Any?, Any?> {

    /**
     * Set only in provideDelegate. Reading or writing before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any {
        // The receiver must be an Intent or the cast throws. A missing extra reaches read as null,
        // so read decides the default value.
        return (thisRef as Intent)
                .getByteArrayExtra(name)
                .read()
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        value?.let {
            (thisRef as Intent).putExtra(name, write(value))
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ByteArrayGenericDelegate {
        name = key ?: (containerName ?: ((property as? CallableReference)?.owner as?
        KClass<*>)?.java?.canonicalName)?.let {
            it + "::" + property.name
        } ?: property.name
        return this
    }
}
