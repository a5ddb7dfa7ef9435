/*
 * Binds a property to a FloatArray entry of the Bundle it is declared on, converting through
 * fromBundle on read and toBundle on write. provideDelegate must run first to fix bundleKey, and a
 * thisRef that is not a Bundle throws ClassCastException.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class FloatArrayDelegate(
    private val key: String?,
    private val ownerClassName: String?,
    private val fromBundle: (FloatArray?) -> Any? = { it },
    private val toBundle: (Any) -> FloatArray? = { it as FloatArray }
) : PropertyDelegate<Any?, Any?> {
    private lateinit var bundleKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // A missing key passes null into fromBundle, and the default identity returns that null,
        // so any fallback value has to come from fromBundle.
        return (thisRef as Bundle).getFloatArray(bundleKey).let(fromBundle)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A null value is never written, so the old entry stays, but a null returned by toBundle
        // is stored.
        value ?: return

        (thisRef as Bundle).putFloatArray(bundleKey, toBundle(value))
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): FloatArrayDelegate {
        // Explicit key, else "<owner class>::<property>", else the bare property name. An owner
        // a.b.Args with property scale gives "a.b.Args::scale". An explicit key skips the prefix.
        bundleKey = key
                ?: (ownerClassName
                        ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                        ?.plus("::${property.name}")
                ?: property.name

        return this
    }
}
