/*
 * Stores a property as an Int extra on the Intent it is read from, using caller-supplied lambdas
 * to convert between the raw Int and the property value. provideDelegate sets the lateinit extra
 * name and returns the same instance, so it must run before any get or set.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveGenericKt24(
    private val key: String?,
    private val ownerName: String?,
    private val fromIntent: (Int?) -> Any?,
    private val toIntent: (Any?) -> Int?
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val key = name
        val intent = thisRef as Intent
        // hasExtra is checked first, so an absent extra reaches fromIntent as null and is not
        // confused with the 0 fallback.
        val default = if (intent.hasExtra(key)) {
            intent.getIntExtra(key, 0)
        } else {
            null
        }
        return fromIntent(default)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value == null) {
            return
        }
        val key = name
        val extra = toIntent(value)
        val intent = thisRef as Intent
        if (extra != null) {
            intent.putExtra(key, extra)
        } else {
            // When toIntent returns null, the extra is deleted, so the next read passes null to
            // fromIntent.
            intent.removeExtra(key)
        }
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveGenericKt24 {
        // Without an explicit key the extra is named "Owner::property", or just the property name
        val fallbackKey = ownerName
            ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        // For example, a null key, ownerName "Screen" and property "count" give "Screen::count",
        // while a non-null key is used exactly as given.
        this.name = key ?: ((fallbackKey?.let { "$it::" }) ?: "") + property.name
        return this
    }

}
