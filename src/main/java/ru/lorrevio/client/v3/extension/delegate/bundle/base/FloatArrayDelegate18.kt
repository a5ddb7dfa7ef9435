/*
 * Maps a nullable T onto a FloatArray entry of the receiving Bundle, using fromArray for reads and
 * toArray for writes. The key is chosen once in provideDelegate and reused by every get and set.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class FloatArrayDelegate18<out T : Any>(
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
                name = explicitKey ?: run {
                    // Example: with no ownerName, a property count declared in class
                    // com.example.Prefs gets the key com.example.Prefs::count. A local or
                    // anonymous owner has no canonical name, so its key is plain count.
                    val owner = ownerName
                            ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
                    if (owner != null) "$owner::${property.name}" else property.name
                }
            }
}
