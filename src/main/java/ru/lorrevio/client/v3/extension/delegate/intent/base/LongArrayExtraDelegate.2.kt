package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class LongArrayExtraDelegate internal constructor(
        private val key: String?,
        private val ownerName: String?,
        private val readArray: (LongArray?) -> Any?,
        private val writeArray: (value: Any) -> LongArray
) : PropertyDelegate {

    /**
     * Assigned only in provideDelegate, so earlier access throws; sharing one instance across
     * properties leaves all of them on the last key.
     */
    private lateinit var name: String

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        return readArray((thisRef as Intent).getLongArrayExtra(name))
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        // A null value writes nothing, so an earlier extra remains.
        value?.also {
            (thisRef as Intent).putExtra(name, writeArray(it))
        }
    }

    operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): LongArrayExtraDelegate {
        // An explicit key is used as is; otherwise the key is "<owner>::<property>"
        name = key ?: when {
            ownerName == null -> {
                // Owner a.B and property ids give a.B::ids; with no class or canonical name, just
                // ids.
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
