/*
 * Maps one Float extra of an Intent onto a delegated property through the read and write lambdas.
 * provideDelegate must run first, since it sets the key that getValue and setValue rely on.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.java
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class FloatExtraDelegate19(
    private val explicitName: String?,
    private val ownerName: String?,
    private val read: (Float?) -> Any?,
    private val write: (Any?) -> Float?
) : PropertyDelegate<Any, Any?> {
    private lateinit var name: String

    /**
     * Absent extras pass null to read; present ones are read with 0f as the fallback.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): Any? = read(
        (thisRef as Intent).takeIf { thisRef.hasExtra(name) }?.getFloatExtra(name, 0f)
    )

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        value ?: return
        write(value)?.let { (thisRef as Intent).putExtra(name, it) }
            ?: run { (thisRef as Intent).removeExtra(name) }
    }

    // Extra key: the explicit name, else "<owner>::<property>", else the property name
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): FloatExtraDelegate19 {
        // Example: explicitName and ownerName null, property scale declared in class a.B, so the
        // key becomes "a.B::scale".
        name = explicitName ?: "${(ownerName ?: (property as? CallableReference)?.owner?.let { it as? KClass<*> }?.java?.canonicalName)?.let { "$it::" } ?: ""}${property.name}"
        return this
    }
}
