package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.java
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class BundleDelegate(
        private val key: String?,
        private val ownerName: String?,
        private val read: (value: Any?) -> Any?,
        private val write: (value: Any) -> Any) : PropertyDelegate<Any, Any?>
{

    /**
     * The nested Bundle as stored: returns null if the key is missing or does not hold a Bundle.
     */
    constructor(explicitKey: String?, keyPrefix: String?) : this(explicitKey, keyPrefix, { it }, { it })

    private lateinit var bundleKey: String

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        return read((thisRef as Bundle).getBundle(bundleKey))
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        // Assigning null writes nothing, so any stored entry stays.
        if (value == null) return
        val bundleValue = write(value) as Bundle
        (thisRef as Bundle).putBundle(bundleKey, bundleValue)
    }

    // Must run before any get or set, since it is the only place that fills the lateinit
    // bundleKey.
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): BundleDelegate {
        val owner = ownerName ?: (property as? CallableReference)?.owner?.let {
            (it as? KClass<*>)?.java?.canonicalName
        }
        // An explicit key wins. Otherwise owner "a.B" with property "x" gives "a.B::x", or just
        // "x" when no owner is found. ownerName takes precedence over the owner class name, and an
        // explicit key bypasses both.
        bundleKey = key ?: when (owner != null) {
            true -> owner + "::" + property.name
            false -> property.name
        }
        return this
    }
}
