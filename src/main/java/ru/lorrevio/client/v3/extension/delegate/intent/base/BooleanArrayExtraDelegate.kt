/*
 * Keeps a property in a boolean-array extra of an Intent, converting with readArray and
 * writeArray. provideDelegate must run before either accessor, because it sets the lateinit name
 * used as the extra key.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class BooleanArrayExtraDelegate internal constructor(
        private val key: String?,
        private val ownerName: String?,
        private val readArray: (BooleanArray?) -> Any?,
        private val writeArray: (value: Any) -> BooleanArray
) : PropertyDelegate<Any, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        return readArray((thisRef as Intent).getBooleanArrayExtra(name))
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        // Assigning null writes nothing, so an earlier extra stays in place.
        value?.also {
            (thisRef as Intent).putExtra(name, writeArray(it))
        }
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): BooleanArrayExtraDelegate {
        // An explicit key is used as is; otherwise the key is "<owner>::<property>"
        name = key ?: when {
            ownerName == null -> {
                // If there is no key, no ownerName and no canonical owner name (for example, a
                // local class), the key is just the property name.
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
