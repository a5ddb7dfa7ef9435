/*
 * Stores a property as a Long extra on the Intent it is read from, using caller-supplied lambdas
 * to convert between the raw Long and the property value. provideDelegate fixes the lateinit extra
 * name and returns this same instance, so it must run before getValue or setValue.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveGenericKt25(
    private val key: String?,
    private val ownerName: String?,
    private val fromIntent: (Long?) -> Any?,
    private val toIntent: (Any?) -> Long?
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val key = name
        // thisRef must be an Intent, and any other receiver throws ClassCastException here.
        val intent = thisRef as Intent
        val default = if (intent.hasExtra(key)) {
            intent.getLongExtra(key, 0L)
        } else {
            null
        }
        // If the extra is absent, fromIntent receives null, so it decides what a missing value
        // means, while a stored 0L arrives as 0L.
        return fromIntent(default)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A null value returns before toIntent runs, so any extra already stored stays unchanged.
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

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveGenericKt25 {
        // Without an explicit key the extra is named "Owner::property", or just the property name
        val fallbackKey = ownerName
            ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        this.name = key ?: ((fallbackKey?.let { "$it::" }) ?: "") + property.name
        return this
    }

}
