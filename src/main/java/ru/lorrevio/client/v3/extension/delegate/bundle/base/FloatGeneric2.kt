/*
 * Ties a property of type T to one Float entry of a Bundle. The read lambda sees the stored Float
 * or null when absent, and the write lambda yields a Float to store or null to remove. name must
 * be set by provideDelegate before either accessor runs.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

@Suppress("UNCHECKED_CAST")
class FloatGeneric2<T>(
        private val explicitKey: String?,
        private val ownerName: String?,
        private val read: Float?.() -> T,
        private val write: T.() -> Float?
) : PropertyDelegate<Any?, Any?> {

    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val key = name
        val bundle = thisRef as Bundle
        return read(if (bundle.containsKey(key)) bundle.getFloat(key, 0.0f) else null)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, data: Any?) {
        // Null data skips both write and the bundle, so an existing entry survives a null
        // assignment.
        if (data != null) {
            val key = name
            val converted = write(data as T)
            val bundle = thisRef as Bundle
            if (converted != null) {
                bundle.putFloat(key, converted)
            } else {
                bundle.remove(key)
            }
        }
    }

    // Key is the explicit one, else "<owner>::<property>", else the bare property name
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): FloatGeneric2<T> {
        name = explicitKey ?: (ownerName
                ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" }
                ?: property.name
        // Returning this makes the same instance, now holding its key, the delegate for every get
        // and set of the property.
        return this
    }

}
