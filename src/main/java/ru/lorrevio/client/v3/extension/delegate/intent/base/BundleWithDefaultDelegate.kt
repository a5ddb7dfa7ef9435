/*
 * Like a nullable Bundle extra, but reads fall back to a fixed default when the Intent has no
 * value under the key. The key is computed once in provideDelegate and reused for every Intent the
 * property is read on.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import android.os.Bundle
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class BundleWithDefaultDelegate(
    private val explicitKey: String?,
    private val ownerName: String?,
    private val defaultValue: Bundle
) : PropertyDelegate<Any, Any?> {

    private lateinit var extraKey: String

    override fun getValue(thisRef: Any, property: KProperty<*>): Bundle {
        // On a miss the same defaultValue instance is returned each time, so changes made to it
        // are seen by later reads.
        return (thisRef as Intent).getBundleExtra(extraKey) ?: defaultValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        if (value != null) {
            thisRef as Intent
            thisRef.putExtra(extraKey, value as Bundle)
        }
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): BundleWithDefaultDelegate {
        extraKey = explicitKey
            ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" }
            ?: property.name
        return this
    }
}
