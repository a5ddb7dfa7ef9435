/*
 * Stores an Int property in the Bundle that it is delegated on, under the key from
 * provideDelegate, which must run first. A read returns the stored Int, or defaultValue when the
 * key is absent. Null writes are dropped, so an existing entry survives them.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveKt8(
    private val name: String?,
    private val className: String?,
    private val defaultValue: Int
) : PropertyDelegate<Any?, Int?> {

    private lateinit var key: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Int {
        val bundle: Bundle = thisRef as Bundle

        // A present key whose value is not an Int reads as 0, because getInt falls back to 0 on a
        // type mismatch.
        return if (bundle.containsKey(key)) {
            bundle.getInt(key)
        } else null ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int?) {
        // The early return means assigning null is a no-op.
        value ?: return
        thisRef as Bundle

        value.let { thisRef.putInt(key, it) }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveKt8 {
        // Explicit name, else "<owner class>::<property>", else the bare property name
        val n = name ?: (className ?: (property as? CallableReference)?.owner.let {
            (it as? KClass<*>)?.java?.canonicalName
        })?.run {
            "$this::${property.name}"
        } ?: property.name

        // An explicit name wins outright. For example, name "n" gives the key "n" even when
        // className is set.
        key = n

        return this
    }
}
