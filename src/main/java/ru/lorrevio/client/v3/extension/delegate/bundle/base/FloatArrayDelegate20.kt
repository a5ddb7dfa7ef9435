/*
 * Stores a nullable T as a FloatArray inside the Bundle that owns the property, converting with
 * fromArray when reading and toArray when writing. provideDelegate fixes the key once, when the
 * property is bound, and the accessors then use that key on the receiver Bundle.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class FloatArrayDelegate20<out T : Any>(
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
        if (value != null) {
            val floatArray = toArray.invoke(value as T)
            val bundle = thisRef as Bundle
            bundle.putFloatArray(name, floatArray)
        }
    }

    // Key defaults to "<owner class>::<property>" or just the property name
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>) =
            apply {
                // A non-null explicitKey is used exactly as given, and in that case ownerName and
                // the reflected owner are ignored.
                name = explicitKey ?: run {
                    val owner = ownerName
                            ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
                    if (owner != null) "$owner::${property.name}" else property.name
                }
            }
}
