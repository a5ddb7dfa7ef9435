package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import java.io.Serializable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class SerializableExtraDelegate<T : Any, R : Serializable>(
    private val keyArg: String?,
    private val nameArg: String?,
    private val getter: (R?) -> T?,
    private val setter: (T) -> R,
) : PropertyDelegate<Any?, T?> {

    /**
     * Maps a property on an Intent to one Serializable extra, as stored. Reads give null when it
     * is absent; null is not written, so an earlier extra survives.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(explicitName: String?, ownerName: String?) :
            this(explicitName, ownerName, { it as T? }, { it as R })

    private lateinit var extraKey: String

    /**
     * Throws ClassCastException if thisRef is not an Intent.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        // R is erased, so this cast cannot check the exact type. A missing extra reaches getter as
        // null.
        return getter((thisRef as Intent).getSerializableExtra(extraKey) as? R)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        // Null is ignored, which leaves any earlier extra under this key untouched.
        if (value != null) {
            (thisRef as Intent).putExtra(extraKey, setter(value))
        }
    }

    // Key is the explicit one, else "<owner>::<property>", else the bare property name
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): SerializableExtraDelegate<T, R> {
        // Example: nameArg "x" with property "c" gives "x::c". The owner class is not consulted.
        // Without either, the key follows the owner's canonical name, so renaming the class or
        // property changes it unless keyArg is set.
        extraKey = keyArg ?: (nameArg ?: (property as? CallableReference)?.let {
            (it.owner as? KClass<*>)?.java?.canonicalName
        })?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
