package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * The key is fixed once in provideDelegate, so two properties share an entry only if their derived
 * or explicit keys match.
 */
class LongBundleDelegate(key: String?, ownerName: String?) : PropertyDelegate {
    private val key: String? = key
    private val ownerName: String? = ownerName
    private lateinit var bundleKey: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): LongBundleDelegate {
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
        // containsKey separates an absent entry (null) from a stored 0L.
        return if (bundle.containsKey(bundleKey)) bundle.getLong(bundleKey) else null
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // An Int such as 5 fails the cast to Long; callers must pass a Long.
        value?.let { v ->
            (thisRef as Bundle).apply { v.let { putLong(bundleKey, it as Long) } ?: remove(bundleKey) }
        }
    }
}
