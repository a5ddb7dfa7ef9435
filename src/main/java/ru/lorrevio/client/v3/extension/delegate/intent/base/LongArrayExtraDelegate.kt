/*
 * Maps a delegated property onto a long array extra of the owning Intent, passing values through
 * the readArray and writeArray hooks. getValue hands the raw array, or null when absent, to
 * readArray. setValue hands each non-null value to writeArray and stores the result. With the
 * default hooks a stored LongArray comes back unchanged and a missing extra reads as null.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.java
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class LongArrayExtraDelegate(
        private val explicitName: String?,
        private val ownerName: String?,
        private val readArray: (LongArray?) -> Any? = { it },
        private val writeArray: (value: Any) -> LongArray = { it as LongArray }
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val ownerIntent = thisRef as Intent
        return readArray(ownerIntent.getLongArrayExtra(name))
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        value?.let {
            val ownerIntent = thisRef as Intent
            // writeArray receives the value only after the null check, so it never sees null.
            ownerIntent.putExtra(name, writeArray(it))
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): LongArrayExtraDelegate {
        // Extra key: explicit name, else "<owner>::<property>", else the bare property name.
        // Owner a.B and property ids give a.B::ids; with no class or canonical name, just ids.
        name = explicitName ?: (ownerName ?: (property as? CallableReference)?.owner?.let {
            if (it is KClass<*>)
                it.java.canonicalName
            else null
        })?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
