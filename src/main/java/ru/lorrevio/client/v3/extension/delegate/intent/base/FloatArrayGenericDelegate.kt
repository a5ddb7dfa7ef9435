/*
 * Links a property declared on an Intent to a float-array extra through the read and write
 * converters. provideDelegate fixes the extra key once and returns this same instance, and only
 * after that do getValue and setValue work.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class FloatArrayGenericDelegate(
    private val key: String?,
    private val containerName: String?,
    private val read: FloatArray?.() -> Any,
    private val write: Any?.() -> FloatArray?
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any {
        return (thisRef as Intent)
                .getFloatArrayExtra(name)
                .read()
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Assigning null writes nothing and leaves the old extra untouched.
        value?.let {
            (thisRef as Intent).putExtra(name, write(value))
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): FloatArrayGenericDelegate {
        // A non-null key skips prefixing entirely. Otherwise containerName or the owner's
        // canonical name is joined to the property name with "::", and the bare property name is
        // used when no prefix is found.
        name = key ?: (containerName ?: ((property as? CallableReference)?.owner as?
        KClass<*>)?.java?.canonicalName)?.let {
            it + "::" + property.name
        } ?: property.name
        return this
    }
}
