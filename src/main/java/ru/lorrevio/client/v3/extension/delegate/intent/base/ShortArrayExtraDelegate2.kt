/*
 * Backs a property with a short-array extra on an Intent receiver. readArray maps the stored
 * array, which is null when absent, to the property value, and writeArray maps an assigned value
 * to the array. provideDelegate must set the lateinit name key first.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ShortArrayExtraDelegate2 internal constructor(
        private val key: String?,
        private val ownerName: String?,
        private val readArray: (ShortArray?) -> Any?,
        private val writeArray: (value: Any) -> ShortArray
) : PropertyDelegate<Any, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        return readArray((thisRef as Intent).getShortArrayExtra(name))
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        // Null is skipped, so assigning it cannot clear the extra.
        value?.also {
            (thisRef as Intent).putExtra(name, writeArray(it))
        }
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): ShortArrayExtraDelegate2 {
        // An explicit key is used as is; otherwise the key is "<owner>::<property>"
        name = key ?: when {
            ownerName == null -> {
                // For example, property "levels" in com.x.Z, with no key or ownerName, gives
                // "com.x.Z::levels".
                val owner = (property as? CallableReference)?.owner as? KClass<*>
                owner?.java?.canonicalName
            }
            else -> ownerName
        }?.let {
            "$it::${property.name}"
        } ?: property.name
        return this
    }

}
