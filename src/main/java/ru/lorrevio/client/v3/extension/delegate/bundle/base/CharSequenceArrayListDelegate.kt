/*
 * Binds one property to an ArrayList<CharSequence> entry of a Bundle under a name that
 * provideDelegate resolves once from the property. getValue and setValue then use only that name.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import java.util.ArrayList
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class CharSequenceArrayListDelegate(
    private val key: String? = null,
    private val groupKey: String? = null
) : PropertyDelegate<Bundle, ArrayList<CharSequence>?> {

    /**
     * Uninitialized until provideDelegate runs, so any access before that throws. Calling
     * provideDelegate again overwrites it.
     */
    private lateinit var name: String

    override fun getValue(thisRef: Bundle, property: KProperty<*>): ArrayList<CharSequence>? {
        return thisRef.getCharSequenceArrayList(name)
    }

    override fun setValue(thisRef: Bundle, property: KProperty<*>, value: ArrayList<CharSequence>?) {
        value?.let { thisRef.putCharSequenceArrayList(name, it) }
    }

    /**
     * Example: with key null, groupKey "chat" and property lines, the key is "chat::lines".
     */
    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): CharSequenceArrayListDelegate {
        // Explicit key, else "<prefix or owner class>::<property>", else the bare property name
        name = key ?: (groupKey ?: (property as? CallableReference)
            ?.let { (it.owner as? KClass<*>)?.java?.canonicalName })?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
