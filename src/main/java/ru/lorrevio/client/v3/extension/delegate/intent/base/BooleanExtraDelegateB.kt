/*
 * Backs a delegated property with a Boolean extra on its Intent receiver, converting values
 * through the getter and setter lambdas. The key is resolved once in provideDelegate, and every
 * later read or write uses it, so neither accessor may run before it.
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
class BooleanExtraDelegateB(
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
        // Assigning null does nothing, so any existing extra stays in place.
        value?.apply {
            // Inside run, this is the setter's Boolean result, and putExtra returns the Intent, so
            // the elvis branch runs only when setter gives null and then drops the key.
            setter(this)?.run {
                (thisRef as Intent).putExtra(name, this)
            }
            ?: kotlin.run {
                (thisRef as Intent).removeExtra(name)
            }
        }
    }

    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): BooleanExtraDelegateB {
        // Ключ: явно заданный, иначе "<владелец>::<свойство>", иначе имя свойства
        name = key ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
            ?.plus("::")?.plus(property.name) ?: property.name
        return this
    }
}
