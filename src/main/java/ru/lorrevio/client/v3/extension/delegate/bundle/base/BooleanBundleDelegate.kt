/*
 * Binds a property on a Bundle receiver to one boolean entry in that Bundle, with fromBundle and
 * toBundle converting between the stored Boolean and the property's own type. provideDelegate
 * fixes the key once, when the property is delegated, and getValue and setValue then read and
 * write under that key. Because name is lateinit, a read or write that comes before
 * provideDelegate throws.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class BooleanBundleDelegate(
    private val explicitName: String?,
    private val ownerName: String?,
    private val fromBundle: (Boolean?) -> Any?,
    private val toBundle: (Any?) -> Boolean?
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        thisRef as Bundle

        // getBoolean returns false for a missing key, so containsKey is checked first. An absent
        // entry then reaches fromBundle as null instead of being read as a stored false.
        val value = if (thisRef.containsKey(name)) {
            thisRef.getBoolean(name, false)
        } else {
            null
        }

        return fromBundle(value)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value != null) {
            val bundle = toBundle(value)
            thisRef as Bundle
            if (bundle != null) {
                thisRef.putBoolean(name, bundle)
            } else {
                thisRef.remove(name)
            }
        }
    }

    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): BooleanBundleDelegate {
        name = explicitName
            ?: run {
                val o = ownerName ?: (property as? CallableReference)?.owner.let { o ->
                    (o as? KClass<*>)?.java?.canonicalName
                }
                if (o != null) "$o::${property.name}" else property.name
            }
        return this
    }
}
