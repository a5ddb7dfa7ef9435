/*
 * Backs a nullable T with an IntArray entry in the property's Bundle, using fromArray on get and
 * toArray on set. provideDelegate picks the key once, and both accessors depend on it afterwards.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class IntArrayDelegate22<out T : Any>(
    private val explicitKey: String?,
    private val ownerName: String?,
    private val fromArray: (IntArray?) -> T?,
    private val toArray: (T) -> IntArray?
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        val bundle = thisRef as Bundle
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
                    // A supplied ownerName replaces the reflected class name. For example,
                    // ownerName Screen and property id give the key Screen::id.
                    val owner = ownerName
                            ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
                    if (owner != null) "$owner::${property.name}" else property.name
                }
            }
}
