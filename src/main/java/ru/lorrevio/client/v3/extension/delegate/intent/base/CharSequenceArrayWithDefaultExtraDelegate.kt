/*
 * Backs a delegated property on an Intent with a CharSequence array extra, and falls back to a
 * fixed default when the extra is absent. provideDelegate works out the extra key once and stores
 * it in name; getValue and setValue then read and write that key on the Intent passed as thisRef.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.java
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class CharSequenceArrayWithDefaultExtraDelegate(
        private val explicitName: String?,
        private val ownerName: String?,
        private val defaultValue: Array<CharSequence>
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val ownerIntent = thisRef as Intent
        // A missing extra yields defaultValue itself, the same array instance every time, so
        // changing its items changes later reads.
        return ownerIntent.getCharSequenceArrayExtra(name) ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        value?.let {
            val ownerIntent = thisRef as Intent
            ownerIntent.putExtra(name, value as Array<CharSequence>)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): CharSequenceArrayWithDefaultExtraDelegate {
        // Extra key: explicit name, else "<owner>::<property>", else the bare property name
        name = explicitName ?: (ownerName ?: (property as? CallableReference)?.owner?.let {
            if (it is KClass<*>)
                it.java.canonicalName
            else null
        })?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
