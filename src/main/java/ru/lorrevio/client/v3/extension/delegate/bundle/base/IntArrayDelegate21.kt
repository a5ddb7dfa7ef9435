/*
 * Reads and writes a nullable T as an IntArray under one key of the receiving Bundle, turning the
 * array into T with fromArray and T back into an array with toArray. provideDelegate must have run
 * so the key is set; the accessors cast the receiver to Bundle.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class IntArrayDelegate21<out T : Any>(
    private val explicitKey: String?,
    private val ownerName: String?,
    private val fromArray: (IntArray?) -> T?,
    private val toArray: (T) -> IntArray?
) : PropertyDelegate<Any?, Any?> {

    /**
     * This is the Bundle key, fixed once per delegate instance by provideDelegate.
     */
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        val bundle = thisRef as Bundle
        // An absent key, or one holding a non-int-array value, gives null here, and fromArray then
        // chooses the result.
        return fromArray.invoke(bundle.getIntArray(name))
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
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
