/*
 * Delegates an Int property to an int extra of the Intent receiver. provideDelegate resolves the
 * name, and getValue and setValue then use it.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Получает int extra из intent.
 */
class IntExtraDelegate8(
    private val key: String?,
    private val prefix: String?,
    private val defaultValue: Int
) : PropertyDelegate<Any?, Any?> {
    /**
     * This is not set until provideDelegate runs, and reusing the instance for a second property
     * overwrites it.
     */
    private lateinit var name: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Int {
        val extraName = name
        val intent = thisRef as Intent
        // With defaultValue 5 and no extra, the result is 5; a stored 0 is still returned as 0,
        // because hasExtra decides the outcome rather than the value itself.
        return intent.hasExtra(extraName)
                .let { hasExtra -> if (hasExtra) intent.getIntExtra(extraName, 0) else null }
                ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // Values are narrowed with toInt, so a Double of 7.8 stores 7.
        if (value != null) (thisRef as Intent).putExtra(name, (value as Number).toInt())
    }

    override fun provideDelegate(thisRef: Any?, property: KProperty<*>): IntExtraDelegate8 {
        // Explicit key, otherwise "<prefix or owner class>::<property>", otherwise the property name
        name = key
                ?: (prefix ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
                        ?.let { "$it::${property.name}" }
                ?: property.name
        return this
    }
}
