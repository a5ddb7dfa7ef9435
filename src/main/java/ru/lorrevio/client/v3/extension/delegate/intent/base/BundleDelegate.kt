/*
 * Backs a nullable Bundle property with an extra stored on the Intent passed as thisRef.
 * provideDelegate must run first, since it fixes the extra key that both accessors read.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class BundleDelegate(
    private val explicitKey: String?,
    private val ownerName: String?
) : PropertyDelegate<Any, Any?> {

    private lateinit var extraKey: String

    /**
     * Returns null when no extra is stored under the key.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): Bundle? {
        return (thisRef as Intent).getBundleExtra(extraKey)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        // A null assignment is ignored, so an existing extra cannot be cleared through this
        // property.
        if (value != null) {
            thisRef as Intent
            thisRef.putExtra(extraKey, value as Bundle)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): BundleDelegate {
        extraKey = explicitKey
            ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" }
            ?: property.name
        return this
    }
}
