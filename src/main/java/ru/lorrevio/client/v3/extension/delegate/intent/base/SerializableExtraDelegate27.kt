/*
 * Backs a property with a Serializable extra on the Intent it belongs to. provideDelegate works
 * out the key once, and the accessors reuse it. getValue runs the stored Serializable, or null,
 * through fromExtra, and setValue stores whatever toExtra returns.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import java.io.Serializable
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class SerializableExtraDelegate27(
    private val explicitName: String?,
    private val ownerPrefix: String?,
    private val fromExtra: (Serializable?) -> Any,
    private val toExtra: (Any) -> Serializable
) : PropertyDelegate<Any, Any?> {
    /**
     * Written only in provideDelegate; since that returns this, a shared instance keeps the key of
     * the last property it was provided for.
     */
    private lateinit var name: String

    override fun getValue(thisRef: Any, property: KProperty<*>): Any {
        // A missing key yields null here, so fromExtra alone decides what an absent extra reads
        // as.
        return fromExtra((thisRef as Intent).getSerializableExtra(name) as? Serializable)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        // A null assignment stores nothing, and the old extra remains.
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
    ): SerializableExtraDelegate27 {
        // Explicit name, else "<owner>::<property>", else the bare property name
        name = explicitName
            ?: (ownerPrefix ?: (property as? CallableReference)?.owner?.let {
                (it as? KClass<*>)?.java?.canonicalName
            })?.let { "$it::${property.name}" }
            ?: property.name

        return this
    }
}
