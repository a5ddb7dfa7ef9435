/*
 * Backs a Long property with the Bundle that it is delegated on, using the key that
 * provideDelegate computes, which must be done before any access. A read returns the stored Long,
 * or defaultValue when the key is absent. Writing null is ignored, so the previous entry stays.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveKt27(
    private val name: String?,
    private val className: String?,
    private val defaultValue: Long
) : PropertyDelegate<Any?, Long?> {

    private lateinit var key: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Long {
        val bundle: Bundle = thisRef as Bundle

        // An absent key yields defaultValue. A key present with a non-Long value yields the 0 that
        // getLong falls back to.
        return if (bundle.containsKey(key)) {
            bundle.getLong(key)
        } else null ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Long?) {
        // Null returns before the cast, so a null write never touches thisRef and cannot fail on
        // it.
        value ?: return
        thisRef as Bundle

        value.let { thisRef.putLong(key, it) }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveKt27 {
        // Explicit name, else "<owner class>::<property>", else the bare property name
        val n = name ?: (className ?: (property as? CallableReference)?.owner.let {
            (it as? KClass<*>)?.java?.canonicalName
        })?.run {
            "$this::${property.name}"
        } ?: property.name

        // Example: passing name "ts" gives the key "ts", whatever className or the owner class is.
        key = n

        return this
    }
}
