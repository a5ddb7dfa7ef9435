package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Uses a FloatArray entry of the Bundle given as thisRef. toBundle and fromBundle adapt the
 * property type.
 */
class FloatArrayDelegate(
    private val explicitKey: String?,
    private val ownerName: String?,
    private val fromBundle: (FloatArray?) -> Any?,
    private val toBundle: (Any) -> FloatArray?
) : PropertyDelegate {
    private lateinit var bundleKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return (thisRef as Bundle).getFloatArray(bundleKey).let(fromBundle)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Assigning null never clears the entry, so the previous array stays readable.
        value?.let { safeValue -> (thisRef as Bundle).putFloatArray(bundleKey, toBundle(safeValue)) }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): FloatArrayDelegate {
        // Key is the explicit one, else "OwnerClass::property", else the bare property name
        val contextClassName = this.ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        // An owner a.b.Args with property scale gives "a.b.Args::scale". An explicit key skips the
        // prefix.
        this.bundleKey = explicitKey ?: contextClassName?.let { name -> "$name::${property.name}" } ?: property.name
        return this
    }
}
