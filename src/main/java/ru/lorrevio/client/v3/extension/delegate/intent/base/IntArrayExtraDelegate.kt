package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.java
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class IntArrayExtraDelegate(
        private val explicitName: String?,
        private val ownerName: String?,
        private val readArray: (IntArray?) -> Any? = { it },
        private val writeArray: (value: Any) -> IntArray = { it as IntArray }
) : PropertyDelegate<Any?, Any?> {

    /**
     * Set only by provideDelegate, so access before it throws; one instance reused for two
     * properties keeps the last key.
     */
    private lateinit var name: String

    /**
     * Assumes the receiver is an Intent; other receivers throw ClassCastException.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val ownerIntent = thisRef as Intent
        // Null when absent, unlike the WithDefault variant.
        return readArray(ownerIntent.getIntArrayExtra(name))
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Null is ignored, and the earlier extra survives.
        value?.let {
            val ownerIntent = thisRef as Intent
            ownerIntent.putExtra(name, writeArray(it))
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): IntArrayExtraDelegate {
        // Extra key: explicit name, else "<owner>::<property>", else the bare property name
        name = explicitName ?: (ownerName ?: (property as? CallableReference)?.owner?.let {
            // Key precedence: explicitName "x" gives "x"; ownerName "o" gives "o::ids". Owners
            // without a canonical name, or not a class, fall back to the bare property name.
            if (it is KClass<*>)
                it.java.canonicalName
            else null
        })?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
