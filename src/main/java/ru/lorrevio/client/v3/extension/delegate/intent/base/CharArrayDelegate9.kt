/*
 * Stores a property of an Intent as a char-array extra, converting with fromIntent when reading
 * and toIntent when writing. The accessors rely on the key that provideDelegate sets beforehand.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Delegate for [CharArray]
 * ATTENTION! Delegate use [Intent.getCharArrayExtra] with default value [null]
 */
class CharArrayDelegate9(private val nameOverride: String?,
                         private val ownerName: String?,
                         private val fromIntent: ((CharArray?) -> Any?),
                         private val toIntent: ((Any) -> CharArray)
) : PropertyDelegate<Intent, Any?> {
    /**
     * Set only by provideDelegate; any earlier read or write throws.
     */
    lateinit var name: String

    override fun getValue(thisRef: Intent, property: KProperty<*>): Any? {
        // A missing extra is passed on as null for fromIntent to map.
        return fromIntent(thisRef.getCharArrayExtra(name))
    }

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: Any?) {
        // A null assignment is a no-op, so the previous extra remains.
        if (value != null) {
            thisRef.putExtra(name, toIntent(value))
        }
    }

    // Extra key: explicit name, otherwise "<owner>::<property>", otherwise the property name
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): CharArrayDelegate9 {
        // With nameOverride "k", the key is exactly "k". With ownerName "m.N" and property text,
        // it is "m.N::text". Without any owner, it is "text".
        name = nameOverride
            ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                ?.let { "$it::${property.name}" }
            ?: property.name
        return this
    }
}
