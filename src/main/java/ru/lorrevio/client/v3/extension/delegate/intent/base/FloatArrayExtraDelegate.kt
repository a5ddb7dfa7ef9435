/*
 * Binds a nullable delegated property to a float array extra on the Intent that owns it. Reads
 * return null when no extra exists under the key, and a null write is skipped.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.java
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class FloatArrayExtraDelegate(
        private val explicitName: String?,
        private val ownerName: String?
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    /**
     * thisRef must be an Intent; any other receiver fails the cast with ClassCastException.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? =
            (thisRef as Intent).getFloatArrayExtra(name)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        value?.let {
            val ownerIntent = thisRef as Intent
            ownerIntent.putExtra(name, value as FloatArray)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): FloatArrayExtraDelegate {
        // Extra key: explicit name, else "<owner>::<property>", else the bare property name
        name = explicitName ?: (ownerName ?: (property as? CallableReference)?.owner?.let {
            // canonicalName is null for local and anonymous classes, which then fall back to the
            // bare property name.
            if (it is KClass<*>)
                it.java.canonicalName
            else null
        })?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
