/*
 * Reads and writes a Boolean property through the Bundle that it is delegated on. A missing key
 * returns defaultValue, and null writes are skipped. The key is computed once in provideDelegate
 * and reused for every later access, so that call must happen first.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveKt5(
    private val name: String?,
    private val className: String?,
    private val defaultValue: Boolean
) : PropertyDelegate<Any?, Boolean?> {

    private lateinit var key: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        val bundle: Bundle = thisRef as Bundle

        // Example: with defaultValue false and no entry, the read is false, and after writing true
        // it is true.
        return if (bundle.containsKey(key)) {
            bundle.getBoolean(key)
        } else null ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean?) {
        // Returning here means null never clears the entry, so later reads keep the last stored
        // value.
        value ?: return
        thisRef as Bundle

        value.let { thisRef.putBoolean(key, it) }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveKt5 {
        // Explicit name, else "<owner class>::<property>", else the bare property name
        val n = name ?: (className ?: (property as? CallableReference)?.owner.let {
            (it as? KClass<*>)?.java?.canonicalName
        })?.run {
            "$this::${property.name}"
        } ?: property.name

        // The key is fixed at this point. Renaming the property or its owner class changes the
        // key, so values saved under the old key are not found.
        key = n

        return this
    }
}
