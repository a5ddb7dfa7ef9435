package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class FloatArrayDelegate(private val key: String?, private val ownerClassName: String?) : PropertyDelegate<Any?, Any?> {
    private lateinit var bundleKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return (thisRef as Bundle).getFloatArray(bundleKey)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        value ?: return

        (thisRef as Bundle).putFloatArray(bundleKey, value as FloatArray)
    }

    /**
     * Runs once when the property is declared with "by"; getValue or setValue before it throw,
     * because bundleKey is lateinit.
     */
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): FloatArrayDelegate {
        // Explicit key, else "<owner class>::<property>", else the bare property name
        bundleKey = key
                ?: (ownerClassName
                        ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                        ?.plus("::${property.name}")
                ?: property.name

        // Returning this binds the instance to one property; reusing it for another overwrites
        // bundleKey.
        return this
    }
}
