/*
 * Exposes a nullable Float kept in an Android Bundle as a delegated property, with the Bundle
 * passed in as thisRef. provideDelegate fixes the storage key once, and getValue and setValue read
 * and write under that key.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class FloatBundleDelegate(key: String?, ownerName: String?) : PropertyDelegate<Any?, Any?> {
    private val key: String? = key
    private val ownerName: String? = ownerName
    /**
     * Set only by provideDelegate, so any get or set before it runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bundleKey: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): FloatBundleDelegate {
        // Without an explicit key: "<owner>::<property>", owner defaulting to the declaring class name
        bundleKey = key ?: run {
            val prefix = ownerName ?: run {
                val owner: KDeclarationContainer? = (property as? CallableReference)?.owner
                (owner as? KClass<*>)?.java?.canonicalName
            }
            // Owner a.b.Args with property count gives "a.b.Args::count". A top-level property has
            // no KClass owner, so its key is just "count".
            prefix?.let { "$it::${property.name}" } ?: property.name
        }
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val bundle = thisRef as Bundle
        // A missing key reads as null rather than getFloat's 0f.
        return if (bundle.containsKey(bundleKey)) bundle.getFloat(bundleKey) else null
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A non-null value must already be a Float, or the cast throws. A null value writes
        // nothing.
        value?.let { v ->
            (thisRef as Bundle).apply { v.let { putFloat(bundleKey, it as Float) } ?: remove(bundleKey) }
        }
    }
}
