/*
 * Binds a delegated property to a boolean-array entry of the Bundle that holds it. provideDelegate
 * runs once to fix the entry key. After that, getValue hands the stored array, or null when the
 * key is absent, to fromBundle, and setValue stores whatever toBundle makes of the value.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class BooleanArrayDelegate4(
    private val key: String?,
    private val ownerName: String?,
    private val fromBundle: (BooleanArray?) -> Any?,
    private val toBundle: (Any) -> BooleanArray
): PropertyDelegate<Any?, Any?> {
    /**
     * Stays unset until provideDelegate runs, so any get or set before that throws.
     */
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val bundle = thisRef as Bundle
        return fromBundle(bundle.getBooleanArray(name))
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A null value writes nothing, and the entry keeps the array it held before.
        if (value != null) {
            val bundle = thisRef as Bundle
            bundle.putBooleanArray(name, toBundle(value))
        }
    }

    override fun provideDelegate(
        thisRef: Any?, property: KProperty<*>
    ): BooleanArrayDelegate4 {
        // Explicit key, else "Owner::property", else the bare property name
        name = key ?: (ownerName ?: (property as? CallableReference)?.owner.let { if (it is KClass<*>) it.java.canonicalName else null })?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
