/*
 * Backs a Kotlin property with a Long entry in a Bundle. provideDelegate picks the key from
 * keyName, the owner name or the property name, and the accessors then convert values through the
 * read and write lambdas given to the constructor.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class PrimitiveGenericDelegate28<T : Number?>(
    private val keyName: String?,
    private val ownerName: String?,
    private val read: (Number?) -> T,
    private val write: (T) -> Long?
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return read(with(thisRef as Bundle) { if (containsKey(name)) getLong(name, 0L) else null })
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Only a non-null value reaches write; a null result from write deletes the key, and any
        // other result is stored with putLong under the same key.
        if (value == null) return
        (write(value as T)?.also { (thisRef as Bundle).putLong(name, it) } ?: (thisRef as Bundle).remove(name))
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveGenericDelegate28<T> {
        val className = ownerName
            ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        // Without ownerName or a class reference, the bare property name is the key, so two
        // properties with the same name in one Bundle would share an entry.
        name = this.keyName ?: className?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
