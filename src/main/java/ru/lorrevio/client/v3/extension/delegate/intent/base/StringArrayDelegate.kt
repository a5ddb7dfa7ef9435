/*
 * Reads and writes a nullable String array property through Intent extras, using a key that
 * provideDelegate derives from the given key, the class name or the property name.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

class StringArrayDelegate(private val key: String?,
                          private val className: String?): PropertyDelegate<Any?, Any?> {

    private lateinit var extraKey: String

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return (thisRef as Intent).getStringArrayExtra(extraKey)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        value?.let {
            (thisRef as Intent).putExtra(extraKey, value as Array<String>)
        }
    }

    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): StringArrayDelegate {
        // When no key is given, a non-null className overrides the owner lookup: className x.Y
        // with property tags yields x.Y::tags wherever the property is declared.
        val localClassName = className ?: (property as? CallableReference)?.owner.let {
            (it as? KClass<*>)?.java?.canonicalName
        }
        extraKey = key ?: localClassName?.let { "$it::${property.name}" } ?: property.name
        return this
    }
}
