/*
 * Exposes one Float extra of an Intent as a delegated property, with read and write converting
 * between the stored Float and the property value. provideDelegate fixes the key once, so it must
 * run before getValue or setValue.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.java
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class FloatExtraDelegate17(
    private val explicitName: String?,
    private val ownerName: String?,
    private val read: (Float?) -> Any?,
    private val write: (Any?) -> Float?
) : PropertyDelegate<Any, Any?> {
    private lateinit var name: String

    /**
     * A missing extra reaches read as null, while a present one is fetched with default 0f.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): Any? = read(
        (thisRef as Intent).takeIf { thisRef.hasExtra(name) }?.getFloatExtra(name, 0f)
    )

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        // A null value is ignored, but a null returned by write removes the extra instead.
        value ?: return
        write(value)?.let { (thisRef as Intent).putExtra(name, it) }
            ?: run { (thisRef as Intent).removeExtra(name) }
    }

    // Extra key: the explicit name, else "<owner>::<property>", else the property name
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): FloatExtraDelegate17 {
        name = explicitName ?: "${(ownerName ?: (property as? CallableReference)?.owner?.let { it as? KClass<*> }?.java?.canonicalName)?.let { "$it::" } ?: ""}${property.name}"
        return this
    }
}
