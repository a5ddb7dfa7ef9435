/*
 * Keeps a property's value in a Boolean extra of the Intent the property is delegated on. The
 * getter lambda turns the extra it reads into the property value, and the setter lambda turns an
 * assigned value back into a Boolean. provideDelegate runs once, at delegation, and fixes the key
 * that getValue and setValue then share through name.
 */
package ru.lorrevio.client.v3.extension.delegate.intent.base

import android.content.Intent
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate

/**
 * Делегат Булев значений в [android.content.Intent]
 *
 * @param key явно заданное имя ключа для значения [extra]
 */
class BooleanExtraDelegateA(
    private val key: String?,
    private val ownerName: String?,
    private val getter: (Boolean?) -> Any?,
    private val setter: (Any?) -> Boolean?
) : PropertyDelegate<Any?, Any?> {

    private lateinit var name: String

    override operator fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // A missing key gives getter null, so the false default is returned only when the key
        // holds a value of some other type.
        val extra = if ((thisRef as Intent).hasExtra(name)) thisRef.getBooleanExtra(name, false) else null
        return getter(extra)
    }

    override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        value?.apply {
            val extra = setter(this)
            if (extra != null) (thisRef as Intent).putExtra(name, extra)
            else (thisRef as Intent).removeExtra(name)
        }
    }

    override operator fun provideDelegate(
        thisRef: Any?,
        property: KProperty<*>
    ): BooleanExtraDelegateA {
        // Ключ: явно заданный, иначе "<владелец>::<свойство>", иначе имя свойства
        name = key ?: (ownerName ?: ((property as? CallableReference)?.owner as? KClass<*>)?.java?.canonicalName)
            ?.plus("::")?.plus(property.name) ?: property.name
        return this
    }
}
