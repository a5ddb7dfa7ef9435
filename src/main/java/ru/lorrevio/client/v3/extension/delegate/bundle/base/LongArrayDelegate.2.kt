package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Uses a LongArray entry of the Bundle receiver. fromBundle receives null for a missing key.
 */
class LongArrayDelegate(
    private val explicitKey: String?,
    private val ownerName: String?,
    private val fromBundle: (LongArray?) -> Any?,
    private val toBundle: (Any) -> LongArray?
) : PropertyDelegate {
    private lateinit var bundleKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return (thisRef as Bundle).getLongArray(bundleKey).let(fromBundle)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Null values are ignored, so an earlier entry survives. If toBundle returns null, null is
        // stored.
        value?.let { safeValue -> (thisRef as Bundle).putLongArray(bundleKey, toBundle(safeValue)) }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): LongArrayDelegate {
        // Key is the explicit one, else "OwnerClass::property", else the bare property name
        val contextClassName = this.ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        // An owner a.b.Args with property stamps gives the key "a.b.Args::stamps".
        this.bundleKey = explicitKey ?: contextClassName?.let { name -> "$name::${property.name}" } ?: property.name
        return this
    }
}
