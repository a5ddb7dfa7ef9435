/*
 * Backs a property with a CharSequence extra on the Intent passed as thisRef, and returns a fixed
 * default when that extra is absent. provideDelegate must run first, because it sets the key that
 * getValue and setValue both use.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent

import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.jvm.java

import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class CharSequenceExtraWithDefaultDelegate(
    private val explicitName: String?,
    private val ownerName: String?,
    private val defaultValue: CharSequence
) : PropertyDelegate<Any?, Any?> {

    /**
     * Set once by provideDelegate. Reading or writing the property before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return (thisRef as Intent).getCharSequenceExtra(name) ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A null write is dropped, so any earlier extra stays in place and later reads keep
        // returning it.
        if (value != null) {
            (thisRef as Intent).putExtra(name, value as CharSequence)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): CharSequenceExtraWithDefaultDelegate {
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
