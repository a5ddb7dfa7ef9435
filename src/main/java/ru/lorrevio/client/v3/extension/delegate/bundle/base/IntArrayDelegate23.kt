/*
 * Keeps a nullable T in the receiving Bundle as an IntArray under one key, converting with
 * fromArray and toArray. provideDelegate must set the key before getValue or setValue runs, and
 * each accessor casts the receiver to Bundle.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class IntArrayDelegate23<out T : Any>(
    private val explicitKey: String?,
    private val ownerName: String?,
    private val fromArray: (IntArray?) -> T?,
    private val toArray: (T) -> IntArray?
) : PropertyDelegate<Any?, Any?> {

    /**
     * Reading this before provideDelegate has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        val bundle = thisRef as Bundle
        return fromArray.invoke(bundle.getIntArray(name))
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Null values are ignored, so assigning null cannot clear an entry that was stored
        // earlier.
        if (value != null) {
            val intArray = toArray.invoke(value as T)
            val bundle = thisRef as Bundle
            bundle.putIntArray(name, intArray)
        }
    }

    // Key defaults to "<owner class>::<property>" or just the property name
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>) =
            apply {
                name = explicitKey ?: run {
                    val owner = ownerName
                            ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
                    if (owner != null) "$owner::${property.name}" else property.name
                }
            }
}
