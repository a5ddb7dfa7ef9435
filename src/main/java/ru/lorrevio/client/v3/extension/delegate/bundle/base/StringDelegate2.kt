/*
 * Behaves like the other String delegate: one String entry per delegated property, a key chosen in
 * provideDelegate, reads through read and non-null writes through write. The delegate holds one
 * bundleKey, so each property declaration needs its own instance. Reusing an instance for a second
 * property overwrites the key of the first.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.java
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class StringDelegate2(
        private val key: String?,
        private val ownerName: String?,
        private val read: (value: Any?) -> Any?,
        private val write: (value: Any) -> Any) : PropertyDelegate<Any, Any?>
{

    /**
     * The receiver must be a Bundle; any other thisRef throws ClassCastException. A missing key or
     * a non-String entry reads as null.
     */
    constructor(key: String?, className: String?) : this(key, className, { it }, { it })

    /**
     * Assigned on each provideDelegate call; any access before the first call throws.
     */
    private lateinit var bundleKey: String

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        return read((thisRef as Bundle).getString(bundleKey))
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        // Null is ignored rather than stored as a removal.
        if (value == null) return
        val bundleValue = write(value) as String
        (thisRef as Bundle).putString(bundleKey, bundleValue)
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): StringDelegate2 {
        // The lambda parameter named owner is the reference's raw owner; the outer owner is the
        // resulting class name or null.
        val owner: String? = ownerName ?: (property as? CallableReference)?.owner?.let { owner ->
            (owner as? KClass<*>)?.java?.let {
                it.canonicalName
            }
        }
        // With no key, no ownerName and an owner class "a.b.Args", the property "query" maps to
        // "a.b.Args::query".
        bundleKey = key ?: when (owner != null) {
            true -> owner + "::" + property.name
            false -> property.name
        }
        return this
    }
}
