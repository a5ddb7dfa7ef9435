/*
 * Maps a Boolean property onto the Bundle that it is delegated on, with defaultValue as the
 * fallback for a missing key. Writes store non-null values and skip null ones. The key comes from
 * provideDelegate, so that call must come before any getValue or setValue.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveKt4(
    private val name: String?,
    private val className: String?,
    private val defaultValue: Boolean
) : PropertyDelegate<Any?, Boolean?> {

    private lateinit var key: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        val bundle: Bundle = thisRef as Bundle

        // containsKey decides the result. getBoolean is reached only for a present key, and a
        // present key of another type yields false.
        return if (bundle.containsKey(key)) {
            bundle.getBoolean(key)
        } else null ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean?) {
        // A null assignment keeps whatever entry the Bundle already holds.
        value ?: return
        thisRef as Bundle

        value.let { thisRef.putBoolean(key, it) }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveKt4 {
        // Explicit name, else "<owner class>::<property>", else the bare property name
        val n = name ?: (className ?: (property as? CallableReference)?.owner.let {
            (it as? KClass<*>)?.java?.canonicalName
        })?.run {
            "$this::${property.name}"
        } ?: property.name

        // When the owner is a local or anonymous class, its canonicalName is null, so the key
        // falls back to the bare property name.
        key = n

        return this
    }
}
