/*
 * Ties a property to a Serializable extra of its Intent. provideDelegate fixes the key once,
 * before either accessor runs. A read passes the stored Serializable, or null if the key is
 * absent, to fromExtra, and a write stores toExtra's result.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import java.io.Serializable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class SerializableExtraDelegate32(
    private val explicitName: String?,
    private val ownerPrefix: String?,
    private val fromExtra: (Serializable?) -> Any,
    private val toExtra: (Any) -> Serializable
) : PropertyDelegate<Any, Any?> {
    /**
     * Set only in provideDelegate. When the owner is not a KClass, or its canonical name is null,
     * and no ownerPrefix is given, the key is the bare property name.
     */
    private lateinit var name: String

    override fun getValue(thisRef: Any, property: KProperty<*>): Any {
        // An absent key gives null, which fromExtra must handle.
        return fromExtra((thisRef as Intent).getSerializableExtra(name) as? Serializable)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        // Assigning null leaves the existing extra in place.
        if (value != null) {
            (thisRef as Intent).putExtra(
                name,
                toExtra(value)
            )
        }
    }

    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): SerializableExtraDelegate32 {
        // Explicit name, else "<owner>::<property>", else the bare property name
        name = explicitName
            ?: (ownerPrefix ?: (property as? CallableReference)?.owner?.let {
                (it as? KClass<*>)?.java?.canonicalName
            })?.let { "$it::${property.name}" }
            ?: property.name

        return this
    }
}
