package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class IntArrayDelegate(private val key: String?, private val ownerClassName: String?) : PropertyDelegate<Any?, Any?> {
    private lateinit var bundleKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return (thisRef as Bundle).getIntArray(bundleKey)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Null writes nothing.
        value ?: return

        (thisRef as Bundle).putIntArray(bundleKey, value as IntArray)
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
