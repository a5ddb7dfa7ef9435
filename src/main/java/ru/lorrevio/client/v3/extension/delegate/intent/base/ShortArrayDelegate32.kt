/*
 * Holds a property in a short-array Intent extra, with the supplied converters mapping between the
 * stored array and the property value. The key comes from provideDelegate, which has to run before
 * the getter or setter.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Delegate for [ShortArray]
 * ATTENTION! Delegate use [Intent.getShortArrayExtra] with default value [null]
 */
class ShortArrayDelegate32(private val nameOverride: String?,
                           private val ownerName: String?,
                           private val fromIntent: ((ShortArray?) -> Any?),
                           private val toIntent: ((Any) -> ShortArray)
) : PropertyDelegate<Intent, Any?> {
    /**
     * lateinit, and assigned only in provideDelegate, so early access fails.
     */
    lateinit var name: String

    override fun getValue(thisRef: Intent, property: KProperty<*>): Any? {
        // An absent or unset extra reaches fromIntent as null.
        return fromIntent(thisRef.getShortArrayExtra(name))
    }

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: Any?) {
        // Null is not written, so an existing value under name survives the assignment.
        if (value != null) {
            thisRef.putExtra(name, toIntent(value))
        }
    }

    // Extra key: explicit name, otherwise "<owner>::<property>", otherwise the property name
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): ShortArrayDelegate32 {
        // Example: property counts owned by class r.S, with both overrides null, maps to
        // "r.S::counts". Supplying nameOverride "c" instead makes the key "c" with no prefix.
        name = nameOverride
            ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" }
            ?: property.name
        // The same instance is returned, so its name becomes the key for this property.
        return this
    }
}
