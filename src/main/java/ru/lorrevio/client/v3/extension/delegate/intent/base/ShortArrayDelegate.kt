/*
 * Stores a nullable ShortArray property in an Intent's extras under a key computed by
 * provideDelegate, and getValue yields null when no such extra is present.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ShortArrayDelegate(private val key: String?,
                         private val className: String?): PropertyDelegate<Any?, Any?> {

    private lateinit var extraKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // The cast means the delegate works only for properties whose receiver is an Intent; any
        // other receiver throws ClassCastException.
        return (thisRef as Intent).getShortArrayExtra(extraKey)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A null value is skipped, so assigning null does not remove an existing extra.
        value?.let {
            (thisRef as Intent).putExtra(extraKey, value as ShortArray)
        }
    }

    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): ShortArrayDelegate {
        val localClassName = className ?: (property as? CallableReference)?.owner.let {
            (it as? KClass<*>)?.java?.canonicalName
        }
        extraKey = key ?: localClassName?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
