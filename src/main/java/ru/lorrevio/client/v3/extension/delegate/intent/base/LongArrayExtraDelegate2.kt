/*
 * Maps a property onto a long-array extra of an Intent receiver, with readArray shaping what is
 * read and writeArray producing what is stored. Both accessors use the lateinit name set in
 * provideDelegate, so reading before delegation throws.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class LongArrayExtraDelegate2 internal constructor(
        private val key: String?,
        private val ownerName: String?,
        private val readArray: (LongArray?) -> Any?,
        private val writeArray: (value: Any) -> LongArray
) : PropertyDelegate<Any, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        // readArray gets null when no extra has this key.
        return readArray((thisRef as Intent).getLongArrayExtra(name))
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        // A null value is ignored rather than removing the extra.
        value?.also {
            (thisRef as Intent).putExtra(name, writeArray(it))
        }
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): LongArrayExtraDelegate2 {
        // An explicit key is used as is; otherwise the key is "<owner>::<property>"
        name = key ?: when {
            ownerName == null -> {
                // With no key and no ownerName, property "ids" declared in com.x.Y yields
                // "com.x.Y::ids".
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
