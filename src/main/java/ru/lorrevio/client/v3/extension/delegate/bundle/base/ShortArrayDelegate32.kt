/*
 * Stores a delegated property as a short-array entry in the Bundle it is declared on.
 * provideDelegate fixes the entry key, and getValue and setValue then convert through fromBundle
 * and toBundle. A null assignment leaves the existing entry untouched.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ShortArrayDelegate32(
    private val key: String?,
    private val ownerName: String?,
    private val fromBundle: (ShortArray?) -> Any?,
    private val toBundle: (Any) -> ShortArray
): PropertyDelegate<Any?, Any?> {
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // The receiver is cast to Bundle, and a receiver of any other type throws.
        val bundle = thisRef as Bundle
        return fromBundle(bundle.getShortArray(name))
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value != null) {
            val bundle = thisRef as Bundle
            bundle.putShortArray(name, toBundle(value))
        }
    }

    /**
     * Without key or ownerName, a property ids in class a.B gets the key "a.B::ids", while a
     * top-level ids gets just "ids".
     */
    override fun provideDelegate(
        thisRef: Any?, property: KProperty<*>
    ): ShortArrayDelegate32 {
        // Explicit key, else "Owner::property", else the bare property name
        name = key ?: (ownerName ?: (property as? CallableReference)?.owner.let { if (it is KClass<*>) it.java.canonicalName else null })?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
