/*
 * Keeps a nullable Int property in the Bundle that it is delegated on. A missing key reads as
 * null, and assigning null deletes the key, so writes and reads round-trip null. provideDelegate
 * sets the key and must run before any access.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveKt7(
    private val name: String?,
    private val className: String?
) : PropertyDelegate<Any?, Int?> {

    /**
     * Lateinit; only provideDelegate assigns it, and access before that throws.
     */
    private lateinit var key: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Int? {
        val bundle: Bundle = thisRef as Bundle

        // Without this check, a missing key would read as getInt's 0 instead of null.
        return if (bundle.containsKey(key)) {
            bundle.getInt(key)
        } else null
    }

    /**
     * A null value removes the entry, so the next read returns null.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int?) {
        // Throws if thisRef is null or is not a Bundle, before any write or removal.
        thisRef as Bundle

        value?.let { thisRef.putInt(key, it) } ?: kotlin.run { thisRef.remove(key) }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveKt7 {
        // Explicit name, else "<owner class>::<property>", else the bare property name
        val n = name ?: (className ?: (property as? CallableReference)?.owner.let {
            (it as? KClass<*>)?.java?.canonicalName
        })?.run {
            "$this::${property.name}"
        } ?: property.name

        // Example: with className "Y" and property page, the key is Y::page, and after writing
        // null, page reads null again.
        key = n

        return this
    }
}
