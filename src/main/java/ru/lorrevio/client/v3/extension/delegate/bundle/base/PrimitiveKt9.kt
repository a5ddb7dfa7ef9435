/*
 * Maps an Int property onto the Bundle that it is delegated on, with defaultValue for an absent
 * key. Non-null writes are stored with putInt, and null writes leave the Bundle as it was. The key
 * is resolved in provideDelegate, which must be called before getValue or setValue.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveKt9(
    private val name: String?,
    private val className: String?,
    private val defaultValue: Int
) : PropertyDelegate<Any?, Int?> {

    private lateinit var key: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Int {
        val bundle: Bundle = thisRef as Bundle

        // Example: with defaultValue -1 and no entry, the read is -1, and after writing 3 it is 3.
        return if (bundle.containsKey(key)) {
            bundle.getInt(key)
        } else null ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int?) {
        // Null is dropped before the cast, so the Bundle keeps its previous value.
        value ?: return
        thisRef as Bundle

        value.let { thisRef.putInt(key, it) }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveKt9 {
        // Explicit name, else "<owner class>::<property>", else the bare property name
        val n = name ?: (className ?: (property as? CallableReference)?.owner.let {
            (it as? KClass<*>)?.java?.canonicalName
        })?.run {
            "$this::${property.name}"
        } ?: property.name

        // Two delegates that resolve to the same key share one Bundle entry, so each overwrites
        // the other.
        key = n

        return this
    }
}
