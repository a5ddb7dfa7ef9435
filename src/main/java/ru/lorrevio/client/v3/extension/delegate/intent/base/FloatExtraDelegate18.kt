/*
 * Binds a delegated property to one Float extra of an Intent, passing reads through read and
 * writes through write. The key is computed once in provideDelegate, and both accessors then cast
 * thisRef to Intent.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.java
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class FloatExtraDelegate18(
    private val explicitName: String?,
    private val ownerName: String?,
    private val read: (Float?) -> Any?,
    private val write: (Any?) -> Float?
) : PropertyDelegate<Any, Any?> {
    private lateinit var name: String

    /**
     * Read gets null when the extra is absent, so it can pick its own default.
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
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): FloatExtraDelegate18 {
        // With explicitName and ownerName null and an owner that is not a KClass, the cast yields
        // null and the key is just the property name, for example "scale".
        name = explicitName ?: "${(ownerName ?: (property as? CallableReference)?.owner?.let { it as? KClass<*> }?.java?.canonicalName)?.let { "$it::" } ?: ""}${property.name}"
        return this
    }
}
