/*
 * Stores a Kotlin property as a Short entry of the Bundle that holds it, with lambdas converting
 * values both ways. The key is fixed once by provideDelegate, which must run before any get or
 * set.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class PrimitiveGenericDelegate29<T : Number?>(
    private val keyName: String?,
    private val ownerName: String?,
    private val read: (Number?) -> T,
    private val write: (T) -> Short?
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // getShort's default of 0 is never returned for a missing key, because a missing key is
        // turned into null before read is called.
        return read(with(thisRef as Bundle) { if (containsKey(name)) getShort(name, 0) else null })
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A null value does nothing; a null from write removes the entry, while any other Short is
        // stored with putShort.
        if (value == null) return
        (write(value as T)?.also { (thisRef as Bundle).putShort(name, it) } ?: (thisRef as Bundle).remove(name))
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveGenericDelegate29<T> {
        val className = ownerName
            ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        name = this.keyName ?: className?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
