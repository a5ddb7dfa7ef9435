/*
 * Binds a property to a ByteArray entry of the Bundle it is delegated on, with converters on both
 * sides. provideDelegate computes the key once, then getValue feeds the stored array, null if
 * missing, to fromBundle. setValue runs toBundle on a non-null value and puts the result under
 * that key.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ByteArrayDelegate(
    private val explicitKey: String?,
    private val ownerName: String?,
    private val fromBundle: (ByteArray?) -> Any?,
    private val toBundle: (Any) -> ByteArray?
) : PropertyDelegate<Any?, Any?> {
    /**
     * Set only in provideDelegate; a read or write before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bundleKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return (thisRef as Bundle).getByteArray(bundleKey).let(fromBundle)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        value?.let { safeValue -> (thisRef as Bundle).putByteArray(bundleKey, toBundle(safeValue)) }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ByteArrayDelegate {
        // Key is the explicit one, else "OwnerClass::property", else the bare property name
        val contextClassName = this.ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        // Example: no explicit key, owner class a.B and property data give the key "a.B::data".
        this.bundleKey = explicitKey ?: contextClassName?.let { name -> "$name::${property.name}" } ?: property.name
        return this
    }
}
