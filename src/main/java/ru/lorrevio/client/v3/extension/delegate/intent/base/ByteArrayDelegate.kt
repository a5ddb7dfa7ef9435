/*
 * Maps a nullable ByteArray property onto a byte-array extra of the host Intent, returning null
 * from getValue when nothing is stored. Because of the thisRef cast, the property works only on an
 * Intent, and any other receiver makes the cast throw.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ByteArrayDelegate(private val key: String?, private val className: String?): PropertyDelegate<Any?, ByteArray?> {

    private lateinit var name: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): ByteArrayDelegate {
        // Explicit key first, then "<owner class>::<property>", else the bare property name
        val prefix = className
            ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        name = key ?: if (prefix != null) "$prefix::${property.name}" else property.name
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): ByteArray? {
        return (thisRef as Intent).getByteArrayExtra(name)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: ByteArray?) {
        value?.let { (thisRef as Intent).putExtra(name, it) }
    }
}
