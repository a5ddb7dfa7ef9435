/*
 * Links a nullable array of CharSequence to a char-sequence-array extra of the host Intent, and
 * getValue returns null when none is stored. provideDelegate computes the extra name once, and
 * getValue and setValue both use it.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class CharSequenceArrayDelegate(private val key: String?, private val className: String?): PropertyDelegate<Any?, Array<out CharSequence>?> {

    private lateinit var name: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): CharSequenceArrayDelegate {
        // Explicit key first, then "<owner class>::<property>", else the bare property name
        val prefix = className
            ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        // With className "Form" and property labels, the name is "Form::labels".
        name = key ?: if (prefix != null) "$prefix::${property.name}" else property.name
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Array<out CharSequence>? {
        return (thisRef as Intent).getCharSequenceArrayExtra(name)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Array<out CharSequence>?) {
        // Array<out CharSequence> maps to CharSequence[], so putExtra's CharSequence-array
        // overload is the one chosen.
        value?.let { (thisRef as Intent).putExtra(name, it) }
    }
}
