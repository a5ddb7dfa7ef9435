package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * thisRef must be a Bundle: the property is expected to be declared on one, and anything else
 * fails with ClassCastException. Uses a LongArray entry of the Bundle receiver. fromBundle
 * receives null for a missing key.
 */
class LongArrayDelegate(
    private val key: String?,
    private val ownerClassName: String?,
    private val fromBundle: (LongArray?) -> Any? = { it },
    private val toBundle: (Any) -> LongArray? = { it as LongArray }
) : PropertyDelegate<Any?, Any?> {
    private lateinit var bundleKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return (thisRef as Bundle).getLongArray(bundleKey).let(fromBundle)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Null cannot clear the entry; the previous value remains. If toBundle returns null, null
        // is stored.
        value ?: return

        (thisRef as Bundle).putLongArray(bundleKey, toBundle(value))
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): LongArrayDelegate {
        // Explicit key, else "<owner class>::<property>", else the bare property name. An owner
        // a.b.Args with property stamps gives the key "a.b.Args::stamps".
        bundleKey = key
                ?: (ownerClassName
                        ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                        ?.plus("::${property.name}")
                ?: property.name

        return this
    }
}
