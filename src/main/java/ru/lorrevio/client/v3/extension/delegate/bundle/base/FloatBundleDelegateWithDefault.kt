/*
 * Exposes a Float kept in an Android Bundle as a delegated property whose thisRef is the Bundle,
 * and substitutes defaultValue when the key is missing. provideDelegate must run first, because it
 * resolves the lateinit bundleKey that getValue and setValue both use.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class FloatBundleDelegateWithDefault(key: String?, ownerName: String?, private val defaultValue: Float) :
    PropertyDelegate<Any?, Any?> {
    private val key: String? = key
    private val ownerName: String? = ownerName
    private lateinit var bundleKey: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): FloatBundleDelegateWithDefault {
        // Without an explicit key: "<owner>::<property>", owner defaulting to the declaring class name
        bundleKey = key ?: run {
            val prefix = ownerName ?: run {
                val owner: KDeclarationContainer? = (property as? CallableReference)?.owner
                (owner as? KClass<*>)?.java?.canonicalName
            }
            // Owner a.b.Args with property scale gives "a.b.Args::scale", and with no class owner
            // the key is "scale".
            prefix?.let { "$it::${property.name}" } ?: property.name
        }
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // The key is absent from an empty Bundle, so a default of 1.5f is returned as 1.5f.
        return (thisRef as Bundle).run { if (containsKey(bundleKey)) getFloat(bundleKey) else null } ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Any Number is accepted and converted, so Int 3 is stored as 3.0f. Null writes nothing,
        // and the previous value stays.
        value?.let { (thisRef as Bundle).putFloat(bundleKey, (it as Number).toFloat()) }
    }
}
