/*
 * Keeps a delegated property in a long array extra of its owning Intent and falls back to a
 * default array when that extra is missing. Key resolution happens in provideDelegate; the getter
 * and setter only use the stored name.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.java
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class LongArrayWithDefaultExtraDelegate(
        private val explicitName: String?,
        private val ownerName: String?,
        private val defaultValue: LongArray
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val ownerIntent = thisRef as Intent
        return ownerIntent.getLongArrayExtra(name) ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        value?.let {
            val ownerIntent = thisRef as Intent
            // A value of any type other than LongArray fails this cast with ClassCastException;
            // null skips the write entirely.
            ownerIntent.putExtra(name, value as LongArray)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): LongArrayWithDefaultExtraDelegate {
        // Extra key: explicit name, else "<owner>::<property>", else the bare property name
        name = explicitName ?: (ownerName ?: (property as? CallableReference)?.owner?.let {
            // Any owner that is not a KClass yields null here, which drops through to the bare
            // property name.
            if (it is KClass<*>)
                it.java.canonicalName
            else null
        })?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
