/*
 * Binds a nullable T property to one FloatArray slot in the Bundle it belongs to, converting
 * through fromArray and toArray. provideDelegate computes the key first, and after that getValue
 * and setValue read or write the slot on the receiver cast to Bundle.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class FloatArrayDelegate19<out T : Any>(
    private val explicitKey: String?,
    private val ownerName: String?,
    private val fromArray: (FloatArray?) -> T?,
    private val toArray: (T) -> FloatArray?
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        val bundle = thisRef as Bundle
        return fromArray.invoke(bundle.getFloatArray(name))
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A null assignment is skipped rather than removing the key, so a later read still sees
        // the old array.
        if (value != null) {
            val floatArray = toArray.invoke(value as T)
            // The cast fails with ClassCastException when the delegated property's receiver is not
            // a Bundle.
            val bundle = thisRef as Bundle
            bundle.putFloatArray(name, floatArray)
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
