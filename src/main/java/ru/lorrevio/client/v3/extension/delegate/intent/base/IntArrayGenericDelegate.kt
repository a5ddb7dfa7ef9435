/*
 * Keeps a property declared on an Intent in an int-array extra, with read and write converting
 * between the array and the property's value. provideDelegate must be called before access,
 * because it assigns the lateinit key that both getValue and setValue depend on.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class IntArrayGenericDelegate(
    private val key: String?,
    private val containerName: String?,
    private val read: IntArray?.() -> Any,
    private val write: Any?.() -> IntArray?
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any {
        // getIntArrayExtra returns null when the extra is missing, and read receives that null.
        return (thisRef as Intent)
                .getIntArrayExtra(name)
                .read()
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        value?.let {
            (thisRef as Intent).putExtra(name, write(value))
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): IntArrayGenericDelegate {
        // Example: with no key or containerName, an owner class p.Screen and property ids give the
        // key "p.Screen::ids". An owner that is not a KClass yields just "ids".
        name = key ?: (containerName ?: ((property as? CallableReference)?.owner as?
        KClass<*>)?.java?.canonicalName)?.let {
            it + "::" + property.name
        } ?: property.name
        return this
    }
}
