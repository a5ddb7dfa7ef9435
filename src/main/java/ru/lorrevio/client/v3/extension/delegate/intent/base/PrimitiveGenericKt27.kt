/*
 * Reads and writes a property as a Long extra on an Intent, with conversion lambdas on each side.
 * provideDelegate must run first: it builds the extra name from the key, the owner or the
 * property, stores it in the lateinit field and returns the same delegate.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveGenericKt27(
    private val key: String?,
    private val ownerName: String?,
    private val fromIntent: (Long?) -> Any?,
    private val toIntent: (Any?) -> Long?
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val key = name
        val intent = thisRef as Intent
        // hasExtra separates "absent", which gives null, from "stored 0L", which gives 0L, before
        // fromIntent converts the result.
        val default = if (intent.hasExtra(key)) {
            intent.getLongExtra(key, 0L)
        } else {
            null
        }
        return fromIntent(default)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A null assignment does nothing, so it neither writes nor clears the extra, and clearing
        // happens only through a null from toIntent.
        if (value == null) {
            return
        }
        val key = name
        val extra = toIntent(value)
        val intent = thisRef as Intent
        if (extra != null) {
            intent.putExtra(key, extra)
        } else {
            intent.removeExtra(key)
        }
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveGenericKt27 {
        // Without an explicit key the extra is named "Owner::property", or just the property name
        val fallbackKey = ownerName
            ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        // For example, ownerName null with the owner class resolving to "a.B" and property "id"
        // gives "a.B::id".
        this.name = key ?: ((fallbackKey?.let { "$it::" }) ?: "") + property.name
        return this
    }

}
