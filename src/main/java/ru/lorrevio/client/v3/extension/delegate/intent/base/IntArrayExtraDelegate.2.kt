package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class IntArrayExtraDelegate internal constructor(
        private val key: String?,
        private val ownerName: String?,
        private val readArray: (IntArray?) -> Any?,
        private val writeArray: (value: Any) -> IntArray
) : PropertyDelegate {

    /**
     * Set only by provideDelegate, so access before it throws; one instance reused for two
     * properties keeps the last key.
     */
    private lateinit var name: String

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        return readArray((thisRef as Intent).getIntArrayExtra(name))
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        // Null is ignored, leaving any earlier extra under this key in place.
        value?.also {
            (thisRef as Intent).putExtra(name, writeArray(it))
        }
    }

    operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): IntArrayExtraDelegate {
        // An explicit key is used as is; otherwise the key is "<owner>::<property>"
        name = key ?: when {
            ownerName == null -> {
                // Owners without a canonical name, or not a class, fall back to the bare property
                // name.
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
