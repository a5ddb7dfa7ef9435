/*
 * Keeps a nullable value of type T in the Bundle that owns the property, stored as a BooleanArray
 * under one string key, with fromArray converting on read and toArray on write. Kotlin calls
 * provideDelegate once, when the property is bound, and that call fixes the key. getValue and
 * setValue then cast the receiver to Bundle, so any other receiver throws ClassCastException.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class BooleanArrayDelegate2<out T : Any>(
    private val explicitKey: String?,
    private val ownerName: String?,
    private val fromArray: (BooleanArray?) -> T?,
    private val toArray: (T) -> BooleanArray?
) : PropertyDelegate<Any?, Any?> {

    /**
     * Assigned only in provideDelegate; a get or set that runs before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        val bundle = thisRef as Bundle
        return fromArray.invoke(bundle.getBooleanArray(name))
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Assigning null does nothing, so any array already stored under the key is kept.
        if (value != null) {
            val booleanArray = toArray.invoke(value as T)
            val bundle = thisRef as Bundle
            bundle.putBooleanArray(name, booleanArray)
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
