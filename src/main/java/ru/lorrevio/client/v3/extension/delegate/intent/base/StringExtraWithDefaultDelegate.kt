/*
 * Binds a property to a String extra on the Intent passed as thisRef and falls back to
 * defaultValue when the extra is unset. The key comes from provideDelegate, which returns this
 * same instance as the delegate.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent

import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.jvm.java

import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class StringExtraWithDefaultDelegate(
    private val explicitName: String?,
    private val ownerName: String?,
    private val defaultValue: String
) : PropertyDelegate<Any?, Any?> {

    lateinit var name: String

    /**
     * Declared as non-null Any because a null from getStringExtra is replaced by the non-null
     * defaultValue.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any {
        return (thisRef as Intent).getStringExtra(name) ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A null assignment writes nothing, so it cannot clear the extra. Reads then keep
        // returning the stored string, or the default if none was stored.
        if (value != null) {
            (thisRef as Intent).putExtra(name, value as String)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): StringExtraWithDefaultDelegate {
        // Extra key: explicit name, else "<owner class>::<property>", else the property name
        name = explicitName ?:
                ((ownerName ?:
                        (property as? CallableReference)
                            ?.owner
                            ?.let { (it as? KClass<*>)?.java?.canonicalName })
                        ?.let { "$it::${property.name}" }
                ?: property.name)
        return this
    }
}
