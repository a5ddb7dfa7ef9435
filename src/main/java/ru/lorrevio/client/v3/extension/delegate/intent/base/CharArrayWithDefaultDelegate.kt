/*
 * Reads and writes a CharArray property through a char-array extra of the host Intent,
 * substituting defaultValue whenever the extra is absent so callers get a non-null array. name
 * comes from provideDelegate and is shared by both accessors.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class CharArrayWithDefaultDelegate(private val key: String?, private val className: String?, private val defaultValue: CharArray): PropertyDelegate<Any?, CharArray?> {

    private lateinit var name: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): CharArrayWithDefaultDelegate {
        // Explicit key first, then "<owner class>::<property>", else the bare property name
        val prefix = className
            ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        name = key ?: if (prefix != null) "$prefix::${property.name}" else property.name
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): CharArray? {
        return (thisRef as Intent).getCharArrayExtra(name) ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: CharArray?) {
        // A null assignment leaves the Intent untouched, after which getValue still returns the
        // old extra or defaultValue.
        value?.let { (thisRef as Intent).putExtra(name, it) }
    }
}
