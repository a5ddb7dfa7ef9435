/*
 * Stores a nullable Long property of an Intent as one Long extra. It returns null when the extra
 * is missing. provideDelegate fixes the key in name, and getValue and setValue then depend on it.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveKtLongInlinedLong2(
    val key: String?,
    val ownerName: String?
) : PropertyDelegate<Any?, Any?> {

    lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {

        // The 0 is returned only when the extra exists but holds a non-Long value. A missing extra
        // gives null.
        return (thisRef as Intent).takeIf { it.hasExtra(name) }?.getLongExtra(name, 0)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {

        val cValue = (value ?: return) as Long?
        if (cValue != null) {
            (thisRef as Intent).putExtra(name, cValue)
        } else {
            (thisRef as Intent).removeExtra(name)
        }
    }

    /**
     * With key null, ownerName "Screen" and a property named count, the key is "Screen::count".
     * With both null and an owner class a.b.Foo, the key is "a.b.Foo::count".
     */
    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveKtLongInlinedLong2 {

        // Extra key: the given key, else "Owner::property", else the bare property name
        name = key ?: (ownerName ?: (property as? CallableReference)?.owner?.let {
            it as? KClass<*>
        }?.java?.canonicalName)?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
