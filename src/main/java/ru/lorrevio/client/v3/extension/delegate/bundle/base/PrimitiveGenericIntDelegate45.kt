/*
 * Keeps a property's value as an Int in the Bundle that is thisRef, converting with the read and
 * write lambdas. provideDelegate sets the key once, and getValue and setValue both read it, so it
 * must be called first.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveGenericIntDelegate45(
    private val key: String?,
    private val ownerName: String?,
    private val read: (value: Int?) -> Any,
    private val write: (value: Any) -> Int?
) : PropertyDelegate<Any?, Any?> {
    /**
     * Unset until provideDelegate runs; earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any {
        val bundleKey = name
        val bundle = thisRef as Bundle
        // A missing key sends null to read, not the 0 default, so absence and a stored 0 differ.
        return read.invoke(if (bundle.containsKey(bundleKey)) bundle.getInt(bundleKey, 0) else null)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value != null) {
            val bundleKey = name
            val result = write.invoke(value)
            val bundle = thisRef as Bundle
            // putInt returns Unit, so remove runs only when write returned null; a null value does
            // nothing.
            result
                ?.let {
                    bundle.putInt(bundleKey, it)
                }
                ?: bundle.remove(bundleKey)
        }
    }

    // The bundle key is the explicit key, else "<owner>::<property>", else the property name
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveGenericIntDelegate45 =
        apply {
            name =
                key ?: (ownerName ?: (property as? CallableReference)?.owner?.let {
                    (it as? KClass<*>)?.java?.canonicalName
                })?.let { "$it::${property.name}" } ?: property.name
        }
}
