/*
 * Stores and reads an ArrayList<Int> in a Bundle through Bundle's integer-list accessors, under a
 * name resolved once by provideDelegate. Absent entries read as null.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import java.util.ArrayList
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class IntArrayListDelegate(
    private val key: String? = null,
    private val groupKey: String? = null
) : PropertyDelegate<Bundle, ArrayList<Int>?> {

    private lateinit var name: String

    override fun getValue(thisRef: Bundle, property: KProperty<*>): ArrayList<Int>? {
        return thisRef.getIntegerArrayList(name)
    }

    override fun setValue(thisRef: Bundle, property: KProperty<*>, value: ArrayList<Int>?) {
        // A null assignment does nothing, so a previously stored list stays readable.
        value?.let { thisRef.putIntegerArrayList(name, it) }
    }

    /**
     * Example: with no key or groupKey and a property count whose owner is a class, the key is the
     * class's canonical name followed by "::count".
     */
    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): IntArrayListDelegate {
        // Explicit key, else "<prefix or owner class>::<property>", else the bare property name
        name = key ?: (groupKey ?: (property as? CallableReference)
            ?.let { (it.owner as? KClass<*>)?.java?.canonicalName })?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
