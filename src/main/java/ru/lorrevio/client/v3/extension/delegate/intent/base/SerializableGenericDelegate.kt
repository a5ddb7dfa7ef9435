/*
 * Binds a Serializable extra of an Intent to a property of type T through the getter and setter
 * lambdas. provideDelegate computes the extra key from the explicit name, the class name or the
 * property's owner, stores it, and returns this instance. That key is shared state, and both
 * accessors depend on it.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import java.io.Serializable
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate
import kotlin.jvm.java
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.jvm.internal.CallableReference

class SerializableGenericDelegate<T>(
    private val explicitName: String?,
    private val className: String?,
    private val getter: (Serializable?) -> T,
    private val setter: (T) -> Serializable?
) : PropertyDelegate<Intent, T?> {

    /**
     * This must be assigned by provideDelegate first; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var extraName: String

    override fun getValue(thisRef: Intent, property: KProperty<*>): T {
        return getter.invoke(thisRef.getSerializableExtra(extraName) as? Serializable)
    }

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: T?) {
        value?.let {
            // setter runs only for non-null values, so it never has to handle null input.
            val newValue = setter.invoke(value)
            thisRef.putExtra(extraName, newValue)
        }
    }

    override fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): SerializableGenericDelegate<T> {
        // Extra key: the explicit name, else "<owner class>::<property>", else the bare property name
        val className = this.className ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        // An explicit name wins even when className is also given, so the class prefix applies
        // only without one.
        extraName = explicitName ?: className?.let { "$it::${property.name}" } ?: property.name

        return this
    }
}
