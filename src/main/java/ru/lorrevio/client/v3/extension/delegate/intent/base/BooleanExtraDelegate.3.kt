package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * thisRef must be an Intent; any other receiver fails the cast with ClassCastException.
 */
class BooleanExtraDelegate(private val explicitName: String?, private val ownerName: String?,
                           private val defaultValue: Boolean) : PropertyDelegate {
    lateinit var name: String

    /**
     * An absent key yields defaultValue; the false fallback only shows when the key holds a
     * non-boolean.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any =
        (thisRef as Intent).run { if (hasExtra(name)) getBooleanExtra(name, false) else null } ?: defaultValue

    /**
     * A null value writes nothing, leaving any existing extra in place.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        if (value != null) {
            (thisRef as Intent).putExtra(name, value as Boolean)
        }
    }

    /**
     * Example: owner a.b.Screen with property shown gives the key "a.b.Screen::shown".
     */
    override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): BooleanExtraDelegate {
        // Extra key: explicit name, else "<owner>::<property>", else the bare property name
        name = explicitName ?: ((ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
            ?.let { it + "::" + property.name } ?: property.name)

        return this
    }
}
