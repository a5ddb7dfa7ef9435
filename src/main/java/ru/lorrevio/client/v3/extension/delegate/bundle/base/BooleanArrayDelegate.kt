/*
 * Stores a property as a BooleanArray entry in the Bundle it is delegated on. provideDelegate
 * fixes the entry key once and returns this same instance. Reads pass the stored array, or null
 * when absent, through fromBundle. Writes convert a non-null value through toBundle before storing
 * it, so provideDelegate must run before either.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class BooleanArrayDelegate(
    private val explicitKey: String?,
    private val ownerName: String?,
    private val fromBundle: (BooleanArray?) -> Any?,
    private val toBundle: (Any) -> BooleanArray?
) : PropertyDelegate<Any?, Any?> {
    private lateinit var bundleKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return (thisRef as Bundle).getBooleanArray(bundleKey).let(fromBundle)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Assigning null does nothing, so an entry stored earlier stays in the Bundle.
        value?.let { safeValue -> (thisRef as Bundle).putBooleanArray(bundleKey, toBundle(safeValue)) }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): BooleanArrayDelegate {
        // Key is the explicit one, else "OwnerClass::property", else the bare property name
        val contextClassName = this.ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        this.bundleKey = explicitKey ?: contextClassName?.let { name -> "$name::${property.name}" } ?: property.name
        return this
    }
}
