/*
 * Stores a Kotlin property in a Bundle under a derived key as a Long. Values pass through read on
 * the way out and write on the way in, so T can be any Number subtype that those lambdas support.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class PrimitiveGenericDelegate26<T : Number?>(
    private val keyName: String?,
    private val ownerName: String?,
    private val read: (Number?) -> T,
    private val write: (T) -> Long?
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // The receiver must be a Bundle; any other thisRef fails the cast with ClassCastException.
        return read(with(thisRef as Bundle) { if (containsKey(name)) getLong(name, 0L) else null })
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value == null) return
        (write(value as T)?.also { (thisRef as Bundle).putLong(name, it) } ?: (thisRef as Bundle).remove(name))
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveGenericDelegate26<T> {
        // ownerName wins when given; otherwise the owning class's canonical name is used, which is
        // null for local or anonymous classes, and the key then falls back to the property name.
        val className = ownerName
            ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        name = this.keyName ?: className?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
