/*
 * Delegates a property to a Serializable extra of an Intent and substitutes a default when the
 * extra is missing. provideDelegate sets the shared key before either accessor runs.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent

import java.io.Serializable

import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.jvm.java

import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class SerializableExtraWithDefaultDelegate(
    private val explicitName: String?,
    private val ownerName: String?,
    private val defaultValue: Serializable
) : PropertyDelegate<Any?, Any?> {

    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // A missing extra makes the safe cast yield null, so defaultValue is returned and the
        // getter does not return null.
        return (thisRef as Intent).getSerializableExtra(name) as? Serializable ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value != null) {
            (thisRef as Intent).putExtra(name, value as Serializable)
        }
    }

    /**
     * If the reference's owner is not a KClass, or its canonical name is null as for anonymous
     * classes, the key is just the property name.
     */
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): SerializableExtraWithDefaultDelegate {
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
