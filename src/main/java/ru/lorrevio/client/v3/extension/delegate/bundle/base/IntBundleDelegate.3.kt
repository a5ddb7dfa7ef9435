package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * bundleKey is set only in provideDelegate, so a get or set that runs first throws
 * UninitializedPropertyAccessException.
 */
class IntBundleDelegate(key: String?, ownerName: String?) : PropertyDelegate {
    private val key: String? = key
    private val ownerName: String? = ownerName
    private lateinit var bundleKey: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): IntBundleDelegate {
        // Without an explicit key: "<owner>::<property>", owner defaulting to the declaring class name
        bundleKey = key ?: run {
            val prefix = ownerName ?: run {
                val owner: KDeclarationContainer? = (property as? CallableReference)?.owner
                (owner as? KClass<*>)?.java?.canonicalName
            }
            prefix?.let { "$it::${property.name}" } ?: property.name
        }
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // The delegated property must be declared on a Bundle receiver; any other receiver throws
        // ClassCastException here.
        val bundle = thisRef as Bundle
        return if (bundle.containsKey(bundleKey)) bundle.getInt(bundleKey) else null
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Only an exact Int is accepted; a Long or Short value throws ClassCastException, even if
        // it fits.
        value?.let { v ->
            (thisRef as Bundle).apply { v.let { putInt(bundleKey, it as Int) } ?: remove(bundleKey) }
        }
    }
}
