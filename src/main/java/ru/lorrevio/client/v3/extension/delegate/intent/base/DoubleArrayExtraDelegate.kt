/*
 * Maps a nullable delegated property onto a double array extra of the Intent it is declared on.
 * The key is resolved in provideDelegate, so that call must come before any read or write.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.java
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class DoubleArrayExtraDelegate(
        private val explicitName: String?,
        private val ownerName: String?
) : PropertyDelegate<Any?, Any?> {

    /**
     * Set only by provideDelegate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val ownerIntent = thisRef as Intent
        return ownerIntent.getDoubleArrayExtra(name)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Assigning null does nothing, so an extra already stored stays in place and this property
        // cannot clear it.
        value?.let {
            val ownerIntent = thisRef as Intent
            ownerIntent.putExtra(name, value as DoubleArray)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): DoubleArrayExtraDelegate {
        // Extra key: explicit name, else "<owner>::<property>", else the bare property name
        name = explicitName ?: (ownerName ?: (property as? CallableReference)?.owner?.let {
            if (it is KClass<*>)
                it.java.canonicalName
            else null
        })?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
