/*
 * Stores a Kotlin property as an Int entry of the Bundle that holds it, converting values through
 * the read and write lambdas it is given. provideDelegate must run first, because it fixes the key
 * that getValue and setValue both use.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class PrimitiveGenericDelegate24<T : Number?>(
    private val keyName: String?,
    private val ownerName: String?,
    private val read: (Number?) -> T,
    private val write: (T) -> Int?
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // An absent key reaches read as null, so read chooses the value for a missing entry; the
        // default of 0 only applies when the key is present.
        return read(with(thisRef as Bundle) { if (containsKey(name)) getInt(name, 0) else null })
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value == null) return
        (write(value as T)?.also { (thisRef as Bundle).putInt(name, it) } ?: (thisRef as Bundle).remove(name))
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveGenericDelegate24<T> {
        val className = ownerName
            ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        // The key is keyName if given, else owner::property, else the bare property name; for
        // example, owner a.B with property count gives "a.B::count".
        name = this.keyName ?: className?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
