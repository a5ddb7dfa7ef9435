/*
 * Binds a nullable BooleanArray property to an extra of the Intent that owns it, reading with
 * getBooleanArrayExtra and writing with putExtra. provideDelegate must run before either accessor,
 * since it sets the lateinit name they both use.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class BooleanArrayDelegate(private val key: String?, private val className: String?): PropertyDelegate<Any?, BooleanArray?> {

    private lateinit var name: String

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): BooleanArrayDelegate {
        // Explicit key first, then "<owner class>::<property>", else the bare property name
        val prefix = className
            ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        // Example: property flags in class a.b.Screen, with no key or className, maps to
        // "a.b.Screen::flags".
        name = key ?: if (prefix != null) "$prefix::${property.name}" else property.name
        return this
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): BooleanArray? {
        return (thisRef as Intent).getBooleanArrayExtra(name)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: BooleanArray?) {
        // Assigning null does nothing, so an extra already stored stays.
        value?.let { (thisRef as Intent).putExtra(name, it) }
    }
}
