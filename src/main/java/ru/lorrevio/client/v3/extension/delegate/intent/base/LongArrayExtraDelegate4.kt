/*
 * Connects a property to a long-array extra of an Intent; the two function parameters convert
 * between the stored array and the property's value. The key is computed in provideDelegate and
 * kept in the lateinit name, which both accessors require.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class LongArrayExtraDelegate4 internal constructor(
        private val key: String?,
        private val ownerName: String?,
        private val readArray: (LongArray?) -> Any?,
        private val writeArray: (value: Any) -> LongArray
) : PropertyDelegate<Any, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        // The receiver must be an Intent, or the cast throws ClassCastException.
        return readArray((thisRef as Intent).getLongArrayExtra(name))
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        value?.also {
            (thisRef as Intent).putExtra(name, writeArray(it))
        }
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): LongArrayExtraDelegate4 {
        // An explicit key is used as is; otherwise the key is "<owner>::<property>"
        name = key ?: when {
            // With ownerName given, for example "Cfg" for property "ts", the key is "Cfg::ts";
            // only when ownerName is null is the owner class looked up.
            ownerName == null -> {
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
