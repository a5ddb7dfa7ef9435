/*
 * Stores a property as a Long extra on the Intent it is read from, converting through fromIntent
 * on reads and toIntent on writes. The extra name is computed once in provideDelegate, which
 * returns this instance, and getValue or setValue before that call fail on the uninitialized
 * lateinit name.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class PrimitiveGenericKt26(
    private val key: String?,
    private val ownerName: String?,
    private val fromIntent: (Long?) -> Any?,
    private val toIntent: (Any?) -> Long?
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val key = name
        val intent = thisRef as Intent
        // The 0L fallback is never returned for a missing extra, because hasExtra sends that case
        // down the null branch.
        val default = if (intent.hasExtra(key)) {
            intent.getLongExtra(key, 0L)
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
        // toIntent decides the outcome: a Long is written and replaces any earlier extra, while
        // null removes the extra.
        val extra = toIntent(value)
        val intent = thisRef as Intent
        if (extra != null) {
            intent.putExtra(key, extra)
        } else {
            intent.removeExtra(key)
        }
    }

    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): PrimitiveGenericKt26 {
        // Without an explicit key the extra is named "Owner::property", or just the property name
        val fallbackKey = ownerName
            ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName
        // With no key and no resolvable owner, such as a null canonicalName, the name is just the
        // property name, for example "count".
        this.name = key ?: ((fallbackKey?.let { "$it::" }) ?: "") + property.name
        return this
    }

}
