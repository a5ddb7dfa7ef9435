/*
 * Persists a nullable T in its owning Bundle as a FloatArray under a single key, with fromArray
 * converting what is read and toArray converting what is written. provideDelegate settles the key
 * before getValue or setValue can use it. Both of those methods treat the property's receiver as
 * the Bundle.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class FloatArrayDelegate17<out T : Any>(
    private val explicitKey: String?,
    private val ownerName: String?,
    private val fromArray: (FloatArray?) -> T?,
    private val toArray: (T) -> FloatArray?
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        val bundle = thisRef as Bundle
        // getFloatArray returns null when the key is absent or holds another type, and fromArray
        // decides what that null becomes.
        return fromArray.invoke(bundle.getFloatArray(name))
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value != null) {
            val floatArray = toArray.invoke(value as T)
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
