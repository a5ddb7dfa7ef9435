/*
 * Reads and writes a property as a short-array extra of an Intent, with readArray and writeArray
 * converting in each direction. The lateinit name, set by provideDelegate, is the extra key, so
 * accessing the property before delegation raises UninitializedPropertyAccessException.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class ShortArrayExtraDelegate internal constructor(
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
        // A null value writes nothing and leaves any previous extra.
        value?.also {
            (thisRef as Intent).putExtra(name, writeArray(it))
        }
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): ShortArrayExtraDelegate {
        // An explicit key is used as is; otherwise the key is "<owner>::<property>"
        name = key ?: when {
            ownerName == null -> {
                val owner = (property as? CallableReference)?.owner as? KClass<*>
                // A class with no canonical name, such as a local or anonymous one, makes the bare
                // property name the key.
                owner?.java?.canonicalName
            }
            else -> ownerName
        }?.let {
            "$it::${property.name}"
        } ?: property.name
        return this
    }

}
