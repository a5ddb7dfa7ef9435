/*
 * Stores a nullable Intent property as a Serializable extra, mapping values through read and
 * write. provideDelegate sets the extra name once, so it must run before either accessor.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import java.io.Serializable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class SerializableExtraDelegate1<T>  constructor(key: String?, ownerName: String?, private val read: (Serializable?) -> T?, private val write: (T)-> Serializable) : PropertyDelegate<Any, T?> {

    private val key = key
    private val ownerName = ownerName
    private lateinit var name: String

    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        // thisRef must be an Intent or the cast throws. A missing extra reaches read as null.
        return (thisRef as Intent).getSerializableExtra(name).let(read)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        // Assigning null leaves any existing extra untouched.
        if (value != null) (thisRef as Intent).putExtra(name, write(value))
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): SerializableExtraDelegate1<T> {
        name = key ?: run {
            var className = ownerName
            if (className == null) {
                // The owner is checked only when no ownerName was given, and an owner that is not
                // a KClass yields no class name.
                val owner = (property as? CallableReference)?.owner
                className = if (owner is KClass<*>) {
                    owner.java.canonicalName
                } else {
                    null
                }
            }
            if (className != null) {
                "$className::${property.name}"
            } else {
                // Without a class name, a property bar is keyed simply as bar.
                property.name
            }
        }

        return this
    }
}
