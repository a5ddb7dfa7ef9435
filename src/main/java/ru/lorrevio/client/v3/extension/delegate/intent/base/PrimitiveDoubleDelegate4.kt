/*
 * Delegate for a non-null Double property backed by an Intent extra, returning defaultValue when
 * the key is absent. provideDelegate stores the key in name before any read or write.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveDoubleDelegate4(
    private val explicitKey: String?,
    private val ownerClassName: String?,
    private val defaultValue: Double
) : PropertyDelegate<Any?, Any?> {

    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Double {
        val intent = thisRef as Intent
        val d = if (intent.hasExtra(name)) intent.getDoubleExtra(name, 0.0) else null
        // With defaultValue 1.5 and no extra this returns 1.5, while a stored 0.0 returns 0.0.
        return d ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value != null) {
            (thisRef as Intent).putExtra(name, (value as Number).toDouble())
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveDoubleDelegate4 {
        // Without an explicit key the extra is named "<owner class>::<property>"
        val className = ownerClassName
                ?:
                ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName

        // For example, property ratio in class a.B, with no explicit key, resolves to
        // "a.B::ratio".
        val key = explicitKey ?: if (className != null) {
            "$className::${property.name}"
        } else {
            property.name
        }

        name = key
        return this
    }
}
