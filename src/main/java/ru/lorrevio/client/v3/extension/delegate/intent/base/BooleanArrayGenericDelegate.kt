/*
 * Binds a property declared on an Intent to a boolean-array extra, converting through the read and
 * write lambdas. provideDelegate must run before any get or set, because it fixes the extra key
 * that both of them use.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class BooleanArrayGenericDelegate(
    private val key: String?,
    private val containerName: String?,
    private val read: BooleanArray?.() -> Any,
    private val write: Any?.() -> BooleanArray?
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any {
        return (thisRef as Intent)
                .getBooleanArrayExtra(name)
                .read()
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A null assignment is ignored, so the extra it held before stays in place.
        value?.let {
            (thisRef as Intent).putExtra(name, write(value))
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): BooleanArrayGenericDelegate {
        // An explicit key is used verbatim. Otherwise the container name, or else the owner
        // class's canonical name, becomes a prefix: a.b.Host with property flags gives
        // "a.b.Host::flags". With no prefix, the key is the bare property name.
        name = key ?: (containerName ?: ((property as? CallableReference)?.owner as?
        KClass<*>)?.java?.canonicalName)?.let {
            it + "::" + property.name
        } ?: property.name
        return this
    }
}
