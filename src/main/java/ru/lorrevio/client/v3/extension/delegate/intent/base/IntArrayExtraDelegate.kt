package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.java
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class IntArrayExtraDelegate(
        private val explicitName: String?,
        private val ownerName: String?
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    /**
     * Assumes the receiver is an Intent; other receivers throw ClassCastException.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val ownerIntent = thisRef as Intent
        // Null when absent, unlike the WithDefault variant.
        return ownerIntent.getIntArrayExtra(name)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Null is ignored, and the earlier extra survives.
        value?.let {
            val ownerIntent = thisRef as Intent
            ownerIntent.putExtra(name, value as IntArray)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): IntArrayExtraDelegate {
        // Extra key: explicit name, else "<owner>::<property>", else the bare property name
        name = explicitName ?: (ownerName ?: (property as? CallableReference)?.owner?.let {
            // Key precedence: explicitName "x" gives "x"; ownerName "o" gives "o::ids".
            if (it is KClass<*>)
                it.java.canonicalName
            else null
        })?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
