/*
 * Exposes a Long kept in an Android Bundle as a delegated property whose thisRef is the Bundle,
 * and falls back to defaultValue when the key is missing. provideDelegate resolves bundleKey once,
 * and it must run before getValue or setValue use that lateinit field.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class LongBundleDelegateWithDefault(key: String?, ownerName: String?, private val defaultValue: Long) :
    PropertyDelegate<Any?, Any?> {
    private val key: String? = key
    private val ownerName: String? = ownerName
    private lateinit var bundleKey: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): LongBundleDelegateWithDefault {
        // Without an explicit key: "<owner>::<property>", owner defaulting to the declaring class name
        bundleKey = key ?: run {
            val prefix = ownerName ?: run {
                val owner: KDeclarationContainer? = (property as? CallableReference)?.owner
                (owner as? KClass<*>)?.java?.canonicalName
            }
            // Owner a.b.Args with property id gives "a.b.Args::id"; without a class owner the key
            // is "id".
            prefix?.let { "$it::${property.name}" } ?: property.name
        }
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // A missing key gives defaultValue. A present key returns its stored long, even when that
        // is 0.
        return (thisRef as Bundle).run { if (containsKey(bundleKey)) getLong(bundleKey) else null } ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Any Number is converted, so Int 5 becomes 5L and Double 2.9 becomes 2. Null writes
        // nothing.
        value?.let { (thisRef as Bundle).putLong(bundleKey, (it as Number).toLong()) }
    }
}
