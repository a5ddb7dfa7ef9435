package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Binds a property to an IntArray in the Bundle receiver, through fromBundle and toBundle. A
 * thisRef that is not a Bundle throws ClassCastException.
 */
class IntArrayDelegate(
    private val key: String?,
    private val ownerClassName: String?,
    private val fromBundle: (IntArray?) -> Any? = { it },
    private val toBundle: (Any) -> IntArray? = { it as IntArray }
) : PropertyDelegate<Any?, Any?> {
    /**
     * Assigned in provideDelegate, so access before delegation throws.
     */
    private lateinit var bundleKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return (thisRef as Bundle).getIntArray(bundleKey).let(fromBundle)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Null writes nothing: a null value skips the write entirely.
        value ?: return

        (thisRef as Bundle).putIntArray(bundleKey, toBundle(value))
    }

    /**
     * Example: owner class com.example.Args and property ids give the key "com.example.Args::ids";
     * a local or anonymous owner has no canonical name, so the key falls back to "ids".
     */
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): IntArrayDelegate {
        // Explicit key, else "<owner class>::<property>", else the bare property name
        bundleKey = key
                ?: (ownerClassName
                        ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                        ?.plus("::${property.name}")
                ?: property.name

        return this
    }
}
