/*
 * Stores an optional Serializable as an Intent extra and returns null on a read when nothing is
 * under the key. provideDelegate must run first, as it does when the property is declared with by,
 * because getValue and setValue use the lateinit name it sets.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import java.io.Serializable
import kotlin.jvm.internal.CallableReference
import kotlin.jvm.java
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class OptionalSerializableDelegate<T : Serializable?>(
    private val key: String?, private val className: String?
) : PropertyDelegate<Intent, T?> {

    private lateinit var name: String

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Intent, property: KProperty<*>): T? {
        return thisRef.getSerializableExtra(name) as? T
    }

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: T?) {
        if (value != null) {
            thisRef.putExtra(name, value)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PropertyDelegate<Intent, T?> {
        // A given key is used as it is, with no owner prefix, so key mode stays mode.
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
