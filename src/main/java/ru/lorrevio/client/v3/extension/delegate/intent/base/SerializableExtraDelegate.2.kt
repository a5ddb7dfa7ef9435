package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent

import java.io.Serializable

import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.jvm.java

import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Maps a property on an Intent to one Serializable extra. Reads give null when it is absent.
 */
class SerializableExtraDelegate(
    private val explicitName: String?,
    private val ownerName: String?
) : PropertyDelegate {

    lateinit var name: String

    /**
     * Throws ClassCastException if thisRef is not an Intent.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return (thisRef as Intent).getSerializableExtra(name) as? Serializable
    }

    /**
     * Null is not written, so an earlier extra survives.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value != null) {
            (thisRef as Intent).putExtra(name, value as Serializable)
        }
    }

    /**
     * The key follows the owner's canonical name. Renaming the class or property changes it unless
     * explicitName is set.
     */
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): SerializableExtraDelegate {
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
