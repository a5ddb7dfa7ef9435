package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ShortBundleDelegate(key: String?, ownerName: String?) : PropertyDelegate {
    private val key: String? = key
    private val ownerName: String? = ownerName
    /**
     * Assigned in provideDelegate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bundleKey: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ShortBundleDelegate {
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
        val bundle = thisRef as Bundle
        // containsKey separates an absent entry (null) from a stored 0.
        return if (bundle.containsKey(bundleKey)) bundle.getShort(bundleKey) else null
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Only an exact Short is accepted; an Int literal such as 5 throws ClassCastException.
        value?.let { v ->
            (thisRef as Bundle).apply { v.let { putShort(bundleKey, it as Short) } ?: remove(bundleKey) }
        }
    }
}
