package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Uses a ShortArray entry of the Bundle receiver, converted by fromBundle and toBundle. Use one
 * instance per property, since provideDelegate overwrites the key.
 */
class ShortArrayDelegate(
    private val explicitKey: String?,
    private val ownerName: String?,
    private val fromBundle: (ShortArray?) -> Any?,
    private val toBundle: (Any) -> ShortArray?
) : PropertyDelegate {
    private lateinit var bundleKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return (thisRef as Bundle).getShortArray(bundleKey).let(fromBundle)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A null value is not written, so the stored entry stays.
        value?.let { safeValue -> (thisRef as Bundle).putShortArray(bundleKey, toBundle(safeValue)) }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ShortArrayDelegate {
        // Key is the explicit one, else "OwnerClass::property", else the bare property name
        val contextClassName = this.ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        // An owner a.b.Args with property codes gives the key "a.b.Args::codes".
        this.bundleKey = explicitKey ?: contextClassName?.let { name -> "$name::${property.name}" } ?: property.name
        return this
    }
}
