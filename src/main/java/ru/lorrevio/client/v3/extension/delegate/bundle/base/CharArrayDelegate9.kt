/*
 * Keeps a delegated property in a char-array entry of the Bundle it belongs to. provideDelegate
 * fixes the key once. getValue converts the stored array through fromBundle, and setValue stores
 * toBundle's array for non-null values.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class CharArrayDelegate9(
    private val key: String?,
    private val ownerName: String?,
    private val fromBundle: (CharArray?) -> Any?,
    private val toBundle: (Any) -> CharArray
): PropertyDelegate<Any?, Any?> {
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val bundle = thisRef as Bundle
        // An absent key makes getCharArray return null, so fromBundle has to accept null.
        return fromBundle(bundle.getCharArray(name))
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Null values are ignored, so assigning null never clears the entry.
        if (value != null) {
            val bundle = thisRef as Bundle
            bundle.putCharArray(name, toBundle(value))
        }
    }

    override fun provideDelegate(
        thisRef: Any?, property: KProperty<*>
    ): CharArrayDelegate9 {
        // Explicit key, else "Owner::property", else the bare property name
        name = key ?: (ownerName ?: (property as? CallableReference)?.owner.let { if (it is KClass<*>) it.java.canonicalName else null })?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
