/*
 * Stores a property in an Intent as an Int extra: the key is resolved once in provideDelegate, and
 * later reads and writes convert between Int? and R with the supplied transforms.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

internal class PrimitiveGenericKt61<X : Any, R>(
    private val key: String?,
    private val ownerName: String?,
    private val readTransform: (Int?) -> R,
    private val writeTransform: (R?) -> Int?
) : PropertyDelegate<Any?, Any?> {

    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): R {
        // thisRef must be an Intent; any other receiver fails here with ClassCastException.
        val intent = thisRef as Intent
        // hasExtra is checked first so an absent key reaches readTransform as null rather than the
        // default 0.
        val extra = if (intent.hasExtra(name))
            intent.getIntExtra(name, 0)
        else
            null
        return readTransform(extra)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value != null) {
            val key = name
            val extra = writeTransform(value as? R?)
            val intent = thisRef as Intent
            if (extra != null) {
                intent.putExtra(key, extra)
            } else {
                // When writeTransform maps the value to null, the old extra is removed rather than
                // kept.
                intent.removeExtra(key)
            }
        }
    }

    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): PrimitiveGenericKt61<X, R> {
        val key = key ?: run {
            // canonicalName is null for local and anonymous classes, which drops the prefix and
            // leaves just the property name.
            val ownerName = ownerName ?: (property as? CallableReference)?.owner?.let {
                if (it is KClass<*>) it.java.canonicalName else null
            }
            if (ownerName != null) {
                "$ownerName::${property.name}"
            } else {
                property.name
            }
        }
        name = key
        return this
    }
}
