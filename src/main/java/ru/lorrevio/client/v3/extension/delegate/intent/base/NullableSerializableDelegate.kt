/*
 * Maps a nullable property to one Serializable extra of an Intent, and the property reads null
 * when the extra is missing. The key is worked out once in provideDelegate and kept in name for
 * every later read and write.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import java.io.Serializable
import kotlin.jvm.internal.CallableReference
import kotlin.jvm.java
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class NullableSerializableDelegate<T : Serializable?>(
    private val key: String?, private val className: String?
) : PropertyDelegate<Intent, T?> {

    private lateinit var name: String

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Intent, property: KProperty<*>): T? {
        // T is erased at run time, so this cast tests only for null, and a Serializable of another
        // type under the same key comes back unchecked.
        return thisRef.getSerializableExtra(name) as? T
    }

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: T?) {
        if (value != null) {
            thisRef.putExtra(name, value)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Intent, T?> {
        name = key ?: run {
            val className: String? = className
                ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName

            if (className != null)
                "$className::${property.name}"
            else
                property.name
        }
        return this
    }
}
