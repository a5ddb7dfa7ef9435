/*
 * Reads and writes a float array extra on the owning Intent through a delegated property, with a
 * default array in place of a missing extra. The key is fixed once in provideDelegate and reused
 * by every later get and set.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.java
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class FloatArrayWithDefaultExtraDelegate(
        private val explicitName: String?,
        private val ownerName: String?,
        private val defaultValue: FloatArray
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val ownerIntent = thisRef as Intent
        return ownerIntent.getFloatArrayExtra(name) ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        value?.let {
            val ownerIntent = thisRef as Intent
            // The property type is Any?, so the value is cast to FloatArray here; assigning any
            // other non-null type throws ClassCastException.
            ownerIntent.putExtra(name, value as FloatArray)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): FloatArrayWithDefaultExtraDelegate {
        // Extra key: explicit name, else "<owner>::<property>", else the bare property name
        name = explicitName ?: (ownerName ?: (property as? CallableReference)?.owner?.let {
            if (it is KClass<*>)
                it.java.canonicalName
            else null
        })?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
