package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Binds a property to an IntArray in the Bundle receiver. A thisRef that is not a Bundle throws
 * ClassCastException.
 */
class IntArrayDelegate(
    private val explicitKey: String?,
    private val ownerName: String?,
    private val fromBundle: (IntArray?) -> Any?,
    private val toBundle: (Any) -> IntArray?
) : PropertyDelegate {
    /**
     * Assigned in provideDelegate, so access before delegation throws.
     */
    private lateinit var bundleKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return (thisRef as Bundle).getIntArray(bundleKey).let(fromBundle)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A null value skips the write entirely.
        value?.let { safeValue -> (thisRef as Bundle).putIntArray(bundleKey, toBundle(safeValue)) }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): IntArrayDelegate {
        // Key is the explicit one, else "OwnerClass::property", else the bare property name
        val contextClassName = this.ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        // An owner a.b.Args with property ids gives the key "a.b.Args::ids".
        this.bundleKey = explicitKey ?: contextClassName?.let { name -> "$name::${property.name}" } ?: property.name
        return this
    }
}
