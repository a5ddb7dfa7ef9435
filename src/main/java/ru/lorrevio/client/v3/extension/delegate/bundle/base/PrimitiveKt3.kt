/*
 * Backs a Boolean property with the Bundle that it is delegated on, under the key set in
 * provideDelegate. A read gives the stored flag, or defaultValue when the key is missing. A null
 * write is ignored, and provideDelegate must run before the first access.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveKt3(
    private val name: String?,
    private val className: String?,
    private val defaultValue: Boolean
) : PropertyDelegate<Any?, Boolean?> {

    private lateinit var key: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        val bundle: Bundle = thisRef as Bundle

        // With defaultValue true, a missing key reads true, while a stored false reads false.
        return if (bundle.containsKey(key)) {
            bundle.getBoolean(key)
        } else null ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean?) {
        // Because null is dropped here, a stored flag cannot be reset to defaultValue through this
        // setter.
        value ?: return
        thisRef as Bundle

        value.let { thisRef.putBoolean(key, it) }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveKt3 {
        // Explicit name, else "<owner class>::<property>", else the bare property name
        val n = name ?: (className ?: (property as? CallableReference)?.owner.let {
            (it as? KClass<*>)?.java?.canonicalName
        })?.run {
            "$this::${property.name}"
        } ?: property.name

        // Example: with className "X" and property flag, the key is X::flag, and the owner
        // reference is not consulted.
        key = n

        return this
    }
}
