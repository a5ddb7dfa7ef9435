/*
 * Ties a delegated property to an int array extra of the Intent it is declared on, and returns a
 * fixed default when the extra is absent. provideDelegate must run before getValue or setValue,
 * since both use the key it stores.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.java
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class IntArrayWithDefaultExtraDelegate(
        private val explicitName: String?,
        private val ownerName: String?,
        private val defaultValue: IntArray
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val ownerIntent = thisRef as Intent
        // The default is handed out as is, not copied, so every miss shares one array.
        return ownerIntent.getIntArrayExtra(name) ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A null assignment is ignored, so once written, the extra cannot be reset to the default
        // through this property.
        value?.let {
            val ownerIntent = thisRef as Intent
            ownerIntent.putExtra(name, value as IntArray)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): IntArrayWithDefaultExtraDelegate {
        // Extra key: explicit name, else "<owner>::<property>", else the bare property name
        name = explicitName ?: (ownerName ?: (property as? CallableReference)?.owner?.let {
            if (it is KClass<*>)
                it.java.canonicalName
            else null
        })?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
