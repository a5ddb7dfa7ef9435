/*
 * Stores a non-null Long property of an Intent as one extra and returns defaultValue while the
 * extra is absent. The key comes from provideDelegate, which must run before any access.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveKtLongInlinedLong4(
    val key: String?,
    val ownerName: String?,
    val defaultValue: Long
) : PropertyDelegate<Any?, Any?> {

    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {

        val value = (thisRef as Intent).takeIf { it.hasExtra(name) }?.getLongExtra(name, 0)
        // A missing extra gives defaultValue, but a stored 0 is returned as it is.
        return value ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {

        // Any Number is converted with toLong, which truncates toward zero, so a Double 2.9 is
        // stored as 2. A null value writes nothing.
        val cValue = ((value ?: return) as Number).toLong()
        (thisRef as Intent).putExtra(name, cValue)
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveKtLongInlinedLong4 {

        // Extra key: the given key, else "Owner::property", else the bare property name
        name = key ?: (ownerName ?: (property as? CallableReference)?.owner?.let {
            it as? KClass<*>
        }?.java?.canonicalName)?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
