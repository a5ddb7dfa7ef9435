package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import java.io.Serializable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class SerializableExtraDelegate2<T : Any, R : Serializable>(
    private val keyArg: String?,
    private val nameArg: String?,
    private val getter: (R?) -> T?,
    private val setter: (T) -> R,
) : PropertyDelegate<Any?, T?> {

    /**
     * Assigned in provideDelegate. Accessing the property before that throws.
     */
    private lateinit var extraKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        // The erased R cannot be checked here. Absent extras come through as null, and getter
        // decides the result.
        return getter((thisRef as Intent).getSerializableExtra(extraKey) as? R)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        // Assigning null does not remove an existing extra.
        if (value != null) {
            (thisRef as Intent).putExtra(extraKey, setter(value))
        }
    }

    // Key is the explicit one, else "<owner>::<property>", else the bare property name
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): SerializableExtraDelegate2<T, R> {
        // Example: keyArg "k" is used as given, with no "::" suffix. Name precedence is keyArg,
        // then nameArg, then the owning class's canonical name, then the bare property name.
        extraKey = keyArg ?: (nameArg ?: (property as? CallableReference)?.let {
            (it.owner as? KClass<*>)?.java?.canonicalName
        })?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
