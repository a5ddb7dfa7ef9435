/*
 * Keeps a Kotlin property in a Bundle as a Boolean. Unlike the numeric variants, T is not bounded
 * to Number, so read can turn the stored Boolean, or null when absent, into any type, and write
 * maps it back. The key is fixed once in provideDelegate.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class PrimitiveGenericDelegate3<T : Any?>(
    private val keyName: String?,
    private val ownerName: String?,
    private val read: (Boolean?) -> T,
    private val write: (T) -> Boolean?
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // An absent key reaches read as null rather than false, so read can tell an unset flag
        // from a stored false.
        return read(with(thisRef as Bundle) { if (containsKey(name)) getBoolean(name, false) else null })
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // The cast to T is unchecked; a null from write removes the key rather than storing false.
        if (value == null) return
        (write(value as T)?.also { (thisRef as Bundle).putBoolean(name, it) } ?: (thisRef as Bundle).remove(name))
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveGenericDelegate3<T> {
        val className = ownerName
            ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        name = this.keyName ?: className?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
