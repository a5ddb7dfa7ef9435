/*
 * Exposes a Short kept in an Android Bundle as a delegated property whose thisRef is the Bundle,
 * and substitutes defaultValue when the key is missing. provideDelegate computes bundleKey once,
 * and it must run before getValue or setValue read that lateinit field.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ShortBundleDelegateWithDefault(key: String?, ownerName: String?, private val defaultValue: Short) :
    PropertyDelegate<Any?, Any?> {
    private val key: String? = key
    private val ownerName: String? = ownerName
    private lateinit var bundleKey: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ShortBundleDelegateWithDefault {
        // Without an explicit key: "<owner>::<property>", owner defaulting to the declaring class name
        bundleKey = key ?: run {
            val prefix = ownerName ?: run {
                val owner: KDeclarationContainer? = (property as? CallableReference)?.owner
                (owner as? KClass<*>)?.java?.canonicalName
            }
            // Owner a.b.Args with property mode gives "a.b.Args::mode"; without a class owner the
            // key is "mode".
            prefix?.let { "$it::${property.name}" } ?: property.name
        }
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // getShort is reached only for a present key; otherwise defaultValue is returned.
        return (thisRef as Bundle).run { if (containsKey(bundleKey)) getShort(bundleKey) else null } ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // toShort keeps the low 16 bits, so Int 70000 is stored as 4464 (70000 − 65536). Null
        // writes nothing.
        value?.let { (thisRef as Bundle).putShort(bundleKey, (it as Number).toShort()) }
    }
}
