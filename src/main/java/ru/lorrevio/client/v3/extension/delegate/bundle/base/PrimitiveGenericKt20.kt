/*
 * Binds a property to a Float entry in the Bundle passed as thisRef, converting through the
 * supplied fromBundle and toBundle functions. provideDelegate sets bundleKey once, and it must run
 * before getValue or setValue, since both read that key.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveGenericKt20(val name: String?,
                           val prefix: String?,
                           private val fromBundle: (Float?) -> Any?,
                           private val toBundle: (Any) -> Float?) : PropertyDelegate<Any?, Any?> {

    // Key: explicit name, otherwise "<prefix or owner class>::<property>", or just the property name
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveGenericKt20 {
        // With no name and no prefix, an owner that is not a KClass or has no canonical name falls
        // back to the bare property name, for example "age".
        bundleKey = when {
            name != null -> name
            prefix != null -> "$prefix::${property.name}"
            else -> (property as? CallableReference)?.owner?.let{it as? KClass<*>}?.java?.canonicalName
                ?.let { "$it::${property.name}" } ?: property.name
        }
        return this
    }

    lateinit var bundleKey: String
        private set

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return with (thisRef as Bundle) {
            // An absent key reaches fromBundle as null, so the converter decides what a missing
            // value becomes.
            if (containsKey(bundleKey))
                fromBundle(
                    getFloat(bundleKey, 0.0f)
                )
            else
                fromBundle(null)
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A null value leaves any stored entry untouched; the key is removed only when toBundle
        // returns null.
        if (value == null) return
        with (thisRef as Bundle) {
            val v = toBundle(value)
            if (v != null)
                putFloat(bundleKey, v)
            else
                remove(bundleKey)
        }
    }
}
