/*
 * Backs one property with an ArrayList<String> entry of a Bundle, under a key resolved once in
 * provideDelegate, which must precede any access. Absent entries read as the given default list.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import java.util.ArrayList
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class StringArrayListDefaultDelegate(
    private val key: String? = null,
    private val groupKey: String? = null,
    private val defaultValue: ArrayList<String>
) : PropertyDelegate<Bundle, ArrayList<String>?> {

    private lateinit var name: String

    override fun getValue(thisRef: Bundle, property: KProperty<*>): ArrayList<String>? {
        // Falls back to defaultValue when the key is missing or maps to null, and the same list
        // object is returned each time.
        return thisRef.getStringArrayList(name) ?: defaultValue
    }

    override fun setValue(thisRef: Bundle, property: KProperty<*>, value: ArrayList<String>?) {
        // Null is never stored.
        value?.let { thisRef.putStringArrayList(name, it) }
    }

    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): StringArrayListDefaultDelegate {
        // Explicit key, else "<prefix or owner class>::<property>", else the bare property name
        name = key ?: (groupKey ?: (property as? CallableReference)
            ?.let { (it.owner as? KClass<*>)?.java?.canonicalName })?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
