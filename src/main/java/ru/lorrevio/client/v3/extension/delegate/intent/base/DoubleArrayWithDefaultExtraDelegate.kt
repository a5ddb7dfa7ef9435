/*
 * Stores a delegated property as a double array extra on its owning Intent and puts a supplied
 * default in place of a missing value on reads. provideDelegate returns the delegate itself, so
 * one instance carries one key, and sharing it between properties leaves only the last key
 * computed.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.java
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class DoubleArrayWithDefaultExtraDelegate(
        private val explicitName: String?,
        private val ownerName: String?,
        private val defaultValue: DoubleArray
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val ownerIntent = thisRef as Intent
        return ownerIntent.getDoubleArrayExtra(name) ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        value?.let {
            val ownerIntent = thisRef as Intent
            ownerIntent.putExtra(name, value as DoubleArray)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): DoubleArrayWithDefaultExtraDelegate {
        // Extra key: explicit name, else "<owner>::<property>", else the bare property name
        name = explicitName ?: (ownerName ?: (property as? CallableReference)?.owner?.let {
            if (it is KClass<*>)
                it.java.canonicalName
            else null
        })?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
