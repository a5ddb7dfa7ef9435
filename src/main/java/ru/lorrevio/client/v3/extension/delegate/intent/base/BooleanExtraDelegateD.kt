/*
 * Reads and writes a delegated property as a Boolean extra on the Intent that owns it, with the
 * getter and setter lambdas converting between the extra and the property value. provideDelegate
 * stores the key in name, which the two accessors then read.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Делегат Boolean значений в [android.content.Intent]
 *
 * @param key явно заданное имя ключа для значения [extra]
 */
class BooleanExtraDelegateD(
    private val key: String?,
    private val ownerName: String?,
    private val getter: (Boolean?) -> Any?,
    private val setter: (Any?) -> Boolean?
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override operator fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val extra = if ((thisRef as Intent).hasExtra(name)) thisRef.getBooleanExtra(name, false) else null
        return getter(extra)
    }

    override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A null assignment is skipped, and a setter result of null removes the extra instead of
        // storing it.
        value?.apply {
            val extra = setter(this)
            if (extra != null) (thisRef as Intent).putExtra(name, extra)
            else (thisRef as Intent).removeExtra(name)

        }

    }

    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): BooleanExtraDelegateD {
        // Ключ: явно заданный, иначе "<владелец>::<свойство>", иначе имя свойства
        name = key ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
            ?.plus("::")?.plus(property.name) ?: property.name
        // Returning this makes the same instance the delegate, so each instance holds the key of
        // the one property it was provided for.
        return this
    }
}
