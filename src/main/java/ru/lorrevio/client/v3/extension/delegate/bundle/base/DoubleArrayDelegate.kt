package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Reads and writes a DoubleArray in the Bundle the property is declared on; a thisRef that is not
 * a Bundle throws ClassCastException. fromBundle and toBundle map the property onto the
 * DoubleArray entry; fromBundle receives null for a missing key.
 */
class DoubleArrayDelegate(
    private val key: String?,
    private val ownerClassName: String?,
    private val fromBundle: (DoubleArray?) -> Any? = { it },
    private val toBundle: (Any) -> DoubleArray? = { it as DoubleArray }
) : PropertyDelegate<Any?, Any?> {
    private lateinit var bundleKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return (thisRef as Bundle).getDoubleArray(bundleKey).let(fromBundle)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Assigning null writes nothing, so any earlier array stays.
        value ?: return

        (thisRef as Bundle).putDoubleArray(bundleKey, toBundle(value))
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): DoubleArrayDelegate {
        // Explicit key, else "<owner class>::<property>", else the bare property name.
        // ownerClassName wins over reflection. Anonymous or local owners have no canonical name,
        // so the key falls back to the property name.
        bundleKey = key
                ?: (ownerClassName
                        ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                        ?.plus("::${property.name}")
                ?: property.name

        return this
    }
}
