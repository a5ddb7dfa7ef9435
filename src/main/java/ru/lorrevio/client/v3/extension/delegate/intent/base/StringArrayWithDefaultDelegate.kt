/*
 * Exposes a String array Intent extra as a property that falls back to defaultValue when the extra
 * is missing. provideDelegate must run first to set extraKey.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class StringArrayWithDefaultDelegate(
    private val key: String?,
    private val className: String?,
    private val defaultValue: Array<String>
) : PropertyDelegate<Any?, Any?> {

    private lateinit var extraKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // A stored empty array is returned as is; only a missing extra yields defaultValue.
        return (thisRef as Intent).getStringArrayExtra(extraKey) ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        value?.let {
            (thisRef as Intent).putExtra(extraKey, value as Array<String>)
        }
    }

    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): StringArrayWithDefaultDelegate {
        val localClassName = className ?: (property as? CallableReference)?.owner.let {
            (it as? KClass<*>)?.java?.canonicalName
        }
        // With no key and no owner name, the bare property name is the key, so properties with the
        // same name share one extra.
        extraKey = key ?: localClassName?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
