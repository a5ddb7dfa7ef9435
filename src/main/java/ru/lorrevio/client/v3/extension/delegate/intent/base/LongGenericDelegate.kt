/*
 * Stores a delegated property of an Intent as a Long extra, converting through the supplied read
 * and write functions. provideDelegate comes first and resolves the key; getValue and setValue
 * then cast thisRef to Intent and use that key.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class LongGenericDelegate(
    private val explicitName: String?,
    private val ownerName: String?,
    private val read: (Long?) -> Any?,
    private val write: (Any) -> Long?
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val intent = thisRef as Intent
        val value = if (intent.hasExtra(name)) intent.getLongExtra(name, 0L) else null
        return read(value)
    }

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: Any?
    ) {
        if (value == null) return
        val writeValue = write(value)
        if (writeValue != null) {
            (thisRef as Intent).putExtra(name, writeValue)
        } else {
            (thisRef as Intent).removeExtra(name)
        }
    }

    /**
     * With no explicitName or ownerName, a property count declared in class app.Screen gets the
     * key "app.Screen::count"; when the reference's owner is not a KClass, the key is just
     * "count".
     */
    override fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): LongGenericDelegate {
        // Extra key: explicit name, else "Owner::property", else the bare property name
        name = explicitName
            ?: (ownerName ?: (property as? CallableReference)?.owner?.takeIf { it is KClass<*> }?.let { (it as? KClass<*>)?.java?.canonicalName })
                ?.let { "$it::${property.name}" }
            ?: property.name
        return this
    }
}
