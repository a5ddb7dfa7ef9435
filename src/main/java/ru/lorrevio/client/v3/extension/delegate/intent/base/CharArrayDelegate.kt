/*
 * Exposes a char-array extra of the host Intent as a nullable CharArray property: getValue reads
 * it with getCharArrayExtra under name, and setValue writes it with putExtra. Reading or writing
 * before provideDelegate runs throws, because name is lateinit.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class CharArrayDelegate(private val key: String?, private val className: String?): PropertyDelegate<Any?, CharArray?> {

    private lateinit var name: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): CharArrayDelegate {
        // Explicit key first, then "<owner class>::<property>", else the bare property name
        val prefix = className
            ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        // With key "chars" supplied, className and the owner are ignored and the extra is named
        // "chars".
        name = key ?: if (prefix != null) "$prefix::${property.name}" else property.name
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): CharArray? {
        return (thisRef as Intent).getCharArrayExtra(name)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: CharArray?) {
        value?.let { (thisRef as Intent).putExtra(name, it) }
    }
}
