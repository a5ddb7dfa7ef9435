/*
 * Reads and writes one boolean Intent extra through a delegated property. The key is resolved in
 * provideDelegate, which must run before any get or set.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Получает boolean extra из intent.
 */
class BooleanExtraDelegate5(
    private val key: String?,
    private val prefix: String?,
    private val defaultValue: Boolean
) : PropertyDelegate<Any?, Any?> {
    /**
     * One instance holds one name, so if it is shared between two properties, both use whichever
     * name was bound last.
     */
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        val extraName = name
        val intent = thisRef as Intent
        // With defaultValue true and no extra, the result is true; once the extra is present, the
        // false fallback of getBooleanExtra applies only to a value of another type.
        return intent.hasExtra(extraName)
                .let { hasExtra -> if (hasExtra) intent.getBooleanExtra(extraName, false) else null }
                ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value != null) (thisRef as Intent).putExtra(name, value as Boolean)
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): BooleanExtraDelegate5 {
        // Explicit key, otherwise "<prefix or owner class>::<property>", otherwise the property name
        name = key
                ?: (prefix ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                        ?.let { "$it::${property.name}" }
                ?: property.name
        return this
    }
}
