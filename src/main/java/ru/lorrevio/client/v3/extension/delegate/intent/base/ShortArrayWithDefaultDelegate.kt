/*
 * Maps an Intent property to a ShortArray extra and returns defaultValue instead of null when the
 * extra is absent. The key is fixed by provideDelegate before any access.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ShortArrayWithDefaultDelegate(
    private val key: String?,
    private val className: String?,
    private val defaultValue: ShortArray
) : PropertyDelegate<Any?, Any?> {

    /**
     * Assigned by provideDelegate, which returns this, so the delegate holds the key of the
     * property it was bound to; reading it earlier throws because the lateinit field is unset.
     */
    private lateinit var extraKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return (thisRef as Intent).getShortArrayExtra(extraKey) ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Assigning null skips the write, so reads keep returning the stored array, or
        // defaultValue if none was stored.
        value?.let {
            (thisRef as Intent).putExtra(extraKey, value as ShortArray)
        }
    }

    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): ShortArrayWithDefaultDelegate {
        val localClassName = className ?: (property as? CallableReference)?.owner.let {
            (it as? KClass<*>)?.java?.canonicalName
        }
        extraKey = key ?: localClassName?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
