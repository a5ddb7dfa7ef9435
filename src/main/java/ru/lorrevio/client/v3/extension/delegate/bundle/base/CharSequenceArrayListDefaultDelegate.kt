/*
 * Binds one property to an ArrayList<CharSequence> entry of a Bundle and falls back to a fixed
 * list when the entry is absent. provideDelegate resolves the key once and must run before any
 * read or write.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import java.util.ArrayList
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class CharSequenceArrayListDefaultDelegate(
    private val key: String? = null,
    private val groupKey: String? = null,
    private val defaultValue: ArrayList<CharSequence>
) : PropertyDelegate<Bundle, ArrayList<CharSequence>?> {

    private lateinit var name: String

    override fun getValue(thisRef: Bundle, property: KProperty<*>): ArrayList<CharSequence>? {
        // A missing or null entry yields defaultValue, the same instance on every miss, so the
        // result is never null.
        return thisRef.getCharSequenceArrayList(name) ?: defaultValue
    }

    override fun setValue(thisRef: Bundle, property: KProperty<*>, value: ArrayList<CharSequence>?) {
        // Assigning null leaves any stored entry in place.
        value?.let { thisRef.putCharSequenceArrayList(name, it) }
    }

    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): CharSequenceArrayListDefaultDelegate {
        // Explicit key, else "<prefix or owner class>::<property>", else the bare property name
        name = key ?: (groupKey ?: (property as? CallableReference)
            ?.let { (it.owner as? KClass<*>)?.java?.canonicalName })?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
