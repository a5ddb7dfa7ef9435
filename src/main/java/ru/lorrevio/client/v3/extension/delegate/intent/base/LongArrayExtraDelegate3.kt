/*
 * Stores a property as a long-array extra on an Intent passed as the receiver. writeArray turns an
 * assigned value into the array, and readArray turns the stored array, or null, back into the
 * value. provideDelegate fills the name key, so it has to run before any get or set.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class LongArrayExtraDelegate3 internal constructor(
        private val key: String?,
        private val ownerName: String?,
        private val readArray: (LongArray?) -> Any?,
        private val writeArray: (value: Any) -> LongArray
) : PropertyDelegate<Any, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        return readArray((thisRef as Intent).getLongArrayExtra(name))
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        // Null assignments are dropped, leaving any existing extra.
        value?.also {
            (thisRef as Intent).putExtra(name, writeArray(it))
        }
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): LongArrayExtraDelegate3 {
        // An explicit key is used as is; otherwise the key is "<owner>::<property>"
        name = key ?: when {
            ownerName == null -> {
                // Without a CallableReference owner that is a KClass, the key falls back to the
                // bare property name.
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
