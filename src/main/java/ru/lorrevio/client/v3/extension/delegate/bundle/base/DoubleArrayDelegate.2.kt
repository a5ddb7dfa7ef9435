package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Maps a property onto a DoubleArray entry of the Bundle receiver. fromBundle receives null for a
 * missing key.
 */
class DoubleArrayDelegate(
    private val explicitKey: String?,
    private val ownerName: String?,
    private val fromBundle: (DoubleArray?) -> Any?,
    private val toBundle: (Any) -> DoubleArray?
) : PropertyDelegate {
    private lateinit var bundleKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return (thisRef as Bundle).getDoubleArray(bundleKey).let(fromBundle)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        value?.let { safeValue -> (thisRef as Bundle).putDoubleArray(bundleKey, toBundle(safeValue)) }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): DoubleArrayDelegate {
        // Key is the explicit one, else "OwnerClass::property", else the bare property name
        val contextClassName = this.ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        // ownerName wins over reflection. Anonymous or local owners have no canonical name, so the
        // key falls back to the property name.
        this.bundleKey = explicitKey ?: contextClassName?.let { name -> "$name::${property.name}" } ?: property.name
        return this
    }
}
