/*
 * Exposes an Int kept in an Android Bundle as a delegated property whose thisRef is the Bundle,
 * and falls back to defaultValue when the key is missing. provideDelegate resolves bundleKey once,
 * and it must run before getValue or setValue touch that lateinit field.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class IntBundleDelegateWithDefault(key: String?, ownerName: String?, private val defaultValue: Int) :
    PropertyDelegate<Any?, Any?> {
    private val key: String? = key
    private val ownerName: String? = ownerName
    private lateinit var bundleKey: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): IntBundleDelegateWithDefault {
        // Without an explicit key: "<owner>::<property>", owner defaulting to the declaring class name
        bundleKey = key ?: run {
            val prefix = ownerName ?: run {
                val owner: KDeclarationContainer? = (property as? CallableReference)?.owner
                (owner as? KClass<*>)?.java?.canonicalName
            }
            // Owner a.b.Args with property page gives "a.b.Args::page"; without a class owner the
            // key is "page".
            prefix?.let { "$it::${property.name}" } ?: property.name
        }
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // Only an absent key yields defaultValue. A stored 0 is returned as 0.
        return (thisRef as Bundle).run { if (containsKey(bundleKey)) getInt(bundleKey) else null } ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // toInt truncates, so Double 3.7 is stored as 3. Null writes nothing, and any earlier
        // entry is kept.
        value?.let { (thisRef as Bundle).putInt(bundleKey, (it as Number).toInt()) }
    }
}
