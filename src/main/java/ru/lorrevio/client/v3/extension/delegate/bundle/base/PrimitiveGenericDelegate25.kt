/*
 * Stores a Kotlin property as a Long entry of its Bundle, with lambdas converting between the
 * stored Long and T. The key is fixed once in provideDelegate and then shared by every getValue
 * and setValue on this instance.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class PrimitiveGenericDelegate25<T : Number?>(
    private val keyName: String?,
    private val ownerName: String?,
    private val read: (Number?) -> T,
    private val write: (T) -> Long?
) : PropertyDelegate<Any?, Any?> {

    /**
     * If getValue or setValue runs before provideDelegate, reading this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return read(with(thisRef as Bundle) { if (containsKey(name)) getLong(name, 0L) else null })
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A null value returns at once and leaves any stored entry in place; a null from write
        // removes the key instead of storing it.
        if (value == null) return
        (write(value as T)?.also { (thisRef as Bundle).putLong(name, it) } ?: (thisRef as Bundle).remove(name))
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveGenericDelegate25<T> {
        val className = ownerName
            ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        name = this.keyName ?: className?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
