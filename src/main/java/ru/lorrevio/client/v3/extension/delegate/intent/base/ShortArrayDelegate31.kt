/*
 * Links a property to a short-array extra of an Intent, passing reads through fromIntent and
 * writes through toIntent. provideDelegate must compute the key before the property is used.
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
class ShortArrayDelegate31(private val nameOverride: String?,
                           private val ownerName: String?,
                           private val fromIntent: ((ShortArray?) -> Any?),
                           private val toIntent: ((Any) -> ShortArray)
) : PropertyDelegate<Intent, Any?> {
    /**
     * The extra key, assigned during provideDelegate. Using the property earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var name: String

    override fun getValue(thisRef: Intent, property: KProperty<*>): Any? {
        // If no extra exists for name, fromIntent receives null.
        return fromIntent(thisRef.getShortArrayExtra(name))
    }

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: Any?) {
        // Skipping null means assigning null leaves the old extra untouched.
        if (value != null) {
            thisRef.putExtra(name, toIntent(value))
        }
    }

    // Extra key: explicit name, otherwise "<owner>::<property>", otherwise the property name
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): ShortArrayDelegate31 {
        // An explicit ownerName is preferred to the reflected owner. A reflected owner that is not
        // a KClass, or that has a null canonical name, drops the prefix and leaves only the
        // property name.
        name = nameOverride
            ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" }
            ?: property.name
        // Because name is reassigned on each call, sharing one instance across properties leaves
        // only the last key.
        return this
    }
}
