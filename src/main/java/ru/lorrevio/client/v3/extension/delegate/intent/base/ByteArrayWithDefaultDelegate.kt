/*
 * Stores a ByteArray property in an Intent extra and supplies defaultValue on reads that find no
 * byte-array extra under the resolved name. Writes go through putExtra only for non-null values.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ByteArrayWithDefaultDelegate(private val key: String?, private val className: String?, private val defaultValue: ByteArray): PropertyDelegate<Any?, ByteArray?> {

    private lateinit var name: String

    /**
     * Each call overwrites name, so one instance reused for two properties ends up keyed by the
     * last one.
     */
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ByteArrayWithDefaultDelegate {
        // Explicit key first, then "<owner class>::<property>", else the bare property name
        val prefix = className
            ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        name = key ?: if (prefix != null) "$prefix::${property.name}" else property.name
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): ByteArray? {
        return (thisRef as Intent).getByteArrayExtra(name) ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: ByteArray?) {
        value?.let { (thisRef as Intent).putExtra(name, it) }
    }
}
