/*
 * Maps a property onto an Int stored under one key of a Bundle, converting in both directions
 * through the supplied functions. provideDelegate computes the key once per binding and keeps it
 * in name, so a read or write before that call fails on the uninitialized lateinit.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveGenericKt48(private val key: String?, private val prefix: String?,
                           private val fromBundle: (Int?) -> Any?,
                           private val toBundle: (Any?) -> Int?) : PropertyDelegate<Any?, Any?> {

    /**
     * This field is public and is reassigned on each provideDelegate call, so one instance bound
     * to two properties ends up using the last key for both.
     */
    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val bundle = thisRef as Bundle
        return fromBundle(if (bundle.containsKey(name)) bundle.getInt(name, 0) else null)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value != null) {
            val bundleKey = name
            val obj: Int? = toBundle(value)
            val bundle = thisRef as Bundle
            if (obj != null) {
                bundle.putInt(bundleKey, obj)
            } else {
                bundle.remove(bundleKey)
            }
        }
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveGenericKt48 {
        // Explicit key, else "<prefix or owner class>::<property>", else the bare property name
        name = key ?: (prefix ?: (property as? CallableReference)?.owner?.let {
            ((it as? KClass<*>)?.java?.canonicalName)
        })?.let {
            "$it::${property.name}"
        } ?: property.name
        return this
    }
}
