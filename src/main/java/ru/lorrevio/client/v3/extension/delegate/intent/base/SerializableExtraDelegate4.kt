/*
 * Stores one Serializable extra per property on an Intent, with getter and setter converting
 * between T and R. The key is chosen once in provideDelegate and must exist before any read or
 * write.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import java.io.Serializable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class SerializableExtraDelegate4<T : Any, R : Serializable>(
    private val keyArg: String?,
    private val nameArg: String?,
    private val getter: (R?) -> T?,
    private val setter: (T) -> R,
) : PropertyDelegate<Any?, T?> {

    /**
     * Unset until provideDelegate runs, so earlier access throws. Sharing one instance between
     * properties leaves all of them on the last key.
     */
    private lateinit var extraKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        return getter((thisRef as Intent).getSerializableExtra(extraKey) as? R)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        // A null assignment writes nothing, so an earlier value survives.
        if (value != null) {
            (thisRef as Intent).putExtra(extraKey, setter(value))
        }
    }

    // Key is the explicit one, else "<owner>::<property>", else the bare property name
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): SerializableExtraDelegate4<T, R> {
        // Example: nameArg "x" with property "id" gives "x::id", while keyArg "k" is used as
        // given.
        extraKey = keyArg ?: (nameArg ?: (property as? CallableReference)?.let {
            (it.owner as? KClass<*>)?.java?.canonicalName
        })?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
