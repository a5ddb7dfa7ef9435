/*
 * Backs a BooleanArray property with an Intent extra like the plain delegate, but getValue falls
 * back to defaultValue when no boolean-array extra is stored under name. name is set once in
 * provideDelegate and read by both accessors.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class BooleanArrayWithDefaultDelegate(private val key: String?, private val className: String?, private val defaultValue: BooleanArray): PropertyDelegate<Any?, BooleanArray?> {

    private lateinit var name: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): BooleanArrayWithDefaultDelegate {
        // Explicit key first, then "<owner class>::<property>", else the bare property name
        val prefix = className
            ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        name = key ?: if (prefix != null) "$prefix::${property.name}" else property.name
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): BooleanArray? {
        // The same defaultValue instance is returned on every miss, so the result is never null.
        return (thisRef as Intent).getBooleanArrayExtra(name) ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: BooleanArray?) {
        value?.let { (thisRef as Intent).putExtra(name, it) }
    }
}
