/*
 * Keeps one delegated property as an int entry in its receiving Bundle, with caller lambdas doing
 * the conversion. provideDelegate must run first to set the key, which Kotlin does at delegation;
 * get and set then read and write that key only.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class BundleIntDelegate56(
    private val explicitKey: String?,
    private val keyPrefix: String?,
    private val fromBundle: (Int?) -> Any?,
    private val toBundle: (Any?) -> Int?
) : PropertyDelegate<Any?, Any?> {

    private lateinit var bundleKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return bundleKey.let {
            val bundle = thisRef as Bundle
            // Example: with no entry, fromBundle(null); after putInt(key, 0), fromBundle(0).
            fromBundle(if (bundle.containsKey(it)) bundle.getInt(it, 0) else null)
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        value?.let { initialValue ->
            bundleKey.let {
                // The conversion runs only for a non-null value; its null result means the entry
                // is removed rather than stored.
                val converted = toBundle(initialValue)
                val bundle = thisRef as Bundle
                if (converted != null) {
                    bundle.putInt(it, converted)
                } else bundle.remove(it)
            }
        }
    }

    // Key is the explicit key, else "<prefix or owning class>::<property>", else the property name
    override operator fun provideDelegate(ref: Any?, property: KProperty<*>): BundleIntDelegate56 = this.apply {
        // Two properties with the same name and owner but no explicit key or prefix get the same
        // key and share one entry.
        bundleKey =
            explicitKey
                ?: (keyPrefix ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                    ?.let { "$it::${property.name}" }
                ?: property.name
    }
}
